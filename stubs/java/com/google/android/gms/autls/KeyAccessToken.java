package com.google.android.gms.autls;

/** Stand-in for the crypto library's secret-key access token. */
public final class KeyAccessToken {
    private static final KeyAccessToken INSTANCE = new KeyAccessToken();

    private KeyAccessToken() {
    }

    public static KeyAccessToken get() {
        return INSTANCE;
    }
}
