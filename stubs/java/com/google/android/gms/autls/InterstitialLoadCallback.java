package com.google.android.gms.autls;

/** Stand-in for Google Mobile Ads' interstitial load callback. */
public abstract class InterstitialLoadCallback {
    public abstract void onAdLoaded(InterstitialAdWrapper ad);

    public abstract void onAdFailedToLoad(AdLoadError error);
}
