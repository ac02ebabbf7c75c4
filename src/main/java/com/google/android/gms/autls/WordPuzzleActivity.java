/*
 * Runs one level of a 9×9 word-search puzzle. onCreate reads the level number from the launching
 * intent, takes a title and twelve answers from a string array, and fillGrid places those words in
 * four directions before filling the blanks with letters, retrying up to 300 times. One touch
 * listener on the board passes every event to handleTouch for all 81 cells; the cell under the
 * finger starts, extends or shortens a straight path whose letters build up in wordView, and on
 * release checkTypedWord compares them with the answers. Found words colour and disable their
 * tiles and strike out their answer label. After the twelfth word, onLevelSolved saves progress to
 * SharedPreferences and shows a win dialog, while a hint button spends stored help points to
 * reveal answers.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;

import java.util.Random;

import wordpics.breakgames.com.R;

/**
 * Implements InterstitialAdListener so its own callbacks receive the interstitial's load events;
 * the grid, path and counter fields below are shared by board generation, touch handling and level
 * completion.
 */
public class WordPuzzleActivity extends Activity implements InterstitialAdListener {

    // ---------------------------------------------------------------
    // Global state
    // ---------------------------------------------------------------

    private Typeface typeface;
    /**
     * Opened in onCreate from the file named by R.string.file; holds xp, help points, per-level
     * status and group unlock flags.
     */
    SharedPreferences prefs;
    InterstitialAdWrapper interstitial;

    SoundPool soundPool;
    /**
     * Sample ids returned by soundPool.load in onCreate and passed to soundPool.play wherever
     * feedback is needed.
     */
    int tabSoundId, correctSoundId, wrongSoundId, typeSoundId, levelUpSoundId;
    int buttonSoundId, successSoundId, achievementSoundId;

    private TextView wordView;
    private TextView levelView;
    private TextView helpCountView;
    /**
     * Hidden until the intro runnable in onCreate makes it visible, one second after start.
     */
    private ImageView hintButton;

    private LinearLayout primaryLayout;
    private LinearLayout boardLayout;
    private InterstitialAd interstitialAd;

    /**
     * groupNumber is derived from levelNumber in onCreate at nine levels per group; xp is loaded
     * from and saved under the key "xp".
     */
    int groupNumber, levelNumber, xp;
    String confirmPrefKey, volumePrefKey, tgoPrefKey, checkLastPrefKey;
    String helpPrefKey, difficultyPrefKey, levelPrefKey, levelPrefPrefix;
    String levelValuePrefKey, groupOpenKey;
    String pendingWord;
    /**
     * Index in levelWords of this level's title; the twelve answers follow it.
     */
    int firstLevelIndex;
    /**
     * Help points; read from prefs in onCreate and onResume and decremented by the hint button.
     */
    int helpCount;

    /**
     * Created with the activity on the main thread, so every postDelayed runnable here runs on the
     * UI thread.
     */
    Handler handler = new Handler();

    // ---------------------------------------------------------------
    // Grid
    // ---------------------------------------------------------------
    int columnCount = 9;
    /**
     * Field initialisers run in textual order, so this sees columnCount = 9 and gives 81; the step
     * fields further down are derived from columnCount in the same way.
     */
    int cellCount = columnCount * columnCount;
    /**
     * One extra slot so cells are addressed 1..81, matching the view ids tv1..tv81; slot 0 stays
     * null.
     */
    private TextView[] cellViews = new TextView[cellCount + 1];

    // ---------------------------------------------------------------
    // Level data
    // ---------------------------------------------------------------
    int wordCount = 13;
    /**
     * Whole R.array.g1214 array. Each level uses wordCount = 13 consecutive entries, a title and
     * then twelve answers, and slot 0 of the per-word arrays is unused.
     */
    String[] levelWords;

    // ---------------------------------------------------------------
    // Selection/touch state
    // ---------------------------------------------------------------
    boolean selecting = false;
    /**
     * Cleared once all words are found, which turns resetSelection into a no-op.
     */
    boolean playing = true;
    boolean cancelled = false;
    /**
     * Cleared in onAllWordsFound, after which handleTouch neither starts nor extends paths.
     */
    boolean inputEnabled = true;
    /**
     * True while the current gesture has a path; ACTION_MOVE uses it to choose between starting a
     * path and extending one.
     */
    boolean touching = false;

    /**
     * Position in pathIndices of the path's last cell; a fresh path has length 1.
     */
    int pathLength = 1;
    /**
     * 1-based list of selected cell indices. Slot 0 stays 0, and since cell indices start at 1,
     * the backtrack test in handleTouch never matches it. A straight path spans at most nine
     * cells, well inside the 81 slots.
     */
    int[] pathIndices = new int[cellCount];
    int startTileIndex;
    int lastTileIndex = -1;
    int unusedCounter = 0;

    /**
     * The first step away from the start cell sets directionChosen and exactly one of the four
     * direction flags; later steps must repeat that same offset.
     */
    boolean directionChosen = false;
    boolean verticalDirection = false;
    boolean horizontalDirection = false;
    boolean diagonalRightDirection = false;
    boolean diagonalLeftDirection = false;
    boolean directionFlag = false;

    // Tile drawable resources
    int emptyTileDrawable, selectedTileDrawable, tileImageIndex = 1;

    // Puzzle generation state
    int solvedCount = 0;
    /**
     * Index offsets in the row-major 9-wide grid: +9 is one row down, +10 one row down and one
     * column right, +8 one row down and one column left. For example, from cell 23 they reach 32,
     * 33 and 31.
     */
    int verticalStep = columnCount;
    int diagonalRightStep = columnCount + 1;
    int diagonalLeftStep = columnCount - 1;
    /**
     * Counts regenerations in fillGrid; nothing resets it, so the 300-try limit covers the whole
     * activity instance.
     */
    int failedAttempts = 0;

    /**
     * Drives the random start cell in tryPlaceWord and the forward or reversed choice in the
     * placement helpers.
     */
    Random random = new Random();
    // ---------------------------------------------------------------
    // Data (Arabic)
    // ---------------------------------------------------------------
    String[] arabicLetters = {
            "ل", "ا", "س", "ب", "ش", "ص", "م", "ت", "ص", "ر",
            "ش", "ح", "خ", "ه", "ث", "ض", "ف", "ن", "ك", "د",
            "ق", "ذ", "ر", "ة", "و", "ء"
    };
    /**
     * Indices into wordAnswers, shuffled in place so each generation attempt places the words in a
     * new order.
     */
    int[] wordOrder = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    /**
     * Indices into arabicLetters, shuffled and then used in turn to fill the cells no word
     * occupies.
     */
    int[] letterOrder = new int[]{
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11,
            12, 13, 14, 15, 16, 17, 18, 19, 20,
            21, 22, 23, 24, 25
    };
    int[] unusedIndices = new int[10];
    int[] spareIndices = new int[10];

    // ---------------------------------------------------------------
    // Word placement
    // ---------------------------------------------------------------
    int diagonalRightCount = 0;
    /**
     * Per-direction placement counts. tryPlaceWord allows a direction while its count is at most
     * 2, so each direction holds up to three words, and placing all twelve words requires exactly
     * three in every direction.
     */
    int verticalCount = 0;
    int horizontalCount = 0;
    int diagonalLeftCount = 0;

    // ---------------------------------------------------------------
    // Word answers and tile images
    // ---------------------------------------------------------------
    private TextView[] answerViews;
    /**
     * Drawable ids c1..c12 in slots 1..12; tileImageIndex picks the colour used for the next found
     * word.
     */
    int[] tileDrawables;
    /**
     * Marks answers already shown in their label, whether found on the board or revealed by a
     * hint; the hint button skips these.
     */
    boolean[] revealed;
    /**
     * Answers in slots 1..12, filled in onCreate from levelWords.
     */
    String[] wordAnswers;

    /**
     * Sizes the per-word arrays from wordCount so that slots 1..12 are usable.
     */
    public WordPuzzleActivity() {
        wordAnswers = new String[wordCount];
        tileDrawables = new int[wordCount + 1];
        answerViews = new TextView[wordCount];
        revealed = new boolean[wordCount];
    }

    // ---------------------------------------------------------------

    private void clearPending() {
    }

    // ---------------------------------------------------------------
    // Shuffle an array of integers
    private void shuffle(int[] arr) {
        // Fisher–Yates shuffle: each pass swaps position i with a random position from 0..i, so
        // every ordering is equally likely; arrays of length 0 or 1 are left as they are.
        Random r = new Random();
        for (int i = arr.length - 1; i > 0; i--) {
            int idx = r.nextInt(i + 1);
            int tmp = arr[idx];
            arr[idx] = arr[i];
            arr[i] = tmp;
        }
    }

    // ---------------------------------------------------------------
    // Setup all cell views
    private void setupCells() {
        // Finds cells by the generated names tv1..tv81, so the layout must define each of them, or
        // findViewById returns null and the next line throws. Cells start blank and invisible; the
        // intro runnable in onCreate reveals them.
        String pkg = getPackageName();
        for (int i = 1; i <= cellCount; i++) {
            int resId = getResources().getIdentifier("tv" + i, "id", pkg);
            cellViews[i] = findViewById(resId);
            cellViews[i].setBackgroundResource(R.drawable.tvn);
            cellViews[i].setVisibility(View.INVISIBLE);
            cellViews[i].setTypeface(typeface);
            cellViews[i].setText("");
        }
    }

    // ---------------------------------------------------------------
    // Try to place all words and fill remaining cells with random letters
    private void fillGrid() {
        // Runs again on every retry, so each attempt uses a new word order and a new letter
        // sequence.
        shuffle(wordOrder);
        shuffle(letterOrder);

        int placedCount = 0;
        // Twelve words, wordOrder[0..11], each tried once per attempt.
        int placeAttempts = wordCount - 1;
        for (int i = 0; i < placeAttempts; i++) {
            // tryPlaceWord writes the letters into the cells as soon as a fit is found, so later
            // words see earlier ones as occupied cells.
            boolean placed = tryPlaceWord(wordAnswers[wordOrder[i]], false);
            if (placed) placedCount++;
        }

        // Blank cells are filled only when every word fits; otherwise the board is rebuilt.
        if (placedCount == placeAttempts) {
            // Fill remaining cells with random Arabic letters
            int counter = 0;
            for (int i = 1; i <= cellCount; i++) {
                if (cellViews[i].getText().toString().equals("")) {
                    counter++;
                    if (counter == 24) counter = 0;
                    cellViews[i].setText(arabicLetters[letterOrder[counter]]);
                }
            }
        } else {
            // Reset and try again up to 300 times
            diagonalRightCount = 0;
            verticalCount = 0;
            horizontalCount = 0;
            diagonalLeftCount = 0;
            failedAttempts++;

            for (int i = 1; i < cellCount; i++) {
                cellViews[i].setText("");
            }

            // Retries by recursion, so up to 300 nested calls can stack up before it gives up.
            if (failedAttempts < 300) {
                fillGrid();
            } else {
                // After 300 failures, the player returns to LevelActivity with the group number,
                // the same exit onBackPressed takes.
                Toast.makeText(this, getString(R.string.errorop), Toast.LENGTH_SHORT).show();
                Intent closeActivity = new Intent(getApplicationContext(), LevelActivity.class);
                closeActivity.putExtra(levelValuePrefKey, groupNumber);
                startActivity(closeActivity);
                finish();
                overridePendingTransition(R.anim.ac1, R.anim.act2);
            }
        }
    }

    // ---------------------------------------------------------------
    // Called when all words are solved
    private void onLevelSolved() {
        // wordView shows the solved message at once, while the sound, the saved status and the
        // dialog wait one second.
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.blk);
        wordView.setText(getString(R.string.getit));
        wordView.startAnimation(fadeIn);

        // Each solved level adds 10 xp, saved straight away.
        xp += 10;
        savePref("xp", xp);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                soundPool.play(successSoundId, 1, 1, 0, 0, 1);

                // Mark current level as solved
                savePref(levelPrefPrefix + String.valueOf(levelNumber), 2);

                // Unlock next level if not already unlocked
                int nextLevelStatus = prefs.getInt(levelPrefPrefix + String.valueOf(levelNumber + 1), 0);
                // Only a status of 0 is raised to 1, so a next level already marked 2 keeps its
                // solved state.
                if (nextLevelStatus == 0) {
                    savePref(levelPrefPrefix + String.valueOf(levelNumber + 1), 1);
                }

                // Check if this is the last level of the group
                if (levelNumber % 9 == 0) {
                    // Example: solving level 18, which is in group 2, stores 1 under groupOpenKey
                    // + "3".
                    int openKey = groupNumber + 1;
                    savePref(groupOpenKey + String.valueOf(openKey), 1);

                    String dialogTitle = getString(R.string.open_level);
                    ActivityHelper.showWinDialog(WordPuzzleActivity.this, dialogTitle, levelNumber, groupNumber, typeface, interstitial);
                } else {
                    String dialogTitle = getString(R.string.solved);
                    ActivityHelper.showWinDialog(WordPuzzleActivity.this, dialogTitle, levelNumber, groupNumber, typeface, interstitial);
                }
            }
        }, 1000L);
    }

    // ---------------------------------------------------------------
    // Preference helpers
    // ---------------------------------------------------------------
    private void savePref(String key, int value) {
        try {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a following getInt already sees the new value.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------
    // Tile animations
    private void animateTileIn(final View target, final int delay) {
        // The animation is loaded at once but started after the delay, which lets markWordFound
        // stagger tiles 70 ms apart.
        final Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tvanim);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                target.startAnimation(anim);
            }
        }, delay);
    }

    /**
     * Unlike animateTileIn, this also sets the view visible, which is needed because setupCells
     * hides every cell.
     */
    private void showTile(final View target, final int delay) {
        final Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tvani);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                target.startAnimation(anim);
                target.setVisibility(View.VISIBLE);
            }
        }, delay);
    }

    // ---------------------------------------------------------------
    // Word placement

    private boolean tryPlaceWord(String word, boolean placed) {
        // Picks a random start cell from 1 to 4, then tries every later cell up to index 80 as the
        // word's first cell.
        int startIndex = random.nextInt(4) + 1;

        for (int i = startIndex; i < cellCount; i++) {
            // Directions are tried in a fixed order: left diagonal, right diagonal, horizontal,
            // vertical. Short-circuit evaluation means the first one that fits writes the word and
            // the rest are not tried; a direction already holding three words is skipped.
            if ((diagonalLeftCount <= 2 && placeWordDiagonalLeft(word, i)) ||
                    (diagonalRightCount <= 2 && placeWordDiagonalRight(word, i)) ||
                    (horizontalCount <= 2 && placeWordHorizontal(word, i)) ||
                    (verticalCount <= 2 && placeWordVertical(word, i))) {
                placed = true;
                break;
            }
        }
        // Returns the incoming flag when nothing fits; fillGrid passes false.
        return placed;
    }

    // ---------------------------------------------------------------
    // Selection and validation
    // ---------------------------------------------------------------
    private void checkTypedWord() {
        // Clearing selecting first makes the remaining handleTouch calls for the same ACTION_UP
        // skip this method.
        touching = false;
        selecting = false;
        String typed = wordView.getText().toString();

        // Compares the traced letters, in the order traced, with answers 1..12. A word placed
        // reversed matches when traced from its other end.
        for (int i = 1; i < wordCount; i++) {
            if (typed.equals(wordAnswers[i])) {
                markWordFound(wordAnswers[i], i);
                return;
            }
        }
        // No match: the highlight and direction are cleared, and no tile is disabled.
        resetSelection();
    }

    // ---------------------------------------------------------------
    // Word placement helpers
    // ---------------------------------------------------------------
    private boolean placeWordDiagonalLeft(String word, int startIndex) {
        // Checks that each letter's cell, stepping +8 from startIndex, is below cellCount and
        // blank; the scan stops at the first occupied or out-of-range cell.
        int length = word.length();
        int fitCount = 0;

        for (int j = 0; j < length; j++) {
            int cellIndex = startIndex + diagonalLeftStep * j;
            if (cellIndex < cellCount && cellViews[cellIndex].getText().toString().equals("")) {
                // Subtracting 1 before the modulus picks out first-column cells (1, 10, 19, ...),
                // and the word may reach one only with its last letter. Example: start 3 with
                // length 3 uses 3, 11 and 19 and fits; start 2 reaches 10 at j = 1 and is
                // rejected. The adjusted index is not used when writing.
                cellIndex -= 1;
                int remainder = cellIndex % columnCount;
                if (!(remainder == 0) || j == length - 1 && remainder == 0) {
                    fitCount++;
                }
            } else {
                break;
            }
        }

        if (fitCount == word.length()) {
            // nextInt(3) gives 0 one time in three, which writes the word forwards; otherwise k
            // counts down from the last letter and the word is written reversed.
            int direction = random.nextInt(3);
            diagonalLeftCount++;
            int k = length;
            for (int j = 0; j < length; j++) {
                k--;
                int cellIndex = startIndex + diagonalLeftStep * j;
                TextView cell = cellViews[cellIndex];
                if (direction == 0) {
                    cell.setText(Character.toString(word.charAt(j)));
                } else {
                    cell.setText(Character.toString(word.charAt(k)));
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Same scan with step +10; here a last-column cell (a multiple of 9) may hold only the final
     * letter. Example: start 7 with length 3 uses 7, 17 and 27 and fits; start 8 reaches 18 at j =
     * 1 and is rejected.
     */
    private boolean placeWordDiagonalRight(String word, int startIndex) {
        int length = word.length();
        int fitCount = 0;

        for (int j = 0; j < length; j++) {
            int cellIndex = startIndex + diagonalRightStep * j;
            if (cellIndex < cellCount && cellViews[cellIndex].getText().toString().equals("")) {
                int remainder = cellIndex % columnCount;
                if (!(remainder == 0) || j == length - 1 && remainder == 0) {
                    fitCount++;
                }
            } else {
                break;
            }
        }

        if (fitCount == word.length()) {
            diagonalRightCount++;
            // Forwards or reversed with equal chance.
            int direction = random.nextInt(2);
            int k = length;
            for (int j = 0; j < length; j++) {
                int cellIndex = startIndex + diagonalRightStep * j;
                k--;
                TextView cell = cellViews[cellIndex];

                if (direction == 0) {
                    cell.setText(Character.toString(word.charAt(j)));
                } else {
                    cell.setText(Character.toString(word.charAt(k)));
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Steps +1 along a row. This scan does not stop early, but any blocked cell still leaves
     * fitCount short. Example: start 6 with length 4 uses 6..9 and fits because cell 9 holds the
     * last letter; start 7 puts cell 9 at j = 2 and is rejected.
     */
    private boolean placeWordHorizontal(String word, int startIndex) {
        int length = word.length();
        int fitCount = 0;

        for (int j = 0; j < length; j++) {
            int cellIndex = startIndex + j;
            if (cellIndex < cellCount && cellViews[cellIndex].getText().toString().equals("")) {
                if (!(cellIndex % columnCount == 0) || j == length - 1 && cellIndex % columnCount == 0) {
                    fitCount++;
                }
            }
        }

        if (fitCount == word.length()) {
            horizontalCount++;
            // Horizontal words are written forwards only.
            for (int j = 0; j < length; j++) {
                int cellIndex = startIndex + j;
                cellViews[cellIndex].setText(Character.toString(word.charAt(j)));
            }
            return true;
        }
        return false;
    }

    /**
     * Steps +9 down a column, so only the bottom bound limits it and no column-edge test is
     * needed.
     */
    private boolean placeWordVertical(String word, int startIndex) {
        int length = word.length();
        int fitCount = 0;

        for (int j = 0; j < length; j++) {
            int cellIndex = startIndex + verticalStep * j;
            if (cellIndex < cellCount && cellViews[cellIndex].getText().toString().equals("")) {
                fitCount++;
            } else {
                break;
            }
        }

        if (fitCount == word.length()) {
            verticalCount++;
            // nextInt(5) gives forwards one time in five and reversed otherwise.
            int direction = random.nextInt(5);
            int k = length;
            for (int j = 0; j < length; j++) {
                k--;
                int cellIndex = startIndex + verticalStep * j;
                TextView cell = cellViews[cellIndex];

                if (direction == 0) {
                    cell.setText(Character.toString(word.charAt(j)));
                } else {
                    cell.setText(Character.toString(word.charAt(k)));
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Restores the plain background on enabled cells only, so tiles of found words keep their
     * colours; once the level ends, playing is false and nothing is reset.
     */
    private void resetSelection() {
        if (playing) {
            verticalDirection = false;
            horizontalDirection = false;
            directionChosen = false;
            diagonalRightDirection = false;
            diagonalLeftDirection = false;

            for (int i = 0; i < pathIndices.length; i++) {
                pathIndices[i] = 0;
            }
            for (int i = 1; i <= cellCount; i++) {
                if (cellViews[i].isEnabled()) {
                    cellViews[i].setBackgroundResource(emptyTileDrawable);
                }
            }
        }
    }

    // ---------------------------------------------------------------
    // Mark a found word
    private void markWordFound(String word, int wordIndex) {
        soundPool.play(correctSoundId, 1, 1, 0, 0, 1);
        solvedCount++;

        // Path slots 1..length hold the traced cells. They are coloured and disabled, which keeps
        // them out of later paths, and animated 70 ms apart; for example, a 4-letter word animates
        // at 0, 70, 140 and 210 ms.
        for (int i = 0; i < wordAnswers[wordIndex].length(); i++) {
            cellViews[pathIndices[i + 1]].setBackgroundResource(tileDrawables[tileImageIndex]);
            cellViews[pathIndices[i + 1]].setEnabled(false);
            animateTileIn(cellViews[pathIndices[i + 1]], i * 70);
        }

        final Animation pulseIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blk);

        answerViews[wordIndex].setText(wordAnswers[wordIndex]);
        answerViews[wordIndex].startAnimation(pulseIn);
        answerViews[wordIndex].setTextColor(0xFFFFB121);
        // The label shows the word struck through in the found colour; setting revealed keeps the
        // hint button from spending a point on it.
        answerViews[wordIndex].setPaintFlags(answerViews[wordIndex].getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        revealed[wordIndex] = true;

        // Burst animation on the answer
        new BurstAnimator(this, 40, R.drawable.star_pink, 700L).setSpeedRange(0.05f, 0.17f).emit(answerViews[wordIndex], 40);

        // Advances to the next colour, so the first found word uses c1, the second c2, and so on.
        tileImageIndex++;
        selectedTileDrawable = tileDrawables[tileImageIndex];

        // solvedCount reaching 12 ends the level.
        if (solvedCount == wordCount - 1) {
            onAllWordsFound();
        }
    }

    private void onAllWordsFound() {
        // Clearing playing stops resetSelection, and clearing inputEnabled stops new paths.
        playing = false;
        selecting = false;
        inputEnabled = false;
        soundPool.play(levelUpSoundId, 1, 1, 0, 0, 1);
        wordView.setText("");
        onLevelSolved();
    }

    // ---------------------------------------------------------------
    // Coordinate helpers
    private int getAbsoluteLeft(View view) {
        // Adds each ancestor's left offset until the parent is the root view, giving the view's x
        // within the root; handleTouch compares it with getRawX values.
        return (view.getParent() == view.getRootView())
                ? view.getLeft()
                : view.getLeft() + getAbsoluteLeft((View) view.getParent());
    }

    /**
     * Same recursion for the top offset, compared with getRawY.
     */
    private int getAbsoluteTop(View view) {
        return (view.getParent() == view.getRootView())
                ? view.getTop()
                : view.getTop() + getAbsoluteTop((View) view.getParent());
    }

    private void loadInterstitialAd() {
        // onAdLoaded shows the ad as soon as it has loaded.
        interstitialAd = new InterstitialAd(this, getString(R.string.interfb));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(this).build());
    }

    private void generateBoard() {
        fillGrid();
    }

    private void openLevelList() {
        // Reached from the hint button when no help points remain.
        startActivity(new Intent(getApplicationContext(), LevelSelectActivity2.class));
        overridePendingTransition(R.anim.ops, 0);
    }

    // ---------------------------------------------------------------
    // Touch handling

    public boolean handleTouch(MotionEvent event, final TextView tile, int tileIndex) {
        // Called for every cell on every board touch event; the bounds test below decides whether
        // this cell is under the finger. It returns true in every case.
        int motionAction = event.getActionMasked();

        // The hit box is the tile moved up and left by a tenth of its size and shortened by a
        // tenth, using integer division. Example: a 100×100 tile at absolute (300, 500) accepts x
        // in (290, 380) and y in (490, 580).
        int widthRatio = tile.getWidth() / 10;
        int heightRatio = tile.getHeight() / 10;
        float usableWidth = tile.getWidth() - widthRatio;
        float usableHeight = tile.getHeight() - heightRatio;
        int leftBound = getAbsoluteLeft(tile) - heightRatio;
        int topBound = getAbsoluteTop(tile) - widthRatio;

        switch (motionAction) {
            case MotionEvent.ACTION_DOWN: {
                int touchX = (int) event.getRawX();
                int touchY = (int) event.getRawY();

                if (touchX > leftBound && touchX < leftBound + usableWidth && touchY > topBound && touchY < topBound + usableHeight && tile.isEnabled() && inputEnabled) {
                    // Reset path
                    for (int i = 0; i < pathIndices.length; i++) {
                        pathIndices[i] = 0;
                    }

                    wordView.setText("");
                    soundPool.play(tabSoundId, 1, 1, 0, 0, 1);
                    wordView.setText(tile.getText().toString());

                    selecting = true;
                    verticalDirection = false;
                    horizontalDirection = false;
                    directionChosen = false;
                    diagonalRightDirection = false;
                    diagonalLeftDirection = false;

                    // The touched cell becomes path slot 1, and slot 0 stays 0.
                    pathLength = 1;
                    startTileIndex = tileIndex;
                    pathIndices[1] = tileIndex;
                    cellViews[tileIndex].setBackgroundResource(selectedTileDrawable);

                    final TextView selectedTile = cellViews[startTileIndex];
                    scaleView(selectedTile);

                    touching = true;
                }
                break;
            }

            case MotionEvent.ACTION_UP:
                // Because the listener calls this for every cell, only the first call still finds
                // selecting true.
                if (selecting) {
                    checkTypedWord();
                }

                break;

            case MotionEvent.ACTION_MOVE: {
                int touchX = (int) event.getRawX();
                int touchY = (int) event.getRawY();

                // Starts a path on the first usable cell the finger enters when the gesture began
                // somewhere else, so touching is still false.
                if (touchX > leftBound && touchX < leftBound + usableWidth && touchY > topBound && touchY < topBound + usableHeight && tile.isEnabled() && inputEnabled && !touching) {
                    wordView.setText("");
                    soundPool.play(tabSoundId, 1, 1, 0, 0, 1);
                    wordView.setText(tile.getText().toString());

                    selecting = true;
                    verticalDirection = false;
                    horizontalDirection = false;
                    directionChosen = false;
                    diagonalRightDirection = false;
                    diagonalLeftDirection = false;

                    pathLength = 1;
                    startTileIndex = tileIndex;
                    pathIndices[1] = tileIndex;
                    cellViews[tileIndex].setBackgroundResource(selectedTileDrawable);

                    final TextView selectedTile = cellViews[startTileIndex];
                    scaleView(selectedTile);

                    touching = true;
                }

                // Extends or shortens the path. The first test excludes the current end cell and
                // the cell before it, so lingering on either adds nothing.
                if (touchX > leftBound && touchX < leftBound + usableWidth && touchY > topBound && touchY < topBound + usableHeight && tile.isEnabled() && inputEnabled && touching) {
                    if (tileIndex != pathIndices[pathLength] && tileIndex != pathIndices[pathLength - 1]) {
                        // The first neighbouring step fixes the direction: ±1 horizontal, ±9
                        // vertical, ±10 right diagonal, ±8 left diagonal. Example: start at 23 and
                        // move to 32, which locks the path vertical; from there 41 extends it and
                        // 23 backtracks.
                        if (tileIndex == pathIndices[pathLength] + 1 || tileIndex == pathIndices[pathLength] - 1) {
                            if (directionChosen == false) {
                                horizontalDirection = true;
                                directionChosen = true;
                            }
                        }

                        if (tileIndex == pathIndices[pathLength] + verticalStep || tileIndex == pathIndices[pathLength] - verticalStep) {
                            if (directionChosen == false) {
                                verticalDirection = true;
                                directionChosen = true;
                            }
                        }

                        if (tileIndex == pathIndices[pathLength] + diagonalRightStep || tileIndex == pathIndices[pathLength] - diagonalRightStep) {
                            if (directionChosen == false) {
                                diagonalRightDirection = true;
                                directionChosen = true;
                            }
                        }

                        if (tileIndex == pathIndices[pathLength] + diagonalLeftStep || tileIndex == pathIndices[pathLength] - diagonalLeftStep) {
                            if (directionChosen == false) {
                                diagonalLeftDirection = true;
                                directionChosen = true;
                            }
                        }

                        // Each block appends the cell's letter only when its offset matches the
                        // locked direction, then records the cell as the new path end and
                        // highlights it.
                        if (tileIndex == pathIndices[pathLength] + diagonalLeftStep || tileIndex == pathIndices[pathLength] - diagonalLeftStep) {
                            if (diagonalLeftDirection == true) {
                                String letter = tile.getText().toString();
                                String currentWord = wordView.getText().toString();
                                wordView.setText(currentWord + letter);
                                soundPool.play(tabSoundId, 1, 1, 0, 0, 1);
                                pathLength++;
                                pathIndices[pathLength] = tileIndex;
                                cellViews[tileIndex].setBackgroundResource(selectedTileDrawable);
                                final TextView nextTile = cellViews[pathIndices[pathLength]];
                                scaleView(nextTile);
                            }
                        }

                        if (tileIndex == pathIndices[pathLength] + diagonalRightStep || tileIndex == pathIndices[pathLength] - diagonalRightStep) {
                            if (diagonalRightDirection == true) {
                                String letter = tile.getText().toString();
                                String currentWord = wordView.getText().toString();
                                wordView.setText(currentWord + letter);
                                soundPool.play(tabSoundId, 1, 1, 0, 0, 1);
                                pathLength++;
                                pathIndices[pathLength] = tileIndex;
                                cellViews[tileIndex].setBackgroundResource(selectedTileDrawable);
                                final TextView nextTile = cellViews[pathIndices[pathLength]];
                                scaleView(nextTile);
                            }
                        }

                        if (tileIndex == pathIndices[pathLength] + 1 || tileIndex == pathIndices[pathLength] - 1) {
                            if (horizontalDirection == true) {
                                String letter = tile.getText().toString();
                                String currentWord = wordView.getText().toString();
                                wordView.setText(currentWord + letter);
                                soundPool.play(tabSoundId, 1, 1, 0, 0, 1);
                                pathLength++;
                                pathIndices[pathLength] = tileIndex;
                                cellViews[tileIndex].setBackgroundResource(selectedTileDrawable);
                                final TextView nextTile = cellViews[pathIndices[pathLength]];
                                scaleView(nextTile);
                            }
                        }

                        if (tileIndex == pathIndices[pathLength] + verticalStep || tileIndex == pathIndices[pathLength] - verticalStep) {
                            if (verticalDirection == true) {
                                String letter = tile.getText().toString();
                                String currentWord = wordView.getText().toString();
                                wordView.setText(currentWord + letter);
                                soundPool.play(tabSoundId, 1, 1, 0, 0, 1);
                                pathLength++;
                                pathIndices[pathLength] = tileIndex;
                                cellViews[tileIndex].setBackgroundResource(selectedTileDrawable);
                                final TextView nextTile = cellViews[pathIndices[pathLength]];
                                scaleView(nextTile);
                            }
                        }

                        if (tileIndex == pathIndices[pathLength] + verticalStep || tileIndex == pathIndices[pathLength] - verticalStep) {
                            if (verticalDirection == true) {
                                String letter = tile.getText().toString();
                                String currentWord = wordView.getText().toString();
                                wordView.setText(currentWord + letter);
                                soundPool.play(tabSoundId, 1, 1, 0, 0, 1);
                                pathLength++;
                                pathIndices[pathLength] = tileIndex;
                                cellViews[tileIndex].setBackgroundResource(selectedTileDrawable);
                                final TextView nextTile = cellViews[pathIndices[pathLength]];
                                scaleView(nextTile);
                            }
                        }

                    } else if (tileIndex == pathIndices[pathLength - 1]) {
                        if (pathIndices[pathLength - 1] != 0) {
                            String currentWord = wordView.getText().toString();
                            String shortened;

                            if (currentWord.length() > 0) {
                                soundPool.play(tabSoundId, 1, 1, 0, 0, 1);
                                shortened = currentWord.substring(0, currentWord.length() - 1);
                                wordView.setText(shortened);
                                cellViews[pathIndices[pathLength]].setBackgroundResource(emptyTileDrawable);
                                pathIndices[pathLength] = 0;
                                pathLength--;
                                pathIndices[pathLength] = tileIndex;
                                // Back on the first tile, the next step may choose a new direction.
                                if (pathLength == 1) {
                                    directionChosen = horizontalDirection = verticalDirection = diagonalRightDirection = diagonalLeftDirection = false;
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, which follows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.grb1214);

        primaryLayout = findViewById(R.id.primliner);
        boardLayout = findViewById(R.id.liner);
        boardLayout.setVisibility(View.VISIBLE);

        String fileName = getString(R.string.file);
        int mode = Context.MODE_PRIVATE;
        prefs = getApplicationContext().getSharedPreferences(fileName, mode);

        typeface = Typeface.createFromAsset(getAssets(), getString(R.string.fonty));

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // Prevent sleep

        wordView = findViewById(R.id.tv_word);
        levelView = findViewById(R.id.tv_level);
        levelView.setVisibility(View.GONE);
        helpCountView = findViewById(R.id.tv_help);
        helpCountView.setVisibility(View.GONE);
        helpCountView.setTypeface(typeface);
        hintButton = findViewById(R.id.iv_hint);
        hintButton.setVisibility(View.GONE);
        levelView.setTypeface(typeface);
        wordView.setTypeface(typeface);

        // Running xp total; onLevelSolved adds to it and saves it.
        xp = prefs.getInt("xp", 0);

        // Preference key names come from string resources, and the same keys are used for every
        // read and write below.
        confirmPrefKey = getString(R.string.confirm_connect);
        volumePrefKey = getString(R.string.volume);
        tgoPrefKey = getString(R.string.tgo);
        checkLastPrefKey = getString(R.string.checklast);
        helpPrefKey = getString(R.string.help_str);
        levelPrefPrefix = getString(R.string.Level_);
        groupOpenKey = getString(R.string.Grbopen_);
        difficultyPrefKey = getString(R.string.difcult);
        levelPrefKey = getString(R.string.level);
        levelValuePrefKey = getString(R.string.level_val_str);


        String pkg = getPackageName();

        GameData gameData = new GameData();
        PackageNameSecondHalf secondHalf = new PackageNameSecondHalf();
        gameData.init();
        secondHalf.init();

        ActivityHelper.checkPackageIntegrity(this);

        // Answer labels tvt1..tvt12 fill slots 1..12 and start empty, with nothing revealed.
        for (int i = 1; i < wordCount; i++) {
            int resId = getResources().getIdentifier("tvt" + i, "id", getPackageName());
            answerViews[i] = findViewById(resId);
            answerViews[i].setTypeface(typeface);
            answerViews[i].setText("");
            revealed[i] = false;
        }

        // Up to 10 streams play at once; loading is asynchronous, and the ids are kept for later
        // play calls.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        tabSoundId = soundPool.load(this, R.raw.tab, 1);
        correctSoundId = soundPool.load(this, R.raw.correct, 1);
        levelUpSoundId = soundPool.load(this, R.raw.levelup, 1);
        buttonSoundId = soundPool.load(this, R.raw.button, 1);
        wrongSoundId = soundPool.load(this, R.raw.wrong, 1);
        typeSoundId = soundPool.load(this, R.raw.type, 1);
        successSoundId = soundPool.load(this, R.raw.success2, 1);
        achievementSoundId = soundPool.load(this, R.raw.achivee, 1);


        if (prefs.getInt(volumePrefKey, 0) == 1) {
            soundPool.release();
        }

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        clearPending();

        loadInterstitialAd();

        wordView.setText("");
        setupCells();

        // Must be loaded before the answers are read from it below.
        levelWords = getResources().getStringArray(R.array.g1214);

        // Drawable ids are looked up by the names c1..c12; getIdentifier returns 0 for a name that
        // does not exist.
        for (int i = 1; i < wordCount; i++) {
            tileDrawables[i] = getResources().getIdentifier("c" + i, "drawable", getPackageName());
        }

        emptyTileDrawable = R.drawable.tvn;
        // The first found word is coloured with c1.
        selectedTileDrawable = tileDrawables[tileImageIndex];
        pendingWord = "";

        // The launching intent must carry extras with the level number; getExtras() returns null
        // when it has none.
        levelNumber = getIntent().getExtras().getInt(levelPrefKey);
        helpCount = prefs.getInt(helpPrefKey, 0);
        helpCountView.setText(String.valueOf(helpCount));
        // Each level takes 13 array entries: level 100 starts at index 1 and level 101 at 14, so
        // numbers below 100 would give negative indices.
        firstLevelIndex = ((levelNumber - 100) * wordCount) + 1;

        // Nine levels per group: 18 gives group 2, and 19 gives group 3.
        if (levelNumber % 9 == 0) {
            groupNumber = levelNumber / 9;
        } else {
            groupNumber = (levelNumber / 9) + 1;
        }

        levelView.setText(levelWords[firstLevelIndex]);


        for (int i = 1; i < wordCount; i++) {
            // Answers are the twelve entries after the title, for example indices 15..26 for level
            // 101.
            wordAnswers[i] = levelWords[firstLevelIndex + i];

            // Appends one dash per letter as a length hint, so a 4-letter answer starts as "- - -
            // - ".
            for (int j = 0; j < wordAnswers[i].length(); j++) {
                String placeholder = answerViews[i].getText().toString();
                answerViews[i].setText(placeholder + "- ");
            }
        }

        // Must run after wordAnswers is filled, since placement reads the answers.
        generateBoard();


        ActivityHelper.updateHintText(prefs.getInt(difficultyPrefKey, 0), wordCount, answerViews,
                wordAnswers, revealed);

        // For a level already marked solved (status 2), every answer is shown at once in the found
        // colour; the board stays playable.
        if (prefs.getInt(levelPrefPrefix + String.valueOf(levelNumber), 0) == 2) {
            for (int i = 1; i < wordCount; i++) {
                answerViews[i].setText(wordAnswers[i]);
                revealed[i] = true;
                answerViews[i].setTextColor(0xFFFFB121);
            }
        }

        // After one second the header views animate in and the cells appear in index order 20 ms
        // apart, the last of the 81 starting 1620 ms after this runnable.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation heartAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tsr);
                Animation lvlAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.lvanim);
                hintButton.startAnimation(heartAnim);
                helpCountView.startAnimation(heartAnim);
                levelView.startAnimation(lvlAnim);

                hintButton.setVisibility(View.VISIBLE);
                levelView.setVisibility(View.VISIBLE);
                helpCountView.setVisibility(View.VISIBLE);

                for (int i = 1; i <= cellCount; i++) {
                    showTile(cellViews[i], i * 20);
                }
            }
        }, 1000L);

        // The board receives the touch rather than the cells, so one drag stays with this listener
        // as it crosses cells, and every event is offered to all 81 cells.
        boardLayout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                for (int i = 1; i <= cellCount; i++) {
                    handleTouch(event, cellViews[i], i);
                }
                return true;
            }
        });

        hintButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                soundPool.play(buttonSoundId, 1, 1, 0, 0, 1);

                // Each press reveals the first unrevealed answer in order 1..12 for one help
                // point, saved at once. With points left but every answer shown, nothing happens;
                // with no points, it opens the level list instead.
                if (helpCount >= 1) {
                    final Animation pulseIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blk);

                    for (int i = 1; i < wordCount; i++) {
                        if (!revealed[i]) {
                            revealed[i] = true;
                            answerViews[i].setText(wordAnswers[i]);
                            answerViews[i].startAnimation(pulseIn);
                            answerViews[i].setTextColor(0xFFFFB121);
                            soundPool.play(correctSoundId, 1, 1, 0, 0, 1);
                            helpCount--;
                            savePref(helpPrefKey, helpCount);
                            helpCountView.setText(String.valueOf(helpCount));
                            break;
                        }
                    }

                } else {
                    openLevelList();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Returns to LevelActivity with the group number under levelValuePrefKey, the same exit
        // fillGrid takes after 300 failed attempts.
        Intent closeActivity = new Intent(getApplicationContext(), LevelActivity.class);
        closeActivity.putExtra(levelValuePrefKey, groupNumber);
        startActivity(closeActivity);
        finish();
        overridePendingTransition(R.anim.ac1, R.anim.act2);
    }

    @Override
    protected void onResume() {
        // Re-reads help points whenever the activity returns to the foreground, so a balance saved
        // meanwhile is shown.
        helpCount = prefs.getInt(helpPrefKey, 0);
        helpCountView.setText(String.valueOf(helpCount));
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the loaded sound samples with the activity.
        soundPool.release();
    }

    /**
     * A failed load is ignored, and the game goes on without an interstitial.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    // ---------------------------------------------------------------
    // Animation helper
    public void explode(View v) {
        // Plays a bouncing scale from 0 to 1.5 around the parent's centre together with a fade
        // that starts after 1000 ms; the set's 3000 ms duration applies to both parts.
        AnimationSet animSet = new AnimationSet(true);
        ScaleAnimation grow = new ScaleAnimation(0, 1.5f, 0, 1.5f,
                Animation.RELATIVE_TO_PARENT, 0.5f,
                Animation.RELATIVE_TO_PARENT, 0.5f);
        grow.setInterpolator(new BounceInterpolator());
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        animSet.addAnimation(grow);
        animSet.addAnimation(fadeOut);
        fadeOut.setStartOffset(1000);
        animSet.setDuration(3000);
        // Keeps the faded, enlarged end state instead of snapping back.
        animSet.setFillAfter(true);
        v.startAnimation(animSet);
    }


    public void scaleView(View v) {
        float startScale = 1f;
        float endScale = 1.2f;

        // Grows the view to 120% around its own centre over 150 ms; fillAfter false lets it snap
        // back, giving a brief pop on each selected tile.
        Animation a = new ScaleAnimation(startScale, endScale, startScale, endScale,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        a.setFillAfter(false);
        a.setDuration(150);

        v.startAnimation(a);
    }
}
