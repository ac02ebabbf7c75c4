package com.facebook.internal;

import android.util.Log;

/** Stand-in for the Facebook SDK's utility class; e0 logs an exception. */
public final class W {
    private W() {
    }

    public static void e0(String tag, Exception e) {
        Log.w(tag, e);
    }
}
