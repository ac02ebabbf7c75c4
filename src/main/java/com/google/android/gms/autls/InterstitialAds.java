/*
 * Starts an asynchronous load of one interstitial ad with the ad unit id from resources. The
 * result goes into the static field next: it is set on success and cleared on failure.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.util.Log;

import wordpics.breakgames.com.R;

/** Requests the next interstitial ad, as WordGameActivity.loadInterstitialAd does. */
public final class InterstitialAds {
    /** The last interstitial that loaded, or null. */
    static InterstitialAdWrapper next;

    private InterstitialAds() {
    }

    public static void load(Activity activity) {
        InterstitialAdWrapper.load(activity, activity.getString(R.string.Interstitia),
                new AdRequest.Builder().build(), new InterstitialLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAdWrapper loaded) {
                next = loaded;
            }

            @Override
            public void onAdFailedToLoad(AdLoadError adError) {
                Log.d("ContentValues", adError.toString());
                // Clearing next here also drops any ad left from an earlier successful load.
                next = null;
            }
        });
    }
}
