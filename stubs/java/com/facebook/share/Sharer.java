package com.facebook.share;

/** Stand-in for the Facebook SDK's sharer; its Result holds the id of the post. */
public interface Sharer {
    final class Result {
        public final String postId;

        public Result(String postId) {
            this.postId = postId;
        }
    }
}
