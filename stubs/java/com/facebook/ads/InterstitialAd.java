package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook Audience Network's interstitial. A load answers onError unless a test has
 * called fillForTests(true); show() reports display and then dismissal on the main looper.
 */
public class InterstitialAd implements Ad {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean fill;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public static void fillForTests(boolean filled) {
        fill = filled;
    }

    /** The load configuration: the listener to report to. */
    public final class LoadConfig {
        final InterstitialAdListener configListener;

        LoadConfig(InterstitialAdListener listener) {
            this.configListener = listener;
        }
    }

    /** Builds a LoadConfig. */
    public final class LoadConfigBuilder {
        private InterstitialAdListener builderListener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            builderListener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(builderListener);
        }
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        listener = config.configListener;
        loadAd();
    }

    /**
     * This stub requests nothing; the posted task's outcome is the fillForTests flag as read when
     * it runs.
     */
    public void loadAd() {
        MAIN.post(() -> {
            loaded = fill;
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        // Display, impression and dismissal all fire in one posted task here, while Audience
        // Network reports dismissal only when the user closes the ad.
        MAIN.post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onLoggingImpression(this);
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }
}
