package com.google.android.gms.autls;

import java.util.Map;

/** Stand-in for the listener that receives a changed remote configuration. */
public interface ConfigChangeListener {
    void onConfigChanged(Map config);
}
