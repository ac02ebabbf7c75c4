/*
 * Drives the group list (LevelSelectActivity) and the level list (LevelActivity) under
 * Robolectric, using shared preferences seeded before each test. Each test starts from setUp's
 * values, may add more keys, and then builds an activity, so that onCreate reads the final state.
 * Clicks are simulated on the activities' exposed view arrays. Results are read from the next
 * started intent, the latest dialog and the latest toast. Preference keys are resource strings
 * with a group or level number appended.
 */
package com.google.android.gms.autls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wordpics.breakgames.com.R;

@RunWith(RobolectricTestRunner.class)
public class GroupAndLevelListTest {
    Application app;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This is the preferences file named by R.string.file; values written here before an
        // activity is built decide what that activity shows.
        prefs = app.getSharedPreferences(app.getString(R.string.file), Context.MODE_PRIVATE);
        // Opens groups 1 and 2 and sets the hint count to 5. commit() writes synchronously, so the
        // values are in place before any activity reads them.
        prefs.edit().putInt(key(R.string.Grbopen_) + 1, 1).putInt(key(R.string.Grbopen_) + 2, 1)
                .putInt(key(R.string.help_str), 5).commit();
    }

    private String key(int id) {
        return app.getString(id);
    }

    /**
     * setup() drives create, start and resume. Idling the main looper then runs work the activity
     * posted, such as showing a dialog, so tests can see it.
     */
    private LevelSelectActivity groups() {
        LevelSelectActivity list = Robolectric.buildActivity(LevelSelectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * Gives the drawable resource id a view's background was created from, so lock, play and saved
     * states compare as plain ids.
     */
    private static int drawableOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void groupListShowsOpenAndLockedGroupsByName() {
        LevelSelectActivity list = groups();
        // Group 2 is open from setUp and shows the play image; group 3 has no open key and shows
        // the lock.
        assertEquals(R.drawable.ply, drawableOf(list.lockImages[2]));
        assertEquals(R.drawable.lock, drawableOf(list.lockImages[3]));
        assertEquals(key(R.string.groub18), list.groupLabels[18].getText().toString());
    }

    @Test
    public void openGroupOpensItsLevelListAndLockedGroupShowsTheLockedDialog() {
        LevelSelectActivity list = groups();
        // An open group starts LevelActivity and passes its group number (2) in the level_val
        // extra.
        list.groupLayouts[2].performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(LevelActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra(key(R.string.level_val), 0));

        // A locked group starts nothing and instead shows a dialog titled with the closed-group
        // string; its yes button dismisses it.
        list.groupLayouts[3].performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        Dialog locked = ShadowDialog.getLatestDialog();
        assertEquals(key(R.string.closedgroub), ((TextView) locked.findViewById(R.id.tv_title)).getText().toString());
        locked.findViewById(R.id.bu_yes).performClick();
        assertFalse(locked.isShowing());
    }

    @Test
    public void completedLastGroupSharesForThreeHintsWhenFacebookIsInstalled() {
        // Setting the ghlp key for 90 to 1 makes the group list show the share dialog on start and
        // advance that key to 2.
        prefs.edit().putInt(key(R.string.ghlp) + 90, 1).commit();
        LevelSelectActivity list = groups();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertEquals(2, prefs.getInt(key(R.string.ghlp) + 90, 0));

        // While no package named by R.string.fbc is installed, the yes button only shows the
        // not-installed toast and leaves the dialog up.
        share.findViewById(R.id.bu_yes).performClick();
        assertEquals(key(R.string.notinstalled), ShadowToast.getTextOfLatestToast());
        assertTrue(share.isShowing());

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = key(R.string.fbc);
        shadowOf(app.getPackageManager()).installPackage(facebook);
        // Once that package is installed, the same button, after posted work runs, raises the hint
        // count from 5 to 8 and closes the dialog.
        share.findViewById(R.id.bu_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, prefs.getInt(key(R.string.help_str), 0));
        assertFalse(share.isShowing());
    }

    /**
     * Starts the level list for one group through the same level_val extra the group list sends.
     */
    private LevelActivity levels(int group) {
        Intent intent = new Intent(app, LevelActivity.class).putExtra(key(R.string.level_val), group);
        return Robolectric.buildActivity(LevelActivity.class, intent).setup().get();
    }

    @Test
    public void levelListShowsStatesAndStartsTheRightGame() {
        // Level keys number levels across groups, five per group here. Group 2's buttons 1 and 2
        // are levels 6 and 7, so value 2 shows the saved image and value 1 the play image. Level 8
        // has no key and shows the lock.
        prefs.edit().putInt(key(R.string.Level_) + 6, 2).putInt(key(R.string.Level_) + 7, 1).commit();
        LevelActivity list = levels(2);
        assertEquals(R.drawable.sav, drawableOf(list.levelButtons[1]));
        assertEquals(R.drawable.ply, drawableOf(list.levelButtons[2]));
        assertEquals(R.drawable.lock, drawableOf(list.levelButtons[3]));

        // A locked level only toasts the locked string and starts nothing.
        list.levelButtons[3].performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(key(R.string.locked), ShadowToast.getTextOfLatestToast());
        // An open level starts WordPuzzleActivity2 with its overall number (7) in the level extra
        // and finishes the list.
        list.levelButtons[2].performClick();
        Intent game = shadowOf(list).getNextStartedActivity();
        assertEquals(WordPuzzleActivity2.class.getName(), game.getComponent().getClassName());
        assertEquals(7, game.getIntExtra(key(R.string.level), 0));
        assertTrue(list.isFinishing());

        // Group 14's first button is level 5 * 13 + 1 = 66; opening it starts WordGameActivity
        // rather than WordPuzzleActivity2.
        prefs.edit().putInt(key(R.string.Level_) + 66, 1).commit();
        LevelActivity late = levels(14);
        late.levelButtons[1].performClick();
        assertEquals(WordGameActivity.class.getName(), shadowOf(late).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backLeavesTheLevelListForTheGroupList() {
        LevelActivity list = levels(1);
        // Back only finishes the level list; no new intent is started.
        list.onBackPressed();
        assertTrue(list.isFinishing());
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
