package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.autls.InitStatus;
import com.google.android.gms.autls.OnInitializationCompleteListener;

/**
 * Stand-in for Google Mobile Ads' start-up: initialize(context, listener) reports completion on
 * the main looper.
 */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitStatus()));
    }
}
