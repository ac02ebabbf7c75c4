/*
 * Extends LifecycleProvider with access to an OnBackPressedDispatcher for handling back presses.
 */
package com.google.android.gms.autls;

import androidx.activity.OnBackPressedDispatcher;

public interface BackDispatcherOwner extends LifecycleProvider {
    OnBackPressedDispatcher getBackPressedDispatcher();
}
