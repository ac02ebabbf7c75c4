package com.facebook.internal;

import android.content.Context;

/** Stand-in for the Facebook SDK's check that skips app activation; tracking is limited without a context. */
public final class AttributionIdentifiers {
    private AttributionIdentifiers() {
    }

    public static boolean isTrackingLimited(Context context) {
        return context == null;
    }
}
