package com.google.android.gms.autls;

/** Stand-in for the library's clock: b() gives the default clock, a() its wall time in ms. */
public class KB1 {
    private static final KB1 DEFAULT = new KB1();

    public static KB1 b() {
        return DEFAULT;
    }

    public long a() {
        return System.currentTimeMillis();
    }
}
