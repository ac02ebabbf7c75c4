package com.google.android.gms.autls;

/** Stand-in for Google Mobile Ads' load error. */
public final class AdLoadError {
    public static final int NO_FILL = 3;
    private final int code;
    private final String message;

    AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // Plain text; the SDK's LoadAdError gives JSON.
        return "AdLoadError{code=" + code + ", message=" + message + "}";
    }
}
