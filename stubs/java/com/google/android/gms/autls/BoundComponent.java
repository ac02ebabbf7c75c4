package com.google.android.gms.autls;

/** Stand-in for the component that CompositeProvider builds: a factory with its executor. */
public final class BoundComponent {
    public final ComponentFactory factory;
    public final TaskExecutor executor;

    public BoundComponent(ComponentFactory factory, TaskExecutor executor) {
        this.factory = factory;
        this.executor = executor;
    }
}
