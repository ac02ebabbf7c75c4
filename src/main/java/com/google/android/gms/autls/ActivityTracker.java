/*
 * Activates rule-based activity tracking once and, on each activity resume, starts observing that
 * activity's views if activation finished and indexing rules exist. activateAppAsync hands
 * activateApp to the SDK executor. activateApp stops early when attribution tracking is limited;
 * otherwise it loads the raw AAM rules from the app settings into IndexingRules and sets the
 * shared appActivated flag. trackActivityResume reads that flag, so resumes that happen before the
 * background task ends do nothing. Every entry point first asks CrashGuard whether the class is
 * marked as crashing and passes any throwable to it.
 */
package com.google.android.gms.autls;

import android.app.Activity;

import com.facebook.FacebookSdk;
import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.Utility;

public final class ActivityTracker {
    public static final ActivityTracker INSTANCE = new ActivityTracker();
    private static final String TAG = ActivityTracker.class.getCanonicalName();
    /**
     * Set true once fetchAppSettings returns, even if no settings or rules were found, so the
     * resume path also checks that the rule list is non-empty.
     */
    private static boolean appActivated;

    private ActivityTracker() {}

    public static final void activateAppAsync() {
        if (CrashGuard.isObjectCrashing(ActivityTracker.class)) return;
        try {
            try {
                // An exception from submitting the task is only logged; activation is then
                // skipped.
                FacebookSdk.getExecutor().execute(() -> activateApp());
            } catch (Exception e) {
                Utility.logd(TAG, e);
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, ActivityTracker.class);
        }
    }

    private static final void activateApp() {
        if (CrashGuard.isObjectCrashing(ActivityTracker.class)) return;
        try {
            // When tracking is limited appActivated stays false, so trackActivityResume never
            // starts the observer.
            if (AttributionIdentifiers.isTrackingLimited(FacebookSdk.getApplicationContext())) {
                return;
            }
            INSTANCE.fetchAppSettings();
            appActivated = true;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, ActivityTracker.class);
        }
    }

    public static final void trackActivityResume(Activity activity) {
        if (CrashGuard.isObjectCrashing(ActivityTracker.class)) return;
        try {
            NullChecks.checkParameter(activity, "activity");
            try {
                // Exceptions from the observer are swallowed here and never reach CrashGuard.
                if (appActivated && !IndexingRules.INSTANCE.getRules().isEmpty()) {
                    ActivityViewObserver.INSTANCE.startTracking(activity);
                }
            } catch (Exception e) {
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, ActivityTracker.class);
        }
    }

    private final void fetchAppSettings() {
        if (CrashGuard.isObjectCrashing(this)) return;
        try {
            FetchedAppSettings appSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
            // Missing settings or missing rules leave IndexingRules as it was.
            if (appSettings == null) {
                return;
            }
            String rules = appSettings.getRawAamRules();
            if (rules == null) {
                return;
            }
            IndexingRules.INSTANCE.updateRules(rules);
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
    }
}
