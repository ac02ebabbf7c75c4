package com.google.android.gms.autls;

/** Stand-in for the factory that a CompositeProvider binds to an executor. */
public interface ComponentFactory {
}
