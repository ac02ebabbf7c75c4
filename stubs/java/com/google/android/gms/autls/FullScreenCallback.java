package com.google.android.gms.autls;

/** Stand-in for Google Mobile Ads' full-screen content callback. */
public abstract class FullScreenCallback {
    public void onAdDismissed() {
    }

    public void onAdFailed(AdShowError error) {
    }

    public void onAdClicked() {
    }
}
