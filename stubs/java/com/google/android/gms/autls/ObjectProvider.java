package com.google.android.gms.autls;

/** Stand-in for the dependency-injection library's provider type of this name. */
public interface ObjectProvider extends ValueProvider {
}
