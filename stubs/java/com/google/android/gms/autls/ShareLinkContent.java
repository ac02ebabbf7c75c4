/*
 * Carries a link share's URL, message and tag, filled through a chaining builder; build() leaves
 * unset fields null.
 */
package com.google.android.gms.autls;

import android.net.Uri;

/** Stand-in for the Facebook SDK's link share content and its builder. */
public final class ShareLinkContent {
    public final Uri url;
    public final String message;
    public final ShareTag shareTag;

    private ShareLinkContent(Uri url, String message, ShareTag shareTag) {
        this.url = url;
        this.message = message;
        this.shareTag = shareTag;
    }

    public static final class ShareLinkContentBuilder {
        private Uri url;
        private String message;
        private ShareTag shareTag;

        public ShareLinkContentBuilder setUrl(Uri url) {
            this.url = url;
            return this;
        }

        public ShareLinkContentBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public ShareLinkContentBuilder setShareTag(ShareTag shareTag) {
            this.shareTag = shareTag;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(url, message, shareTag);
        }
    }
}
