package com.facebook.internal;

/** Stand-in for the Facebook SDK's fetched app settings; getRawAamRules gives the view-indexing rules. */
public final class FetchedAppSettings {
    private final String indexingRules;

    public FetchedAppSettings(String indexingRules) {
        this.indexingRules = indexingRules;
    }

    public String getRawAamRules() {
        return indexingRules;
    }
}
