package com.google.android.gms.autls;

/** Stand-in for the dependency-injection library's provider of one value. */
public interface ValueProvider {
    Object get();
}
