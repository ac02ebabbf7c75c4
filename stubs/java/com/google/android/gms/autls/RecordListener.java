package com.google.android.gms.autls;

/** Stand-in for the listener that a ListenerRecord holds. */
interface RecordListener {
}
