/*
 * Starts LevelSelectActivity2 from the given activity with the ops enter animation and no exit
 * animation, leaving the caller running underneath.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.content.Intent;

import wordpics.breakgames.com.R;

/** Opens the word-search level list, as WordPuzzleActivity.openLevelList does. */
public final class LevelLauncher {
    private LevelLauncher() {
    }

    public static void open(Activity activity, int level) {
        activity.startActivity(new Intent(activity.getApplicationContext(), LevelSelectActivity2.class));
        activity.overridePendingTransition(R.anim.ops, 0);
    }
}
