package com.google.android.gms.autls;

import android.app.Activity;

/**
 * Stand-in for Google Mobile Ads' rewarded ad. A load answers "no fill" unless a test has called
 * fillForTests(true). A shown ad grants its reward later on the main looper.
 */
public class RewardedAdWrapper {
    private static volatile boolean fill;

    /** Receives the reward of a watched ad. */
    public interface RewardListener {
        void onUserEarnedReward(RewardCallback reward);
    }

    public static void fillForTests(boolean filled) {
        fill = filled;
    }

    public static void load(Activity activity, String unitId, AdRequest request, RewardedLoadCallback callback) {
        InterstitialAdWrapper.MAIN.post(() -> {
            if (fill) {
                callback.onAdLoaded(new RewardedAdWrapper());
            } else {
                callback.onAdFailedToLoad(new AdLoadError(AdLoadError.NO_FILL, "No fill for " + unitId));
            }
        });
    }

    public void show(Activity activity, RewardListener listener) {
        InterstitialAdWrapper.MAIN.post(() -> listener.onUserEarnedReward(new RewardCallback(1)));
    }
}
