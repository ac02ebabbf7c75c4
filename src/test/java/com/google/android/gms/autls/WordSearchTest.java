/*
 * Robolectric tests of the level list and of three word-search screens: ol13 on a 6x6 board, g47
 * on 7x7 and WordPuzzleActivity on 9x9. Each helper starts a screen at a level, idles four seconds
 * and wraps it in a Board, which finds the cells by id, slices the level's answers from a string
 * array and drags over cells through Touch. Tests then read the shared preferences, the latest
 * toast, dialog or started activity to check hints, partial and wrong drags, solving a level and
 * going back.
 */
package com.google.android.gms.autls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import org.robolectric.shadows.ShadowToast;

import wordpics.breakgames.com.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WordSearchTest {
    Application app;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(app.getString(R.string.file), Context.MODE_PRIVATE);
        prefs.edit().putInt(key(R.string.help_str), 5).commit();
    }

    private String key(int id) {
        return app.getString(id);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** A screen of the word-search mode with its board, as a player sees it. */
    private static final class Board {
        final Activity screen;
        final int side;
        /**
         * cells[0] stays null; cells 1 to side*side are numbered row by row from the top left.
         */
        final TextView[] cells;
        final String[] answers;

        Board(Activity screen, int side, int array, int first, int perLevel, int level) {
            this.screen = screen;
            this.side = side;
            cells = new TextView[side * side + 1];
            for (int i = 1; i <= side * side; i++) {
                cells[i] = screen.findViewById(screen.getResources().getIdentifier("tv" + i, "id", screen.getPackageName()));
            }
            String[] words = screen.getResources().getStringArray(array);
            // Each level owns perLevel entries from start on: the entry at start is shown as its
            // title and the next perLevel-1 are answers. For g47 level 30, start is (30-28)*9+1 =
            // 19, giving title 19 and answers 20 to 27.
            int start = (level - first) * perLevel + 1;
            answers = Arrays.copyOfRange(words, start + 1, start + perLevel);
        }

        /** Enabled cells that spell word in a straight line, in reading order, or null. */
        int[] find(String word) {
            // Eight directions as row and column steps: right, down, the two downward diagonals,
            // then the reverse of each.
            int[][] steps = {{0, 1}, {1, 0}, {1, 1}, {1, -1}, {0, -1}, {-1, 0}, {-1, -1}, {-1, 1}};
            for (int cell = 1; cell < cells.length; cell++) {
                for (int[] step : steps) {
                    int[] path = new int[word.length()];
                    // Cell numbers are 1-based, so cell 8 on a 6-wide board is row 1, column 1.
                    int row = (cell - 1) / side, col = (cell - 1) % side, k = 0;
                    for (; k < word.length(); k++, row += step[0], col += step[1]) {
                        // Leaving the board, reaching a disabled (already found) cell or meeting a
                        // wrong letter ends this try early, so k stays below the word length.
                        if (row < 0 || col < 0 || row >= side || col >= side) break;
                        path[k] = row * side + col + 1;
                        if (!cells[path[k]].isEnabled()
                                || !cells[path[k]].getText().toString().equals(String.valueOf(word.charAt(k)))) break;
                    }
                    // The first full match in cell-then-direction order wins, so a word spelled
                    // twice returns its earliest start.
                    if (k == word.length()) return path;
                }
            }
            return null;
        }

        /** The cells of answer i (from 0) in reading order; ol13 checks the very cells it placed. */
        int[] path(int i) {
            // answerPositions is numbered from 1, hence i + 1, and its rows are cut to the
            // answer's length.
            if (screen instanceof ol13) {
                return Arrays.copyOf(((ol13) screen).answerPositions[i + 1], answers[i].length());
            }
            return find(answers[i]);
        }

        void drag(int... path) {
            // Touches go through the liner layout; each drag then idles a second so the screen can
            // react.
            Touch.drag(screen.findViewById(R.id.liner), cells, path);
            idle(1);
        }

        void solveAll() {
            for (int i = 0; i < answers.length; i++) {
                // Blank answer entries are skipped rather than searched for.
                int[] path = answers[i].isEmpty() ? null : path(i);
                if (path != null) { // null: already found, its cells are disabled
                    drag(path);
                }
            }
        }

        String clue(int word) {
            return ((TextView) screen.findViewById(screen.getResources().getIdentifier("tvt" + word, "id", screen.getPackageName()))).getText().toString();
        }
    }

    private Board ol13(int level) {
        Intent intent = new Intent(app, ol13.class).putExtra(key(R.string.level), level);
        Activity screen = Robolectric.buildActivity(ol13.class, intent).setup().get();
        idle(4);
        // 6x6 board, string array g13, levels numbered from 1, seven entries per level.
        return new Board(screen, 6, R.array.g13, 1, 7, level);
    }

    private Board g47(int level) {
        Intent intent = new Intent(app, g47.class).putExtra(key(R.string.level), level);
        Activity screen = Robolectric.buildActivity(g47.class, intent).setup().get();
        idle(4);
        // 7x7 board, array g47, whose first level is 28, nine entries per level.
        return new Board(screen, 7, R.array.g47, 28, 9, level);
    }

    private Board search9(int level) {
        Intent intent = new Intent(app, WordPuzzleActivity.class).putExtra(key(R.string.level), level);
        Activity screen = Robolectric.buildActivity(WordPuzzleActivity.class, intent).setup().get();
        idle(4);
        // 9x9 board, array g1214, first level 100, thirteen entries per level.
        return new Board(screen, 9, R.array.g1214, 100, 13, level);
    }

    private static void assertHoldsEveryAnswer(Board board) {
        for (String answer : board.answers) {
            // Each answer must be readable in a straight line of enabled cells as soon as the
            // screen opens.
            assertNotNull(answer, board.find(answer));
        }
    }

    @Test
    public void levelListShowsTheLevelsAndStartsTheRightScreen() {
        // Level 100 stored as 2 is expected to show a check mark after its number.
        prefs.edit().putInt(key(R.string.Level_) + 100, 2).commit();
        LevelSelectActivity2 list = Robolectric.buildActivity(LevelSelectActivity2.class).setup().get();
        LinearLayout rows = list.findViewById(R.id.lnlevels);
        Button first = (Button) ((LinearLayout) rows.getChildAt(0)).getChildAt(0);
        assertEquals("1", first.getText().toString());
        first.performClick();
        assertEquals(ol13.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Levels 1, 28 and 100 are the first levels of ol13, g47 and WordPuzzleActivity, so each
        // must start that screen.
        list.openLevel(28);
        assertEquals(g47.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        Button solved = (Button) ((LinearLayout) rows.getChildAt(10)).getChildAt(3);
        assertEquals("100 \u2713", solved.getText().toString());
        solved.performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(WordPuzzleActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(100, started.getIntExtra(key(R.string.level), 0));
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void ol13PlaysItsSixBySixBoard() {
        Board board = ol13(3);
        assertHoldsEveryAnswer(board);
        int[] path = board.path(0);
        // A drag one letter short must leave the first cell on the tvn background.
        board.drag(Arrays.copyOf(path, path.length - 1));
        assertEquals(R.drawable.tvn, shadowOf(board.cells[path[0]].getBackground()).getCreatedFromResId());
        board.drag(path);
        assertEquals(board.answers[0], board.clue(1));
        assertTrue(!board.cells[path[0]].isEnabled());

        // the same letters written on other cells are the wrong tiles
        String second = board.answers[1];
        int[] own = board.path(1);
        int[] copy = null;
        // Starts 0 to 35 try a run along a row from each cell, and 36 to 71 a run down a column
        // from the same cells; a run must avoid disabled cells and the answer's own path.
        for (int start = 0; start < 72 && copy == null; start++) {
            // row runs first, then column runs, as the two words can block every row
            int step = start < 36 ? 1 : 6, first = start % 36;
            // Runs that would leave the board are skipped: a four-letter word starting in column 3
            // would need columns 3 to 6 of 0 to 5, and 3 + 4 = 7 > 6.
            if ((step == 1 ? first % 6 : first / 6) + second.length() > 6) continue;
            int[] run = new int[second.length()];
            boolean free = true;
            for (int k = 0; k < run.length; k++) {
                // Cell numbers are 1-based, so start 0 across gives cells 1, 2, 3 and start 36
                // down gives cells 1, 7, 13.
                int cell = first + k * step + 1;
                run[k] = cell;
                free &= board.cells[cell].isEnabled() && Arrays.stream(own).noneMatch(c -> c == cell);
            }
            if (free) copy = run;
        }
        for (int k = 0; k < second.length(); k++) {
            // The letters are written onto those cells, so the spelling matches while the cells
            // differ from the placed ones.
            board.cells[copy[k]].setText(String.valueOf(second.charAt(k)));
        }
        board.drag(copy);
        assertEquals(key(R.string.wronganswer), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ol13HintGuideWinAndBack() {
        Board board = ol13(1);
        // Level 1 opens with a guide dialog holding a view pager.
        Dialog guide = ShadowDialog.getLatestDialog();
        assertNotNull(guide.findViewById(R.id.view_pager));
        guide.dismiss();
        board.screen.findViewById(R.id.ivmenu).performClick();
        // The menu icon must open a new dialog rather than bring back the guide.
        assertTrue(ShadowDialog.getLatestDialog() != guide);

        board.screen.findViewById(R.id.iv_hint).performClick();
        // One hint costs one of the five from setUp and fills the first clue with the first
        // answer.
        assertEquals(4, prefs.getInt(key(R.string.help_str), 0));
        assertEquals(board.answers[0], board.clue(1));

        board.solveAll();
        idle(3);
        // Solving level 1 stores it as 2.
        assertEquals(2, prefs.getInt(key(R.string.Level_) + 1, 0));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bu_next));

        board.screen.onBackPressed();
        assertEquals(LevelActivity.class.getName(), shadowOf(board.screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ol13WithNoHintsOpensTheLevelList() {
        // With no hints left, the hint icon opens the level list instead.
        prefs.edit().putInt(key(R.string.help_str), 0).commit();
        Board board = ol13(2);
        board.screen.findViewById(R.id.iv_hint).performClick();
        assertEquals(LevelSelectActivity2.class.getName(), shadowOf(board.screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void g47PlaysItsSevenBySevenBoard() {
        Board board = g47(30);
        assertHoldsEveryAnswer(board);
        // tv_level shows the entry at start for level 30, index (30-28)*9+1 = 19.
        assertEquals(app.getResources().getStringArray(R.array.g47)[2 * 9 + 1],
                ((TextView) board.screen.findViewById(R.id.tv_level)).getText().toString());

        board.screen.findViewById(R.id.iv_hint).performClick();
        assertEquals(4, prefs.getInt(key(R.string.help_str), 0));
        assertEquals(board.answers[0], board.clue(1));

        int[] path = board.find(board.answers[1]);
        board.drag(Arrays.copyOf(path, path.length - 1));
        // After a drag one letter short, the first cell stays enabled, so the word has not been
        // found.
        assertTrue(board.cells[path[0]].isEnabled());
        board.drag(path);
        assertTrue(!board.cells[path[0]].isEnabled());

        board.solveAll();
        idle(3);
        // Level 30 is saved as 2 and the next level, 31, is opened as 1.
        assertEquals(2, prefs.getInt(key(R.string.Level_) + 30, 0));
        assertEquals(1, prefs.getInt(key(R.string.Level_) + 31, 0));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void g47SolvedLevelShowsItsAnswersIgnoresBackAndWithNoHintsOpensTheLevelList() {
        // With level 29 stored as solved and no hints, the screen must fill its clues from the
        // answers on opening, checked here on clue 8.
        prefs.edit().putInt(key(R.string.Level_) + 29, 2).putInt(key(R.string.help_str), 0).commit();
        Board board = g47(29);
        assertEquals(board.answers[7], board.clue(8));
        board.screen.onBackPressed();
        // Back is expected not to finish g47 here.
        assertFalse(board.screen.isFinishing());
        board.screen.findViewById(R.id.iv_hint).performClick();
        assertEquals(LevelSelectActivity2.class.getName(), shadowOf(board.screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wordPuzzleActivityPlaysItsNineByNineBoard() {
        Board board = search9(101);
        assertHoldsEveryAnswer(board);
        ImageView hint = board.screen.findViewById(R.id.iv_hint);
        assertNotNull(hint.getDrawable());
        hint.performClick();
        assertEquals(4, prefs.getInt(key(R.string.help_str), 0));
        assertEquals(board.answers[0], board.clue(1));

        board.solveAll();
        idle(3);
        assertEquals(2, prefs.getInt(key(R.string.Level_) + 101, 0));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        board.screen.onBackPressed();
        assertEquals(LevelActivity.class.getName(), shadowOf(board.screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wordPuzzleActivityWithNoHintsOpensTheLevelList() {
        prefs.edit().putInt(key(R.string.help_str), 0).commit();
        Board board = search9(100);
        board.screen.findViewById(R.id.iv_hint).performClick();
        assertEquals(LevelSelectActivity2.class.getName(), shadowOf(board.screen).getNextStartedActivity().getComponent().getClassName());
    }
}
