package com.google.android.gms.autls;

/** Stand-in for the crypto library's byte-array helpers. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static boolean isPrefix(byte[] prefix, byte[] array) {
        if (array.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (array[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
