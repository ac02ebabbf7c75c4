package com.facebook.share;

/** Stand-in for the Facebook SDK's share result: the id of the post. */
public final class a {
    public final String postId;

    public a(String postId) {
        this.postId = postId;
    }
}
