package com.facebook.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the Facebook SDK's app-settings manager: settings stored per application id. */
public final class B {
    private static final Map<String, w> SETTINGS = new ConcurrentHashMap<>();

    private B() {
    }

    public static void store(String applicationId, w settings) {
        SETTINGS.put(applicationId, settings);
    }

    public static w n(String applicationId, boolean forceRefresh) {
        return applicationId == null ? null : SETTINGS.get(applicationId);
    }
}
