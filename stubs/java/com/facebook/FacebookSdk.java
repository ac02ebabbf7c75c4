package com.facebook;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the Facebook SDK's settings holder: its executor, application context and app id. */
public final class FacebookSdk {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "facebook-sdk");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile Context context;
    private static volatile String applicationId;

    private FacebookSdk() {
    }

    public static void initialize(Context appContext, String appId) {
        context = appContext.getApplicationContext();
        applicationId = appId;
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }

    /**
     * Before initialize this stub returns null, while the Facebook SDK throws when it has not been
     * initialized.
     */
    public static Context getApplicationContext() {
        return context;
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
