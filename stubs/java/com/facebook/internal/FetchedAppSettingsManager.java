package com.facebook.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the Facebook SDK's app-settings manager: settings stored per application id. */
public final class FetchedAppSettingsManager {
    private static final Map<String, FetchedAppSettings> SETTINGS = new ConcurrentHashMap<>();

    private FetchedAppSettingsManager() {
    }

    public static void store(String applicationId, FetchedAppSettings settings) {
        SETTINGS.put(applicationId, settings);
    }

    /**
     * forceRefresh is ignored; nothing is fetched, only what store saved.
     */
    public static FetchedAppSettings queryAppSettings(String applicationId, boolean forceRefresh) {
        return applicationId == null ? null : SETTINGS.get(applicationId);
    }
}
