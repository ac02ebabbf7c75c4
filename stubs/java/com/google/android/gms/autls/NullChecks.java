package com.google.android.gms.autls;

/** Stand-in for the library's null checks. */
public final class NullChecks {
    private NullChecks() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            // Kotlin's message also names the method, unlike this.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
