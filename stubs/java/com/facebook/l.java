package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

/**
 * Stand-in for the Facebook SDK's callback manager: l.a.a() makes one; onActivityResult hands a
 * share result to the callback registered for its request code (success, cancel or error).
 */
public class l {
    public static final String EXTRA_POST_ID = "postId";
    public static final String EXTRA_ERROR = "error";
    private final SparseArray<m> callbacks = new SparseArray<>();

    /** The factory. */
    public static final class a {
        private a() {
        }

        public static l a() {
            return new l();
        }
    }

    public void register(int requestCode, m callback) {
        callbacks.put(requestCode, callback);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        m callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        if (data != null && data.hasExtra(EXTRA_ERROR)) {
            callback.c(new p(data.getStringExtra(EXTRA_ERROR)));
        } else if (resultCode == Activity.RESULT_OK) {
            callback.b(new com.facebook.share.a(data == null ? null : data.getStringExtra(EXTRA_POST_ID)));
        } else {
            callback.a();
        }
        return true;
    }
}
