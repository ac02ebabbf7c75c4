/*
 * Drives the activity ma under Robolectric against one shared-preferences file and checks what it
 * leaves behind: values written to that file, dialogs shown, toasts, and intents queued for
 * launch. Each test seeds the file where needed, builds the activity with start() or a controller,
 * clicks views or dialog buttons, and then idles the main looper so posted work has run before the
 * assertions. Preference keys are resource strings resolved through key(). Per-level and per-group
 * keys are formed by appending a number to such a string.
 */
package com.google.android.gms.autls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import wordpics.breakgames.com.R;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * Both fields are set again in setUp before each test; prefs opens the file named by
     * R.string.file, which is the file every assertion reads.
     */
    Application app;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        Host.registerIntroSound();
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(app.getString(R.string.file), Context.MODE_PRIVATE);
    }

    /**
     * Resolves a string resource id to the text used as a preference key; for example
     * key(R.string.Level_) + 1 is that text with the digit 1 appended.
     */
    private String key(int id) {
        return app.getString(id);
    }

    /** A returning player: defaults seeded, promo seen, no intro due. */
    private void seeded() {
        // Uses commit() rather than apply() so the values are written synchronously before start()
        // builds the activity; checkit is set to now, and the daily-hint test later moves it 13
        // hours back.
        prefs.edit().putInt(key(R.string.firun), 1).putInt(key(R.string.lang), 1).putInt(key(R.string.gifbre), 1)
                .putLong(key(R.string.checkit), System.currentTimeMillis()).putInt(key(R.string.help_str), 5)
                .putInt(key(R.string.difcult), 1).putInt(key(R.string.scron), 1)
                .putInt(key(R.string.Grbopen_) + 1, 1).putInt(key(R.string.Level_) + 1, 1).commit();
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible; idling the
     * main looper afterwards runs what it posted during those steps, so dialogs exist before a
     * test looks for them.
     */
    private ma start() {
        ma menu = Robolectric.buildActivity(ma.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    /**
     * Takes and removes the next intent from the activity's record of started intents, so each
     * call consumes one launch and a later call sees the following launch or null.
     */
    private Intent nextStarted(ma menu) {
        return shadowOf(menu).getNextStartedActivity();
    }

    /**
     * Idles after the click because the click handler may post further work, such as dismissing
     * the dialog or starting an activity, that the assertions depend on.
     */
    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartSeedsDefaultsAndAsksForTheLanguage() {
        // With empty preferences the first start must write every default asserted below,
        // including firun, which seeded() sets so later tests skip this path.
        start();
        assertEquals(1, prefs.getInt(key(R.string.Grbopen_) + 1, 0));
        assertEquals(1, prefs.getInt(key(R.string.Level_) + 1, 0));
        assertEquals(1, prefs.getInt(key(R.string.difcult), 0));
        assertEquals(1, prefs.getInt(key(R.string.scron), 0));
        assertEquals(5, prefs.getInt(key(R.string.help_str), 0));
        assertEquals(1, prefs.getInt(key(R.string.firun), 0));
        // The latest dialog must hold R.id.iven, the view the next test clicks to choose a
        // language.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.iven));
    }

    @Test
    public void choosingALanguageRebuildsTheMenuInIt() {
        ma menu = start();
        // Clicking iven must store 2 under lang, finish this activity and queue an intent for ma;
        // building from that intent gives the menu whose tv1 label is checked.
        click(ShadowDialog.getLatestDialog(), R.id.iven);
        assertEquals(2, prefs.getInt(key(R.string.lang), 0));
        assertTrue(menu.isFinishing());
        Intent again = nextStarted(menu);
        assertEquals(ma.class.getName(), again.getComponent().getClassName());
        ma english = Robolectric.buildActivity(ma.class, again).setup().get();
        assertEquals("Play", ((TextView) english.findViewById(R.id.tv1)).getText().toString());

        // On the rebuilt menu, ivc1 reopens the language dialog; ivar stores 1, and the ma built
        // from the next queued intent shows the other label.
        english.findViewById(R.id.ivc1).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.ivar);
        assertEquals(1, prefs.getInt(key(R.string.lang), 0));
        ma arabic = Robolectric.buildActivity(ma.class, nextStarted(english)).setup().get();
        assertEquals("العب", ((TextView) arabic.findViewById(R.id.tv1)).getText().toString());
    }

    @Test
    public void introMusicPlaysUnlessSoundIsOffAndIsReleasedAtDestroy() {
        seeded();
        // A controller is kept so destroy() can be driven explicitly and the player checked
        // afterwards.
        ActivityController<ma> controller = Robolectric.buildActivity(ma.class).setup();
        MediaPlayer player = controller.get().musicPlayer;
        assertTrue(player.isPlaying());
        // ASSERT makes the shadow fail on any call that is invalid for the player's state, so
        // destroy must release the player correctly as well as reach END.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // volume at 1 is the value the sound toggle writes along with the soundoff toast, so a new
        // start must not play music.
        prefs.edit().putInt(key(R.string.volume), 1).commit();
        assertFalse(start().musicPlayer.isPlaying());
    }

    @Test
    public void promoDialogAfterTheIntroOpensItsLinkOrCloses() {
        seeded();
        // gifbre at 0 makes animLayout visible after start; tapping animationView then opens the
        // promo dialog.
        prefs.edit().putInt(key(R.string.gifbre), 0).commit();
        ma menu = start();
        assertEquals(View.VISIBLE, menu.animLayout.getVisibility());
        menu.animationView.performClick();
        Dialog promo = ShadowDialog.getLatestDialog();
        // bu_yes must close the dialog, queue a view intent whose data is the g2ln string, and
        // store 1 under gifbre.
        click(promo, R.id.bu_yes);
        assertFalse(promo.isShowing());
        assertEquals(key(R.string.g2ln), nextStarted(menu).getDataString());
        assertEquals(1, prefs.getInt(key(R.string.gifbre), 0));

        // The view is tapped again after the yes path; bu_no only closes the dialog and hides the
        // view, so no intent is queued.
        menu.animationView.performClick();
        promo = ShadowDialog.getLatestDialog();
        click(promo, R.id.bu_no);
        assertFalse(promo.isShowing());
        assertEquals(View.GONE, menu.animationView.getVisibility());
        assertEquals(null, nextStarted(menu));
    }

    @Test
    public void dailyFreeHintAddsAHint() {
        seeded();
        // Thirteen hours back from now; the test expects this age to make the free hint due, so
        // the tap raises help_str from the seeded 5 to 6.
        prefs.edit().putLong(key(R.string.checkit), System.currentTimeMillis() - 13 * 3600 * 1000L).commit();
        ma menu = start();
        assertEquals(View.VISIBLE, menu.animLayout.getVisibility());
        menu.animationView.performClick();
        assertEquals(6, prefs.getInt(key(R.string.help_str), 0));
        Dialog gift = ShadowDialog.getLatestDialog();
        click(gift, R.id.bu_yes);
        assertFalse(gift.isShowing());
    }

    @Test
    public void tabsOpenTheGroupListAndTheWordSearchList() {
        seeded();
        ma menu = start();
        // Each tab click queues one launch, and nextStarted is called after each, so the two
        // intents are checked in order.
        menu.tabLayouts[1].performClick();
        assertEquals(LevelSelectActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
        menu.tabLayouts[3].performClick();
        assertEquals(LevelSelectActivity2.class.getName(), nextStarted(menu).getComponent().getClassName());

        // An intent carrying the restart extra at 1 must build a menu with tab 1 visible and the
        // music player not playing.
        Intent restart = new Intent(app, ma.class).putExtra(key(R.string.restart), 1);
        ma restarted = Robolectric.buildActivity(ma.class, restart).setup().get();
        assertEquals(View.VISIBLE, restarted.tabLayouts[1].getVisibility());
        assertFalse(restarted.musicPlayer.isPlaying());
    }

    /**
     * Index 2 of tabLayouts opens the settings dialog; the share test reopens it before each
     * button, while the difficulty test clicks several buttons on one instance.
     */
    private Dialog openSettings(ma menu) {
        menu.tabLayouts[2].performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsSetDifficultyScreenAndSound() {
        seeded();
        ma menu = start();
        Dialog settings = openSettings(menu);
        click(settings, R.id.bu_dif3);
        assertEquals(3, prefs.getInt(key(R.string.difcult), 0));
        click(settings, R.id.bu_dif2);
        assertEquals(2, prefs.getInt(key(R.string.difcult), 0));
        // iv_scr toggles scron from the seeded 1 to 0 and back; the default of -1 makes a missing
        // key fail both assertions.
        click(settings, R.id.iv_scr);
        assertEquals(0, prefs.getInt(key(R.string.scron), -1));
        click(settings, R.id.iv_scr);
        assertEquals(1, prefs.getInt(key(R.string.scron), -1));
        // iv_sound toggles volume: the first click writes 1 and shows the soundoff toast, the
        // second writes 0.
        click(settings, R.id.iv_sound);
        assertEquals(1, prefs.getInt(key(R.string.volume), 0));
        assertEquals(key(R.string.soundoff), ShadowToast.getTextOfLatestToast());
        click(settings, R.id.iv_sound);
        assertEquals(0, prefs.getInt(key(R.string.volume), 1));
    }

    @Test
    public void settingsShareGuideFacebookAndRate() {
        seeded();
        ma menu = start();
        // conf holds the strings the settings buttons and small icons are expected to open,
        // compared by index below.
        String[] conf = app.getResources().getStringArray(R.array.conf);

        click(openSettings(menu), R.id.bu_share);
        Intent chooser = nextStarted(menu);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside a chooser under EXTRA_INTENT; its text must end with
        // conf[0], the same entry burt opens.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(conf[0]));

        click(openSettings(menu), R.id.bu_gud);
        Dialog guide = ShadowDialog.getLatestDialog();
        ViewPager pages = guide.findViewById(R.id.view_pager);
        // The guide pager must have five pages, and the first visible text of page 0, read with
        // Start.textsOf, must equal fedar[0].
        assertEquals(5, pages.getAdapter().getCount());
        assertEquals(app.getResources().getStringArray(R.array.fedar)[0],
                Start.textsOf(pages.getChildAt(0)).get(0));

        // busfc is clicked before the package named by fbc is installed and must open conf[3];
        // after the shadow package manager installs it, bu_con must open conf[2].
        click(openSettings(menu), R.id.busfc);
        assertEquals(conf[3], nextStarted(menu).getDataString());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = key(R.string.fbc);
        shadowOf(app.getPackageManager()).installPackage(facebook);
        click(openSettings(menu), R.id.bu_con);
        assertEquals(conf[2], nextStarted(menu).getDataString());

        click(openSettings(menu), R.id.burt);
        assertEquals(conf[0], nextStarted(menu).getDataString());
    }

    @Test
    public void resetClearsProgressAndStartsTheMenuAfresh() {
        seeded();
        // Progress on level 7 and group 2 gives the reset something to clear beyond the seeded
        // level 1 and group 1.
        prefs.edit().putInt(key(R.string.Level_) + 7, 2).putInt(key(R.string.Grbopen_) + 2, 1).commit();
        ma menu = start();
        click(openSettings(menu), R.id.bu_reset);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the reset; after idling, level 7 and group 2 read 0, level
        // 1 reads 1 again, and the activity finishes and queues ma.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, prefs.getInt(key(R.string.Level_) + 7, -1));
        assertEquals(0, prefs.getInt(key(R.string.Grbopen_) + 2, -1));
        assertEquals(1, prefs.getInt(key(R.string.Level_) + 1, 0));
        assertEquals(ma.class.getName(), nextStarted(menu).getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void rateTabAsksAndOpensTheRateLink() {
        seeded();
        ma menu = start();
        // Tab 4 asks through an AlertDialog before opening conf[1], unlike burt in settings, which
        // opens conf[0] directly.
        menu.tabLayouts[4].performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getResources().getStringArray(R.array.conf)[1], nextStarted(menu).getDataString());
    }

    @Test
    public void smallIconsDoTheirJobs() {
        seeded();
        ma menu = start();
        String[] conf = app.getResources().getStringArray(R.array.conf);
        // socialButtons index 1 opens the language dialog; indexes 2 to 5 each queue one view
        // intent, the last with a fixed string rather than a conf entry.
        menu.socialButtons[1].performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ivar));
        menu.socialButtons[2].performClick();
        assertEquals(conf[3], nextStarted(menu).getDataString());
        menu.socialButtons[3].performClick();
        assertEquals(conf[5], nextStarted(menu).getDataString());
        menu.socialButtons[4].performClick();
        assertEquals(conf[6], nextStarted(menu).getDataString());
        menu.socialButtons[5].performClick();
        assertEquals("https://twitter.com/studioexample", nextStarted(menu).getDataString());
    }

    @Test
    public void bannerLoadsThroughTheAdStandIn() {
        seeded();
        AdView banner = start().findViewById(R.id.adView);
        // lastRequest being set shows that a load was requested on the banner during start.
        assertNotNull(banner.lastRequest);
    }

    @Test
    public void backTwiceWithinThreeSecondsExitsOnceOnlyWarns() {
        seeded();
        ma menu = start();
        menu.onBackPressed();
        assertFalse(menu.isFinishing());
        assertEquals(key(R.string.backexit), ShadowToast.getTextOfLatestToast());
        // After one warning, three seconds of idle pass; the next press still only warns, so the
        // earlier press no longer counts, and a press right after that exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        menu.onBackPressed();
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void packageCheckPassesForTheAppAndAStoredFailureStillRedirects() {
        seeded();
        ma menu = start();
        assertFalse(menu.isFinishing());
        assertEquals(null, nextStarted(menu));

        // With tgo at 1 the activity must finish during setup; it may queue several intents, so
        // the loop drains them all and requires that one of them targets WordPuzzleActivity.
        prefs.edit().putInt(key(R.string.tgo), 1).commit();
        ActivityController<ma> controller = Robolectric.buildActivity(ma.class).setup();
        assertTrue(controller.get().isFinishing());
        boolean redirected = false;
        for (Intent started; (started = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
            redirected |= WordPuzzleActivity.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue(redirected);
    }
}
