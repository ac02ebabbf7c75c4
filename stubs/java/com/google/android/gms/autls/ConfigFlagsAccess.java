package com.google.android.gms.autls;

/** Stand-in for the marker type of ConfigFlags' builder-only constructor. */
final class ConfigFlagsAccess {
    private ConfigFlagsAccess() {
    }
}
