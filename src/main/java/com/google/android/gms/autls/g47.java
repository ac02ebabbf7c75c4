/*
 * Runs one level of a word-search game on a 7×7 grid of letter tiles. onCreate loads the level's
 * title and eight answers from a string array, fillBoard lays the answers into the grid in four
 * directions with random retries and pads the rest with filler letters, and the tiles are then
 * revealed one by one. A single touch listener on the container forwards each event to onTileTouch
 * for all 49 tiles, which grows a straight path of adjacent tiles into the typed word; on release
 * submitAnswer checks that word against the answers. Found words recolor and lock their tiles and
 * strike through their answer slot, and once eight are found finishLevel saves xp and level
 * progress in SharedPreferences and shows the win dialog. A hint button spends stored coins to
 * reveal answers, and an interstitial ad is shown as soon as it loads.
 */
package com.google.android.gms.autls;

import android.app.Activity;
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

public class g47 extends Activity implements InterstitialAdListener {
    private ImageView hintButton;
    /**
     * Coin balance mirrored from prefs under coinsKey; it is read in onCreate and onResume, and
     * decremented and saved by each hint.
     */
    int coins;
    private TextView levelTitle;
    private LinearLayout touchLayout;
    private TextView answerView;
    private LinearLayout gridLayout;
    String difficultyKey;
    String[] words;
    int firstWordIndex;
    /**
     * Prefix for per-level status keys: finishLevel writes 2 under prefix + level for the solved
     * level, and 1 for the next level if that one still reads 0.
     */
    String progressKeyPrefix;
    int xp;
    int levelNumber;
    /**
     * Group of nine levels this level belongs to, computed in onCreate so that levels 1–9 give 1,
     * 10–18 give 2, and so on.
     */
    int pack;
    String groupOpenKey;
    String coinsKey;
    String soundMuteKey;
    String extraLevelKey;
    String packExtraKey;
    private TextView coinsView;
    /**
     * Answer slots tvt1..tvt8, indexed 1..wordCount-1 like answers; slot 0 stays null.
     */
    private TextView[] answerViews;
    InterstitialAdWrapper interstitial;
    SharedPreferences prefs;
    /**
     * One title plus eight answers; index 0 of answers, solved and answerViews is never used, so
     * the loops run from 1 to wordCount-1.
     */
    int wordCount = 9;
    private Typeface typeface;
    String[] answers = new String[wordCount];
    /**
     * Colors for found words, resolved from drawables c1..c8 into slots 1..8 and taken in turn
     * through colorIndex.
     */
    int[] tileDrawables = new int[10];
    SoundPool soundPool;
    /**
     * Background for tiles in the current selection; it is also the color the next found word
     * keeps.
     */
    int highlightBackground;
    int tileBackground;
    int startIndex = 0;
    /**
     * pathIndex is the slot in path holding the selection's last tile; cellCount is the 49 tiles
     * of the 7×7 grid.
     */
    int pressedIndex, cellCount = 49, pathIndex = 1;
    /**
     * Sized cellCount + 1 so that tiles are indexed 1..49 to match their view ids tv1..tv49; slot
     * 0 stays null.
     */
    private TextView[] cells = new TextView[cellCount + 1];
    int solvedCount = 0;
    /**
     * On the 7-column grid a step of rowStride moves one row down, slantStepRight one row down and
     * one column further, and slantStepLeft one row down and one column back; for example, from
     * tile 10, +7 gives 17, +8 gives 18 and +6 gives 16.
     */
    int rowStride = 7;
    int slantStepRight = 8, slantStepLeft = 6, columnCount = 7, noSelection = -1;
    /**
     * Direction state of the current selection: directionLocked is set by the first step, and one
     * of allowHorizontal, allowVertical, allowSlantRight or allowSlantLeft says which step size
     * may extend the path.
     */
    boolean allowHorizontal, allowVertical, directionLocked, allowSlantRight, allowSlantLeft, allowSpareB;
    /**
     * Words placed per direction on this board; each placeWord* method is tried only while its
     * count is at most 2, so a board holds at most three words in any one direction.
     */
    int countSlantRight = 0;
    int countVertical = 0;
    int countHorizontal = 0;
    int countSlantLeft = 0;
    /**
     * Which answers are shown as revealed, set by found words, by hints and by the already-solved
     * display; level completion counts solvedCount, not this array.
     */
    boolean[] solved = new boolean[wordCount];
    /**
     * canTouch gates all tile input and is cleared when the level is complete; touching is true
     * while a selection is being dragged.
     */
    boolean canTouch = true, touching;
    String tempText;
    Random random = new Random();
    Handler handler = new Handler();
    /**
     * True from the start of a selection until submitAnswer runs.
     */
    boolean canSubmit = false;
    /**
     * Cleared on completion so that resetSelection stops repainting tiles afterwards.
     */
    boolean levelActive = true;
    int[] spareIds = new int[10];
    /**
     * Counts failed board layouts; fillBoard gives up at 300.
     */
    int regenerateAttempts;
    int soundWrong;
    boolean locked = false;
    /**
     * Letters written into tiles left empty after all answers are placed, picked through
     * letterOrder.
     */
    String[] fillerLetters = {
            "ل", "ا", "س", "ب", "ش", "ص", "م", "ت", "ص", "ر",
            "ش", "ح", "خ", "ه", "ث", "ض", "ف", "ن", "ك", "د",
            "ق", "ذ", "ر", "ة", "و", "ء"
    };
    /**
     * Answer slots 1..8, shuffled so that the words are placed in a random order on each attempt.
     */
    int[] wordOrder = { 1, 2, 3, 4, 5, 6, 7, 8 };
    /**
     * Indexes 1..25 into fillerLetters, shuffled on each attempt so that the filler sequence
     * varies.
     */
    int[] letterOrder = { 1,  2,  3,  4,  5,  6,  7,  8,  9,  10, 11, 12, 13,
             14,15,  16, 17, 18, 19, 20, 21, 22, 23, 24, 25 };
    int[] spareIds2 = new int[10];
    /**
     * Which tileDrawables entry the next found word gets; it starts at 1 and advances after each
     * found word.
     */
    int colorIndex = 1;
    int soundTab;
    int soundButton;
    int soundCorrect;
    int soundLevelUp;
    int soundType;
    int soundSuccess;
    int soundAchievement;

    /**
     * Tiles of the current selection in order, held at path[1..pathIndex]; path[0] is never
     * written and stays 0.
     */
    int[] path = new int[cellCount];
    private InterstitialAd interstitialAd;

    public g47() {
        answerViews = new TextView[wordCount];
    }

    /**
     * Blinks the answer field and adds 10 xp right away, then after one second plays the success
     * sound, saves progress and opens the win dialog. The next level is set to 1 only if it still
     * reads 0, so a later level that is already solved keeps its 2.
     */
    private void finishLevel() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.blk);
        this.answerView.setText(getString(R.string.getit));
        this.answerView.startAnimation(anim);
        // xp += 10 updates the field before the value is saved, so an xp of 40 is stored as 50.
        savePref("xp", xp+=10);
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                soundPool.play(soundSuccess, 1, 1, 0, 0, 1);
                savePref(progressKeyPrefix + String.valueOf(levelNumber), 2);
                int otherLevelStatus = prefs.getInt(progressKeyPrefix +  String.valueOf(levelNumber + 1), 0);
                if(otherLevelStatus == 0) {
                    savePref(progressKeyPrefix + String.valueOf(levelNumber + 1), 1);
                }

                // Every ninth level closes its group of nine and opens the next one; for example,
                // level 36 is in pack 4 and sets groupOpenKey + 5 to 1.
                if(levelNumber%9==0) {
                    savePref(groupOpenKey + String.valueOf(pack+1), 1);
                    ActivityHelper.showWinDialog(g47.this, getString(R.string.open_level),
                                  levelNumber, pack, typeface, interstitial);
                } else {
                    ActivityHelper.showWinDialog(g47.this, getString(R.string.solved),
                                  levelNumber, pack, typeface, interstitial);
                }

            }
        }, 1000L);

    }
    /**
     * Plays the tvanim animation on a tile after delay ms; markWordSolved staggers these calls 70
     * ms apart so that a found word ripples from its first tile.
     */
    private void animateTile(final View cell, int delay) {
        final Animation anim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.tvanim);

        this.handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                cell.startAnimation(anim);
            }
        }, delay);
    }

    /**
     * Writes one int with apply(), which returns before the write reaches disk; any exception is
     * printed and dropped, so callers never learn of a failed save.
     */
    private void savePref(String key, int value) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes a tile visible together with its entry animation after delay ms; tiles start INVISIBLE
     * from bindCells.
     */
    private void showTile(final View cell, int delay) {
        final Animation anim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.tvani);
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cell.startAnimation(anim);
                cell.setVisibility(View.VISIBLE);
            }
        }, delay);
    }


    /**
     * Scans start tiles upward from a random tile 1..4 and, at each one, tries down-left,
     * down-right, across and then down, skipping any direction that already holds three words. It
     * returns true as soon as one placement is written; if no start fits it returns the passed-in
     * flag, which fillBoard gives as false. Starts stop below cellCount, so tile 49 is never a
     * start.
     */
    private boolean canPlaceWord(String word, boolean placed) {
        int startIndex = random.nextInt(4) + 1;
        for (int i = startIndex; i < cellCount; i++) {
            if (countSlantLeft <= 2) {
                if (placeWordSlantLeft(word, i)) {
                    placed = true;
                    break;
                }
            }
            if (countSlantRight <= 2) {
                if (placeWordSlantRight(word, i)) {
                    placed = true;
                    break;
                }
            }

            if (countHorizontal <= 2) {
                if (placeWordAcross(word, i)) {
                    placed = true;
                    break;
                }
            }
            if (countVertical <= 2) {
                if (placeWordDown(word, i)) {
                    placed = true;
                    break;
                }
            }

        }
        return placed;
    }

    /**
     * Ends the drag and compares the built word exactly with answers 1..8, so a word stored
     * reversed on the board matches only when dragged from its far end. A match marks the first
     * matching slot; no match clears the selection.
     */
    private void submitAnswer() {
        touching = false;
        canSubmit = false;
        String input = this.answerView.getText().toString();
        for (int i = 1; i < wordCount; i++) {
            if(input.equals(answers[i])) {
                markWordSolved(answers[i], i);
                return;
            }
        }
        resetSelection();
    }
    /**
     * Lays the word in steps of slantStepLeft. A tile counts only if it is empty and, for any
     * letter but the last, not in the first column (tile % 7 == 1), so the word may end on the
     * left edge but never wraps to the far end of a row. Example: a 3-letter word from tile 3
     * takes 3, 9 and 15, and 15 is in the first column but holds the last letter, so it fits; from
     * tile 2 the second letter would land on 8, so it is rejected.
     */
    private boolean placeWordSlantLeft(String word, int startIndex) {
        int counter = 0;
        int wordLength = word.length();
        for (int offset = 0; offset < wordLength; offset++) {
            int cellIndex = offset * slantStepLeft + startIndex;

            if (cellIndex >= cellCount) {
                break;
            }
            if (this.cells[cellIndex].getText().toString().equals("")) {
                // Shifting down by one makes the % columnCount == 0 test catch first-column tiles
                // (1, 8, 15, ...) instead of last-column ones.
                cellIndex--;
                boolean onEdgeColumn = cellIndex % columnCount == 0;
                if (!onEdgeColumn || (offset == wordLength - 1 && cellIndex % columnCount == 0)) {
                    counter++;
                }
            } else {
                break;
            }
        }
        if (counter == wordLength) {
            // Variant 0 of three writes the word in index order; the other two write it reversed,
            // so two thirds of down-left words are stored backwards.
            int variant = random.nextInt(3);
            countSlantLeft++;
            int countdown = wordLength;
            for (int i = 0; i < wordLength; i++) {
                countdown--;
                int cellIndex = i * slantStepLeft + startIndex;
                if (variant == 0) {
                    cells[cellIndex].setText(Character.toString(word.charAt(i)));
                } else {
                    cells[cellIndex].setText(Character.toString(word.charAt(countdown)));
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the same rule as the down-left check but tests the last column (tile % 7 == 0). A
     * 3-letter word from tile 5 takes 5, 13 and 21 and fits; from tile 6 its second letter would
     * land on 14, so it is rejected.
     */
    private boolean placeWordSlantRight(String word, int startIndex) {
        int counter = 0;
        int wordLength = word.length();
        for (int offset = 0; offset < wordLength; offset++) {
            int cellIndex = offset * slantStepRight + startIndex;
            if (cellIndex >= cellCount) {
                break;
            }
            if (this.cells[cellIndex].getText().toString().equals("")) {
                boolean onEdgeColumn = cellIndex % columnCount == 0;
                if (!onEdgeColumn || (offset == wordLength - 1 && cellIndex % columnCount == 0)) {
                    counter++;
                }
            } else {
                break;
            }
        }
        if (counter == wordLength) {
            countSlantRight++;
            // Half of down-right words are stored reversed.
            int variant = random.nextInt(2);
            int countdown = wordLength;
            for (int i = 0; i < wordLength; i++) {
                int cellIndex = i * slantStepRight + startIndex;
                countdown--;
                if (variant == 0) {
                    cells[cellIndex].setText(Character.toString(word.charAt(i)));
                } else {
                    cells[cellIndex].setText(Character.toString(word.charAt(countdown)));
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Lays the word forward in consecutive tiles. This loop does not stop at a filled tile; it
     * just does not count it, so any filled or out-of-range tile leaves counter short and the word
     * is rejected. A last-column tile counts only for the final letter: a 3-letter word from tile
     * 5 takes 5, 6 and 7, while from tile 6 it would run 7 → 8 and is rejected.
     */
    private boolean placeWordAcross(String word, int startIndex) {
        int counter = 0;
        int wordLength = word.length();
        for (int offset = 0; offset < wordLength; offset++) {
            int cellIndex = offset + startIndex;
            if (cellIndex < cellCount) {
                if (this.cells[cellIndex].getText().toString().equals("")) {
                    boolean onEdgeColumn = cellIndex % columnCount == 0;
                    if (!onEdgeColumn || (offset == wordLength - 1 && cellIndex % columnCount == 0)) {
                        counter++;
                    }
                }
            }
        }
        if (counter == wordLength) {
            countHorizontal++;
            for (int i = 0; i < wordLength; i++) {
                int cellIndex = i + startIndex;
                cells[cellIndex].setText(Character.toString(word.charAt(i)));
            }
            return true;
        }
        return false;
    }

    /**
     * Lays the word straight down in steps of rowStride; columns cannot wrap, so only the bottom
     * edge and filled tiles are checked. For example, a 4-letter word from tile 30 needs 30, 37,
     * 44 and 51, and 51 is past cellCount, so it is rejected.
     */
    private boolean placeWordDown(String word, int startIndex) {
        int counter = 0;
        int wordLength = word.length();
        for (int offset = 0; offset < wordLength; offset++) {
            int cellIndex = offset * rowStride + startIndex;
            if (cellIndex < cellCount) {
                if (this.cells[cellIndex].getText().toString().equals("")) {
                    counter++;
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        if (counter == wordLength) {
            countVertical++;
            // Only variant 0 of five writes the word forward, so four in five vertical words are
            // stored reversed.
            int variant = random.nextInt(5);
            int countdown = wordLength;
            for (int i = 0; i < wordLength; i++) {
                countdown--;
                int cellIndex = i * rowStride + startIndex;
                if (variant == 0) {
                    cells[cellIndex].setText(Character.toString(word.charAt(i)));
                } else {
                    cells[cellIndex].setText(Character.toString(word.charAt(countdown)));
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the direction flags and the path, then repaints every still-enabled tile plain, so
     * disabled tiles from found words keep their color; once the level is over it does nothing.
     */
    private void resetSelection() {
        if (!this.levelActive) {
            return;
        } else {
            allowVertical = false;
            allowHorizontal = false;
            directionLocked = false;
            allowSlantRight = false;
            allowSlantLeft = false;
            for (int i = 0; i < path.length; i++) {
                path[i] = 0;
            }
            for (int i = 1; i <= cellCount; i++) {
                if (cells[i].isEnabled()) {
                    cells[i].setBackgroundResource(tileBackground);
                }
            }
        }
    }

    /**
     * Gives the tiles in path[1..length] the current color, disables them and animates them 70 ms
     * apart, then shows the answer struck through in its slot with a star burst. This relies on
     * the path holding one tile per letter. Placement uses only empty tiles, so words never share
     * tiles, and disabling these never blocks another answer.
     */
    private void markWordSolved(String word, int wordIndex) {
        soundPool.play(soundCorrect, 1, 1, 0, 0, 1);
        solvedCount++;

        int wordLength = answers[wordIndex].length();

        for (int t = 0; t < wordLength; t++) {
            // The offset is t + 1 because the path starts at index 1.
            cells[path[t + 1]].setBackgroundResource(tileDrawables[colorIndex]);
            cells[path[t + 1]].setEnabled(false);
            animateTile(cells[path[t + 1]], t * 70);
        }

        Animation anim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.blk);
        answerViews[wordIndex].setText(answers[wordIndex]);
        answerViews[wordIndex].startAnimation(anim);
        answerViews[wordIndex].setTextColor(0xFFFFB121);
        answerViews[wordIndex].setPaintFlags(answerViews[wordIndex].getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        solved[wordIndex] = true;

        BurstAnimator particle = new BurstAnimator(g47.this, 500, R.drawable.star_pink, 500L);

        particle.setSpeedRange(.05f, .2f).emit(answerViews[wordIndex], 30);

        // Advancing colorIndex gives the next found word, and the live selection, a new color.
        colorIndex++;
        highlightBackground = tileDrawables[colorIndex];

        // Only words found on the board count toward the eight; hint reveals and the
        // already-solved display set solved[] but never solvedCount.
        if (solvedCount == wordCount - 1) {

            onAllWordsSolved();
        }
    }

    /**
     * Locks input first so that no later touch can start or submit a selection, then clears the
     * answer field before finishLevel writes its message.
     */
    private void onAllWordsSolved() {
        canTouch = false;
        canSubmit = false;
        levelActive = false;
        soundPool.play(soundLevelUp, 1, 1, 0, 0, 1);

        answerView.setText("");
        finishLevel();
    }

    /**
     * Adds getLeft() up the parent chain until the parent is the root view, giving the view's x
     * offset within the root; getAbsoluteTop does the same for y. Each parent must be a View for
     * the cast.
     */
    private int getAbsoluteLeft(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getAbsoluteLeft((View) myView.getParent());
    }

    private int getAbsoluteTop(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getAbsoluteTop((View) myView.getParent());
    }

    /**
     * Requests an interstitial with this activity as its listener; onAdLoaded shows it the moment
     * it arrives.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.interfb));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(this).build());
    }

    private void generateBoard() {
        fillBoard();
    }

    /**
     * Starts LevelSelectActivity2 on top without finishing this activity.
     */
    private void openLevelSelect() {
        startActivity(new Intent(getApplicationContext(), LevelSelectActivity2.class));
        overridePendingTransition(R.anim.ops, 0);
    }

    private void prepareNothing() {
    }

    /**
     * Fisher–Yates shuffle in place: each slot, from the end backwards, swaps with a random slot
     * at or before it, so every order is equally likely. For length 8, i = 7 swaps with any of
     * 0..7, then i = 6 with any of 0..6, and so on.
     */
    private void shuffle(int array[]) {
        Random rng = new Random();
        for (int i = array.length - 1; i > 0; i--) {
            int j = rng.nextInt(i + 1);
            int temp = array[j];
            array[j] = array[i];
            array[i] = temp;
        }
    }


    /**
     * Looks up tiles tv1..tv49 by resource name and resets each one to plain, hidden and empty;
     * fillBoard relies on the empty text to find free tiles, so this must run before
     * generateBoard.
     */
    private void bindCells() {
        String pkgName = getPackageName();
        for (int cell = 1; cell <= cellCount; cell++) {
            int id = getResources().getIdentifier("tv" + cell, "id", pkgName);
            cells[cell] = findViewById(id);
            cells[cell].setBackgroundResource(R.drawable.tvn);
            cells[cell].setVisibility(View.INVISIBLE);
            cells[cell].setTypeface(this.typeface);
            cells[cell].setText("");
        }
    }

    /**
     * Places all eight answers in shuffled order, then fills each remaining empty tile with the
     * next filler letter. If any answer could not be placed, it clears every tile's text, resets
     * the direction counts and calls itself again, up to 300 attempts; after that it shows an
     * error and starts LevelActivity for the same pack, finishing this one.
     */
    private void fillBoard() {
        shuffle(wordOrder);
        shuffle(letterOrder);
        int startIndex = 1;

        boolean placed = false;
        int answerCount = this.wordCount - 1;
        int placedCount = 0;
        for (int i = 0; i < answerCount; i++) {
            String word = answers[wordOrder[i]];
            // Each word is tried independently; a word that fails does not stop the rest, it only
            // leaves placedCount short.
            placed = canPlaceWord(word, false);

            if (placed) {
                placedCount++;
            }
        }
        if (placedCount == answerCount) {
            int letterNum = 0;
            for (int i = startIndex; i <= cellCount; i++) {
                if (cells[i].getText().toString().equals("")) {
                    letterNum++;
                    // letterNum counts 1..23 and then wraps to 0, so empty tiles take letterOrder
                    // positions 1, 2, ..., 23, 0, 1, ... in turn; for example, the 24th empty tile
                    // uses letterOrder[0].
                    if (letterNum == 24) {
                        letterNum = 0;
                    }
                    cells[i].setText(fillerLetters[letterOrder[letterNum]]);
                }
            }
        } else {
            // not every word was placed: clear the board and try again
            countSlantRight = 0;
            countVertical = 0;
            countHorizontal = 0;
            countSlantLeft = 0;
            regenerateAttempts++;
            for (int i = startIndex; i <= cellCount; i++) {
                cells[i].setText("");

            }
            // Each retry is a nested call, so the 300 limit also bounds the recursion depth.
            if (regenerateAttempts < 300) {
                fillBoard();
            } else {
                Toast.makeText(this, getString(R.string.errorop), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(getApplicationContext(), LevelActivity.class);
                intent.putExtra(packExtraKey, pack);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.ac1, R.anim.act2);
            }
        }
    }





    /**
     * Handles one touch event for one tile; the container calls it for every tile with the same
     * event, and a call acts only if the raw touch point lies in this tile's hit box. Down starts
     * a selection, move either starts one, extends it by an adjacent tile in the locked direction
     * or steps back one tile, and up submits.
     */
    public boolean onTileTouch(MotionEvent event, TextView cell, int cellIndex) {
        int motion = event.getActionMasked();

        // The hit box starts one tenth of the tile's size before its left and top edges and spans
        // nine tenths of its size; for a 100×100 tile at x = 300 it covers x strictly between 290
        // and 380.
        int widthMargin = cell.getWidth() / 10;
        int heightMargin = cell.getHeight() / 10;
        float width = cell.getWidth() - widthMargin;
        float height = cell.getHeight() - heightMargin;

        int cellLeft = (this.getAbsoluteLeft(cell) - heightMargin);
        int cellTop = (this.getAbsoluteTop(cell) - widthMargin);


        switch (motion) {
            case MotionEvent.ACTION_DOWN:

                int eventX = (int) event.getRawX();
                int eventY = (int) event.getRawY();
                if (eventX > cellLeft && eventX < (cellLeft + width)) {
                    if (eventY > cellTop && eventY < (cellTop + height)) {
                        if (cell.isEnabled()) {
                            if (this.canTouch) {
                                // A new press discards any earlier path and starts a fresh one at
                                // path[1], with this tile's letter as the word.
                                for (int t = 0; t < this.path.length; t++) {
                                    this.path[t] = 0;
                                }
                                this.answerView.setText("");
                                this.soundPool.play(soundTab, 1, 1, 0, 0, 1);
                                this.answerView.setText(cell.getText().toString());
                                canSubmit = true;
                                allowVertical = false;
                                allowHorizontal = false;
                                directionLocked = false;
                                allowSlantRight = false;
                                allowSlantLeft = false;
                                pathIndex = 1;
                                pressedIndex = cellIndex;
                                path[1] = cellIndex;
                                cells[cellIndex].setBackgroundResource(highlightBackground);
                                scaleView(cells[pressedIndex]);
                                this.touching = true;
                                return true;
                            }
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:

                eventX = (int) event.getRawX();
                eventY = (int) event.getRawY();
                if (eventX > cellLeft && eventX < (cellLeft + width)) {
                    if (eventY > cellTop && eventY < (cellTop + height)) {
                        if (cell.isEnabled()) {
                            if (this.canTouch) {
                                // Sliding onto a tile with no selection in progress starts one
                                // just as ACTION_DOWN does, for example when the press began
                                // outside every tile.
                                if (!this.touching) {
                                    this.answerView.setText("");
                                    this.soundPool.play(soundTab,1,1,0,0,1);
                                    this.answerView.setText(cell.getText().toString());
                                    canSubmit = true;
                                    allowVertical = false;
                                    allowHorizontal = false;
                                    directionLocked = false;
                                    allowSlantRight = false;
                                    allowSlantLeft = false;
                                    pathIndex = 1;
                                    pressedIndex = cellIndex;
                                    path[1] = cellIndex;
                                    cells[cellIndex].setBackgroundResource(highlightBackground);
                                    scaleView(cells[pressedIndex]);
                                    touching = true;
                                }
                            }
                        }
                    }
                }
                if (eventX > cellLeft && eventX < (cellLeft + width)) {
                    if (eventY > cellTop && eventY < (cellTop + height)) {
                        if (cell.isEnabled()) {
                            if (this.canTouch) {
                                if (this.touching) {
                                    int lastCell = this.path[pathIndex];
                                    // Only a tile that is neither the path's end nor the tile
                                    // before it can extend the path; those two cases fall to the
                                    // step-back branch below.
                                    if (cellIndex != lastCell && cellIndex != this.path[pathIndex - 1]) {
                                        // The first step fixes the direction; directionLocked marks
                                        // it as chosen until the next selection.
                                        if (cellIndex == lastCell + 1 || cellIndex == lastCell - 1) {
                                            if (!directionLocked) {
                                                allowHorizontal = true;
                                                directionLocked = true;
                                            }
                                        }
                                        if (cellIndex == lastCell + rowStride || cellIndex == lastCell - rowStride) {
                                            if (!directionLocked) {
                                                allowVertical = true;
                                                directionLocked = true;
                                            }
                                        }
                                        if (cellIndex == lastCell + slantStepRight || cellIndex == lastCell - slantStepRight) {
                                            if (!directionLocked) {
                                                allowSlantRight = true;
                                                directionLocked = true;
                                            }
                                        }
                                        if (cellIndex == lastCell + slantStepLeft || cellIndex == lastCell - slantStepLeft) {
                                            if (!directionLocked) {
                                                allowSlantLeft = true;
                                                directionLocked = true;
                                            }
                                        }
                                        // Each append sets path[pathIndex] to cellIndex, so every
                                        // later test in this call compares against the new end and
                                        // fails; one event adds at most one tile.
                                        if (cellIndex == lastCell + slantStepLeft || cellIndex == lastCell - slantStepLeft) {
                                            if (allowSlantLeft) {
                                                this.answerView.setText(this.answerView.getText().toString() + cell.getText().toString());
                                                soundPool.play(soundTab,1,1,0,0,1);
                                                pathIndex++;
                                                path[pathIndex] = cellIndex;
                                                cells[cellIndex].setBackgroundResource(highlightBackground);
                                                scaleView(cells[path[pathIndex]]);
                                            }
                                        }
                                        if (cellIndex == path[pathIndex] + slantStepRight || cellIndex == path[pathIndex] - slantStepRight) {
                                            if (allowSlantRight) {
                                                this.answerView.setText(this.answerView.getText().toString() + cell.getText().toString());
                                                soundPool.play(soundTab,1,1,0,0,1);
                                                pathIndex++;
                                                path[pathIndex] = cellIndex;
                                                cells[cellIndex].setBackgroundResource(highlightBackground);
                                                scaleView(cells[path[pathIndex]]);
                                            }
                                        }
                                        // A cell is appended only when it is one step from the
                                        // end in the chosen direction.
                                        if (cellIndex == path[pathIndex] + 1 || cellIndex == path[pathIndex] - 1) {
                                            if (allowHorizontal) {
                                                this.answerView.setText(this.answerView.getText().toString() + cell.getText().toString());
                                                soundPool.play(soundTab,1,1,0,0,1);
                                                pathIndex++;
                                                path[pathIndex] = cellIndex;
                                                cells[cellIndex].setBackgroundResource(highlightBackground);
                                                scaleView(cells[path[pathIndex]]);
                                            }
                                        }
                                        if (cellIndex == path[pathIndex] + rowStride || cellIndex == path[pathIndex] - rowStride) {
                                            if (allowVertical) {
                                                this.answerView.setText(this.answerView.getText().toString() + cell.getText().toString());
                                                soundPool.play(soundTab,1,1,0,0,1);
                                                pathIndex++;
                                                path[pathIndex] = cellIndex;
                                                cells[cellIndex].setBackgroundResource(highlightBackground);
                                                scaleView(cells[path[pathIndex]]);
                                            }
                                        }
                                        if (cellIndex == path[pathIndex] + rowStride || cellIndex == path[pathIndex] - rowStride) {
                                            if (allowVertical) {
                                                this.answerView.setText(this.answerView.getText().toString() + cell.getText().toString());
                                                soundPool.play(soundTab,1,1,0,0,1);
                                                pathIndex++;
                                                path[pathIndex] = cellIndex;
                                                cells[cellIndex].setBackgroundResource(highlightBackground);
                                                scaleView(cells[path[pathIndex]]);
                                            }
                                        }
                                    } else {
                                        // At pathIndex 1, path[pathIndex - 1] is path[0], which
                                        // stays 0, so a single-tile selection cannot step back.
                                        if (cellIndex == this.path[pathIndex - 1] && this.path[pathIndex - 1] != 0) {
                                            // Moving back onto the previous cell drops the last
                                            // letter and cell.
                                            String word = this.answerView.getText().toString();
                                            if (word.length() > 0) {
                                                soundPool.play(soundTab,1,1,0,0,1);
                                                // For example, with path 10, 11, 12, moving back
                                                // onto 11 repaints 12 and drops it and its letter,
                                                // leaving path 10, 11.
                                                this.answerView.setText(word.substring(0, word.length() - 1));
                                                cells[path[pathIndex]].setBackgroundResource(tileBackground);
                                                path[pathIndex] = 0;
                                                pathIndex--;
                                                path[pathIndex] = cellIndex;
                                                // Back at a single tile, the next step is free to
                                                // choose the direction again.
                                                if (pathIndex == 1) {
                                                    directionLocked = allowHorizontal = allowVertical = allowSlantRight = allowSlantLeft = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Every tile's call receives this ACTION_UP, but submitAnswer clears canSubmit, so
                // only the first of those calls submits.
                if (canSubmit) {
                    submitAnswer();
                    return true;
                }
                return true;
        }
        return true;
    }


    /**
     * Order matters here: tiles are bound and cleared before answers are loaded, the answers are
     * loaded before generateBoard places them, and tileDrawables is filled before
     * highlightBackground takes its first color.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                  WindowManager.LayoutParams.FLAG_FULLSCREEN);

        int resId;
        setContentView(R.layout.grb7h);
        prefs = getApplicationContext().getSharedPreferences(getString(R.string.file), MODE_PRIVATE);
        typeface = Typeface.createFromAsset(getAssets(), getString(R.string.fonty));
        touchLayout = findViewById(R.id.liner);
        gridLayout = findViewById(R.id.primliner);
        answerView = findViewById(R.id.tv_word);
        answerView.setTypeface(typeface);
        levelTitle = findViewById(R.id.tv_level);
        levelTitle.setTypeface(typeface);
        coinsView = findViewById(R.id.tv_help);
        coinsView.setTypeface(typeface);
        hintButton = findViewById(R.id.iv_hint);
        hintButton.setImageResource(R.drawable.hint);
        xp = prefs.getInt("xp", 0);
        difficultyKey = getString(R.string.difcult);
        progressKeyPrefix = getString(R.string.Level_);
        groupOpenKey = getString(R.string.Grbopen_);
        coinsKey = getString(R.string.help_str);
        soundMuteKey = getString(R.string.volume);
        extraLevelKey = getString(R.string.level);
        packExtraKey = getString(R.string.level_val_str);
        for (int item = 1; item < wordCount; item++) {
            resId = getResources().getIdentifier("tvt" + item, "id", getPackageName());
            answerViews[item] = findViewById(resId);

            answerViews[item].setTypeface(typeface);
            answerViews[item].setText("");
            solved[item] = false;
        }
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        soundTab = soundPool.load(this, R.raw.tab, 1);
        soundButton = soundPool.load(this, R.raw.button, 1);
        soundCorrect = soundPool.load(this, R.raw.correct, 1);
        soundLevelUp = soundPool.load(this, R.raw.levelup, 1);
        soundWrong = soundPool.load(this, R.raw.wrong, 1);
        soundType = soundPool.load(this, R.raw.type, 1);
        soundSuccess = soundPool.load(this,R.raw.success2,1);
        soundAchievement = soundPool.load(this,R.raw.achivee,1);

        int muted = prefs.getInt(soundMuteKey, 0);
        if (muted == 1) {
            soundPool.release();
        }

        AdView adView = this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        prepareNothing();
        loadInterstitialAd();
        answerView.setText("");
        bindCells();
        words = getResources().getStringArray(R.array.g47);
        for (int i = 1; i < wordCount; i++) {
            tileDrawables[i] = getResources().getIdentifier("c" + i, "drawable", getPackageName());
        }

        tileBackground = R.drawable.tvn;
        highlightBackground = tileDrawables[colorIndex];
        tempText = "";

        // The level number comes from the launching intent's extras under extraLevelKey, so the
        // intent must carry extras.
        levelNumber = getIntent().getExtras().getInt(extraLevelKey);
        coins = prefs.getInt(coinsKey, 0);
        coinsView.setText(String.valueOf(coins));

        // Each level uses nine consecutive entries of g47: one title followed by eight
        // answers. For example, level 28 gives firstWordIndex 1 (answers at 2–9) and level 29
        // gives 10 (answers at 11–18). Levels below 28 give a negative index.
        firstWordIndex = ((levelNumber - 28)*wordCount) + 1;
        // For example, level 28 gives 28 / 9 = 3 with remainder 1, so pack 4; level 27 gives pack
        // 3.
        pack = levelNumber%9 != 0? levelNumber/9 + 1 : levelNumber/9;
        levelTitle.setText(words[firstWordIndex]);
        for (int i = 1; i < this.wordCount; i++) {
            answers[i] = words[firstWordIndex+i];
            // Writes one '- ' placeholder per letter, so a 4-letter answer shows '- - - - ' until
            // it is revealed.
            for (int j = 0; j < answers[i].length(); j++) {
                String oldWord = this.answerViews[i].getText().toString();
                this.answerViews[i].setText(oldWord + "- ");
            }
        }
        ActivityHelper.updateHintText(prefs.getInt(difficultyKey, 0), this.wordCount, this.answerViews,
                answers, this.solved);
        generateBoard();

        // An already solved level shows all its answers at once.
        if (prefs.getInt(progressKeyPrefix +  String.valueOf(levelNumber),0) == 2) {
            for (int i = 1; i < wordCount; i++) {
                answerViews[i].setText(answers[i]);
                solved[i] = true;
                answerViews[i].setTextColor(0xFFFFB121);
            }
        }
        // Reveal the tiles one after another
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Tile i appears i × 20 ms after this runs, so the last of the 49 tiles shows
                // about 1.98 s after onCreate posted it.
                int i = 1;
                while (i <= cellCount) {
                    showTile(cells[i], (i * 20));
                    i++;
                }
            }
        }, 1000L);

        // Tiles have no listeners of their own; this listener forwards each event to every tile in
        // order 1..49 and returns true, so the whole gesture keeps coming here.
        touchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                for (int i = 1; i <= cellCount; i++) {
                    onTileTouch(event, cells[i], i);
                }
                return true;
            }
        });

        hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View click) {
                soundPool.play(soundButton, 1, 1, 0, 0, 1);
                // Without coins, the hint button opens LevelSelectActivity2 (the level select)
                // instead.
                if (g47.this.coins < 1) {
                    openLevelSelect();
                } else {
                    final Animation animation = AnimationUtils.loadAnimation(g47.this
                                                                                 .getApplicationContext(), R.anim.blk);

                    // Reveals the first answer not yet shown and spends one coin.
                    for (int index = 1; index < wordCount; index++) {
                        if (!solved[index]) {
                            solved[index] = true;
                            answerViews[index].setText(answers[index]);
                            answerViews[index].startAnimation(animation);
                            answerViews[index].setTextColor(0xFFFFB121);
                            soundPool.play(soundCorrect, 1, 1, 0, 0, 1);
                            // A coin is spent only when an unrevealed answer exists; once all are
                            // revealed, pressing the button costs nothing.
                            coins--;
                            savePref(coinsKey, coins);
                            coinsView.setText(String.valueOf(coins));
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Grows a view from nothing to 1.5× with a bounce around its parent's center while fading it
     * out from the 1 s mark; fill-after keeps it faded at the end.
     */
    public void explode(View v) {
        final Animation grow, fadeOut;
        final AnimationSet explodeAnimation;

        explodeAnimation = new AnimationSet(true);
        grow = new ScaleAnimation(0.0f, 1.5f, 0.0f, 1.5f, Animation.RELATIVE_TO_PARENT, 0.5f,
                                    Animation.RELATIVE_TO_PARENT, 0.5f);
        grow.setInterpolator(new BounceInterpolator());
        fadeOut = new AlphaAnimation(1.0f, 0.0f);
        explodeAnimation.addAnimation(grow);
        explodeAnimation.addAnimation(fadeOut);
        fadeOut.setStartOffset(1000);
        explodeAnimation.setDuration(3000);
        explodeAnimation.setFillAfter(true);

        v.startAnimation(explodeAnimation);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }

    @Override
    public void onBackPressed() {
        // Disable back button
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        soundPool.release();
    }

    /**
     * Briefly enlarges a tile by 20% around its center for 150 ms as touch feedback; without
     * fill-after it returns to normal size.
     */
    public void scaleView(View v) {
        Animation anim = new ScaleAnimation(
            1f, 1.2f, // Start and end values for the X axis scaling
            1f, 1.2f, // Start and end values for the Y axis scaling
            Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
            Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        anim.setFillAfter(false);
        anim.setDuration(150);
        v.startAnimation(anim);
    }
    /**
     * Reloads coins because the balance saved under coinsKey can change while this screen is in
     * the background.
     */
    @Override
    protected void onResume() {
        coins = prefs.getInt(coinsKey, 0);
        coinsView.setText(String.valueOf(coins));
        super.onResume();
    }
}
