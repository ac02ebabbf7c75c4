package com.google.android.gms.autls;

/** Stand-in for the Facebook SDK's share hashtag and its builder. */
public final class ShareTag {
    public final String name;

    private ShareTag(String name) {
        this.name = name;
    }

    public static final class Builder {
        private String name;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public ShareTag build() {
            return new ShareTag(name);
        }
    }
}
