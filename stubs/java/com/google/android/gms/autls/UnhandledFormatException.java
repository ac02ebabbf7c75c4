package com.google.android.gms.autls;

/** Stand-in for the media library's exception for an input format a processor cannot take. */
public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(String message, AudioFormat format) {
        super(message + " " + format.encoding);
    }
}
