package com.google.android.gms.autls;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' interstitial ad. A load answers "no fill" unless a test has
 * called fillForTests(true). A shown ad reports its dismissal later on the main looper, so a
 * callback set right after show() receives it.
 */
public class InterstitialAdWrapper {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean fill;
    private FullScreenCallback callback;
    boolean shown;

    public static void fillForTests(boolean filled) {
        fill = filled;
    }

    public static void load(Activity activity, String unitId, AdRequest request, InterstitialLoadCallback callback) {
        MAIN.post(() -> {
            if (fill) {
                callback.onAdLoaded(new InterstitialAdWrapper());
            } else {
                callback.onAdFailedToLoad(new AdLoadError(AdLoadError.NO_FILL, "No fill for " + unitId));
            }
        });
    }

    public void setFullScreenCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        shown = true;
        MAIN.post(() -> {
            if (callback != null) {
                callback.onAdDismissed();
            }
        });
    }
}
