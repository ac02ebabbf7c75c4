/*
 * Runs one level of an Arabic letter word-search game on a 6x6 grid of TextViews numbered 1 to 36.
 * onCreate reads the level's block of seven string entries, a label and then up to six words, and
 * stores each word without dashes as an answer. fillGrid then lays the answers along four step
 * offsets, retrying the whole layout up to 300 times, and fills the remaining cells with letters.
 * Every touch on the background layer is offered to handleTouchCell once per cell, which builds
 * selectionPath and the text in wordText; on release, checkSelection matches the text and
 * verifyWord matches the cells against answerPositions. Solving every word writes the level and
 * unlock values to SharedPreferences and shows the win dialog, while the hint button reveals words
 * in order as long as hints remain.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.Random;

import wordpics.breakgames.com.R;

/**
 * Keeps all game state in fields shared by the placement, touch and completion methods. The arrays
 * are used from index 1 upward, and index 0 is left unused except as the zero sentinel in
 * selectionPath.
 */
public class ol13 extends Activity {
	InterstitialAdWrapper interstitial;
	private Typeface font;
	SharedPreferences prefs;
	private ImageView menuButton;
	private ImageView hintImage;
	private TextView helpCountText;
	private LinearLayout mainLayer, backgroundLayer;
	LinearLayout adLayout, ribbonLayout, ribbonLayout1, ribbonLayout2, ribbonLayout3;
	private TextView levelText;
	private TextView wordText;
	/**
	 * Index i holds the view with id tv1 to tv36, looked up in onCreate; index 0 stays null, so
	 * grid loops start at 1.
	 */
	private TextView[] cells = new TextView[36 + 1];

	// Keys for Shared Preferences
	String confirmKey;
	String volumeKey;
	String tgoKey;
	String checklastKey;
	String helpKey;
	String levelKeyPrefix;
	String groupOpenKey;
	String difficultyKey;
	String levelKey;
	String levelExtraKey;

	// Layout and Game Board
	GridView gridView;
	int cellCount = 36; // 6x6 grid
	int solvedCount = 0;
	Handler handler = new Handler();

	// Backgrounds & Colors
	int blankBackground, selectedBackground;
	/**
	 * Drawable ids c1 to c6 sit at indices 1 to 6, set in onCreate; colorIndex picks the one used
	 * for the current drag and the next solved word.
	 */
	int[] wordColors;

	// Level Data
	int level;
	/**
	 * Nine levels form a group; onCreate sets this to level divided by 9, rounded up.
	 */
	int levelGroup;
	int hintCount;
	/**
	 * Index in levelWords of this level's label; the level's words follow it directly.
	 */
	int levelStart;
	String answerText;

	// Word Data
	int maxWords = 7;
	int wordTotal = 0;
	/**
	 * Each level takes seven consecutive entries of the g13 array, a label and then up to six
	 * words; an empty entry ends the word list early.
	 */
	String[] levelWords;
	/**
	 * Answers with dashes removed, at indices 1 to wordTotal; checkSelection compares the dragged
	 * text with these.
	 */
	String[] answers;
	String[] displayWords; // Words with spaces in place of dashes
	/**
	 * solved marks words found by dragging; revealed marks words whose text is shown, whether by a
	 * hint, a find, or a level already solved before.
	 */
	boolean[] solved;
	boolean[] revealed;
	/**
	 * answerPositions[w][i] is the cell holding letter i of answer w, kept in word order even when
	 * the word was written backwards; each row has 12 slots.
	 */
	int[][] answerPositions;
	private TextView[] wordViews;

	/**
	 * Cells left after all answer letters are counted; fillGrid prefills only when more than 6 are
	 * left.
	 */
	int freeCellCount;
	int prefillCount;
	boolean ready;
	int totalLetters = 0;
	int[] shuffledCells = new int[cellCount];
	int unusedCounter = 0;
	String[] arabicLetters = {"ل", "ا", "س", "ب", "ش", "ص", "م", "ت", "ص", "ر", "ش", "ح", "خ", "ه", "ث", "ض", "ف", "ن", "ك", "د", "ق", "ذ", "ر", "ة", "و", "ء"};
	/**
	 * fillGrid shuffles this in place, so its order carries over into later retries; its values 1
	 * to 25 index arabicLetters.
	 */
	int[] cellOrder = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25};
	/**
	 * Starts at 1 and is raised by markSolved after each solved word.
	 */
	int colorIndex = 1;

	// Temporary selection flags
	boolean dragging = false, resetEnabled = true, locked = false, inputEnabled = true, touching = false;
	/**
	 * At most one of verticalLink, horizontalLink, diagonalLink and slantLink is set at a time, and
	 * linkFound records that the choice is made.
	 */
	boolean verticalLink, horizontalLink, linkFound, diagonalLink, slantLink, extraFlag;

	// Word selection tracking
	int selectedCell;
	/**
	 * Cells of the current drag, in order, from index 1 to pathLength; index 0 stays 0, so a step
	 * back from the first cell finds no previous cell.
	 */
	int[] selectionPath = new int[cellCount];
	/**
	 * Points at the last selected cell and never drops below 1, because an undo needs a nonzero
	 * entry before it.
	 */
	int pathLength = 1; // Position in the path

	// Generation Geometry
	int rowSpacing = 6;      // Vertical spacing in the grid
	/**
	 * With cells numbered from 1, cell c lies in row (c-1)/6 and column index (c-1)%6. Adding 6
	 * moves one row down; adding 7 moves one row down and one column index up; adding 5 moves one
	 * row down and one column index down. Example: cell 8 is row 1, column 1, and its neighbours
	 * in those directions are 14, 15 and 13.
	 */
	int columnCount = 6;     // Columns in the grid
	int diagonalSpacing = 7; // Diagonal spacing
	int downSpacing = 5;     // Down-slant spacing

	// Word Placement
	int attempts = 0;
	/**
	 * Shared by the placement methods for start cells and write directions; shuffle creates its
	 * own Random.
	 */
	Random random = new Random();
	int[] wordCounts = new int[maxWords + 3];
	/**
	 * Counts the words placed along each direction in the current grid attempt. placeWord stops
	 * using a direction once its count reaches 3, and a failed attempt resets all four.
	 */
	int diagonalCount = 0;
	int verticalCount = 0;
	int horizontalCount = 0;
	int downCount = 0;

	//===================================================================
	// Utility methods
	//===================================================================

	/** Remove dashes from the word for validation */
	private String stripDashes(String input) {
		// Example: a-b-c gives abc; answers and the letter counts use this form.
		if (input.contains("-")) input = input.replace("-", "");
		return input;
	}

	/** Convert dashes to spaces for display */
	private String dashesToSpaces(String input) {
		if (input.contains("-")) {
			// The result goes into displayWords and is shown once the word is solved or revealed;
			// the log line fires only for words that contain dashes.
			input = input.replace("-", " ");
			Log.e("text", input);
		}
		return input;
	}

	private void onPrepare() {
	}

	//===================================================================
	// Grid Filling & Solving
	//===================================================================

	/** Shuffle the array (Fisher-Yates) */
	private void shuffle(int[] array) {
		// Each position i, from the last down to 1, swaps with a random index from 0 to i, so
		// every order is equally likely and array[0] takes part as well.
		Random rand = new Random();
		for (int i = array.length - 1; i > 0; i--) {
			int swapIdx = rand.nextInt(i + 1);
			int temp = array[swapIdx];
			array[swapIdx] = array[i];
			array[i] = temp;
		}
	}

	/** Fill the grid with answer words and random letters */
	private void fillGrid() {
		// More than 6 free cells (cellCount / 6) lets some filler go in before the words, which
		// then have to fit around it.
		if (freeCellCount > (cellCount / 6)) {
			prefillRandomCells();
		}
		// Randomize cell order and word order
		shuffle(cellOrder);

		// Words are tried in random order, numbered 1 to wordTotal to match the answers array.
		int[] wordOrder = new int[wordTotal];
		for (int j = 0; j < wordTotal; j++) {
			wordOrder[j] = j + 1;
		}
		shuffle(wordOrder);

		shuffle(cellOrder);
		// Place each word
		int placedCount = 0;
		// Each placeWord call writes a word completely or not at all, so placedCount counts whole
		// words.
		for (int i = 0; i < wordTotal; i++) {
			int wordIdx = wordOrder[i];
			if (placeWord(answers[wordIdx], wordIdx)) {
				placedCount++;
			}
		}

		// Only a complete layout gets its filler; a partial one is wiped and tried again.
		if (placedCount == wordTotal) {
			int letterIndex = 0;
			for (int i = 1; i <= cellCount; i++) {
				if (cells[i].getText().toString().equals("")) {
					// letterIndex runs 1 to 23 and then wraps to 0. Because cellOrder holds 1 to
					// 25, arabicLetters[0] is placed only by prefillRandomCells.
					letterIndex++;
					if (letterIndex == 24) {
						letterIndex = 0; // Wrap around
					}
					cells[i].setText(arabicLetters[cellOrder[letterIndex]]);
				}
			}
		} else {
			// Reset and try again
			diagonalCount = 0;
			verticalCount = 0;
			horizontalCount = 0;
			downCount = 0;
			attempts++;
			// Clears cells 1 to 35 before the retry, which prefills again with a smaller
			// prefillCount if more than 6 cells are free.
			for (int i = 1; i < cellCount; i++) {
				cells[i].setText("");
			}
			// Example: the 300th failed layout raises attempts to 300, so instead of recursing,
			// the player gets a toast and is sent back to the level list for levelGroup.
			if (attempts < (300)) {
				fillGrid();
			} else {
				// Give up and return to level selection

				Toast.makeText(this, getString(R.string.errorop), Toast.LENGTH_SHORT).show();

				Intent returnToLevelIntent = new Intent(getApplicationContext(), LevelActivity.class);
				returnToLevelIntent.putExtra(levelExtraKey, levelGroup);
				startActivity(returnToLevelIntent);
				finish();
				overridePendingTransition(R.anim.ac1, R.anim.act2);
			}
		}
	}

	//===================================================================
	// Completion & Animation
	//===================================================================

	/** Show the success message and save progress after a delay */

	private void onLevelSolved() {
		// Shows the success text at once, and defers the saves and the win dialog by one second.
		Animation blink = AnimationUtils.loadAnimation(this, R.anim.blk);
		wordText.setText(getString(R.string.getit));
		wordText.startAnimation(blink);

		handler.postDelayed(new Runnable() {
			public void run() {
				EventLogger.log(6);
				// Writes status 2 for this level, and 1 for the next level only if it still reads
				// 0, so a next level that is already at 2 keeps that value.
				saveInt(levelKeyPrefix + String.valueOf(level), 2);

				int nextLevelUnlocked = prefs.getInt(levelKeyPrefix + String.valueOf(level + 1), 0);
				if (nextLevelUnlocked == 0) {
					saveInt(levelKeyPrefix + String.valueOf(level + 1), 1);
				}
				// Every ninth level ends a group. Example: level 18 is in group 2, so group 3 gets
				// its open flag and the dialog shows the open_level text.
				if (level % 9 == 0) {
					saveInt(groupOpenKey + String.valueOf(levelGroup + 1), 1);
					ActivityHelper.showWinDialog(ol13.this, getString(R.string.open_level), level, levelGroup, font, interstitial);
				} else
					ActivityHelper.showWinDialog(ol13.this, getString(R.string.solved), level, levelGroup, font, interstitial);
			}
		}, 1000);
	}

	/**
	 * apply queues the write in the background; if edit or put throws, the exception is printed
	 * and the value is not saved.
	 */
	private void saveInt(String key, int value) {
		try {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt(key, value);
			editor.apply();
		} catch (Exception e) {e.printStackTrace();}
	}

	/** Animate a view with a delay */
	private void startDelayedAnimation(View view, int delay) {
		// markSolved uses this to ripple the tvanim animation across a found word's cells; the
		// animation is loaded once and started after delay ms on the handler.
		final Animation fadeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tvanim);
		final View targetView = view;

		handler.postDelayed(new Runnable() {
			public void run() {
				targetView.startAnimation(fadeAnimation);
			}
		}, delay);
	}

	/** Show a view with a delayed animation */

	private void showViewDelayed(View view, int delay) {
		// Cells start INVISIBLE in onCreate; this makes one visible after delay ms with the tvani
		// animation, and the staggered calls from onCreate reveal the cells one by one.
		final Animation fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tvani);
		final View targetView = view;

		handler.postDelayed(new Runnable() {
			public void run() {
				targetView.startAnimation(fadeInAnimation);
				targetView.setVisibility(View.VISIBLE);
			}
		}, delay);
	}

	//===================================================================
	// Word Placement Helpers
	//===================================================================

	/** Try to place a word in the grid */

	private boolean placeWord(String fullWord, int wordIndex) {
		// Scans start cells from a random one among 1 to 4 up to cell 35. At each start it tries
		// down-slant, diagonal, horizontal and vertical in that order, skipping any direction
		// already used three times in this attempt. The first fit wins, so earlier directions and
		// lower cells are favoured; false means no start cell fitted any allowed direction.
		for (int cellIndex = random.nextInt(4) + 1; cellIndex < cellCount; cellIndex++) {
			if ((downCount <= 2) && placeDownSlant(fullWord, cellIndex, wordIndex)) {
				return true;
			}
			if ((diagonalCount <= 2) && placeDiagonal(fullWord, cellIndex, wordIndex)) {
				return true;
			}
			if ((horizontalCount <= 2) && placeHorizontal(fullWord, cellIndex, wordIndex)) {
				return true;
			}
			if ((verticalCount <= 2) && placeVertical(fullWord, cellIndex, wordIndex)) {
				return true;
			}
		}
		return false;
	}

	/** Place a word in a downward diagonal direction */
	private boolean placeDownSlant(String word, int startCell, int wordIndex) {
		// Steps of 5 go one row down and one column index down. nextCell is lowered by 1 before
		// the test, so the test asks whether the cell is in column index 0; only the last letter
		// may sit there, because a further step would land in the last column of the same row.
		// Example: 5 empty cells from 11 give 11, 16, 21, 26 and 31, and 31 is in column index 0
		// but holds the last letter, so validCount reaches 5.
		int direction = 0;
		int validCount = 0;
		for (int i = 0; i < word.length(); i++) {
			int nextCell = startCell + (downSpacing * i);
			if (nextCell < cellCount && cells[nextCell].getText().toString().equals("")) {
				nextCell -= 1;
				if ((nextCell % columnCount != 0) || (i == (word.length() - 1) && (nextCell % columnCount == 0))) {
					validCount++;
				}
			} else {
				break;
			}
		}
		if (validCount == word.length()) {
			// direction 0 writes the word forwards, and 1 or 2 write it backwards, so two
			// placements in three are reversed; either way, letter i's cell is stored at index i.
			direction = random.nextInt(3);
			int k = word.length();
			downCount = downCount + 1;
			for (int i = 0; i < word.length(); i++) {
				k--;
				int cell = startCell + (downSpacing * i);
				if (direction == 0) {
					cells[cell].setText(Character.toString(word.charAt(i)));
					answerPositions[wordIndex][i] = cell;
				} else {
					cells[cell].setText(Character.toString(word.charAt(k)));
					answerPositions[wordIndex][k] = cell;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	/** Place a word in a diagonal direction */
	private boolean placeDiagonal(String word, int startCell, int wordIndex) {
		// Steps of 7 go one row down and one column index up. cell % 6 == 0 marks the last column
		// index, where only the last letter may sit, because the next step would wrap to column
		// index 0 two rows down. Example: 3 letters from 4 use cells 4, 11 and 18 in column
		// indices 3, 4 and 5, and 18 is allowed because it holds the last letter.
		int direction = 0;
		int validCount = 0;
		for (int i = 0; i < word.length(); i++) {
			int cell = startCell + (diagonalSpacing * i);
			if (cell < cellCount && cells[cell].getText().toString().equals("")) {
				if ((cell % columnCount != 0) || (i == (word.length() - 1) && (cell % columnCount == 0))) {
					validCount++;
				}
			} else {
				break;
			}
		}
		if (validCount == word.length()) {
			diagonalCount++;
			// Forwards or backwards with equal odds.
			direction = random.nextInt(2);
			int k = word.length();
			for (int i = 0; i < word.length(); i++) {
				int cell = startCell + (diagonalSpacing * i);
				k--;
				if (direction == 0) {
					cells[cell].setText(Character.toString(word.charAt(i)));
					answerPositions[wordIndex][i] = cell;
				} else {
					cells[cell].setText(Character.toString(word.charAt(k)));
					answerPositions[wordIndex][k] = cell;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	/** Place a word in a horizontal direction */
	private boolean placeHorizontal(String word, int startCell, int wordIndex) {
		// Uses the same last-column rule as placeDiagonal for steps of 1, and always writes
		// forwards, so a horizontal answer reads in increasing cell order. Example: 4 letters from
		// 33 would need 36, which fails the bound, so the word is refused.
		int validCount = 0;
		for (int i = 0; i < word.length(); i++) {
			int nextCell = startCell + i;
			if (nextCell < cellCount && cells[nextCell].getText().toString().equals("")) {

				if ((nextCell % columnCount != 0) || (i == (word.length() - 1) && (nextCell % columnCount == 0))) {
					validCount++;
				}
			} else {
				break;
			}
		} if (validCount == word.length()) {
			horizontalCount = horizontalCount + 1;
			for (int i = 0; i < word.length(); i++) {
				int cell = startCell + i;
				cells[cell].setText(Character.toString(word.charAt(i)));
				answerPositions[wordIndex][i] = cell;
			}
			return true;
		} else {
			return false;
		}
	}

	/** Place a word in a vertical direction */
	private boolean placeVertical(String word, int startCell, int wordIndex) {
		// Steps of 6 keep the same column, so only the lower bound is checked, and it is tested
		// before cells is read. Example: 3 letters from 20 use 20, 26 and 32, while a fourth
		// letter would need 38 and the word would be refused.
		int direction = 0;
		int validCount = 0;
		for (int i = 0; i < word.length(); i++) {
			int nextCell = startCell + (rowSpacing * i);
			if (nextCell < cellCount && cells[nextCell].getText().toString().equals("")) {
				validCount++;
			} else {
				break;
			}
		}
		if (validCount == word.length()) {
			verticalCount = verticalCount + 1;
			// Backwards unless nextInt(5) returns 0, so four placements in five are reversed.
			direction = random.nextInt(5);
			int k = word.length();
			for (int i = 0; i < word.length(); i++) {
				k--;
				int cell = startCell + (rowSpacing * i);
				if (direction == 0) {
					cells[cell].setText(Character.toString(word.charAt(i)));
					answerPositions[wordIndex][i] = cell;
				} else {
					cells[cell].setText(Character.toString(word.charAt(k)));
					answerPositions[wordIndex][k] = cell;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	//===================================================================
	// Selection Methods
	//===================================================================

	/** Clear the current selection */
	private void clearSelection() {
		// Disabled cells are the letters of solved words, so they keep their colour. selectionPath
		// and wordText are left unchanged, and once the level is solved resetEnabled is false and
		// this does nothing.
		if (resetEnabled) {
			verticalLink = horizontalLink = linkFound = diagonalLink = slantLink = false;
			for (int i = 1; i <= cellCount; i++) {
				if (cells[i].isEnabled()) {
					cells[i].setBackgroundResource(blankBackground);
				}
			}
		}
	}

	/** Called when a word is correctly solved */
	private void markSolved(String solvedWord, int wordIndex) {
		// Expects selectionPath[1..length] to hold this word's cells, which verifyWord has just
		// checked. Those cells are painted and disabled, so they ignore later touches and
		// clearSelection; each cell's animation starts 70 ms after the previous one.
		EventLogger.log(3);
		solvedCount++;
		revealed[wordIndex] = true;

		int letterCount = 0;
		for (int i = 0; i < answers[wordIndex].length(); i++) {
			cells[selectionPath[letterCount + 1]].setBackgroundResource(wordColors[colorIndex]);
			cells[selectionPath[letterCount + 1]].setEnabled(false);
			startDelayedAnimation(cells[selectionPath[letterCount + 1]], i * 70);
			letterCount++;
		}
		Animation blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blk);
		wordViews[wordIndex].setText(displayWords[wordIndex]);
		wordViews[wordIndex].startAnimation(blinkAnimation);
		wordViews[wordIndex].setTextColor(0xffffb121);
		wordViews[wordIndex].setPaintFlags(wordViews[wordIndex].getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

		ActivityHelper.playStarBurst(this, wordViews[wordIndex]);

		// The next drag and the next solved word use the following colour drawable.
		colorIndex++;
		selectedBackground = wordColors[colorIndex];

		// solvedCount reaches wordTotal only once, because checkSelection skips words that are
		// already solved.
		if (solvedCount == wordTotal) {
			onAllSolved();
		}
	}

	/** Called when all words are solved */
	private void onAllSolved() {
		// Clearing inputEnabled makes handleTouchCell ignore every later press and move; clearing
		// dragging makes a pending release skip checkSelection.
		inputEnabled = false;
		dragging = false;
		resetEnabled = false;
		EventLogger.log(5);
		wordText.setText("");
		onLevelSolved();
	}

	/** Put letters into randomly chosen cells before the words are placed */
	private void prefillRandomCells() {
		// prefillCount starts at half the filler count and drops by 2 on every call, retries
		// included, so each retry prefills fewer cells; below 2 nothing is prefilled. Example: 20
		// answer letters leave 16 free cells and prefillCount 8, so the first call fills 6 cells
		// with arabicLetters[0] to [5].
		prefillCount -= 2;
		// shuffledCells holds 1 to 36, so its first prefillCount entries are distinct random
		// cells.
		shuffle(shuffledCells);
		if (prefillCount >= 2) {
			for (int i = 0; i < prefillCount; i++) {
				cells[shuffledCells[i]].setText(arabicLetters[i]);
			}
		}
	}

	/** Returns the left offset of a view relative to the root view */
	private int absoluteLeft(View child) {
		// Adds getLeft at each step up the parent chain until the parent is the root view.
		// Example: a cell at 12 in a row at 40, inside a layout at 0 directly under the root,
		// gives 52.
		if (child.getParent() == child.getRootView())
			return child.getLeft();
		else
			return child.getLeft() + absoluteLeft((View) (child.getParent()));
	}
	/** Returns the top offset of a view relative to the root view */
	private int absoluteTop(View child) {
		// Same walk as absoluteLeft, using getTop.
		if (child.getParent() == child.getRootView())
			return child.getTop();
		else
			return child.getTop() + absoluteTop((View) (child.getParent()));
	}

	/** Check if the player's selection matches any answer */
	private void checkSelection() {
		// Runs on release. The dragged text is matched against unsolved answers first, and only
		// then does verifyWord compare cells. Text that spells an answer in the wrong place
		// therefore gets a wrong-answer toast, while text matching no unsolved answer just clears
		// the selection. If two unsolved answers have the same text, each is verified in turn.
		boolean wordFound = false;

		touching = false;
		dragging = false;
		String selectedWord = wordText.getText().toString();

		for (int i = 1; i <= wordTotal; i++) {
			if (selectedWord.equals(answers[i])) {
				if (!solved[i]) {
					verifyWord(i);
					wordFound = true;
				}
			}
		}

		if (!wordFound) {
			clearSelection();
		}
	}

	/** Verify if the selected letters match any remaining answer */
	private void verifyWord(int wordIndex) {
		// Compares selectionPath[i + 1] with answerPositions[w][i] for every letter, so the cells
		// must be dragged in the word's own letter order. Example: an answer in cells 8, 9 and 10
		// matches only a drag over 8, 9 and 10 in that order.
		String currentWord = answers[wordIndex];
		int matchCount = 0;

		for (int i = 0; i < currentWord.length(); i++) {
			if (selectionPath[i + 1] == answerPositions[wordIndex][i]) {
				matchCount++;
			}
		}

		if (matchCount == currentWord.length()) {
			solved[wordIndex] = true;
			markSolved(answers[wordIndex], wordIndex);
		} else {
			clearSelection();
			Toast.makeText(this, getString(R.string.wronganswer), Toast.LENGTH_SHORT).show();
		}
	}

	/** Initialize the game grid */
	private void initGrid() {
		fillGrid();
	}

	/** Handle touch events on each cell */
	public boolean handleTouchCell(MotionEvent event, TextView cellView, int cellNumber) {
		// The background listener calls this for all 36 cells on every event, and each call tests
		// whether the raw touch point lies in its own cell's box. It always returns true.
		int action = event.getActionMasked();

		// These offsets normalize the touch position
		int widthOffset = cellView.getWidth() / 10;
		int heightOffset = cellView.getHeight() / 10;
		float adjustedWidth = cellView.getWidth() - widthOffset;
		float adjustedHeight = cellView.getHeight() - heightOffset;

		// Touch zones
		int left = absoluteLeft(cellView) - heightOffset;
		int right = left + (int) adjustedWidth;
		int top = absoluteTop(cellView) - widthOffset;
		int bottom = top + (int) adjustedHeight;

		switch (action) {
		//========== ACTION_DOWN: Start touching ==========

			case MotionEvent.ACTION_DOWN:
				int x = (int) event.getRawX();
				int y = (int) event.getRawY();

				if (x > left && x < right && y > top && y < bottom) {
					if (cellView.isEnabled() && inputEnabled) {
						// Zeroing the whole path keeps index 0 at 0 and drops any cells left over
						// from the previous drag.
						for (int i = 0; i < selectionPath.length; i++) {
							selectionPath[i] = 0;
						}

						wordText.setText("");
						EventLogger.log(4);
						wordText.setText(cellView.getText().toString());
						dragging = true;
						verticalLink = horizontalLink = linkFound = diagonalLink = slantLink = false;
						pathLength = 1;
						selectedCell = cellNumber;
						selectionPath[pathLength] = cellNumber;
						cells[cellNumber].setBackgroundResource(selectedBackground);
						scaleView(cells[selectedCell]);

						touching = true;
						return true;
					}
				}
				break;

		//========== ACTION_MOVE: Moving finger ==========
			case MotionEvent.ACTION_MOVE:
				int moveX = (int) event.getRawX();
				int moveY = (int) event.getRawY();

				if (moveX > left && moveX < right && moveY > top && moveY < bottom) {
					// A move that enters an enabled cell while no selection is active starts one
					// there, as a press would, so a drag begun outside the cells still selects;
					// the path is not zeroed in this case. The block below then sees this cell as
					// the end of the path and does nothing more.
					if (cellView.isEnabled() && inputEnabled && !touching) {
						wordText.setText("");
						EventLogger.log(4);
						wordText.setText(cellView.getText().toString());
						dragging = true;
						verticalLink = horizontalLink = linkFound = diagonalLink = slantLink = false;
						pathLength = 1;
						selectedCell = cellNumber;
						selectionPath[pathLength] = cellNumber;
						cells[cellNumber].setBackgroundResource(selectedBackground);
						scaleView(cells[selectedCell]);
						touching = true;
					}
				}

				if (moveX > left && moveX < right && moveY > top && moveY < bottom) {
					if (cellView.isEnabled() && inputEnabled && touching) {
						// Staying on the end cell does nothing, and entering the previous cell
						// undoes the last step. At pathLength 1 the previous entry is the 0
						// sentinel, so the first cell can't be undone.
						if (cellNumber == selectionPath[pathLength] || cellNumber == selectionPath[pathLength - 1]) {
							if (cellNumber == selectionPath[pathLength - 1] && selectionPath[pathLength - 1] != 0) {
								String currentWord = wordText.getText().toString();
								if (currentWord.length() > 0) {
									EventLogger.log(4);
									String undoWord = currentWord.substring(0, currentWord.length() - 1);
									wordText.setText(undoWord);
									cells[selectionPath[pathLength]].setBackgroundResource(blankBackground);
									selectionPath[pathLength] = 0;
									pathLength = pathLength - 1;
									selectionPath[pathLength] = cellNumber;
									if (pathLength == 1) {
										linkFound = horizontalLink = verticalLink = diagonalLink = slantLink = false;
									}
								}
							}
						} else {
							// The offset of the first step sets one of the link flags and locks
							// that direction until the drag backs up to its first cell. Later
							// steps extend the word only along that offset.
							if (cellNumber == selectionPath[pathLength] + 1 || cellNumber == selectionPath[pathLength] - 1) {
								if (!linkFound) {
									horizontalLink = true;
									linkFound = true;
								}
							}

							if (cellNumber == selectionPath[pathLength] + rowSpacing || cellNumber == selectionPath[pathLength] - rowSpacing) {
								if (!linkFound) {
									verticalLink = true;
									linkFound = true;
								}
							}

							if (cellNumber == selectionPath[pathLength] + diagonalSpacing || cellNumber == selectionPath[pathLength] - diagonalSpacing) {
								if (!linkFound) {
									diagonalLink = true;
									linkFound = true;
								}
							}

							if (cellNumber == selectionPath[pathLength] + downSpacing || cellNumber == selectionPath[pathLength] - downSpacing) {
								if (!linkFound) {
									slantLink = true;
									linkFound = true;
								}
							}

							// Only the locked direction extends the word; a cell at another
							// offset, or more than one step away, is ignored. After an extension
							// the new cell is the end of the path, so the later checks in this
							// branch no longer match it, and a move adds at most one letter.
							if (cellNumber == selectionPath[pathLength] + downSpacing || cellNumber == selectionPath[pathLength] - downSpacing) {
								if (slantLink) {
									String letterToAdd = cellView.getText().toString();
									String currentWord = wordText.getText().toString();
									wordText.setText(currentWord + letterToAdd);
									EventLogger.log(4);
									pathLength = pathLength + 1;
									selectionPath[pathLength] = cellNumber;
									cells[cellNumber].setBackgroundResource(selectedBackground);
									scaleView(cells[selectionPath[pathLength]]);
								}
							}

							if (cellNumber == selectionPath[pathLength] + diagonalSpacing || cellNumber == selectionPath[pathLength] - diagonalSpacing) {
								if (diagonalLink) {
									String letterToAdd = cellView.getText().toString();
									String currentWord = wordText.getText().toString();
									wordText.setText(currentWord + letterToAdd);
									EventLogger.log(4);
									pathLength = pathLength + 1;
									selectionPath[pathLength] = cellNumber;
									cells[cellNumber].setBackgroundResource(selectedBackground);
									scaleView(cells[selectionPath[pathLength]]);
								}
							}

							if (cellNumber == selectionPath[pathLength] + 1 || cellNumber == selectionPath[pathLength] - 1) {
								if (horizontalLink) {
									String letterToAdd = cellView.getText().toString();
									String currentWord = wordText.getText().toString();
									wordText.setText(currentWord + letterToAdd);
									EventLogger.log(4);
									pathLength = pathLength + 1;
									selectionPath[pathLength] = cellNumber;
									cells[cellNumber].setBackgroundResource(selectedBackground);
									scaleView(cells[selectionPath[pathLength]]);
								}
							}

							if (cellNumber == selectionPath[pathLength] + rowSpacing || cellNumber == selectionPath[pathLength] - rowSpacing) {
								if (verticalLink) {
									String letterToAdd = cellView.getText().toString();
									String currentWord = wordText.getText().toString();
									wordText.setText(currentWord + letterToAdd);
									EventLogger.log(4);
									pathLength = pathLength + 1;
									selectionPath[pathLength] = cellNumber;
									cells[cellNumber].setBackgroundResource(selectedBackground);
									scaleView(cells[selectionPath[pathLength]]);
								}
							}

							if (cellNumber == selectionPath[pathLength] + rowSpacing || cellNumber == selectionPath[pathLength] - rowSpacing) {
								if (verticalLink) {
									String letterToAdd = cellView.getText().toString();
									String currentWord = wordText.getText().toString();
									wordText.setText(currentWord + letterToAdd);
									EventLogger.log(4);
									pathLength = pathLength + 1;
									selectionPath[pathLength] = cellNumber;
									cells[cellNumber].setBackgroundResource(selectedBackground);
									scaleView(cells[selectionPath[pathLength]]);
								}
							}
						}
					}
				}
				break;

		//========== ACTION_UP: Released finger ==========

			case MotionEvent.ACTION_UP:
				// The first of the 36 calls on release runs checkSelection, which clears dragging,
				// so the other calls skip it; a release with no active drag does nothing.
				if (dragging)
					checkSelection();
				break;
		}

		return true;
	}

	// ===================================================================
	// Activity Lifecycle & Setup
	// ===================================================================

	public ol13() {
		// Arrays sized maxWords hold words at indices 1 to 6; wordColors gets one extra slot.
		displayWords = new String[maxWords];
		answerPositions = new int[maxWords][];
		solved = new boolean[maxWords];
		answers = new String[maxWords];
		wordColors = new int[maxWords + 1];
		wordViews = new TextView[maxWords];
		revealed = new boolean[maxWords];
	}

	/** Handle the back button press */
	@Override
	public void onBackPressed() {
		// Opens the level list at this level's group and closes this screen with the back
		// transition.
		Intent returnToLevelIntent = new Intent(getApplicationContext(), LevelActivity.class);
		returnToLevelIntent.putExtra(levelExtraKey, levelGroup);
		startActivity(returnToLevelIntent);
		finish();
		overridePendingTransition(R.anim.actba1, R.anim.actba2);
	}

	/** Initialize the activity */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Hide the title bar and make it full screen
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The window feature and flags are set before setContentView, because Android requires
		// requestWindowFeature to come before content is set.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Setup the content view
		setContentView(R.layout.grb13);

		// Initialize shared preferences

		prefs = getApplicationContext().getSharedPreferences(getString(R.string.file), Context.MODE_PRIVATE);

		// Load custom font

		font = Typeface.createFromAsset(getAssets(), getString(R.string.fonty));

		// Initialize UI components

		backgroundLayer = findViewById(R.id.liner);
		backgroundLayer.setVisibility(View.VISIBLE);
		backgroundLayer.setBackgroundResource(R.color.body);
		ribbonLayout = findViewById(R.id.mrib);
		ribbonLayout.setVisibility(View.VISIBLE);
		ribbonLayout1 = findViewById(R.id.mrib1);
		ribbonLayout1.setVisibility(View.VISIBLE);
		ribbonLayout1.setBackgroundResource(R.drawable.rife);

		ribbonLayout2 = findViewById(R.id.mrib2);
		ribbonLayout2.setVisibility(View.VISIBLE);
		ribbonLayout3 = findViewById(R.id.mrib3);
		ribbonLayout3.setVisibility(View.VISIBLE);
		mainLayer = findViewById(R.id.primliner);
		mainLayer.setVisibility(View.VISIBLE);
		adLayout = findViewById(R.id.adm);
		adLayout.setVisibility(View.VISIBLE);
		gridView = findViewById(R.id.gridword);
		gridView.setVisibility(View.GONE);
		// Set screen behavior
		boolean keepScreenOn = prefs.getInt(getString(R.string.scron), 0) == 1;
		// Only a stored value of 1 keeps the screen on; any other value leaves the default.
		if (keepScreenOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		// Initialize TextViews
		wordText = findViewById(R.id.tv_word);
		levelText = findViewById(R.id.tv_level);
		levelText.setVisibility(View.GONE);
		helpCountText = findViewById(R.id.tv_help);
		helpCountText.setVisibility(View.GONE);
		helpCountText.setTypeface(font);
		// Initialize ImageViews
		hintImage = findViewById(R.id.iv_hint);
		hintImage.setImageResource(R.drawable.hint);
		hintImage.setVisibility(View.GONE);
		menuButton = findViewById(R.id.ivmenu);

		// Apply font to UI elements
		levelText.setTypeface(font);
		wordText.setTypeface(font);

		// Initialize preference keys
		confirmKey = getString(R.string.confirm_connect);
		volumeKey = getString(R.string.volume);
		tgoKey = getString(R.string.tgo);
		checklastKey = getString(R.string.checklast);
		helpKey = getString(R.string.help_str);
		levelKeyPrefix = getString(R.string.Level_);
		groupOpenKey = getString(R.string.Grbopen_);
		difficultyKey = getString(R.string.difcult);
		levelKey = getString(R.string.level);
		levelExtraKey = getString(R.string.level_val_str);

		ActivityHelper.checkPackageIntegrity(this);

		// Initialize grid cells
		String packageName = getPackageName();

		// The layout must contain ids tv1 to tv36, or findViewById returns null and the next call
		// on that cell throws. Cells start blank and invisible until the delayed reveal.
		for (int i = 1; i <= cellCount; i++) {
			int resourceId = getResources().getIdentifier("tv" + i, "id", packageName);
			cells[i] = findViewById(resourceId);
			cells[i].setBackgroundResource(R.drawable.tvn);
			cells[i].setVisibility(View.INVISIBLE);
			cells[i].setTypeface(font);
			cells[i].setText("");
		}

		// Initialize word TextViews
		for (int i = 1; i < maxWords; i++) {
			int resourceId = getResources().getIdentifier("tvt" + i, "id", getPackageName());
			wordViews[i] = findViewById(resourceId);
			wordViews[i].setTypeface(font);
			wordViews[i].setText("");
			revealed[i] = false;
		}

		// Initialize answer positions arrays
		for (int i = 1; i < maxWords; i++) {
			answerPositions[i] = new int[12];
		}

		// Initialize shuffled cells array
		for (int i = 0; i < cellCount; i++) {
			// prefillRandomCells picks the cells to prefill from these numbers, 1 to 36.
			shuffledCells[i] = i + 1;
		}

		AdView adView = findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
		onPrepare();
		// Initialize word colors
		for (int i = 1; i < maxWords; i++) {
			// Drawables c1 to c6 give one colour per word; colorIndex 1 is the colour of the first
			// drag.
			wordColors[i] = getResources().getIdentifier("c" + i, "drawable", getPackageName());
		}
		// Set initial colors
		blankBackground = R.drawable.tvn;
		selectedBackground = wordColors[colorIndex];

		answerText = "";

		// Get level from intent
		level = getIntent().getIntExtra(levelKey, 0);
		levelWords = getResources().getStringArray(R.array.g13);

		// Get hint count and update display
		hintCount = prefs.getInt(helpKey, 0);
		helpCountText.setText(String.valueOf(hintCount));

		// Menu button
		menuButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				EventLogger.log(1);
				ActivityHelper.showGuideDialog(ol13.this, font);
			}
		});

		// On the first level, open the same dialog as the menu button

		if (level == 1) {
			handler.postDelayed(new Runnable() {
				public void run() {
					ActivityHelper.showGuideDialog(ol13.this, font);
				}
			}, 2000);
		}

		// Calculate level start index and group
		levelStart = ((level - 1) * maxWords) + 1;
		// Example: level 3 starts at entry 15, with its label at 15 and its words from 16; level 9
		// is in group 1 and level 10 in group 2.
		if (level % 9 == 0) {
			levelGroup = level / 9;
		} else {
			levelGroup = level / 9 + 1;
		}

		// The first entry of the level block goes to the level label
		levelText.setText(levelWords[levelStart]);

		// Load answers for the level
		for (int i = 1; i < maxWords; i++) {
			// An empty entry ends the list, so wordTotal counts the words before it, at most 6.
			// Example: entries 16 to 19 filled and 20 empty give wordTotal 4.
			if (levelWords[levelStart + i].equals("")) {
				break;
			}

			wordTotal++;

			// Display words with spaces instead of dashes
			displayWords[i] = dashesToSpaces(levelWords[levelStart + i]);

			// Store answers without dashes for validation
			answers[i] = stripDashes(levelWords[levelStart + i]);

			// Create placeholders in word displays (letters separated by dashes)
			for (int j = 0; j < answers[i].length(); j++) {
				// One "- " is added per letter after dashes are removed, so a three-letter answer
				// shows as three dash marks until it is revealed.
				String currentText = wordViews[i].getText().toString();
				wordViews[i].setText(currentText + "- ");
				totalLetters++;
			}
		}
		// Example: 20 letters give freeCellCount 16, then prefillCount 8.
		freeCellCount = cellCount - totalLetters;
		prefillCount = freeCellCount / 2;
		// Initialize the grid
		initGrid();

		// Apply the difficulty setting to the word list
		int difficulty = prefs.getInt(difficultyKey, 0);
		ActivityHelper.updateHintText(difficulty, wordTotal, wordViews, displayWords,
				revealed);

		// Check if level was already solved
		int levelStatus = prefs.getInt(levelKeyPrefix + level, 0);
		// A level solved before, with status 2, shows all its words at once, but the grid is still
		// played and saved again.
		if (levelStatus == 2) {
			for (int i = 1; i <= wordTotal; i++) {
				wordViews[i].setText(displayWords[i]);
				revealed[i] = true;
				wordViews[i].setTextColor(0xffffb121);
			}
		}


		// Delayed animations for UI elements

		handler.postDelayed(new Runnable() {
			// After 800 ms the header views appear, and cell i fades in 20 times i ms later, so
			// cell 36 appears at 720 ms.
			public void run() {
				Animation menuAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tsr);
				Animation levelAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.lvanim);
				Animation helpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.lft);

				menuButton.startAnimation(helpAnim);
				hintImage.startAnimation(menuAnim);
				helpCountText.startAnimation(menuAnim);
				levelText.startAnimation(levelAnim);

				hintImage.setVisibility(View.VISIBLE);
				levelText.setVisibility(View.VISIBLE);
				helpCountText.setVisibility(View.VISIBLE);
				menuButton.setVisibility(View.VISIBLE);

				for (int i = 1; i <= cellCount; i++) {
					showViewDelayed(cells[i], 20 * i);
				}
			}
		}, 800);

		// Touches land on the background layer, not on the cells; each event is passed to
		// handleTouchCell for every cell, so a drag can cross cells freely.
		backgroundLayer.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				for (int i = 1; i <= cellCount; i++) {
					handleTouchCell(event, cells[i], i);
				}
				return true;
			}
		});

		hintImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				EventLogger.log(1);

				// Each use reveals the lowest-numbered unrevealed word, takes one hint and saves
				// the new count; if every word is already revealed, no hint is taken.
				if (hintCount >= 1) {
					Animation blinkAnimation = AnimationUtils
							.loadAnimation(getApplicationContext(),
									R.anim.blk);

					for (int i = 1; i <= wordTotal; i++) {
						if (!revealed[i]) {
							revealed[i] = true;
							wordViews[i].setText(displayWords[i]);
							wordViews[i].startAnimation(blinkAnimation);
							wordViews[i].setTextColor(0xffffb121);
							EventLogger.log(3);
							hintCount--;
							saveInt(helpKey, hintCount);
							helpCountText.setText(String.valueOf(hintCount));
							break;
						}
					}
				} else {
					// With no hints left, ready blocks repeat calls to LevelLauncher.open for 800 ms; onResume
					// also sets it back to true.
					if (ready) {
						ready = false;
						LevelLauncher.open(ol13.this, level);
						// Reset ready state after delay
						handler.postDelayed(new Runnable() {
							public void run() {
								ready = true;
							}
						}, 800);
					}
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/** Update hint count when activity resumes */

	@Override
	protected void onResume() {
		// The count is reread from preferences on every resume, so the display follows the stored
		// value when the player returns to this screen.
		hintCount = prefs.getInt(helpKey, 0);
		helpCountText.setText(String.valueOf(hintCount));
		ready = true;
		super.onResume();
	}

	/** Scale a view animation */

	public void scaleView(View view) {

		// Grows the view to 120% about its centre for 150 ms and then snaps back, as feedback for
		// each selected cell.
		ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,

		Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

		// Set animation duration and behavior

		scaleAnimation.setFillAfter(false);

		scaleAnimation.setDuration(150);

		view.startAnimation(scaleAnimation);

	}

	public void explode(View view) {
		AnimationSet animationSet = new AnimationSet(true);
		// The pivot is half the parent's size. The fade begins after 1 second, and fillAfter keeps
		// the faded end state.
		Animation scaleAnimation = new ScaleAnimation(0f, 1.5f, 0f, 1.5f, Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
		scaleAnimation.setInterpolator(new BounceInterpolator());
		Animation fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
		animationSet.addAnimation(scaleAnimation);
		animationSet.addAnimation(fadeAnimation);
		fadeAnimation.setStartOffset(1000);
		animationSet.setDuration(3000);
		animationSet.setFillAfter(true);
		view.startAnimation(animationSet);
	}

}
