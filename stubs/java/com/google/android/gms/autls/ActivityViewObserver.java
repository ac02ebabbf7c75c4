package com.google.android.gms.autls;

import android.app.Activity;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Stand-in for the Facebook SDK's observer of the views of tracked activities. */
public final class ActivityViewObserver {
    public static final ActivityViewObserver INSTANCE = new ActivityViewObserver();
    final Set<Activity> tracked = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private ActivityViewObserver() {
    }

    public void startTracking(Activity activity) {
        tracked.add(activity);
    }
}
