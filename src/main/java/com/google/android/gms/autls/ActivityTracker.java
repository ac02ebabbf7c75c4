package com.google.android.gms.autls;

import android.app.Activity;

public final class ActivityTracker {
    public static final ActivityTracker INSTANCE = new ActivityTracker();
    private static final String TAG = ActivityTracker.class.getCanonicalName();
    private static boolean appActivated;

    private ActivityTracker() {}

    public static final void activateAppAsync() {
        if (CrashGuard.isObjectCrashing(ActivityTracker.class)) return;
        try {
            try {
                com.facebook.C.t().execute(() -> activateApp());
            } catch (Exception e) {
                com.facebook.internal.W.e0(TAG, e);
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, ActivityTracker.class);
        }
    }

    private static final void activateApp() {
        if (CrashGuard.isObjectCrashing(ActivityTracker.class)) return;
        try {
            if (com.facebook.internal.b.f.h(com.facebook.C.l())) {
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
            com.facebook.internal.w appSettings = com.facebook.internal.B.n(com.facebook.C.m(), false);
            if (appSettings == null) {
                return;
            }
            String rules = appSettings.g();
            if (rules == null) {
                return;
            }
            IndexingRules.INSTANCE.updateRules(rules);
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
    }
}
