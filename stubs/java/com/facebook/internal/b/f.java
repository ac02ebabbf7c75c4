package com.facebook.internal.b;

import android.content.Context;

/** Stand-in for the Facebook SDK's check that skips app activation; h is true without a context. */
public final class f {
    private f() {
    }

    public static boolean h(Context context) {
        return context == null;
    }
}
