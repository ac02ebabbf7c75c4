package com.facebook.internal;

import android.util.Log;

/** Stand-in for the Facebook SDK's utility class; logd logs an exception. */
public final class Utility {
    private Utility() {
    }

    public static void logd(String tag, Exception e) {
        Log.w(tag, e);
    }
}
