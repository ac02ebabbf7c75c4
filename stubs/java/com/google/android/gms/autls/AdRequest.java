package com.google.android.gms.autls;

/** Stand-in for Google Mobile Ads' ad request and its builder. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
