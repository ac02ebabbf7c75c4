package com.google.android.gms.autls;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the library's shared background executors. */
public final class BackgroundExecutors {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "background");
        thread.setDaemon(true);
        return thread;
    });
    public static final TaskExecutor DEFAULT = POOL::execute;

    private BackgroundExecutors() {
    }
}
