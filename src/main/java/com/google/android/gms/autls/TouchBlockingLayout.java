/*
 * RelativeLayout that owns an AdView2 and hands every touch event it sees during interception to
 * that view for recording, unless interceptDisabled is set.
 */
package com.google.android.gms.autls;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchBlockingLayout extends RelativeLayout {
    final AdView2 adView;
    boolean interceptDisabled;

    public TouchBlockingLayout(Context context, String token, String format, String prefix) {
        super(context);
        this.adView = new AdView2(context, token);
        adView.setFormat(format);
        adView.setPrefix(prefix);
    }

    @Override // android.widget.RelativeLayout, android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!interceptDisabled) {
            adView.recordTouch(event);
        }
        // Always returns false, so touches still reach the child views; the layout only observes
        // them.
        return false;
    }
}
