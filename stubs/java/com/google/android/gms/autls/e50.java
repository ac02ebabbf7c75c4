package com.google.android.gms.autls;

/** Stand-in for the listener that a g50 record holds. */
interface e50 {
}
