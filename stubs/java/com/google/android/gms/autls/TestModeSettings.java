package com.google.android.gms.autls;

/** Stand-in for the ads SDK's test-mode setting. */
public final class TestModeSettings {
    private volatile boolean testModeEnabled;

    public void setTestModeEnabled(boolean enabled) {
        testModeEnabled = enabled;
    }

    public boolean isTestModeEnabled() {
        return testModeEnabled;
    }
}
