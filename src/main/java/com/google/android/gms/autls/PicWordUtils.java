/*
 * Fills a grid of letter views for a numbered level and appends text to a log file.
 * fillLevelLayout picks a hard-coded layout by level and makes one setLetterViews call per word:
 * eight calls for levels 1 to 65 and ten for levels 66 to 90, each listing in order the view
 * indices that word's letters take. setLetterViews writes the non-zero indices into that word's
 * row of the caller's positions array, then puts one char of the word into each indexed view, so
 * the views and the positions rows are caller-owned state that carries over from one level to the
 * next. appendWordToFile is independent of the other two: it adds text to the end of one file
 * under /sdcard, plus a newline when its flag is 1.
 */
package com.google.android.gms.autls;

import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.Writer;

/**
 * Holds only static methods and no fields. Being abstract, it cannot be created with new, so
 * callers reach the methods through the class name, and nothing is kept between calls except what
 * the caller's arrays and views hold.
 */
public abstract class PicWordUtils {
	// Places the words of the given level on the letter grid; returns false for an unknown level.
	public static boolean fillLevelLayout(int level, TextView[] tiles, String[] words, int[][] positions){
		
		// Levels 66 to 90 place ten words from words[1..10] into positions[1..10]. Levels 1 to 65
		// place eight words from words[1..8] into positions[1..8]. Index 0 of words and positions
		// is never used, so both arrays need at least 11 entries for the higher levels and at
		// least 9 for the lower ones.
		if(level == 90){
		
			// Word i of words goes with row i of positions, and letter g of that word lands in view
			// tiles[positions[i][g]]. For example, a five-letter words[1] fills tiles[4],
			// tiles[14], tiles[24], tiles[34] and tiles[44] in that order. If two words of one
			// level share a position, the later call's letter is the one left in that view.
			setLetterViews(tiles, words[1], positions[1], 4, 14, 24, 34, 44, 0, 0, 0, 0, 0 );
			// Positions may run downward. Here the first letter of words[2] lands in tiles[45] and
			// the last in tiles[9], so the word's letters are read from higher to lower view
			// indices.
			setLetterViews(tiles, words[2], positions[2], 45, 36, 27, 18, 9, 0, 0, 0, 0, 0 );
			// Only three positions are given, so words[3] should have at most three letters. A
			// longer word would place its fourth letter at whatever positions[3][3] already held,
			// such as a value left from an earlier level, or 0 in a fresh array.
			setLetterViews(tiles, words[3], positions[3], 5, 6, 7, 0, 0, 0, 0, 0, 0, 0 );
			// Six positions falling by 9, from 46 to 1. positions[4] needs at least six entries
			// even when words[4] is shorter, because slot 5 is written before any letter is
			// placed.
			setLetterViews(tiles, words[4], positions[4], 46, 37, 28, 19, 10, 1, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 79, 71, 63, 0, 0, 0, 0, 0, 0, 0 );
			// Seven positions falling by 10, from 62 to 2. Level 90 names three to seven positions
			// per call, and its two seven-position slots are words[6] here and words[9] on the 55
			// to 61 call, so those two rows need at least seven entries.
			setLetterViews(tiles, words[6], positions[6], 62, 52, 42, 32, 22, 12, 2, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 43, 33, 23, 13, 3, 0, 0, 0, 0, 0 );
			// Five positions rising by 1, from 47 to 51. A four-letter words[8] stores all five
			// positions but writes only views 47 to 50, so view 51 keeps whatever text it showed
			// before this level ran.
			setLetterViews(tiles, words[8], positions[8], 47, 48, 49, 50, 51, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[9], positions[9], 55, 56, 57, 58, 59, 60, 61, 0, 0, 0 );
			// Three positions falling by 9: 26, 17 and 8. No view index appears in two calls of
			// level 90, so the order of its ten calls does not change which letter any view ends
			// up showing.
			setLetterViews(tiles, words[10], positions[10], 26, 17, 8, 0, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 89){
		
			// Level 89 makes ten calls that name four to eight positions each. No view index is
			// named twice in this level, so each view here shows a letter from one word only,
			// whatever the call order.
			setLetterViews(tiles, words[1], positions[1], 35, 25, 15, 5, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 42, 43, 44, 45, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 28, 20, 12, 4, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 41, 31, 21, 11, 1, 0, 0, 0, 0, 0 );
			// Eight positions rising by 1, from 65 to 72. Together with words[7] on the run from
			// 64 down to 8, this is one of the two eight-position slots of level 89, so rows
			// positions[5] and positions[7] need at least eight entries.
			setLetterViews(tiles, words[5], positions[5], 65, 66, 67, 68, 69, 70, 71, 72, 0, 0 );
			// Slots 4 and up of positions[6] keep older values. If a caller ran level 90 before
			// with the same arrays, that level's words[6] call left 62, 52, 42, 32, 22, 12 and 2
			// in slots 0 to 6. This call overwrites slots 0 to 3 with 36, 27, 18 and 9, so the row
			// then reads 36, 27, 18, 9, 22, 12, 2, and a fifth letter of words[6] would land in
			// view 22.
			setLetterViews(tiles, words[6], positions[6], 36, 27, 18, 9, 0, 0, 0, 0, 0, 0 );
			// Eight positions falling by 8, from 64 to 8. The first letter of words[7] lands in
			// view 64, next in numbering to view 65 where words[5] begins, and the last letter
			// lands in view 8.
			setLetterViews(tiles, words[7], positions[7], 64, 56, 48, 40, 32, 24, 16, 8, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 30, 22, 14, 6, 0, 0, 0, 0, 0, 0 );
			// Four positions rising by 10, from 3 to 33. Six of the ten calls in level 89 list
			// their positions from high to low; this one and three others climb. A letter's place
			// follows the argument order, not the size of the index.
			setLetterViews(tiles, words[9], positions[9], 3, 13, 23, 33, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[10], positions[10], 57, 58, 59, 60, 61, 62, 63, 0, 0, 0 );
		}
		else if(level == 88){
		
			// Level 88 reaches view 80 only through the words[3] call below; every other call in
			// this level stays at 73 or lower. This first call names five positions, falling by 8
			// from 73 to 41.
			setLetterViews(tiles, words[1], positions[1], 73, 65, 57, 49, 41, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 34, 24, 14, 4, 0, 0, 0, 0, 0, 0 );
			// Position 80 is the highest view index any level uses, and it only appears in levels
			// 66 and up. The view array tiles therefore needs at least 81 entries for those levels.
			setLetterViews(tiles, words[3], positions[3], 74, 75, 76, 77, 78, 79, 80, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 8, 17, 26, 35, 44, 0, 0, 0, 0, 0 );
			// Eight positions falling by 9, from 72 to 9. This is the longest slot of level 88, so
			// positions[5] needs eight entries; the words[3] call above needs seven.
			setLetterViews(tiles, words[5], positions[5], 72, 63, 54, 45, 36, 27, 18, 9, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 3, 13, 23, 33, 43, 53, 0, 0, 0, 0 );
			// Three positions rising by 1. Level 90 gives the same three views 5, 6 and 7 to
			// words[3], and here they go to words[7], so which word slot owns a view depends on
			// the level. A caller matching views to words has to read positions rather than assume
			// fixed slots.
			setLetterViews(tiles, words[7], positions[7], 5, 6, 7, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 2, 12, 22, 32, 42, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[9], positions[9], 55, 47, 39, 31, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[10], positions[10], 10, 19, 28, 37, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 87){
		
			// Six positions falling by 8, from 49 to 9. Level 87 names between three and seven
			// positions per call, so no call of this level writes past slot 6 of its positions
			// row.
			setLetterViews(tiles, words[1], positions[1], 49, 41, 33, 25, 17, 9, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 54, 45, 36, 27, 18, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 22, 12, 2, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 32, 42, 52, 62, 72, 0, 0, 0, 0, 0 );
			// Seven positions rising by 1, from 64 to 70. words[5] and words[9] hold the
			// seven-position runs of level 87, and words[3] the shortest, with three.
			setLetterViews(tiles, words[5], positions[5], 64, 65, 66, 67, 68, 69, 70, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 37, 28, 19, 10, 1, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 5, 13, 21, 29, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 34, 24, 14, 4, 0, 0, 0, 0, 0, 0 );
			// Seven positions falling by 8, from 55 to 7. An eight-letter words[9] would read
			// positions[9][7], a slot this call leaves as it was.
			setLetterViews(tiles, words[9], positions[9], 55, 47, 39, 31, 23, 15, 7, 0, 0, 0 );
			setLetterViews(tiles, words[10], positions[10], 56, 57, 58, 59, 60, 61, 0, 0, 0, 0 );
		}
		else if(level == 86){
		
			// Six positions rising by 1, from 66 to 71. No view is named by two calls of level 86,
			// so the order of these ten calls does not change what the views show.
			setLetterViews(tiles, words[1], positions[1], 66, 67, 68, 69, 70, 71, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 10, 20, 30, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 74, 65, 56, 47, 38, 29, 0, 0, 0, 0 );
			// Three positions rising by 8: 26, 34 and 42. With the 10, 20, 30 call for words[2],
			// these are the two three-position slots of level 86, so words[2] and words[4] have
			// room for three letters each.
			setLetterViews(tiles, words[4], positions[4], 26, 34, 42, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 14, 15, 16, 17, 18, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 4, 5, 6, 7, 8, 0, 0, 0, 0, 0 );
			// Six positions rising by 9, from 27 to 72. The highest view of level 86 is 74, on the
			// words[3] call, so this level needs a tiles array of at least 75 entries for the
			// views it names.
			setLetterViews(tiles, words[7], positions[7], 27, 36, 45, 54, 63, 72, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 2, 12, 22, 32, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[9], positions[9], 53, 43, 33, 23, 13, 3, 0, 0, 0, 0 );
			setLetterViews(tiles, words[10], positions[10], 19, 28, 37, 46, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 85){
		
			// Seven positions falling by 9, from 64 to 10. This is the longest slot of level 85,
			// so words[1] may have up to seven letters before it reads a slot this call leaves
			// alone.
			setLetterViews(tiles, words[1], positions[1], 64, 55, 46, 37, 28, 19, 10, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 5, 6, 7, 8, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 54, 45, 36, 27, 18, 9, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 58, 59, 60, 61, 62, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 56, 47, 38, 29, 20, 0, 0, 0, 0, 0 );
			// Six positions rising by 10, from 1 to 51. words[6] begins at view 1, the lowest
			// index a call can name.
			setLetterViews(tiles, words[6], positions[6], 1, 11, 21, 31, 41, 51, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 2, 12, 22, 32, 42, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 44, 34, 24, 14, 4, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[9], positions[9], 66, 67, 68, 69, 0, 0, 0, 0, 0, 0 );
			// Four positions falling by 8, from 73 to 49. View 73 is the highest of level 85, so a
			// tiles array of 74 entries reaches every view this level names.
			setLetterViews(tiles, words[10], positions[10], 73, 65, 57, 49, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 84){
		
			// Level 84 names four or five positions in each of its ten calls, so no word slot here
			// takes more than five letters without reading a positions entry left from earlier.
			setLetterViews(tiles, words[1], positions[1], 37, 28, 19, 10, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 5, 6, 7, 8, 9, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 59, 60, 61, 62, 63, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 54, 45, 36, 27, 18, 0, 0, 0, 0, 0 );
			// Four positions rising by 8, from 49 to 73. The run goes upward, while words[4] on
			// the call above runs downward by 9; the letter order simply follows the argument
			// order.
			setLetterViews(tiles, words[5], positions[5], 49, 57, 65, 73, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 56, 47, 38, 29, 20, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 4, 14, 24, 34, 44, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 3, 13, 23, 33, 43, 0, 0, 0, 0, 0 );
			// Five positions rising by 10, from 1 to 41. In level 84 the runs starting at views 4,
			// 3 and 1 all climb by 10, so words[7], words[8] and words[9] sit side by side in
			// numbering with no shared view.
			setLetterViews(tiles, words[9], positions[9], 1, 11, 21, 31, 41, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[10], positions[10], 66, 58, 50, 42, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 83){
		
			// Eight positions fill positions[8][0..7]. The two trailing zeros leave positions[8][8]
			// and positions[8][9] as they were.
			setLetterViews(tiles, words[1], positions[1], 71, 62, 53, 44, 35, 26, 17, 8, 0, 0 );
			// Four positions falling by 10, from 33 to 3. A four-letter words[2] fills exactly
			// these views; a shorter word leaves the last of them with its previous text.
			setLetterViews(tiles, words[2], positions[2], 33, 23, 13, 3, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 55, 47, 39, 31, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 64, 65, 66, 67, 68, 69, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 2, 12, 22, 32, 42, 0, 0, 0, 0, 0 );
			// Seven positions rising by 9, from 9 to 63. positions[6] needs at least seven entries
			// for this level.
			setLetterViews(tiles, words[6], positions[6], 9, 18, 27, 36, 45, 54, 63, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 56, 57, 58, 59, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 5, 6, 7, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[9], positions[9], 1, 10, 19, 28, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[10], positions[10], 4, 14, 24, 34, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 82){
		
			// Level 82 names four or five positions per call. The five-position slots are
			// words[1], words[3] and words[4]; every other word here fits in four.
			setLetterViews(tiles, words[1], positions[1], 3, 4, 5, 6, 7, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 9, 17, 25, 33, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 66, 57, 48, 39, 30, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 40, 32, 24, 16, 8, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 28, 19, 10, 1, 0, 0, 0, 0, 0, 0 );
			// Four positions rising by 10, from 49 to 79, so the first letter of words[6] takes
			// the lowest of its four views.
			setLetterViews(tiles, words[6], positions[6], 49, 59, 69, 79, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 18, 26, 34, 42, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 11, 21, 31, 41, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[9], positions[9], 54, 45, 36, 27, 0, 0, 0, 0, 0, 0 );
			// Four positions rising by 10 and ending at 80, the highest view in the method. A
			// tiles array too short for index 80 throws on the fourth letter here, after the first
			// three letters of words[10] and every earlier word of level 82 are already shown.
			setLetterViews(tiles, words[10], positions[10], 50, 60, 70, 80, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 81){
		
			// Five positions rising by 8, from 8 to 40. positions[1] needs at least five entries
			// for level 81.
			setLetterViews(tiles, words[1], positions[1], 8, 16, 24, 32, 40, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 1, 11, 21, 31, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 28, 20, 12, 4, 0, 0, 0, 0, 0, 0 );
			// Three positions rising by 10. Level 81 has four three-position slots: words[4],
			// words[5], words[7] and words[10].
			setLetterViews(tiles, words[4], positions[4], 7, 17, 27, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 30, 39, 48, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 18, 26, 34, 42, 50, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 47, 38, 29, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 73, 64, 55, 46, 37, 0, 0, 0, 0, 0 );
			// Six positions rising by 1, from 56 to 61. This is the longest slot of level 81, so
			// words[9] may hold up to six letters.
			setLetterViews(tiles, words[9], positions[9], 56, 57, 58, 59, 60, 61, 0, 0, 0, 0 );
			setLetterViews(tiles, words[10], positions[10], 25, 15, 5, 0, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 80){
		
			// Five positions rising by 10, from 1 to 41. Level 80 opens at view 1, and its highest
			// view is 76, on the words[4] call.
			setLetterViews(tiles, words[1], positions[1], 1, 11, 21, 31, 41, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 4, 5, 6, 7, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 32, 22, 12, 2, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 76, 68, 60, 52, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 44, 35, 26, 17, 8, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 34, 42, 50, 58, 0, 0, 0, 0, 0, 0 );
			// Seven positions rising by 10, from 3 to 63. positions[7] needs seven entries for
			// this level.
			setLetterViews(tiles, words[7], positions[7], 3, 13, 23, 33, 43, 53, 63, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 75, 67, 59, 51, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[9], positions[9], 9, 18, 27, 36, 45, 0, 0, 0, 0, 0 );
			// Eight positions falling by 9, from 73 to 10. This is the longest slot of level 80,
			// so positions[10] needs at least eight entries whenever this level runs.
			setLetterViews(tiles, words[10], positions[10], 73, 64, 55, 46, 37, 28, 19, 10, 0, 0 );
		}
		else if(level == 79){
		
			setLetterViews(tiles, words[1], positions[1], 45, 36, 27, 18, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 56, 47, 38, 29, 20, 11, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 40, 32, 24, 16, 8, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 55, 46, 37, 28, 19, 10, 0, 0, 0, 0 );
			// Seven positions rising by 1, from 64 to 70. This is the longest slot of level 79;
			// words[8], on 25, 17 and 9, is the shortest.
			setLetterViews(tiles, words[5], positions[5], 64, 65, 66, 67, 68, 69, 70, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 2, 3, 4, 5, 6, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 33, 43, 53, 63, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 25, 17, 9, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[9], positions[9], 31, 23, 15, 7, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[10], positions[10], 57, 58, 59, 60, 61, 62, 0, 0, 0, 0 );
		}
		else if(level == 78){
			

			setLetterViews(tiles, words[1], positions[1], 1, 11, 21, 31, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 54, 45, 36, 27, 18, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 24, 16, 8, 0, 0, 0, 0, 0, 0, 0 );
			// Seven positions falling by 10, from 70 to 10. The first letter of words[4] goes to
			// view 70 and the last to view 10.
			setLetterViews(tiles, words[4], positions[4], 70, 60, 50, 40, 30, 20, 10, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 73, 74, 75, 76, 77, 78, 0, 0, 0, 0 );
			// Seven positions falling by 9, from 80 down to 26. The first letter of words[6] sits
			// in view 80, the highest view of level 78.
			setLetterViews(tiles, words[6], positions[6], 80, 71, 62, 53, 44, 35, 26, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 9, 17, 25, 33, 41, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 65, 56, 47, 38, 29, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[9], positions[9], 3, 4, 5, 6, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[10], positions[10], 42, 32, 22, 12, 2, 0, 0, 0, 0, 0 );
		}
		else if(level == 77){
		
			// Seven positions rising by 9, from 18 to 72. positions[1] needs at least seven
			// entries here.
			setLetterViews(tiles, words[1], positions[1], 18, 27, 36, 45, 54, 63, 72, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 6, 7, 8, 9, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 65, 66, 67, 68, 69, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 62, 53, 44, 35, 26, 17, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 46, 37, 28, 19, 10, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 75, 76, 77, 78, 79, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 32, 40, 48, 56, 64, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 22, 12, 2, 0, 0, 0, 0, 0, 0, 0 );
			// Eight positions falling by 10, from 71 to 1. This is the longest slot of level 77,
			// with its first letter in view 71 and its last in view 1.
			setLetterViews(tiles, words[9], positions[9], 71, 61, 51, 41, 31, 21, 11, 1, 0, 0 );
			setLetterViews(tiles, words[10], positions[10], 4, 14, 24, 34, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 76){
		

			setLetterViews(tiles, words[1], positions[1], 54, 45, 36, 27, 18, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 44, 34, 24, 14, 4, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 73, 74, 75, 76, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 3, 13, 23, 33, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 67, 68, 69, 70, 71, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 5, 6, 7, 8, 9, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 37, 28, 19, 10, 1, 0, 0, 0, 0, 0 );
			// Six positions rising by 9, from 21 to 66. words[8] has room for six letters in level
			// 76.
			setLetterViews(tiles, words[8], positions[8], 21, 30, 39, 48, 57, 66, 0, 0, 0, 0 );
			// Eight positions falling by 10, from 72 to 2. This is the longest slot of level 76,
			// so positions[9] needs eight entries.
			setLetterViews(tiles, words[9], positions[9], 72, 62, 52, 42, 32, 22, 12, 2, 0, 0 );
			setLetterViews(tiles, words[10], positions[10], 59, 51, 43, 35, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 75){
		

			setLetterViews(tiles, words[1], positions[1], 2, 12, 22, 32, 0, 0, 0, 0, 0, 0 );
			// Eight positions falling by 10, from 80 to 10. Here view 80 holds the first letter of
			// words[2], while level 88 gives it to words[3] and level 78 to words[6].
			setLetterViews(tiles, words[2], positions[2], 80, 70, 60, 50, 40, 30, 20, 10, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 73, 74, 75, 76, 77, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 7, 16, 25, 34, 0, 0, 0, 0, 0, 0 );
			// Three positions rising by 1: 4, 5 and 6. This is the shortest slot of level 75,
			// while words[2] above takes eight.
			setLetterViews(tiles, words[5], positions[5], 4, 5, 6, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 54, 45, 36, 27, 18, 9, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 64, 65, 66, 67, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 59, 51, 43, 35, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[9], positions[9], 55, 46, 37, 28, 19, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[10], positions[10], 33, 23, 13, 3, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 74){
		

			// Eight positions rising by 9, from 10 to 73. The first letter of words[1] takes the
			// lowest view of its run and the last letter the highest.
			setLetterViews(tiles, words[1], positions[1], 10, 19, 28, 37, 46, 55, 64, 73, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 3, 13, 23, 33, 43, 53, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 47, 38, 29, 20, 11, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 54, 44, 34, 24, 14, 4, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 57, 48, 39, 30, 21, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 5, 6, 7, 8, 9, 0, 0, 0, 0, 0 );
			// Four positions rising by 1, from 15 to 18. A four-letter words[7] fills them
			// exactly.
			setLetterViews(tiles, words[7], positions[7], 15, 16, 17, 18, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 2, 12, 22, 32, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[9], positions[9], 76, 68, 60, 52, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[10], positions[10], 74, 66, 58, 50, 42, 0, 0, 0, 0, 0 );
		}
		else if(level == 73){
		

			setLetterViews(tiles, words[1], positions[1], 74, 75, 76, 77, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 3, 13, 23, 33, 43, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 68, 59, 50, 41, 32, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 45, 36, 27, 18, 9, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 5, 15, 25, 35, 0, 0, 0, 0, 0, 0 );
			// Eight positions falling by 9, from 73 to 10. These are the same eight views that
			// level 80 gives to words[10]; here words[6] fills them.
			setLetterViews(tiles, words[6], positions[6], 73, 64, 55, 46, 37, 28, 19, 10, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 20, 21, 22, 0, 0, 0, 0, 0, 0, 0 );
			// Three positions falling by 8: 78, 70 and 62. words[8] has room for three letters in
			// level 73.
			setLetterViews(tiles, words[8], positions[8], 78, 70, 62, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[9], positions[9], 44, 34, 24, 14, 4, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[10], positions[10], 51, 52, 53, 54, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 72){
		

			// Eight positions rising by 1, from 73 to 80. With words[10] below taking nine, level
			// 72 holds the two longest slots of the method.
			setLetterViews(tiles, words[1], positions[1], 73, 74, 75, 76, 77, 78, 79, 80, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 55, 56, 57, 58, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 36, 27, 18, 9, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 2, 12, 22, 32, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 49, 41, 33, 25, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 62, 53, 44, 35, 26, 17, 8, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 1, 11, 21, 31, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 34, 24, 14, 4, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[9], positions[9], 46, 37, 28, 19, 10, 0, 0, 0, 0, 0 );
			// This is the only call with nine positions, and the only one that writes slot 8 of a
			// positions row. Row positions[10] therefore needs at least nine entries for this
			// level.
			setLetterViews(tiles, words[10], positions[10], 64, 65, 66, 67, 68, 69, 70, 71, 72, 0 );
		}
		else if(level == 71){
		

			setLetterViews(tiles, words[1], positions[1], 43, 33, 23, 13, 3, 0, 0, 0, 0, 0 );
			// Eight positions falling by 8, from 64 to 8. These are the same views that level 89
			// gives to words[7]; here they go to words[2].
			setLetterViews(tiles, words[2], positions[2], 64, 56, 48, 40, 32, 24, 16, 8, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 59, 49, 39, 29, 19, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 4, 12, 20, 28, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 38, 30, 22, 14, 6, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 31, 21, 11, 1, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 71, 62, 53, 44, 35, 26, 17, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 73, 74, 75, 76, 77, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[9], positions[9], 65, 66, 67, 68, 69, 70, 0, 0, 0, 0 );
			// Seven positions falling by 9, from 63 to 9. positions[10] needs at least seven
			// entries for level 71.
			setLetterViews(tiles, words[10], positions[10], 63, 54, 45, 36, 27, 18, 9, 0, 0, 0 );
		}
		else if(level == 70){
		

			// Four positions rising by 8, from 40 to 64. The run of words[6] three calls below
			// starts one view higher, at 41, and climbs by the same step.
			setLetterViews(tiles, words[1], positions[1], 40, 48, 56, 64, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 18, 27, 36, 45, 54, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 5, 6, 7, 8, 9, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 38, 29, 20, 11, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 3, 13, 23, 33, 43, 0, 0, 0, 0, 0 );
			// Five positions rising by 8, from 41 to 73. Next to the words[1] run of 40 to 64 in
			// numbering, with no view shared between them.
			setLetterViews(tiles, words[6], positions[6], 41, 49, 57, 65, 73, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 55, 46, 37, 28, 19, 10, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 4, 14, 24, 34, 44, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[9], positions[9], 2, 12, 22, 32, 42, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[10], positions[10], 58, 59, 60, 61, 62, 0, 0, 0, 0, 0 );
		}
		else if(level == 69){
		

			setLetterViews(tiles, words[1], positions[1], 58, 59, 60, 61, 62, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 63, 54, 45, 36, 27, 0, 0, 0, 0, 0 );
			// Three positions rising by 10: 10, 20 and 30. Level 86 gives the same views to
			// words[2]; here they belong to words[3].
			setLetterViews(tiles, words[3], positions[3], 10, 20, 30, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 4, 5, 6, 7, 8, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 73, 65, 57, 49, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 11, 21, 31, 41, 51, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 52, 43, 34, 25, 16, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 2, 12, 22, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[9], positions[9], 67, 68, 69, 70, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[10], positions[10], 56, 47, 38, 29, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 68){
		

			setLetterViews(tiles, words[1], positions[1], 59, 51, 43, 35, 27, 0, 0, 0, 0, 0 );
			// Five positions rising by 9, from 2 to 38. positions[2] needs five entries for level
			// 68.
			setLetterViews(tiles, words[2], positions[2], 2, 11, 20, 29, 38, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 49, 40, 31, 22, 13, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 77, 69, 61, 53, 45, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 42, 52, 62, 72, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 4, 14, 24, 34, 44, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 41, 33, 25, 17, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 39, 30, 21, 12, 3, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[9], positions[9], 64, 65, 66, 67, 68, 0, 0, 0, 0, 0 );
			// Five positions rising by 1, from 5 to 9. This is the last call of level 68, so these
			// views are written after every other word of the level.
			setLetterViews(tiles, words[10], positions[10], 5, 6, 7, 8, 9, 0, 0, 0, 0, 0 );
		}
		else if(level == 67){
		

			setLetterViews(tiles, words[1], positions[1], 46, 38, 30, 22, 14, 6, 0, 0, 0, 0 );
			// Five positions falling by 9, from view 80 down to 44. A tiles array has to reach
			// index 80 for level 67.
			setLetterViews(tiles, words[2], positions[2], 80, 71, 62, 53, 44, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 78, 69, 60, 51, 42, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 73, 74, 75, 76, 77, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 9, 18, 27, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 3, 13, 23, 33, 43, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 41, 31, 21, 11, 1, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 45, 35, 25, 15, 5, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[9], positions[9], 28, 20, 12, 4, 0, 0, 0, 0, 0, 0 );
			// Eight positions rising by 8, from 8 to 64. This is the longest slot of level 67, so
			// positions[10] needs eight entries.
			setLetterViews(tiles, words[10], positions[10], 8, 16, 24, 32, 40, 48, 56, 64, 0, 0 );
		}
		else if(level == 66){
		

			// Five positions rising by 1, from 3 to 7. The highest view of level 66 is 73, named
			// by words[5], so this level leaves views 74 to 80 untouched.
			setLetterViews(tiles, words[1], positions[1], 3, 4, 5, 6, 7, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 10, 11, 12, 13, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 47, 39, 31, 23, 15, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 48, 40, 32, 24, 16, 8, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 73, 65, 57, 49, 41, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 72, 62, 52, 42, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 66, 67, 68, 69, 70, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 53, 44, 35, 26, 17, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[9], positions[9], 19, 28, 37, 46, 55, 0, 0, 0, 0, 0 );
			// This is the last use of words[9], words[10], positions[9] and positions[10] in the
			// method. For level 65 and below those entries are neither read nor written, so they
			// keep whatever a higher level left in them.
			setLetterViews(tiles, words[10], positions[10], 9, 18, 27, 36, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 65){
		

			// From this level down, every level places eight words, and no position is above 63.
			// A tiles array of 64 entries covers levels 1 to 65.
			setLetterViews(tiles, words[1], positions[1], 50, 42, 34, 26, 18, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 56, 48, 40, 32, 24, 16, 0, 0, 0, 0 );
			// Five positions falling by 7, from 36 to 8. words[3] fits five letters in level 65.
			setLetterViews(tiles, words[3], positions[3], 36, 29, 22, 15, 8, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 3, 12, 21, 30, 39, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 9, 17, 25, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 20, 11, 2, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 4, 5, 6, 7, 0, 0, 0, 0, 0, 0 );
			// Seven positions falling by 9, from 55 to 1. This is the longest slot of level 65, so
			// positions[8] needs seven entries.
			setLetterViews(tiles, words[8], positions[8], 55, 46, 37, 28, 19, 10, 1, 0, 0, 0 );
		}
		else if(level == 64){
		

			// Four positions rising by 9, from 5 to 32. positions[1] needs four entries for level
			// 64.
			setLetterViews(tiles, words[1], positions[1], 5, 14, 23, 32, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 58, 50, 42, 34, 26, 18, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 6, 7, 8, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 37, 28, 19, 10, 1, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 40, 31, 22, 13, 4, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 41, 33, 25, 17, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 43, 35, 27, 0, 0, 0, 0, 0, 0, 0 );
			// Six positions rising by 1, from 51 to 56. With words[2] on 58 down to 18, these are
			// the two six-position slots of level 64.
			setLetterViews(tiles, words[8], positions[8], 51, 52, 53, 54, 55, 56, 0, 0, 0, 0 );
		}
		else if(level == 63){
		

			// Five positions falling by 9, from 40 to 4. Level 63 names three to five positions
			// per call.
			setLetterViews(tiles, words[1], positions[1], 40, 31, 22, 13, 4, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 59, 51, 43, 35, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 9, 18, 27, 36, 45, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 5, 6, 7, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 49, 41, 33, 25, 17, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 58, 50, 42, 34, 26, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 3, 12, 21, 30, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 60, 53, 46, 39, 32, 0, 0, 0, 0, 0 );
		}
		else if(level == 62){
		

			// Five positions falling by 7, from 59 to 31. The first letter of words[1] goes to
			// view 59.
			setLetterViews(tiles, words[1], positions[1], 59, 52, 45, 38, 31, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 48, 40, 32, 24, 16, 8, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 2, 11, 20, 29, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 50, 42, 34, 26, 18, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 57, 49, 41, 33, 25, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 4, 5, 6, 7, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 39, 30, 21, 12, 3, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 37, 28, 19, 10, 1, 0, 0, 0, 0, 0 );
		}
		else if(level == 61){
		

			// Five positions rising by 1, from 59 to 63. On a tiles array of exactly 64 entries,
			// view 63 is the last element.
			setLetterViews(tiles, words[1], positions[1], 59, 60, 61, 62, 63, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 49, 41, 33, 25, 17, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 26, 34, 42, 50, 58, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 5, 6, 7, 8, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 3, 12, 21, 30, 39, 48, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 14, 15, 16, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 40, 31, 22, 13, 4, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 9, 18, 27, 36, 45, 54, 0, 0, 0, 0 );
		}
		else if(level == 60){
		

			setLetterViews(tiles, words[1], positions[1], 43, 35, 27, 19, 11, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 4, 5, 6, 7, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 12, 21, 30, 39, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 40, 32, 24, 16, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 41, 33, 25, 17, 9, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 29, 22, 15, 8, 0, 0, 0, 0, 0, 0 );
			// Seven positions rising by 1, from 57 to 63. This is the longest slot of level 60, so
			// positions[7] needs seven entries.
			setLetterViews(tiles, words[7], positions[7], 57, 58, 59, 60, 61, 62, 63, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 28, 37, 46, 55, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 59){
		

			setLetterViews(tiles, words[1], positions[1], 6, 13, 20, 27, 34, 41, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 31, 23, 15, 7, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 4, 11, 18, 25, 0, 0, 0, 0, 0, 0 );
			// Seven positions falling by 9, from 55 to 1. This is the longest slot of level 59;
			// words[4] may hold seven letters.
			setLetterViews(tiles, words[4], positions[4], 55, 46, 37, 28, 19, 10, 1, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 30, 21, 12, 3, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 48, 40, 32, 24, 16, 8, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 57, 58, 59, 60, 61, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 62, 53, 44, 35, 26, 17, 0, 0, 0, 0 );
		}
		else if(level == 58){
		

			setLetterViews(tiles, words[1], positions[1], 3, 12, 21, 30, 39, 48, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 5, 14, 23, 32, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 4, 11, 18, 25, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 34, 27, 20, 13, 6, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 51, 52, 53, 54, 55, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 57, 58, 59, 60, 61, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 1, 10, 19, 28, 37, 46, 0, 0, 0, 0 );
			// Seven positions falling by 7, from 50 to 8. Level 39 gives the same seven views to
			// words[8], in the same order.
			setLetterViews(tiles, words[8], positions[8], 50, 43, 36, 29, 22, 15, 8, 0, 0, 0 );
		}
		else if(level == 57){
		

			setLetterViews(tiles, words[1], positions[1], 7, 15, 23, 31, 39, 47, 55, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 29, 20, 11, 2, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 46, 37, 28, 19, 10, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 48, 40, 32, 24, 16, 8, 0, 0, 0, 0 );
			// Seven positions falling by 8, from 49 to 1. words[1] and words[5] are the
			// seven-position slots of level 57.
			setLetterViews(tiles, words[5], positions[5], 49, 41, 33, 25, 17, 9, 1, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 57, 58, 59, 60, 61, 62, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 30, 21, 12, 3, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 50, 51, 52, 53, 54, 0, 0, 0, 0, 0 );
		}
		else if(level == 56){
		

			// Six positions falling by 9, from 46 to 1. This is the longest slot of level 56.
			setLetterViews(tiles, words[1], positions[1], 46, 37, 28, 19, 10, 1, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 3, 12, 21, 30, 39, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 52, 53, 54, 55, 56, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 41, 33, 25, 17, 9, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 38, 29, 20, 11, 2, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 48, 40, 32, 24, 16, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 42, 34, 26, 18, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 4, 5, 6, 7, 8, 0, 0, 0, 0, 0 );
		}
		else if(level == 55){
		

			// Eight positions falling by 8, from 63 to 7. positions[1] needs eight entries when
			// level 55 runs.
			setLetterViews(tiles, words[1], positions[1], 63, 55, 47, 39, 31, 23, 15, 7, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 38, 29, 20, 11, 2, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 54, 45, 36, 27, 18, 9, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 40, 32, 24, 16, 8, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 57, 58, 59, 60, 61, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 1, 10, 19, 28, 37, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 3, 4, 5, 6, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 17, 25, 33, 41, 49, 0, 0, 0, 0, 0 );
		}
		else if(level == 54){
		

			setLetterViews(tiles, words[1], positions[1], 58, 59, 60, 61, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 55, 46, 37, 28, 19, 10, 1, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 50, 42, 34, 26, 0, 0, 0, 0, 0, 0 );
			// Seven positions rising by 1, from 2 to 8. words[2] and words[4] are the
			// seven-position slots of level 54.
			setLetterViews(tiles, words[4], positions[4], 2, 3, 4, 5, 6, 7, 8, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 16, 24, 32, 40, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 39, 30, 21, 12, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 17, 25, 33, 41, 49, 57, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 54, 45, 36, 27, 18, 9, 0, 0, 0, 0 );
		}
		else if(level == 53){
		

			setLetterViews(tiles, words[1], positions[1], 34, 35, 36, 37, 38, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 3, 12, 21, 30, 39, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 4, 13, 22, 31, 40, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 32, 24, 16, 8, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 2, 11, 20, 29, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 17, 9, 1, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 51, 52, 53, 54, 55, 0, 0, 0, 0, 0 );
			// Eight positions rising by 1, from 41 to 48. This is the longest slot of level 53, so
			// positions[8] needs eight entries.
			setLetterViews(tiles, words[8], positions[8], 41, 42, 43, 44, 45, 46, 47, 48, 0, 0 );
		}
		else if(level == 52){
		

			setLetterViews(tiles, words[1], positions[1], 58, 59, 60, 61, 0, 0, 0, 0, 0, 0 );
			// Eight positions falling by 7, from 57 to 8. The first letter of words[2] sits in
			// view 57 and the last in view 8.
			setLetterViews(tiles, words[2], positions[2], 57, 50, 43, 36, 29, 22, 15, 8, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 55, 46, 37, 28, 19, 10, 1, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 25, 18, 11, 4, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 3, 12, 21, 30, 39, 48, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 6, 13, 20, 27, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 51, 52, 53, 54, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 32, 23, 14, 5, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 51){
		

			setLetterViews(tiles, words[1], positions[1], 30, 21, 12, 3, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 25, 17, 9, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 60, 53, 46, 39, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 4, 5, 6, 7, 0, 0, 0, 0, 0, 0 );
			// Seven positions falling by 8, from 56 to 8. Level 34 gives the same seven views to
			// words[2].
			setLetterViews(tiles, words[5], positions[5], 56, 48, 40, 32, 24, 16, 8, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 37, 28, 19, 10, 1, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 58, 50, 42, 34, 26, 18, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 47, 38, 29, 20, 11, 2, 0, 0, 0, 0 );
		}
		else if(level == 50){
		

			setLetterViews(tiles, words[1], positions[1], 25, 18, 11, 4, 0, 0, 0, 0, 0, 0 );
			// Eight positions falling by 8, from 63 to 7. These are the same views that level 55
			// gives to words[1]; here they go to words[2].
			setLetterViews(tiles, words[2], positions[2], 63, 55, 47, 39, 31, 23, 15, 7, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 48, 40, 32, 24, 16, 8, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 22, 29, 36, 43, 50, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 41, 34, 27, 20, 13, 6, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 3, 12, 21, 30, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 1, 10, 19, 28, 37, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 53, 44, 35, 26, 17, 0, 0, 0, 0, 0 );
		}
		else if(level == 49){
		

			setLetterViews(tiles, words[1], positions[1], 60, 53, 46, 39, 32, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 4, 5, 6, 7, 8, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 41, 33, 25, 17, 9, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 11, 20, 29, 38, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 3, 12, 21, 30, 0, 0, 0, 0, 0, 0 );
			// Five positions rising by 8, from 27 to 59. No call of level 49 names more than five
			// positions.
			setLetterViews(tiles, words[6], positions[6], 27, 35, 43, 51, 59, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 1, 10, 19, 28, 37, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 42, 34, 26, 18, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 48){
		

			// Eight positions rising by 1, from 49 to 56. positions[1] needs eight entries for
			// level 48.
			setLetterViews(tiles, words[1], positions[1], 49, 50, 51, 52, 53, 54, 55, 56, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 48, 40, 32, 24, 16, 8, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 10, 18, 26, 34, 42, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 31, 22, 13, 4, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 2, 11, 20, 29, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 30, 21, 12, 3, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 43, 44, 45, 46, 47, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 23, 15, 7, 0, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 47){
		

			setLetterViews(tiles, words[1], positions[1], 51, 52, 53, 54, 55, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 58, 50, 42, 34, 26, 18, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 1, 2, 3, 4, 5, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 33, 25, 17, 9, 0, 0, 0, 0, 0, 0 );
			// Three positions falling by 7: 44, 37 and 30. This is the shortest slot of level 47,
			// with room for three letters.
			setLetterViews(tiles, words[5], positions[5], 44, 37, 30, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 27, 20, 13, 6, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 35, 28, 21, 14, 7, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 15, 23, 31, 39, 47, 0, 0, 0, 0, 0 );
		}
		else if(level == 46){
		

			setLetterViews(tiles, words[1], positions[1], 3, 12, 21, 30, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 6, 13, 20, 27, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 51, 52, 53, 54, 55, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 47, 39, 31, 23, 15, 7, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 50, 43, 36, 29, 22, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 16, 24, 32, 40, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 25, 18, 11, 4, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 35, 26, 17, 0, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 45){
		

			setLetterViews(tiles, words[1], positions[1], 3, 12, 21, 30, 39, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 57, 58, 59, 60, 61, 0, 0, 0, 0, 0 );
			// Six positions rising by 1, from 42 to 47. words[3] fits six letters in level 45.
			setLetterViews(tiles, words[3], positions[3], 42, 43, 44, 45, 46, 47, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 6, 13, 20, 27, 34, 41, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 16, 24, 32, 40, 48, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 28, 19, 10, 1, 0, 0, 0, 0, 0, 0 );
			// Eight positions rising by 1, from 49 to 56. positions[7] needs eight entries for
			// level 45.
			setLetterViews(tiles, words[7], positions[7], 49, 50, 51, 52, 53, 54, 55, 56, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 36, 29, 22, 15, 8, 0, 0, 0, 0, 0 );
		}
		else if(level == 44){
		

			setLetterViews(tiles, words[1], positions[1], 38, 29, 20, 11, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 58, 51, 44, 37, 30, 23, 16, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 49, 41, 33, 25, 17, 0, 0, 0, 0, 0 );
			// Eight positions rising by 1, from 1 to 8. The first letter of words[4] takes view 1
			// and the eighth takes view 8.
			setLetterViews(tiles, words[4], positions[4], 1, 2, 3, 4, 5, 6, 7, 8, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 9, 18, 27, 36, 45, 54, 63, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 12, 13, 14, 15, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 48, 40, 32, 24, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 28, 19, 10, 0, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 43){
		

			setLetterViews(tiles, words[1], positions[1], 2, 11, 20, 29, 38, 47, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 41, 33, 25, 17, 9, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 48, 40, 32, 24, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 28, 19, 10, 1, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 27, 36, 45, 54, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 12, 13, 14, 15, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 50, 42, 34, 26, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 58, 51, 44, 37, 30, 23, 0, 0, 0, 0 );
		}
		else if(level == 42){
		

			setLetterViews(tiles, words[1], positions[1], 25, 18, 11, 4, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 41, 34, 27, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 1, 10, 19, 28, 37, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 55, 47, 39, 31, 23, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 30, 38, 46, 54, 62, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 5, 6, 7, 8, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 40, 32, 24, 16, 0, 0, 0, 0, 0, 0 );
			// Seven positions rising by 7, from 15 to 57. This is the longest slot of level 42.
			setLetterViews(tiles, words[8], positions[8], 15, 22, 29, 36, 43, 50, 57, 0, 0, 0 );
		}
		else if(level == 41){
		

			setLetterViews(tiles, words[1], positions[1], 24, 16, 8, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 35, 28, 21, 14, 7, 0, 0, 0, 0, 0 );
			// Eight positions rising by 1, from 49 to 56. Level 41 has a second eight-position
			// slot, words[6] on 41 to 48, so rows positions[3] and positions[6] both need eight
			// entries.
			setLetterViews(tiles, words[3], positions[3], 49, 50, 51, 52, 53, 54, 55, 56, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 4, 13, 22, 31, 40, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 2, 11, 20, 29, 38, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 41, 42, 43, 44, 45, 46, 47, 48, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 19, 10, 1, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 57, 58, 59, 60, 61, 62, 0, 0, 0, 0 );
		}
		else if(level == 40){
		

			setLetterViews(tiles, words[1], positions[1], 41, 34, 27, 20, 13, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 4, 11, 18, 25, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 39, 31, 23, 15, 7, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 17, 26, 35, 44, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 10, 19, 28, 37, 46, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 32, 24, 16, 8, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 30, 21, 12, 3, 0, 0, 0, 0, 0, 0 );
			// Eight positions rising by 1, from 49 to 56. Levels 48, 45, 41, 38, 37, 11 and 2 name
			// the same eight views, each for its own word slot.
			setLetterViews(tiles, words[8], positions[8], 49, 50, 51, 52, 53, 54, 55, 56, 0, 0 );
		}
		else if(level == 39){
		

			setLetterViews(tiles, words[1], positions[1], 5, 14, 23, 32, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 18, 11, 4, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 6, 13, 20, 27, 34, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 33, 25, 17, 9, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 61, 53, 45, 37, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 3, 12, 21, 30, 39, 48, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 19, 10, 1, 0, 0, 0, 0, 0, 0, 0 );
			// Seven positions falling by 7, from 50 to 8. These match the words[8] run of level 58
			// view for view.
			setLetterViews(tiles, words[8], positions[8], 50, 43, 36, 29, 22, 15, 8, 0, 0, 0 );
		}
		else if(level == 38){
		

			setLetterViews(tiles, words[1], positions[1], 57, 58, 59, 60, 61, 62, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 40, 32, 24, 16, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 37, 28, 19, 10, 1, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 30, 21, 12, 3, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 25, 18, 11, 4, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 5, 6, 7, 8, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 41, 34, 27, 20, 13, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 49, 50, 51, 52, 53, 54, 55, 56, 0, 0 );
		}
		else if(level == 37){
		

			setLetterViews(tiles, words[1], positions[1], 36, 29, 22, 15, 8, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 23, 14, 5, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 41, 42, 43, 44, 45, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 48, 39, 30, 21, 12, 3, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 1, 10, 19, 28, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 6, 13, 20, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 25, 18, 11, 4, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 49, 50, 51, 52, 53, 54, 55, 56, 0, 0 );
		}
		else if(level == 36){
		

			setLetterViews(tiles, words[1], positions[1], 25, 18, 11, 4, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 40, 32, 24, 16, 8, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 41, 34, 27, 20, 13, 6, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 30, 21, 12, 3, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 62, 53, 44, 35, 26, 17, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 50, 43, 36, 29, 22, 0, 0, 0, 0, 0 );
			// Seven positions falling by 8, from 55 to 7. Level 23 gives the same views, in the
			// same order, to words[5].
			setLetterViews(tiles, words[7], positions[7], 55, 47, 39, 31, 23, 15, 7, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 1, 10, 19, 28, 37, 0, 0, 0, 0, 0 );
		}
		else if(level == 35){
		

			setLetterViews(tiles, words[1], positions[1], 55, 47, 39, 31, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 3, 12, 21, 30, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 8, 15, 22, 29, 36, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 5, 14, 23, 32, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 34, 27, 20, 13, 6, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 37, 28, 19, 10, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 25, 18, 11, 4, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 49, 41, 33, 0, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 34){
		

			setLetterViews(tiles, words[1], positions[1], 5, 6, 7, 0, 0, 0, 0, 0, 0, 0 );
			// Seven positions falling by 8, from 56 to 8. These are the views of level 51's
			// words[5], in the same order.
			setLetterViews(tiles, words[2], positions[2], 56, 48, 40, 32, 24, 16, 8, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 41, 33, 25, 17, 9, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 34, 26, 18, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 29, 20, 11, 2, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 4, 13, 22, 31, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 49, 50, 51, 52, 53, 54, 55, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 37, 28, 19, 10, 1, 0, 0, 0, 0, 0 );
		}
		else if(level == 33){
		

			setLetterViews(tiles, words[1], positions[1], 41, 33, 25, 17, 9, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 44, 37, 30, 23, 16, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 27, 35, 43, 51, 59, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 4, 13, 22, 31, 40, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 5, 6, 7, 8, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 1, 10, 19, 28, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 34, 26, 18, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 2, 11, 20, 29, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 32){
		

			setLetterViews(tiles, words[1], positions[1], 49, 41, 33, 25, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 47, 39, 31, 23, 15, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 30, 21, 12, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 44, 35, 26, 17, 0, 0, 0, 0, 0, 0 );
			// Seven positions rising by 1, from 2 to 8. This is the same run that level 54 gives
			// to words[4].
			setLetterViews(tiles, words[5], positions[5], 2, 3, 4, 5, 6, 7, 8, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 52, 45, 38, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 36, 27, 18, 9, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 56, 48, 40, 32, 24, 16, 0, 0, 0, 0 );
		}
		else if(level == 31){
		

			setLetterViews(tiles, words[1], positions[1], 52, 53, 54, 55, 56, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 59, 51, 43, 35, 27, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 50, 42, 34, 26, 18, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 1, 10, 19, 28, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 41, 33, 25, 17, 9, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 5, 6, 7, 8, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 4, 13, 22, 31, 40, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 48, 39, 30, 21, 12, 3, 0, 0, 0, 0 );
		}
		else if(level == 30){
		

			setLetterViews(tiles, words[1], positions[1], 38, 29, 20, 11, 2, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 33, 25, 17, 9, 1, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 57, 50, 43, 36, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 39, 30, 21, 12, 3, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 34, 26, 18, 10, 0, 0, 0, 0, 0, 0 );
			// Seven positions rising by 8, from 8 to 56. These are the views of level 34's
			// words[2] in reverse order, so the first letter here goes where the last letter goes
			// there.
			setLetterViews(tiles, words[6], positions[6], 8, 16, 24, 32, 40, 48, 56, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 4, 13, 22, 31, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 28, 35, 42, 49, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 29){
		

			setLetterViews(tiles, words[1], positions[1], 46, 37, 28, 19, 10, 1, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 3, 12, 21, 30, 39, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 41, 34, 27, 20, 13, 6, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 57, 58, 59, 60, 61, 62, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 25, 18, 11, 4, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 5, 14, 23, 32, 0, 0, 0, 0, 0, 0 );
			// Seven positions falling by 7, from 50 to 8. This is the longest slot of level 29, so
			// positions[7] needs seven entries.
			setLetterViews(tiles, words[7], positions[7], 50, 43, 36, 29, 22, 15, 8, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 51, 52, 53, 54, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 28){
		

			setLetterViews(tiles, words[1], positions[1], 59, 60, 61, 62, 63, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 46, 37, 28, 19, 10, 1, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 9, 18, 27, 36, 45, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 31, 23, 15, 7, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 58, 50, 42, 34, 26, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 40, 32, 24, 16, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 20, 13, 6, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 3, 12, 21, 30, 39, 48, 0, 0, 0, 0 );
		}
		else if(level == 27){
		

			setLetterViews(tiles, words[1], positions[1], 37, 28, 19, 10, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 43, 36, 29, 22, 15, 8, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 4, 11, 18, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 41, 34, 27, 20, 13, 6, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 32, 23, 14, 5, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 39, 30, 21, 12, 3, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 33, 25, 17, 9, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 49, 50, 51, 52, 53, 54, 55, 0, 0, 0 );
		}
		else if(level == 26){
		

			setLetterViews(tiles, words[1], positions[1], 58, 59, 60, 61, 62, 0, 0, 0, 0, 0 );
			// Seven positions rising by 7, from 8 to 50. These are the views of level 29's
			// words[7], listed from the other end.
			setLetterViews(tiles, words[2], positions[2], 8, 15, 22, 29, 36, 43, 50, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 24, 31, 38, 45, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 32, 23, 14, 5, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 42, 34, 26, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 4, 11, 18, 25, 0, 0, 0, 0, 0, 0 );
			// Seven positions rising by 9, from 1 to 55. These are the views of level 59's
			// words[4] in reverse order.
			setLetterViews(tiles, words[7], positions[7], 1, 10, 19, 28, 37, 46, 55, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 12, 21, 30, 39, 48, 0, 0, 0, 0, 0 );
		}
		else if(level == 25){
		

			setLetterViews(tiles, words[1], positions[1], 59, 60, 61, 62, 63, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 42, 34, 26, 18, 10, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 8, 16, 24, 32, 40, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 58, 51, 44, 37, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 4, 13, 22, 31, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 39, 30, 21, 12, 3, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 2, 11, 20, 29, 38, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 19, 27, 35, 43, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 24){
		

			setLetterViews(tiles, words[1], positions[1], 32, 23, 14, 5, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 6, 13, 20, 27, 34, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 3, 12, 21, 30, 39, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 1, 10, 19, 28, 37, 46, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 43, 36, 29, 22, 15, 8, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 57, 58, 59, 60, 61, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 4, 11, 18, 25, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 49, 50, 51, 52, 53, 0, 0, 0, 0, 0 );
		}
		else if(level == 23){
		

			setLetterViews(tiles, words[1], positions[1], 29, 20, 11, 2, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 40, 32, 24, 16, 8, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 58, 59, 60, 61, 62, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 57, 50, 43, 36, 0, 0, 0, 0, 0, 0 );
			// Seven positions falling by 8, from 55 to 7. This is the longest slot of level 23.
			setLetterViews(tiles, words[5], positions[5], 55, 47, 39, 31, 23, 15, 7, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 41, 33, 25, 17, 9, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 3, 12, 21, 30, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 1, 10, 19, 28, 37, 46, 0, 0, 0, 0 );
		}
		else if(level == 22){
		

			setLetterViews(tiles, words[1], positions[1], 4, 11, 18, 25, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 16, 24, 32, 40, 48, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 3, 12, 21, 30, 39, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 41, 34, 27, 20, 13, 6, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 1, 10, 19, 28, 37, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 49, 50, 51, 52, 53, 54, 55, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 8, 15, 22, 29, 36, 43, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 57, 58, 59, 60, 61, 0, 0, 0, 0, 0 );
		}
		else if(level == 21){
		

			setLetterViews(tiles, words[1], positions[1], 8, 15, 22, 29, 36, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 39, 30, 21, 12, 3, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 37, 28, 19, 10, 1, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 34, 27, 20, 13, 6, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 53, 44, 35, 26, 17, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 57, 58, 59, 60, 61, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 25, 18, 11, 4, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 48, 40, 32, 24, 16, 0, 0, 0, 0, 0 );
		}
		else if(level == 20){
		

			setLetterViews(tiles, words[1], positions[1], 55, 47, 39, 31, 23, 15, 7, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 3, 12, 21, 30, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 26, 35, 44, 53, 62, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 40, 32, 24, 16, 8, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 41, 33, 25, 17, 9, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 34, 27, 20, 13, 6, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 1, 10, 19, 28, 37, 46, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 50, 43, 36, 29, 22, 0, 0, 0, 0, 0 );
		}
		else if(level == 19){
		

			setLetterViews(tiles, words[1], positions[1], 2, 11, 20, 29, 38, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 35, 28, 21, 14, 7, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 52, 53, 54, 55, 56, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 58, 50, 42, 34, 26, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 40, 32, 24, 16, 8, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 49, 41, 33, 25, 17, 9, 1, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 51, 44, 37, 30, 23, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 18, 27, 36, 45, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 18){
		

			setLetterViews(tiles, words[1], positions[1], 1, 10, 19, 28, 37, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 32, 39, 46, 53, 60, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 41, 33, 25, 17, 9, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 5, 6, 7, 8, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 3, 12, 21, 30, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 59, 51, 43, 35, 27, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 58, 50, 42, 34, 26, 18, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 40, 31, 22, 13, 4, 0, 0, 0, 0, 0 );
		}
		else if(level == 17){
		

			setLetterViews(tiles, words[1], positions[1], 58, 59, 60, 61, 62, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 37, 28, 19, 10, 1, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 25, 18, 11, 4, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 47, 39, 31, 23, 15, 7, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 13, 20, 27, 34, 41, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 54, 46, 38, 30, 22, 14, 6, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 53, 44, 35, 26, 17, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 57, 50, 43, 36, 29, 0, 0, 0, 0, 0 );
		}
		else if(level == 16){
		

			setLetterViews(tiles, words[1], positions[1], 49, 50, 51, 52, 53, 54, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 48, 40, 32, 24, 16, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 47, 39, 31, 23, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 8, 15, 22, 29, 0, 0, 0, 0, 0, 0 );
			// Seven positions rising by 1, from 1 to 7. This is the longest slot of level 16, so
			// positions[5] needs seven entries.
			setLetterViews(tiles, words[5], positions[5], 1, 2, 3, 4, 5, 6, 7, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 9, 18, 27, 36, 45, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 10, 11, 12, 13, 14, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 44, 35, 26, 17, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 15){
		

			setLetterViews(tiles, words[1], positions[1], 38, 29, 20, 11, 2, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 5, 6, 7, 8, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 59, 51, 43, 35, 27, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 14, 15, 16, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 40, 31, 22, 13, 4, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 33, 25, 17, 9, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 28, 19, 10, 1, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 60, 53, 46, 39, 32, 0, 0, 0, 0, 0 );
		}
		else if(level == 14){
		

			setLetterViews(tiles, words[1], positions[1], 49, 41, 33, 25, 17, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 11, 20, 29, 38, 47, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 51, 43, 35, 27, 19, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 4, 13, 22, 31, 40, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 52, 53, 54, 55, 56, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 32, 24, 16, 8, 0, 0, 0, 0, 0, 0 );
			// Seven positions rising by 1, from 57 to 63. This is the same run level 60 gives to
			// words[7].
			setLetterViews(tiles, words[7], positions[7], 57, 58, 59, 60, 61, 62, 63, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 3, 12, 21, 30, 39, 0, 0, 0, 0, 0 );
		}
		else if(level == 13){
		

			setLetterViews(tiles, words[1], positions[1], 39, 30, 21, 12, 3, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 49, 50, 51, 52, 53, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 5, 14, 23, 32, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 57, 58, 59, 60, 61, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 62, 54, 46, 38, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 34, 26, 18, 10, 2, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 43, 36, 29, 22, 15, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 27, 19, 11, 0, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 12){
		

			setLetterViews(tiles, words[1], positions[1], 46, 37, 28, 19, 10, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 38, 29, 20, 11, 2, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 54, 47, 40, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 58, 50, 42, 34, 26, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 49, 41, 33, 25, 17, 9, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 3, 12, 21, 30, 39, 48, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 7, 15, 23, 31, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 59, 60, 61, 62, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 11){
		

			setLetterViews(tiles, words[1], positions[1], 33, 26, 19, 12, 5, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 38, 29, 20, 11, 2, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 17, 10, 3, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 9, 18, 27, 36, 45, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 57, 58, 59, 60, 61, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 4, 13, 22, 31, 40, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 42, 35, 28, 21, 14, 7, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 49, 50, 51, 52, 53, 54, 55, 56, 0, 0 );
		}
		else if(level == 10){
		

			// Seven positions rising by 8, from 8 to 56. This is the longest slot of level 10.
			setLetterViews(tiles, words[1], positions[1], 8, 16, 24, 32, 40, 48, 56, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 7, 14, 21, 28, 35, 42, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 39, 47, 55, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 4, 13, 22, 31, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 44, 37, 30, 23, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 2, 11, 20, 29, 38, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 26, 19, 12, 5, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 57, 49, 41, 33, 25, 17, 9, 0, 0, 0 );
		}
		else if(level == 9){
		

			setLetterViews(tiles, words[1], positions[1], 3, 12, 21, 30, 39, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 46, 37, 28, 19, 10, 1, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 25, 17, 9, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 4, 5, 6, 7, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 42, 43, 44, 45, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 8, 16, 24, 32, 40, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 47, 38, 29, 20, 11, 2, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 49, 50, 51, 52, 53, 54, 55, 0, 0, 0 );
		}
		else if(level == 8){
		

			setLetterViews(tiles, words[1], positions[1], 47, 38, 29, 20, 11, 2, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 30, 37, 44, 51, 58, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 9, 18, 27, 36, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 59, 52, 45, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 24, 16, 8, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 33, 25, 17, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 4, 13, 22, 31, 40, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 53, 46, 39, 0, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 7){
		

			setLetterViews(tiles, words[1], positions[1], 21, 30, 39, 48, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 38, 45, 52, 59, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 13, 22, 31, 40, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 42, 34, 26, 18, 10, 2, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 14, 15, 16, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 44, 36, 28, 20, 12, 4, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 35, 27, 19, 11, 3, 0, 0, 0, 0, 0 );
			// Four positions rising by 1, from 5 to 8. This is the last call of level 7, so its
			// letters are written after every other word of the level.
			setLetterViews(tiles, words[8], positions[8], 5, 6, 7, 8, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 6){
		

			setLetterViews(tiles, words[1], positions[1], 52, 53, 54, 55, 56, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 9, 17, 25, 33, 41, 49, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 42, 34, 26, 18, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 51, 43, 35, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 57, 58, 59, 60, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 28, 19, 10, 1, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 44, 37, 30, 23, 16, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 40, 31, 22, 13, 4, 0, 0, 0, 0, 0 );
		}
		else if(level == 5){
		

			setLetterViews(tiles, words[1], positions[1], 12, 13, 14, 15, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 3, 4, 5, 6, 7, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 56, 48, 40, 32, 24, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 33, 25, 17, 9, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 1, 10, 19, 28, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 50, 42, 34, 26, 18, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 51, 44, 37, 30, 23, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 2, 11, 20, 29, 38, 0, 0, 0, 0, 0 );
		}
		else if(level == 4){
		

			setLetterViews(tiles, words[1], positions[1], 49, 50, 51, 52, 53, 54, 55, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 3, 12, 21, 30, 39, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 8, 16, 24, 32, 40, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 43, 44, 45, 46, 47, 48, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 2, 11, 20, 29, 38, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 42, 34, 26, 18, 10, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 4, 13, 22, 31, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 41, 33, 25, 17, 9, 1, 0, 0, 0, 0 );
		}
		else if(level == 3){
		

			setLetterViews(tiles, words[1], positions[1], 49, 50, 51, 52, 53, 54, 55, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 25, 18, 11, 4, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 36, 29, 22, 15, 8, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 41, 34, 27, 20, 13, 6, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 57, 58, 59, 60, 61, 62, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 48, 39, 30, 21, 12, 3, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 1, 10, 19, 28, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 42, 43, 44, 45, 46, 0, 0, 0, 0, 0 );
		}
		else if(level == 2){
		

			setLetterViews(tiles, words[1], positions[1], 1, 10, 19, 28, 37, 46, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 43, 36, 29, 22, 15, 8, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 25, 18, 11, 4, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 6, 13, 20, 27, 34, 41, 0, 0, 0, 0 );
			setLetterViews(tiles, words[5], positions[5], 40, 32, 24, 16, 0, 0, 0, 0, 0, 0 );
			// Eight positions rising by 1, from 49 to 56. This is the longest slot of level 2, so
			// positions[6] needs eight entries.
			setLetterViews(tiles, words[6], positions[6], 49, 50, 51, 52, 53, 54, 55, 56, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 39, 30, 21, 12, 3, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[8], positions[8], 23, 14, 5, 0, 0, 0, 0, 0, 0, 0 );
		}
		else if(level == 1){
		

			// Level 1 is the lowest level handled. A level of 0, a negative level or a level above
			// 90 falls to the false branch below, and no view or positions entry is touched.
			setLetterViews(tiles, words[1], positions[1], 41, 34, 27, 20, 13, 6, 0, 0, 0, 0 );
			setLetterViews(tiles, words[2], positions[2], 43, 36, 29, 22, 15, 8, 0, 0, 0, 0 );
			setLetterViews(tiles, words[3], positions[3], 23, 14, 5, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[4], positions[4], 3, 12, 21, 30, 39, 48, 0, 0, 0, 0 );
			// Three positions rising by 9: 1, 10 and 19. words[5] has room for three letters in
			// level 1.
			setLetterViews(tiles, words[5], positions[5], 1, 10, 19, 0, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[6], positions[6], 4, 11, 18, 25, 0, 0, 0, 0, 0, 0 );
			setLetterViews(tiles, words[7], positions[7], 53, 45, 37, 0, 0, 0, 0, 0, 0, 0 );
			// Last call of the lowest level. No level below 66 names more than eight positions in
			// one call, so rows positions[1] to positions[8] of eight entries cover slots 0 to 7,
			// which is every slot these levels write.
			setLetterViews(tiles, words[8], positions[8], 40, 32, 24, 16, 0, 0, 0, 0, 0, 0 );
		}
		
		
		else return false;
		// Reached once every call of a handled level has returned. If any call throws, for a short
		// positions row, a null word or a view index past the end of tiles, the exception leaves
		// this method in place of a result, and the views and rows changed by earlier calls of the
		// level stay changed.
		return true;
	}
	// Stores the non-zero positions in positions and writes one letter of word into each of those
	// views.
	public static void setLetterViews(TextView[] tiles, String word, int[] positions, int pos0, int pos1 , int pos2 , int pos3 , int pos4 , int pos5 , int pos6, int pos7, int pos8, int pos9 ){
		
		// Zero marks an unused slot, so view 0 can never be named through these arguments. A zero
		// leaves the matching positions entry unchanged, whether it was set by an earlier call or
		// is still the array default.
		if(pos0 != 0)positions[0] = pos0;
		// Each argument lands in the slot with its own index, so the argument order is the letter
		// order. In the level 90 call for words[2], pos0 is 45 and pos1 is 36, so letters one and
		// two go to views 45 and 36.
		if(pos1 != 0)positions[1] = pos1;
		if(pos2 != 0)positions[2] = pos2;
		if(pos3 != 0)positions[3] = pos3;
		// Each slot is tested on its own rather than stopping at the first zero, so a zero in the
		// middle of the list would skip only that slot. Every call in fillLevelLayout puts its
		// zeros after all its non-zero values.
		if(pos4 != 0)positions[4] = pos4;
		if(pos5 != 0)positions[5] = pos5;
		// A row shorter than the highest non-zero slot throws ArrayIndexOutOfBoundsException at
		// that assignment. The lower slots are already written by then, and no view has been
		// touched yet.
		if(pos6 != 0)positions[6] = pos6;
		if(pos7 != 0)positions[7] = pos7;
		if(pos8 != 0)positions[8] = pos8;
		// Every call in fillLevelLayout passes 0 for pos9, so this class never sets positions[9].
		// The row still has to be long enough for any slot that is written, because a non-zero pos8
		// or pos9 indexes positions directly.
		if(pos9 != 0)positions[9] = pos9;
		
		
		
		// The loop runs over the letters of word, not over the count of non-zero positions. With
		// positions 5, 6, 7 and a four-letter word, the fourth letter goes to tiles[positions[3]],
		// whatever positions[3] held before. An empty word writes no text, but positions has still
		// been updated above. A null word throws here, after positions has been changed.
		for(int i=0; i< word.length(); i++){
			// Each UTF-16 char gets its own view, so a letter stored as a surrogate pair would be
			// split across two views. A positions value outside the bounds of tiles, or a null
			// view, throws, and the letters already set stay in place.
			tiles[positions[i]].setText(Character.toString(word.charAt(i)));
		}
		
		
	}
	/**
	 * Appends text to a file under the picword directory. A newline follows only when isLast is
	 * exactly 1, so calls like ("ab", 0) then ("cd", 1) leave "abcd" plus a line break. Errors are
	 * printed to the stack trace and never thrown to the caller.
	 */
	public static void appendWordToFile(String text, int isLast){
		// This folder string and the full file path on the open below name the same folder
		// separately, so moving the file means changing both.
		File sdCard = new File("/sdcard/picword/");
		
		// mkdir creates only this last folder, and its boolean result is ignored. If the folder
		// cannot be made, the failure shows up on the open below as a FileNotFoundException, which
		// the outer catch prints.
		if(!sdCard.exists()) sdCard.mkdir();
		
		// The outer try covers opening the stream and the sync and close in the finally block, so
		// none of their exceptions reach the caller.
		try {
			// The true argument opens in append mode: existing content stays and each call adds at
			// the end. A missing file is created inside an existing folder.
			FileOutputStream out = new FileOutputStream("/sdcard/picword/picswords.txt",true);
			try{
				// The writer wraps the stream's file descriptor, so its characters reach the same
				// open file as out. FileWriter encodes the text with the platform default charset.
				Writer writer = new FileWriter(out.getFD());
				writer.write(text);
				// Only the value 1 adds the newline. 0, 2 or any negative value leaves the line
				// open, so the next call continues it.
				if(isLast ==1){
					// A single line feed is written whatever the platform line separator is, so
					// each finished entry in the file ends with that one character.
					writer.append("\n");
				}
				// Flush passes the characters waiting in the writer's buffer on to the file, so
				// the text has left the writer before the descriptor is synced in the finally
				// block.
				writer.flush();
				writer.close();
			}catch(Exception e){
				// A failure while writing, including a null text, is printed here and not rethrown.
				// The finally block below still runs.
				e.printStackTrace();
			}finally{
				// sync asks the system to push the file's data to the storage device, and it runs
				// even when writing failed. If it throws, the close on the next line is skipped
				// and the outer catch prints the error.
				out.getFD().sync();
				// Closing out releases the stream opened above. It runs only if sync returned
				// normally.
				out.close();
			}
		} catch (Exception e2) {
			// Prints and drops any failure from opening, syncing or closing, so the method returns
			// normally whether or not the text reached the file.
			e2.printStackTrace();
		} 
		
	}
}
