package com.google.android.gms.autls;

/** The first part of the app's own package name, for ActivityHelper.checkPackageIntegrity. */
public class GameData {
    private String firstHalf;

    public void init() {
        firstHalf = "wordpics.break";
    }

    public String getFirstHalf() {
        if (firstHalf == null) {
            init();
        }
        return firstHalf;
    }
}
