package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's start-up; there is nothing to start here. */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        context.getClass();
    }
}
