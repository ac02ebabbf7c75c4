package com.google.android.gms.autls;

/** Stand-in for Google Mobile Ads' initialization listener. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitStatus status);
}
