/*
 * Provider that builds a new BoundComponent on each get, pairing the ComponentFactory from primary
 * with the shared BackgroundExecutors.DEFAULT executor.
 */
package com.google.android.gms.autls;

public final class CompositeProvider implements Provider {
    private final ObjectProvider primary;
    private final ObjectProvider secondary;

    public CompositeProvider(ObjectProvider primary, ObjectProvider secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        // primary must yield a ComponentFactory, or the cast throws ClassCastException.
        ComponentFactory factory = (ComponentFactory) primary.get();
        TaskExecutor executor = BackgroundExecutors.DEFAULT;
        NullChecks.checkNotNull(executor); // secondary is unused
        return new BoundComponent(factory, executor);
    }
}
