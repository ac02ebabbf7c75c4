package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import com.facebook.share.Sharer;

/**
 * Stand-in for the Facebook SDK's callback manager: Factory.create() makes one; onActivityResult
 * hands a share result to the callback registered for its request code (success, cancel or error).
 */
public class CallbackManager {
    public static final String EXTRA_POST_ID = "postId";
    public static final String EXTRA_ERROR = "error";
    private final SparseArray<FacebookCallback<Sharer.Result>> callbacks = new SparseArray<>();

    public static final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    /**
     * The SDK's CallbackManager is an interface with no public register; there, share dialogs
     * register their own callbacks.
     */
    public void register(int requestCode, FacebookCallback<Sharer.Result> callback) {
        callbacks.put(requestCode, callback);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        FacebookCallback<Sharer.Result> callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        if (data != null && data.hasExtra(EXTRA_ERROR)) {
            callback.onError(new FacebookException(data.getStringExtra(EXTRA_ERROR)));
        } else if (resultCode == Activity.RESULT_OK) {
            callback.onSuccess(new Sharer.Result(data == null ? null : data.getStringExtra(EXTRA_POST_ID)));
        } else {
            callback.onCancel();
        }
        return true;
    }
}
