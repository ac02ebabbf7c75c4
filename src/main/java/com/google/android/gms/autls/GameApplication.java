package com.google.android.gms.autls;

import android.app.Application;

/** The app's Application class; EventLogger takes its context from here. */
public class GameApplication extends Application {
    static GameApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
