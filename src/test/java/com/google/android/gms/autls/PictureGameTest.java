/*
 * Plays levels of WordPuzzleActivity2 under Robolectric and checks board contents, drag selection,
 * hints, pre-revealed letters, screenshot sharing, level saving and the ad paths. setUp seeds 5
 * hints and level 1 open, and noFill puts both ad wrappers back to unfilled after each test
 * because that setting is static. Tests launch a level with play(), which lets three seconds of
 * main-looper time pass, then drag across tiles with Touch.drag or click views, idling again
 * before checking effects that happen on a delay.
 */
package com.google.android.gms.autls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import wordpics.breakgames.com.R;

@RunWith(RobolectricTestRunner.class)
public class PictureGameTest {
    Application app;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(app.getString(R.string.file), Context.MODE_PRIVATE);
        // Level_ + 1 at 1 and help_str at 5 are the baseline; tests that need no hints overwrite
        // help_str before calling play().
        prefs.edit().putInt(key(R.string.help_str), 5).putInt(key(R.string.Level_) + 1, 1).commit();
    }

    @After
    public void noFill() {
        // fillForTests sets static state on the wrapper classes, so without this reset a filled
        // state would carry into the next test.
        InterstitialAdWrapper.fillForTests(false);
        RewardedAdWrapper.fillForTests(false);
    }

    private String key(int id) {
        return app.getString(id);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The level number is passed as an int extra under the level key; three seconds of idle let
     * timed setup finish before the controller is returned.
     */
    private ActivityController<WordPuzzleActivity2> play(int level) {
        Intent intent = new Intent(app, WordPuzzleActivity2.class).putExtra(key(R.string.level), level);
        ActivityController<WordPuzzleActivity2> controller = Robolectric.buildActivity(WordPuzzleActivity2.class, intent).setup();
        idle(3);
        return controller;
    }

    /**
     * Returns the first length tile indexes of a word's path; for a 5-letter answer, length 4
     * gives a path that stops one tile short.
     */
    private static int[] path(int[] tiles, int length) {
        return Arrays.copyOf(tiles, length);
    }

    /**
     * Finds the clue view by resource name, because the ids are numbered: word 2 maps to the id
     * named tvt2.
     */
    private static TextView clue(android.app.Activity game, int word) {
        return game.findViewById(game.getResources().getIdentifier("tvt" + word, "id", game.getPackageName()));
    }

    /**
     * Checks that each answer k from 1 to count sits letter by letter on the tiles listed in
     * places[k], then that every tile from index 1 up shows some letter; index 0 is skipped in
     * both arrays.
     */
    private static void assertBoardHoldsAnswers(TextView[] tiles, String[] answers, int[][] places, int count) {
        for (int k = 1; k <= count; k++) {
            for (int j = 0; j < answers[k].length(); j++) {
                assertEquals("word " + k, String.valueOf(answers[k].charAt(j)), tiles[places[k][j]].getText().toString());
            }
        }
        for (int t = 1; t < tiles.length; t++) {
            assertFalse(tiles[t].getText().toString().isEmpty());
        }
    }

    @Test
    public void boardShowsEveryAnswerOnItsStoredTilesInBothLanguages() {
        // Level 7 must place 8 words; the same level is then rebuilt with lang at 2 and must give
        // uppercase A to Z answers.
        WordPuzzleActivity2 arabic = play(7).get();
        assertEquals(8, arabic.placedWords);
        assertBoardHoldsAnswers(arabic.tiles, arabic.answerWords, arabic.answerTileIndexes, arabic.placedWords);

        prefs.edit().putInt(key(R.string.lang), 2).commit();
        WordPuzzleActivity2 english = play(7).get();
        assertTrue(english.isEnglish);
        assertBoardHoldsAnswers(english.tiles, english.answerWords, english.answerTileIndexes, english.placedWords);
        assertTrue(english.answerWords[1].matches("[A-Z]+"));
    }

    @Test
    public void draggingAnAnswerMarksItFoundAndAWrongPathClearsTheSelection() {
        WordPuzzleActivity2 game = play(7).get();
        int length = game.answerWords[1].length();
        // A path one tile short of answer 1 must leave it unsolved, with its first tile back on
        // the tvn background and still enabled.
        Touch.drag(game.rootLayout, game.tiles, path(game.answerTileIndexes[1], length - 1));
        assertFalse(game.solvedWords[1]);
        assertEquals(R.drawable.tvn, shadowOf(game.tiles[game.answerTileIndexes[1][0]].getBackground()).getCreatedFromResId());
        assertTrue(game.tiles[game.answerTileIndexes[1][0]].isEnabled());

        // The decor view's child count is taken before the full drag so that views added by a
        // correct answer can be detected.
        int particlesBefore = ((ViewGroup) game.getWindow().getDecorView()).getChildCount();
        Touch.drag(game.rootLayout, game.tiles, path(game.answerTileIndexes[1], length));
        assertTrue(game.solvedWords[1]);
        assertFalse(game.tiles[game.answerTileIndexes[1][0]].isEnabled());
        assertEquals(game.displayWords[1], clue(game, 1).getText().toString());
        assertTrue(((ViewGroup) game.getWindow().getDecorView()).getChildCount() > particlesBefore);
        assertTrue(shadowOf(EventLogger.soundPool).wasResourcePlayed(R.raw.correct));
        // The strike-through is checked only after two seconds of idle, while the clue text is
        // checked at once.
        idle(2);
        assertTrue((clue(game, 1).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }

    @Test
    public void hintRevealsALetterAndWithNoneOffersAnAdOrTheWordSearch() {
        WordPuzzleActivity2 game = play(7).get();
        // With 5 hints, one click spends one and the first clue must start with its word's first
        // letter.
        game.hintButton.performClick();
        assertEquals(4, prefs.getInt(key(R.string.help_str), 0));
        assertTrue(clue(game, 1).getText().toString().startsWith(game.displayWords[1].substring(0, 1)));

        prefs.edit().putInt(key(R.string.help_str), 0).commit();
        game = play(7).get();
        // With no hints, Random is replaced to choose the branch: nextInt returning 1 must lead to
        // LevelSelectActivity2.
        game.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return 1;
            }
        };
        game.hintButton.performClick();
        assertEquals(LevelSelectActivity2.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        idle(1);
        // rewardReady is set directly, and nextInt returning 0 must then show the dialog whose
        // message is gethlpv.
        game.rewardReady = true;
        game.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        game.hintButton.performClick();
        assertEquals(key(R.string.gethlpv), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
    }

    @Test
    public void difficultyPreRevealsStartingLetters() {
        // With difcult at 2, word 1 is fully shown, word 2 shows its first three letters then "
        // -", and word 5 starts with "-".
        prefs.edit().putInt(key(R.string.difcult), 2).commit();
        WordPuzzleActivity2 game = play(7).get();
        assertEquals(game.displayWords[1], clue(game, 1).getText().toString());
        assertTrue(clue(game, 2).getText().toString().startsWith(game.displayWords[2].substring(0, 3) + " -"));
        assertTrue(clue(game, 5).getText().toString().startsWith("-"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureOpensItsDialogAndSharesAScreenshot() {
        WordPuzzleActivity2 game = play(7).get();
        game.findViewById(R.id.ive2).performClick();
        idle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String level = ((TextView) dialog.findViewById(R.id.tvlev)).getText().toString();
        // The level text must equal leveltext followed by groub2 and contain ": ", and the word
        // count text must have a number between spaces.
        assertEquals(key(R.string.leveltext) + key(R.string.groub2), level);
        assertTrue(level, level.contains(": "));
        String count = ((TextView) dialog.findViewById(R.id.tvwrdnum)).getText().toString();
        assertTrue(count, count.matches(".* \\d+ .*"));
        dialog.findViewById(R.id.bushr).performClick();
        Intent chooser = shadowOf(game).getNextStartedActivity();
        // Accepts either a chooser wrapping the share intent or the share intent itself.
        Intent share = chooser.hasExtra(Intent.EXTRA_INTENT) ? chooser.getParcelableExtra(Intent.EXTRA_INTENT) : chooser;
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("wordpics.breakgames.com.fileprovider", image.getAuthority());
    }

    private void solveAll(WordPuzzleActivity2 game) {
        // Words are numbered from 1; one idle second after each full drag lets that word's delayed
        // effects run before the next drag.
        for (int k = 1; k <= game.placedWords; k++) {
            Touch.drag(game.rootLayout, game.tiles, path(game.answerTileIndexes[k], game.answerWords[k].length()));
            idle(1);
        }
    }

    @Test
    public void findingAllAnswersSavesTheLevelAndLeadsOnThroughTheWinDialog() {
        WordPuzzleActivity2 game = play(7).get();
        solveAll(game);
        // Solving level 7 must store 2 for it and 1 for level 8.
        assertEquals(2, prefs.getInt(key(R.string.Level_) + 7, 0));
        assertEquals(1, prefs.getInt(key(R.string.Level_) + 8, 0));
        // The win dialog must be showing after two seconds; bu_next is clicked only after four
        // more.
        idle(2);
        Dialog win = ShadowDialog.getLatestDialog();
        assertTrue(win.isShowing());
        idle(4);
        win.findViewById(R.id.bu_next).performClick();
        idle(1);
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(LevelActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(game.isFinishing());

        LevelActivity list = Robolectric.buildActivity(LevelActivity.class, next).setup().get();
        // In the level list built from the queued intent, button index 3 must start level 8.
        list.levelButtons[3].performClick();
        assertEquals(8, shadowOf(list).getNextStartedActivity().getIntExtra(key(R.string.level), 0));
    }

    @Test
    public void anInterstitialThatFailsToShowStillLeadsOn() {
        WordPuzzleActivity2 game = play(7).get();
        // This wrapper reports a show failure as soon as a callback is set; the next-level intent
        // and finish must still follow.
        game.interstitial = new InterstitialAdWrapper() {
            @Override
            public void setFullScreenCallback(FullScreenCallback callback) {
                callback.onAdFailed(new AdShowError());
            }
        };
        solveAll(game);
        idle(6);
        ShadowDialog.getLatestDialog().findViewById(R.id.bu_next).performClick();
        idle(1);
        assertEquals(LevelActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void everyFifthLevelOpensTheNextGroup() {
        // Level 5 is opened and solved; that must open group 2 and set ghlp + 5.
        prefs.edit().putInt(key(R.string.Level_) + 5, 1).commit();
        solveAll(play(5).get());
        assertEquals(1, prefs.getInt(key(R.string.Grbopen_) + 2, 0));
        assertEquals(1, prefs.getInt(key(R.string.ghlp) + 5, 0));
    }

    @Test
    public void backReturnsToTheLevelListAndLevelOneShowsTheGuide() {
        // Level 1 shows the guide pager on start; back must queue LevelActivity with level_val 1.
        WordPuzzleActivity2 game = play(1).get();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.view_pager));
        game.onBackPressed();
        Intent back = shadowOf(game).getNextStartedActivity();
        assertEquals(LevelActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(1, back.getIntExtra(key(R.string.level_val), 0));
    }

    @Test
    public void filledAdsShowAnInterstitialAndARewardAddsAHintOnReturn() {
        // Both wrappers are filled and hints are at 0; after five more idle seconds an
        // interstitial must be held and a rewarded ad ready.
        InterstitialAdWrapper.fillForTests(true);
        RewardedAdWrapper.fillForTests(true);
        prefs.edit().putInt(key(R.string.help_str), 0).commit();
        ActivityController<WordPuzzleActivity2> controller = play(7);
        WordPuzzleActivity2 game = controller.get();
        idle(5);
        assertNotNull(game.interstitial);
        assertTrue(game.rewardedAdReady);

        game.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        // nextInt returning 0 picks the reward offer; after the positive button, the hint count
        // goes from 0 to 1 only once the activity has paused and resumed.
        game.hintButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(1);
        controller.pause().resume();
        assertEquals(1, prefs.getInt(key(R.string.help_str), 0));

        solveAll(game);
        idle(6);
        ShadowDialog.getLatestDialog().findViewById(R.id.bu_next).performClick();
        idle(1);
        // The interstitial must have been shown on the way to the next activity, and a launch must
        // still be queued.
        assertTrue(game.interstitial.shown);
        assertNotEquals(null, shadowOf(game).getNextStartedActivity());
    }
}
