package com.facebook;

/** Stand-in for the Facebook SDK's exception. */
public class p extends RuntimeException {
    public p(String message) {
        super(message);
    }
}
