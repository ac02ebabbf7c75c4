package com.facebook.ads;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Stand-in for Facebook Audience Network's settings: keeps the test devices. */
public final class AdSettings {
    static final Set<String> TEST_DEVICES = new CopyOnWriteArraySet<>();

    private AdSettings() {
    }

    public static void addTestDevice(String deviceHash) {
        TEST_DEVICES.add(deviceHash);
    }
}
