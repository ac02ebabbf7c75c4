/*
 * Updates TestModeSettings from the test_mode_enabled entry of a changed config map.
 */
package com.google.android.gms.autls;

import android.text.TextUtils;

import java.util.Map;

public final class TestModeConfigListener implements ConfigChangeListener {

    private final TestModeSettings settings;

    TestModeConfigListener(TestModeSettings testModeManager) {
        this.settings = testModeManager;
    }

    @Override
    public final void onConfigChanged(Map config) {
        String isTestMode = (String) config.get("test_mode_enabled");

        // A missing or empty value leaves the setting unchanged; any value other than exactly
        // "true", including "TRUE", turns test mode off.
        if (TextUtils.isEmpty(isTestMode)) {
            return;
        }

        // Set the test mode enabled setting based on the received value
        settings.setTestModeEnabled(isTestMode.equals("true"));
    }
}
