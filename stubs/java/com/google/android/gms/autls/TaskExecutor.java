package com.google.android.gms.autls;

import java.util.concurrent.Executor;

/** Stand-in for the library's task executor type. */
public interface TaskExecutor extends Executor {
}
