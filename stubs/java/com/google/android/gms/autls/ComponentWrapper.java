package com.google.android.gms.autls;

/** Stand-in for the wrapper that ProviderWrapper builds around its component. */
public final class ComponentWrapper {
    public final ComponentSource source;

    public ComponentWrapper(ComponentSource source) {
        this.source = source;
    }
}
