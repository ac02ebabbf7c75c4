package com.google.android.gms.autls;

/** Stand-in for Google Mobile Ads' error when a full-screen ad cannot be shown. */
public final class AdShowError {
}
