package com.facebook;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the Facebook SDK's settings holder: t() executor, l() context, m() app id. */
public final class C {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "facebook-sdk");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile Context context;
    private static volatile String applicationId;

    private C() {
    }

    public static void initialize(Context appContext, String appId) {
        context = appContext.getApplicationContext();
        applicationId = appId;
    }

    public static Executor t() {
        return EXECUTOR;
    }

    public static Context l() {
        return context;
    }

    public static String m() {
        return applicationId;
    }
}
