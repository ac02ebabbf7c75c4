package com.facebook.internal;

/** Stand-in for the Facebook SDK's fetched app settings; g() gives the view-indexing rules. */
public final class w {
    private final String indexingRules;

    public w(String indexingRules) {
        this.indexingRules = indexingRules;
    }

    public String g() {
        return indexingRules;
    }
}
