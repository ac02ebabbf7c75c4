package com.google.android.gms.measurement.internal;

import java.util.function.Function;

/** Stand-in for the measurement store whose values ValueCache loads and keeps. */
class ValueStore {
    private final Function<String, Object> loader;

    ValueStore(Function<String, Object> loader) {
        this.loader = loader;
    }

    static Object loadValue(ValueStore store, String key) {
        return store.loader.apply(key);
    }
}
