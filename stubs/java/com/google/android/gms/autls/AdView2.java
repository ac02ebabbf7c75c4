package com.google.android.gms.autls;

import android.content.Context;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's ad view that TouchBlockingLayout reports touches to. */
final class AdView2 {
    final String token;
    final List<MotionEvent> touches = new ArrayList<>();
    String format;
    String prefix;

    AdView2(Context context, String token) {
        this.token = token;
    }

    void setFormat(String format) {
        this.format = format;
    }

    void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    void recordTouch(MotionEvent event) {
        touches.add(MotionEvent.obtain(event));
    }
}
