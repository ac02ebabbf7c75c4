package com.google.android.gms.autls;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Stand-in for the Facebook SDK's crash shield: an object that threw is skipped from then on. */
public final class CrashGuard {
    private static final Set<Object> CRASHING = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    public static boolean isObjectCrashing(Object object) {
        return CRASHING.contains(object);
    }

    public static void handleThrowable(Throwable throwable, Object object) {
        CRASHING.add(object);
    }
}
