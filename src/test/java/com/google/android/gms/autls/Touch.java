package com.google.android.gms.autls;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Drags a finger over tiles, as a player does on a board. */
final class Touch {
    private Touch() {
    }

    private static void send(View root, int action, View tile) {
        int[] at = new int[2];
        tile.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                at[0] + tile.getWidth() / 3f, at[1] + tile.getHeight() / 3f, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Touches down on the first tile of path, moves over the others in turn and lifts. */
    static void drag(View root, View[] tiles, int... path) {
        send(root, MotionEvent.ACTION_DOWN, tiles[path[0]]);
        for (int i = 1; i < path.length; i++) {
            send(root, MotionEvent.ACTION_MOVE, tiles[path[i]]);
        }
        send(root, MotionEvent.ACTION_UP, tiles[path[path.length - 1]]);
    }
}
