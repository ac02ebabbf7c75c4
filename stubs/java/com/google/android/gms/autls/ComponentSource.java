package com.google.android.gms.autls;

/** Stand-in for the component that a ProviderWrapper wraps. */
public interface ComponentSource {
}
