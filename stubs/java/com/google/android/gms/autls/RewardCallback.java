package com.google.android.gms.autls;

/** Stand-in for Google Mobile Ads' reward item that a watched rewarded ad grants. */
public final class RewardCallback {
    public final int amount;

    RewardCallback(int amount) {
        this.amount = amount;
    }
}
