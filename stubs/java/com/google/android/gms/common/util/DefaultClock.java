package com.google.android.gms.common.util;

/** Stand-in for the library's default clock: getInstance() gives it, currentTimeMillis() its time. */
public class DefaultClock {
    private static final DefaultClock DEFAULT = new DefaultClock();

    public static DefaultClock getInstance() {
        return DEFAULT;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
