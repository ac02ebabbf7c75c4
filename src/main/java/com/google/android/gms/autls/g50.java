package com.google.android.gms.autls;

final class g50 {
    public final long createdAt;
    public final e50 listener;

    public g50(h50 host , e50 listener) {
        // Set only once, at construction; both fields are final afterwards.
        this.createdAt = KB1.b().a();
        this.listener = listener;
    }
}
