package com.facebook.ads;

/** Stand-in for Facebook Audience Network's ad error; a load that gets no ad reports NO_FILL. */
public final class AdError {
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
