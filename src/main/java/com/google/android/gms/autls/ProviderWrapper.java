/*
 * ValueProvider that, on each get, takes the current value of the wrapped InstanceProvider, casts
 * it to ComponentSource and wraps it in a new ComponentWrapper.
 */
package com.google.android.gms.autls;

public final class ProviderWrapper implements ValueProvider {
    private final InstanceProvider source;

    public ProviderWrapper(InstanceProvider provider) {
        this.source = provider;
    }

    @Override
    public final Object get() {
        ComponentSource instance = (ComponentSource) this.source.get();
        return new ComponentWrapper(instance);
    }
}
