package com.google.android.gms.autls;

/** Stand-in for Google Mobile Ads' initialization status. */
public final class InitStatus {
}
