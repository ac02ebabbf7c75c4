package com.google.android.gms.autls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import wordpics.breakgames.com.R;

/**
 * Handles the win dialog's next button. The dialog is dismissed before any navigation.
 */
class WinButtonListener implements View.OnClickListener {
    final Dialog dialog;
    final int level;
    final Activity activity;
    final int nextValue;
    final InterstitialAdWrapper interstitial;

    WinButtonListener(Dialog dialog, int level, Activity activity, int nextValue, InterstitialAdWrapper interstitial) {
        this.dialog = dialog;
        this.level = level;
        this.activity = activity;
        this.nextValue = nextValue;
        this.interstitial = interstitial;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        EventLogger.logEvent(1);
        // Level 90 opens the g1ln link and moves on with no interstitial.
        if (level == 90) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.g1ln))));
            ActivityHelper.finishOrOpenLevel(activity, level, nextValue);
        } else {
            // Goes through the shared handler so the interstitial path starts 500 ms after the
            // dialog closes.
            ActivityHelper.handler.postDelayed(new DelayedAdRunnable(this), 500);
        }
    }
}
