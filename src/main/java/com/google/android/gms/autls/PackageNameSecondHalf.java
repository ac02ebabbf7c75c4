package com.google.android.gms.autls;

/** The second part of the app's own package name, for ActivityHelper.checkPackageIntegrity. */
public class PackageNameSecondHalf {
    private String half;

    public void init() {
        half = "games.com";
    }

    public String getHalf() {
        if (half == null) {
            init();
        }
        return half;
    }
}
