/*
 * Robolectric tests that open WordGameActivity on a 360x640dp screen with seeded preferences, let
 * its main looper run, then read its fields or drive it with touch drags. setUp gives five hints
 * and opens level 72; play starts a level and idles; find drags the tiles of one stored answer.
 * The tests cover the board contents, finding words, spending a hint, saving a solved level with
 * its win dialog, and going back.
 */
package com.google.android.gms.autls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import wordpics.breakgames.com.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WordGameTest {
    Application app;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(app.getString(R.string.file), Context.MODE_PRIVATE);
        // Level 72 is stored as 1; the win test expects it to become 2 once solved, with level 73
        // then set to 1.
        prefs.edit().putInt(key(R.string.help_str), 5).putInt(key(R.string.Level_) + 72, 1).commit();
    }

    private String key(int id) {
        return app.getString(id);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private WordGameActivity play(int level) {
        Intent intent = new Intent(app, WordGameActivity.class).putExtra(key(R.string.level), level);
        WordGameActivity game = Robolectric.buildActivity(WordGameActivity.class, intent).setup().get();
        // Runs tasks the activity posts with delays of up to five seconds before the test looks at
        // it.
        idle(5);
        return game;
    }

    private static void assertBoardHoldsAnswers(WordGameActivity game) {
        assertEquals(10, game.wordCount);
        for (int k = 1; k <= game.wordCount; k++) {
            // answerTileIndexes[k][j] is the tile that should show letter j of answer k; answers
            // are numbered from 1.
            for (int j = 0; j < game.answerWords[k].length(); j++) {
                assertEquals("word " + k, String.valueOf(game.answerWords[k].charAt(j)),
                        game.tiles[game.answerTileIndexes[k][j]].getText().toString());
            }
        }
        // Tiles 1 to 81 make up the whole board, so any blank tile fails, even one that holds no
        // answer.
        for (int t = 1; t <= 81; t++) {
            assertFalse(game.tiles[t].getText().toString().isEmpty());
        }
    }

    @Test
    public void boardShowsEveryAnswerOnItsStoredTilesInBothLanguages() {
        assertBoardHoldsAnswers(play(72));
        // Language setting 2 must give an English board: the first answer is then checked to be
        // capital A to Z only.
        prefs.edit().putInt(key(R.string.lang), 2).commit();
        WordGameActivity english = play(72);
        assertBoardHoldsAnswers(english);
        assertTrue(english.answerWords[1].matches("[A-Z]+"));
    }

    private static void find(WordGameActivity game, int word) {
        // A stored index row may be longer than its word, so it is cut to the word's length before
        // dragging.
        Touch.drag(game.linerLayout, game.tiles, Arrays.copyOf(game.answerTileIndexes[word], game.answerWords[word].length()));
        idle(1);
    }

    @Test
    public void draggingAnAnswerMarksItFound() {
        WordGameActivity game = play(72);
        find(game, 1);
        assertTrue(game.wordSolved[1]);
        assertFalse(game.tiles[game.answerTileIndexes[1][0]].isEnabled());
    }

    @Test
    public void hintSpendsAHint() {
        WordGameActivity game = play(72);
        game.hintIcon.performClick();
        assertEquals(4, prefs.getInt(key(R.string.help_str), 0));
    }

    @Test
    public void findingAllAnswersSavesTheLevelAndShowsTheWinDialog() {
        WordGameActivity game = play(72);
        for (int k = 1; k <= game.wordCount; k++) {
            find(game, k);
        }
        assertEquals(2, prefs.getInt(key(R.string.Level_) + 72, 0));
        assertEquals(1, prefs.getInt(key(R.string.Level_) + 73, 0));
        // The save is checked right after the last drag, but the win dialog only after six more
        // idle seconds.
        idle(6);
        Dialog win = ShadowDialog.getLatestDialog();
        assertTrue(win.isShowing());
        assertEquals(key(R.string.succesd), ((TextView) win.findViewById(R.id.tv_title)).getText().toString());
        win.findViewById(R.id.bu_next).performClick();
        idle(1);
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(LevelActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backReturnsToTheLevelListOfItsGroup() {
        WordGameActivity game = play(72);
        game.onBackPressed();
        Intent back = shadowOf(game).getNextStartedActivity();
        // Level 72 is expected to send level_val 15 back to the level list.
        assertEquals(15, back.getIntExtra(key(R.string.level_val), 0));
        assertTrue(game.isFinishing());
    }
}
