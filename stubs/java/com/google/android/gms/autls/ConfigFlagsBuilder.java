package com.google.android.gms.autls;

/** Stand-in for ConfigFlags' builder. */
public final class ConfigFlagsBuilder {
    boolean allowCache;
    boolean allowRetry;
    boolean allowOffline;

    public ConfigFlags build() {
        return new ConfigFlags(this, null);
    }
}
