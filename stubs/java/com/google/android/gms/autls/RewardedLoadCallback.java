package com.google.android.gms.autls;

/** Stand-in for Google Mobile Ads' rewarded-ad load callback. */
public abstract class RewardedLoadCallback {
    public abstract void onAdLoaded(RewardedAdWrapper ad);

    public abstract void onAdFailedToLoad(AdLoadError error);
}
