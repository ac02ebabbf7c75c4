package com.google.android.gms.autls;

/** Stand-in for the host that creates a g50 record. */
interface h50 {
}
