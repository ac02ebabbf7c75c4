package com.google.android.gms.autls;

/** Stand-in for the host that creates a ListenerRecord. */
interface RecordHost {
}
