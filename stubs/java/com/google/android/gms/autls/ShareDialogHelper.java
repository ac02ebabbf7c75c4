package com.google.android.gms.autls;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Facebook SDK's share dialog. canShow answers true; show(content) reports, later
 * on the main looper and through the callback manager, a success with a post id, or an error when
 * the content has no link.
 */
public final class ShareDialogHelper {
    static final int REQUEST_CODE = 0xface;
    private com.facebook.CallbackManager callbackManager;

    public ShareDialogHelper(Activity activity) {
    }

    public static boolean canShow(Class<?> contentType) {
        return true;
    }

    public void registerCallback(com.facebook.CallbackManager manager, com.facebook.FacebookCallback<com.facebook.share.Sharer.Result> callback) {
        callbackManager = manager;
        manager.register(REQUEST_CODE, callback);
    }

    public void show(ShareLinkContent content) {
        Intent result = new Intent();
        if (content.url == null || Uri.EMPTY.equals(content.url)) {
            result.putExtra(com.facebook.CallbackManager.EXTRA_ERROR, "Share content has no link");
        } else {
            result.putExtra(com.facebook.CallbackManager.EXTRA_POST_ID, Long.toString(System.currentTimeMillis()));
        }
        com.facebook.CallbackManager manager = callbackManager;
        if (manager != null) {
            new Handler(Looper.getMainLooper()).post(() -> manager.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, result));
        }
    }
}
