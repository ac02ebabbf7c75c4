package com.google.android.gms.autls;

/** Stand-in for the lifecycle owner type that BackDispatcherOwner extends. */
public interface LifecycleProvider {
}
