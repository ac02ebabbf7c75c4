/*
 * Pairs a listener with the DefaultClock wall-clock time, in milliseconds, at which the record was
 * built.
 */
package com.google.android.gms.autls;

import com.google.android.gms.common.util.DefaultClock;

final class ListenerRecord {
    public final long createdAt;
    public final RecordListener listener;

    public ListenerRecord(RecordHost host , RecordListener listener) {
        this.createdAt = DefaultClock.getInstance().currentTimeMillis();
        this.listener = listener;
    }
}
