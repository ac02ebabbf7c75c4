/*
 * Places words on a board of TextViews using 90 hard-coded layouts. fillGrid picks the layout for
 * gridNum and calls setLetterViews once per run, in run order. Each call first stores the run's
 * cell ids into the caller's positions[k], then writes words[k] one character per cell. positions
 * is both output and carried state, because slots that a layout does not set keep their values
 * from earlier calls.
 */
package com.google.android.gms.autls;

import android.widget.TextView;

/**
 * Fills lettered runs of TextView cells for one numbered grid layout. Every layout is a fixed
 * table of cell ids written directly in code, so changing a layout means editing the literals in
 * its branch.
 */
public abstract class TextGridFiller {
	
	/**
	 * Returns false for any gridNum outside 1..90 and touches nothing in that case. Otherwise it
	 * returns true after writing every run of the chosen layout. For each run k it overwrites
	 * slots of positions[k] with cell ids, then writes the characters of words[k] into tiles at
	 * those ids. Index 0 of words and positions is never read. Each words[k] must be non-null,
	 * and each positions[k] must have at least as many slots as words[k] has characters. Each
	 * TextView reached must be non-null, or a NullPointerException stops the fill partway, with
	 * earlier runs already written.
	 */
	public static boolean fillGrid(int gridNum, TextView[] tiles, String[] words, int[][] positions) {
		
		// Grids 1 to 65 use runs 1 to 8 only, so words and positions need length of at least 9.
		// Their cell ids stay within 1..63, so tiles needs length of at least 64. Within one run,
		// consecutive ids differ by a constant step of 1, 7, 8 or 9, in either direction.
		if(gridNum == 1) {
			
			// Worked example: a 7-character words[1] sets positions[1][0..6] to 17..23. Its first
			// character goes to tiles[17] and its last to tiles[23]. Slots 7 to 9 of
			// positions[1] keep whatever they held before this call.
			setLetterViews(tiles,words[1],positions[1],17,18,19,20,21,22,23,0,0,0);
			// Grid 1's runs take 7, 6, 5, 4, 5, 4, 8 and 8 ids, 47 cells in all, with steps +1,
			// +7, -9, +9, -8, -7, +1 and +1, and no id appears in two runs. No run in grids 1 to
			// 65 has more than eight ids, so these grids write only slots 0 to 7 of any positions
			// array.
			setLetterViews(tiles,words[2],positions[2],24,31,38,45,52,59,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],62,53,44,35,26,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],28,37,46,55,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],57,49,41,33,25,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],50,43,36,29,0,0,0,0,0,0);
			// Runs are written in index order, 1 to 8. If two runs of one grid ever shared a cell
			// id, the later run's character would be the one left on screen.
			setLetterViews(tiles,words[7],positions[7],9,10,11,12,13,14,15,16,0,0);
			// The zeros pad every call out to the ten id parameters of setLetterViews. A zero means
			// "leave this slot of positions[k] as it is", never "cell 0", so no table entry can
			// address tiles[0].
			setLetterViews(tiles,words[8],positions[8],1,2,3,4,5,6,7,8,0,0);
			
		} else if(gridNum == 2) {
			
			// positions[k] is not cleared between calls. Switching from grid 1 to grid 2 leaves
			// positions[8] holding 1..8 from grid 1. Grid 2 then overwrites only slots 0 to 4 with
			// 41,33,25,17,9, so slots 5 to 7 still hold 6,7,8. That is harmless only while
			// words[8] has no more characters than the run has ids.
			setLetterViews(tiles,words[1],positions[1],50,42,34,26,18,0,0,0,0,0);
			// Run lengths here are 5, 7, 5, 6, 6, 6, 6 and 5 ids, 46 cells; runs 1, 7 and 8
			// descend by 8, runs 3 and 6 by 9, run 5 ascends by 9, and runs 2 and 4 are
			// consecutive ids.
			setLetterViews(tiles,words[2],positions[2],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[3],positions[3],39,30,21,12,3,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],51,52,53,54,55,56,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],1,10,19,28,37,46,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],47,38,29,20,11,2,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],48,40,32,24,16,8,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],41,33,25,17,9,0,0,0,0,0);
			
		} else if(gridNum == 3) {
			
			// 47 cells over runs of 5, 5, 5, 6, 5, 7, 6 and 8 ids. Runs 1 and 2 ascend by 7 and
			// run 4 descends by 7; runs 3, 5 and 7 step by 9, and runs 6 and 8 by 1.
			setLetterViews(tiles,words[1],positions[1],5,12,19,26,33,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],16,23,30,37,44,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],4,13,22,31,40,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],42,35,28,21,14,7,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],45,36,27,18,9,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[7],positions[7],47,38,29,20,11,2,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],49,50,51,52,53,54,55,56,0,0);
			
		} else if(gridNum == 4) {
			
			// Runs take 7, 6, 5, 6, 5, 7, 6 and 4 ids, 46 cells. Runs 1, 6 and 7 descend by 8 and
			// runs 3, 4 and 8 ascend by 9, so a four-character words[8] lands on tiles 3, 12, 21
			// and 30.
			setLetterViews(tiles,words[1],positions[1],57,49,41,33,25,17,9,0,0,0);
			setLetterViews(tiles,words[2],positions[2],58,59,60,61,62,63,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],2,11,20,29,38,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],1,10,19,28,37,46,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],50,51,52,53,54,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],56,48,40,32,24,16,8,0,0,0);
			setLetterViews(tiles,words[7],positions[7],47,39,31,23,15,7,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],3,12,21,30,0,0,0,0,0,0);
			
		} else if(gridNum == 5) {
			
			// Run 1 is the longest here at eight ids, 7 through 63 by steps of 8; the others take
			// 7, 6, 4, 5, 5, 5 and 7 ids, 47 cells in all. Runs 4, 5 and 7 step by 7.
			setLetterViews(tiles,words[1],positions[1],7,15,23,31,39,47,55,63,0,0);
			setLetterViews(tiles,words[2],positions[2],54,46,38,30,22,14,6,0,0,0);
			setLetterViews(tiles,words[3],positions[3],57,58,59,60,61,62,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],25,18,11,4,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],5,12,19,26,33,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],49,50,51,52,53,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],41,34,27,20,13,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],56,48,40,32,24,16,8,0,0,0);
			
		} else if(gridNum == 6) {
			
			// Runs take 6, 5, 7, 6, 5, 8, 3 and 4 ids, 44 cells. Run 7, ids 3, 10 and 17, is the
			// shortest; a longer words[7] would read slots 3 onward of positions[7], left from
			// earlier calls.
			setLetterViews(tiles,words[1],positions[1],42,35,28,21,14,7,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],4,13,22,31,40,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[4],positions[4],2,11,20,29,38,47,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],45,36,27,18,9,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],49,50,51,52,53,54,55,56,0,0);
			setLetterViews(tiles,words[7],positions[7],3,10,17,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],26,19,12,5,0,0,0,0,0,0);
			
		} else if(gridNum == 7) {
			
			// 44 cells over runs of 4, 7, 6, 6, 6, 7, 5 and 3 ids. Runs 3, 4 and 6 step by 9, run
			// 6 descending; runs 2, 5 and 7 descend by 8, and runs 1 and 8 are consecutive ids.
			setLetterViews(tiles,words[1],positions[1],3,4,5,6,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],56,48,40,32,24,16,8,0,0,0);
			setLetterViews(tiles,words[3],positions[3],2,11,20,29,38,47,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],9,18,27,36,45,54,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],57,49,41,33,25,17,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],55,46,37,28,19,10,1,0,0,0);
			setLetterViews(tiles,words[7],positions[7],39,31,23,15,7,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],12,13,14,0,0,0,0,0,0,0);
			
		} else if(gridNum == 8) {
			
			// Runs take 7, 7, 6, 4, 4, 6, 7 and 5 ids, 46 cells. Runs 1, 2 and 7 step by 9: run 1
			// ascends from 9 to 63, while runs 2 and 7 descend to 1 and to 2.
			setLetterViews(tiles,words[1],positions[1],9,18,27,36,45,54,63,0,0,0);
			setLetterViews(tiles,words[2],positions[2],55,46,37,28,19,10,1,0,0,0);
			setLetterViews(tiles,words[3],positions[3],48,40,32,24,16,8,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],50,51,52,53,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],3,4,5,6,0,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],57,49,41,33,25,17,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],56,47,38,29,20,11,2,0,0,0);
			setLetterViews(tiles,words[8],positions[8],39,31,23,15,7,0,0,0,0,0);
			
		} else if(gridNum == 9) {
			
			// 47 cells over runs of 7, 5, 6, 6, 5, 5, 7 and 6 ids. Run 4 ascends by 8 from 9 to 49
			// while runs 2 and 8 descend by 8; runs 3, 5 and 7 ascend by 9.
			setLetterViews(tiles,words[1],positions[1],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[2],positions[2],50,42,34,26,18,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],2,11,20,29,38,47,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],9,17,25,33,41,49,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],3,12,21,30,39,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],4,5,6,7,8,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],1,10,19,28,37,46,55,0,0,0);
			setLetterViews(tiles,words[8],positions[8],56,48,40,32,24,16,0,0,0,0);
			
		} else if(gridNum == 10) {
			
			// Two eight-id runs here: run 2 descends from 58 to 2 by 8 and run 8 ascends from 1 to
			// 57 by 8. The other runs hold 5, 5, 5, 6, 5 and 5 ids, 47 cells in all.
			setLetterViews(tiles,words[1],positions[1],63,54,45,36,27,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],58,50,42,34,26,18,10,2,0,0);
			setLetterViews(tiles,words[3],positions[3],47,38,29,20,11,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],35,28,21,14,7,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],16,23,30,37,44,51,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],60,53,46,39,32,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],4,13,22,31,40,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],1,9,17,25,33,41,49,57,0,0);
			
		} else if(gridNum == 11) {
			
			// 41 cells over runs of 6, 5, 4, 7, 3, 4, 4 and 8 ids. Run 5, ids 30, 22 and 14,
			// rewrites only slots 0 to 2 of positions[5], while run 8 fills slots 0 to 7 with 1 to
			// 8.
			setLetterViews(tiles,words[1],positions[1],57,58,59,60,61,62,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],46,37,28,19,10,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],15,23,31,39,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],49,50,51,52,53,54,55,0,0,0);
			setLetterViews(tiles,words[5],positions[5],30,22,14,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],36,27,18,9,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],11,20,29,38,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],1,2,3,4,5,6,7,8,0,0);
			
		} else if(gridNum == 12) {
			
			// Runs take 7, 4, 6, 4, 7, 3, 4 and 5 ids, 40 cells. Runs 3, 4 and 5 step by 7, runs
			// 2, 7 and 8 by 9, and run 6 ascends by 8 through 31, 39 and 47.
			setLetterViews(tiles,words[1],positions[1],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[2],positions[2],30,21,12,3,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],41,34,27,20,13,6,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],4,11,18,25,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],50,43,36,29,22,15,8,0,0,0);
			setLetterViews(tiles,words[6],positions[6],31,39,47,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],32,23,14,5,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],1,10,19,28,37,0,0,0,0,0);
			
		} else if(gridNum == 13) {
			
			// 44 cells over runs of 5, 7, 7, 5, 5, 4, 7 and 4 ids. Runs 4, 6 and 8 all ascend by
			// 9, starting at 1, 2 and 9; runs 2, 3 and 5 step by 8.
			setLetterViews(tiles,words[1],positions[1],41,42,43,44,45,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],56,48,40,32,24,16,8,0,0,0);
			setLetterViews(tiles,words[3],positions[3],6,14,22,30,38,46,54,0,0,0);
			setLetterViews(tiles,words[4],positions[4],1,10,19,28,37,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],39,31,23,15,7,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],2,11,20,29,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[8],positions[8],9,18,27,36,0,0,0,0,0,0);
			
		} else if(gridNum == 14) {
			
			// Runs take 7, 4, 8, 4, 6, 4, 6 and 5 ids, 44 cells. Runs 1, 3 and 5 are consecutive
			// ids, and run 3, 49 through 56, is the longest.
			setLetterViews(tiles,words[1],positions[1],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[2],positions[2],32,24,16,8,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],49,50,51,52,53,54,55,56,0,0);
			setLetterViews(tiles,words[4],positions[4],26,19,12,5,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],41,42,43,44,45,46,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],7,14,21,28,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],47,38,29,20,11,2,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],4,13,22,31,40,0,0,0,0,0);
			
		} else if(gridNum == 15) {
			
			// 41 cells over runs of 7, 5, 7, 4, 6, 4, 3 and 5 ids. Run 1 ascends by 7 from 8 to
			// 50; run 7, ids 23, 14 and 5, is the only three-id run.
			setLetterViews(tiles,words[1],positions[1],8,15,22,29,36,43,50,0,0,0);
			setLetterViews(tiles,words[2],positions[2],34,27,20,13,6,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],55,46,37,28,19,10,1,0,0,0);
			setLetterViews(tiles,words[4],positions[4],40,32,24,16,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],57,58,59,60,61,62,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],25,18,11,4,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],23,14,5,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],3,12,21,30,39,0,0,0,0,0);
			
		} else if(gridNum == 16) {
			
			// Only 38 cells here, over runs of 4, 4, 6, 6, 5, 5, 5 and 3 ids. No run reaches seven
			// ids, so the longest words that fit are six characters, in runs 3 and 4.
			setLetterViews(tiles,words[1],positions[1],32,23,14,5,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],33,25,17,9,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],57,58,59,60,61,62,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],48,39,30,21,12,3,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],43,35,27,19,11,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],34,26,18,10,2,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],50,51,52,53,54,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],22,13,4,0,0,0,0,0,0,0);
			
		} else if(gridNum == 17) {
			
			// Runs take 6, 6, 6, 6, 7, 6, 4 and 5 ids, 46 cells. Run 5, descending by 7 from 49 to
			// 7, is the only seven-id run; runs 1 and 4 step by 8 in opposite directions.
			setLetterViews(tiles,words[1],positions[1],41,33,25,17,9,1,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],57,58,59,60,61,62,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],47,38,29,20,11,2,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],8,16,24,32,40,48,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],49,42,35,28,21,14,7,0,0,0);
			setLetterViews(tiles,words[6],positions[6],63,54,45,36,27,18,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],3,4,5,6,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],51,44,37,30,23,0,0,0,0,0);
			
		} else if(gridNum == 18) {
			
			// 46 cells over runs of 7, 6, 4, 6, 5, 7, 7 and 4 ids. Run 6 ascends from 1 to 55 by
			// 9; runs 2, 5 and 7 step by 8, and only run 2 ascends.
			setLetterViews(tiles,words[1],positions[1],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[2],positions[2],9,17,25,33,41,49,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],30,21,12,3,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],47,38,29,20,11,2,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],50,42,34,26,18,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],1,10,19,28,37,46,55,0,0,0);
			setLetterViews(tiles,words[7],positions[7],56,48,40,32,24,16,8,0,0,0);
			setLetterViews(tiles,words[8],positions[8],4,5,6,7,0,0,0,0,0,0);
			
		} else if(gridNum == 19) {
			
			// Runs take 4, 4, 4, 5, 4, 7, 8 and 7 ids, 43 cells. Runs 2 and 3 both ascend by 9,
			// from 3 and from 4; run 7 is the eight-id run, from 57 down to 1.
			setLetterViews(tiles,words[1],positions[1],5,6,7,8,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],3,12,21,30,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],4,13,22,31,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],48,40,32,24,16,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],39,46,53,60,0,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],10,18,26,34,42,50,58,0,0,0);
			setLetterViews(tiles,words[7],positions[7],57,49,41,33,25,17,9,1,0,0);
			setLetterViews(tiles,words[8],positions[8],56,47,38,29,20,11,2,0,0,0);
			
		} else if(gridNum == 20) {
			
			// 45 cells over runs of 7, 5, 6, 4, 6, 6, 4 and 7 ids. Run 4 ascends by 7 and run 7
			// descends by 7; runs 3, 5 and 6 descend by 8.
			setLetterViews(tiles,words[1],positions[1],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[2],positions[2],19,20,21,22,23,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],49,41,33,25,17,9,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],31,38,45,52,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],50,42,34,26,18,10,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],48,40,32,24,16,8,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],51,44,37,30,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],1,2,3,4,5,6,7,0,0,0);
			
		} else if(gridNum == 21) {
			
			// 40 cells over runs of 3, 3, 5, 6, 6, 7, 5 and 5 ids. Runs 1 and 2 have three ids
			// each, so only slots 0 to 2 of positions[1] and positions[2] are rewritten.
			setLetterViews(tiles,words[1],positions[1],30,22,14,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],2,11,20,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],1,10,19,28,37,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],15,23,31,39,47,55,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],3,4,5,6,7,8,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[7],positions[7],48,40,32,24,16,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],45,36,27,18,9,0,0,0,0,0);
			
		} else if(gridNum == 22) {
			
			// Runs take 7, 5, 7, 6, 4, 6, 4 and 4 ids, 43 cells. Runs 1 and 3 both descend by 8
			// over seven ids, from 57 and from 56; run 5 ascends by 8.
			setLetterViews(tiles,words[1],positions[1],57,49,41,33,25,17,9,0,0,0);
			setLetterViews(tiles,words[2],positions[2],38,29,20,11,2,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],56,48,40,32,24,16,8,0,0,0);
			setLetterViews(tiles,words[4],positions[4],50,51,52,53,54,55,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],18,26,34,42,0,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],46,37,28,19,10,1,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],58,59,60,61,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],4,13,22,31,0,0,0,0,0,0);
			
		} else if(gridNum == 23) {
			
			// 42 cells over runs of 4, 6, 6, 3, 8, 4, 7 and 4 ids. Run 5 is the eight-id run, from
			// 63 down to 7; runs 1, 6 and 8 ascend by 9 from 1, 2 and 3.
			setLetterViews(tiles,words[1],positions[1],1,10,19,28,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],57,58,59,60,61,62,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],49,41,33,25,17,9,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],4,5,6,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],63,55,47,39,31,23,15,7,0,0);
			setLetterViews(tiles,words[6],positions[6],2,11,20,29,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],8,16,24,32,40,48,56,0,0,0);
			setLetterViews(tiles,words[8],positions[8],3,12,21,30,0,0,0,0,0,0);
			
		} else if(gridNum == 24) {
			
			// Runs take 7, 5, 4, 4, 5, 4, 7 and 8 ids, 44 cells. Runs 1, 7 and 8 are consecutive
			// ids, and run 8, 41 to 48, is the longest.
			setLetterViews(tiles,words[1],positions[1],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[2],positions[2],40,32,24,16,8,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],2,11,20,29,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],31,22,13,4,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],1,10,19,28,37,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],33,25,17,9,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],49,50,51,52,53,54,55,0,0,0);
			setLetterViews(tiles,words[8],positions[8],41,42,43,44,45,46,47,48,0,0);
			
		} else if(gridNum == 25) {
			
			// 45 cells over runs of 5, 8, 8, 4, 5, 4, 6 and 5 ids. Runs 2 and 3 both hold eight
			// ids: run 2 ascends from 1 to 57 by 8 and run 3 descends from 58 to 2 by 8.
			setLetterViews(tiles,words[1],positions[1],40,32,24,16,8,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],1,9,17,25,33,41,49,57,0,0);
			setLetterViews(tiles,words[3],positions[3],58,50,42,34,26,18,10,2,0,0);
			setLetterViews(tiles,words[4],positions[4],43,44,45,46,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],51,52,53,54,55,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],31,22,13,4,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],3,12,21,30,39,48,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],47,38,29,20,11,0,0,0,0,0);
			
		} else if(gridNum == 26) {
			
			// Runs take 4, 3, 4, 7, 4, 7, 8 and 4 ids, 41 cells. Runs 4, 6 and 7 all descend by 8;
			// runs 3 and 5 step by 7 in opposite directions.
			setLetterViews(tiles,words[1],positions[1],1,10,19,28,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],20,11,2,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],22,29,36,43,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],56,48,40,32,24,16,8,0,0,0);
			setLetterViews(tiles,words[5],positions[5],58,51,44,37,0,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],57,49,41,33,25,17,9,0,0,0);
			setLetterViews(tiles,words[7],positions[7],63,55,47,39,31,23,15,7,0,0);
			setLetterViews(tiles,words[8],positions[8],30,21,12,3,0,0,0,0,0,0);
			
		} else if(gridNum == 27) {
			
			// 43 cells over runs of 8, 4, 4, 6, 4, 6, 5 and 6 ids. Runs 1, 4 and 6 are consecutive
			// ids, runs 3, 5 and 8 step by 9, and runs 2 and 7 descend by 8.
			setLetterViews(tiles,words[1],positions[1],49,50,51,52,53,54,55,56,0,0);
			setLetterViews(tiles,words[2],positions[2],31,23,15,7,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],1,10,19,28,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],33,34,35,36,37,38,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],2,11,20,29,0,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],41,42,43,44,45,46,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],40,32,24,16,8,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],48,39,30,21,12,3,0,0,0,0);
			
		} else if(gridNum == 28) {
			
			// Runs take 7, 5, 3, 5, 6, 5, 4 and 6 ids, 41 cells. Run 5 ascends by 7 from 7 to 42,
			// and run 6 descends by 7 from 33 to 5.
			setLetterViews(tiles,words[1],positions[1],56,47,38,29,20,11,2,0,0,0);
			setLetterViews(tiles,words[2],positions[2],40,32,24,16,8,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],4,13,22,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],9,18,27,36,45,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],7,14,21,28,35,42,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],33,26,19,12,5,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],39,31,23,15,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],49,50,51,52,53,54,0,0,0,0);
			
		} else if(gridNum == 29) {
			
			// 42 cells over runs of 7, 4, 5, 4, 5, 6, 5 and 6 ids. Run 1 ascends from 2 to 56 by
			// 9; runs 3, 6 and 8 descend by 8, and run 5 descends by 7 from 60.
			setLetterViews(tiles,words[1],positions[1],2,11,20,29,38,47,56,0,0,0);
			setLetterViews(tiles,words[2],positions[2],3,12,21,30,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],51,43,35,27,19,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],5,6,7,8,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],60,53,46,39,32,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],49,41,33,25,17,9,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],40,31,22,13,4,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],50,42,34,26,18,10,0,0,0,0);
			
		} else if(gridNum == 30) {
			
			// Only 39 cells, over runs of 7, 4, 5, 6, 4, 3, 6 and 4 ids. Run 6, ids 25, 18 and 11,
			// is the shortest, and run 1, 7 to 49 by 7, is the longest.
			setLetterViews(tiles,words[1],positions[1],7,14,21,28,35,42,49,0,0,0);
			setLetterViews(tiles,words[2],positions[2],61,52,43,34,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],36,29,22,15,8,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],1,2,3,4,5,6,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],30,38,46,54,0,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],25,18,11,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],56,48,40,32,24,16,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],57,58,59,60,0,0,0,0,0,0);
			
		} else if(gridNum == 31) {
			
			// Runs take 7, 4, 4, 5, 5, 4, 7 and 8 ids, 44 cells. Runs 2 and 3 both descend by 8,
			// from 48 and from 47; runs 4 and 5 descend by 9.
			setLetterViews(tiles,words[1],positions[1],10,11,12,13,14,15,16,0,0,0);
			setLetterViews(tiles,words[2],positions[2],48,40,32,24,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],47,39,31,23,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],53,44,35,26,17,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],45,36,27,18,9,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],19,28,37,46,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[8],positions[8],1,2,3,4,5,6,7,8,0,0);
			
		} else if(gridNum == 32) {
			
			// 42 cells over runs of 3, 7, 6, 6, 7, 5, 4 and 4 ids. Runs 2, 3 and 4 are consecutive
			// ids; run 5 descends by 9 from 56 to 2.
			setLetterViews(tiles,words[1],positions[1],23,15,7,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],49,50,51,52,53,54,55,0,0,0);
			setLetterViews(tiles,words[3],positions[3],58,59,60,61,62,63,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],41,42,43,44,45,46,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],56,47,38,29,20,11,2,0,0,0);
			setLetterViews(tiles,words[6],positions[6],4,13,22,31,40,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],25,17,9,1,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],3,12,21,30,0,0,0,0,0,0);
			
		} else if(gridNum == 33) {
			
			// Runs take 5, 5, 7, 7, 4, 3, 6 and 3 ids, 40 cells. Runs 6 and 8 have three ids each;
			// runs 3 and 8 step by 7, run 3 ascending and run 8 descending.
			setLetterViews(tiles,words[1],positions[1],2,11,20,29,38,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],40,32,24,16,8,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],7,14,21,28,35,42,49,0,0,0);
			setLetterViews(tiles,words[4],positions[4],50,51,52,53,54,55,56,0,0,0);
			setLetterViews(tiles,words[5],positions[5],18,27,36,45,0,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],4,13,22,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],41,33,25,17,9,1,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],19,12,5,0,0,0,0,0,0,0);
			
		} else if(gridNum == 34) {
			
			// 47 cells over runs of 8, 7, 5, 6, 5, 6, 6 and 4 ids. Runs 1, 2 and 6 descend by 8,
			// and run 1 is the eight-id run, from 63 to 7.
			setLetterViews(tiles,words[1],positions[1],63,55,47,39,31,23,15,7,0,0);
			setLetterViews(tiles,words[2],positions[2],56,48,40,32,24,16,8,0,0,0);
			setLetterViews(tiles,words[3],positions[3],50,51,52,53,54,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],46,37,28,19,10,1,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],34,27,20,13,6,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],49,41,33,25,17,9,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],57,58,59,60,61,62,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],43,36,29,22,0,0,0,0,0,0);
			
		} else if(gridNum == 35) {
			
			// 37 cells over runs of 3, 7, 6, 4, 5, 4, 4 and 4 ids. Run 2 ascends from 8 to 50 by
			// 7; run 1, ids 20, 13 and 6, descends by 7.
			setLetterViews(tiles,words[1],positions[1],20,13,6,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],8,15,22,29,36,43,50,0,0,0);
			setLetterViews(tiles,words[3],positions[3],51,52,53,54,55,56,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],32,23,14,5,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],44,45,46,47,48,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],30,21,12,3,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],1,10,19,28,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],25,18,11,4,0,0,0,0,0,0);
			
		} else if(gridNum == 36) {
			
			// Runs take 7, 4, 4, 5, 4, 4, 6 and 7 ids, 41 cells. Run 6 ascends by 9 from 17 to 44;
			// runs 1, 2 and 4 step by 8.
			setLetterViews(tiles,words[1],positions[1],7,15,23,31,39,47,55,0,0,0);
			setLetterViews(tiles,words[2],positions[2],30,22,14,6,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],1,10,19,28,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],37,29,21,13,5,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],25,18,11,4,0,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],17,26,35,44,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],49,50,51,52,53,54,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],57,58,59,60,61,62,63,0,0,0);
			
		} else if(gridNum == 37) {
			
			// 46 cells over runs of 6, 7, 6, 5, 4, 7, 6 and 5 ids. Runs 3, 5 and 7 step by 7; runs
			// 2 and 6 are consecutive ids, 57 to 63 and 49 to 55.
			setLetterViews(tiles,words[1],positions[1],16,24,32,40,48,56,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[3],positions[3],43,36,29,22,15,8,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],39,30,21,12,3,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],4,11,18,25,0,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],49,50,51,52,53,54,55,0,0,0);
			setLetterViews(tiles,words[7],positions[7],6,13,20,27,34,41,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],1,10,19,28,37,0,0,0,0,0);
			
		} else if(gridNum == 38) {
			
			// Runs take 8, 6, 7, 6, 6, 4, 4 and 5 ids, 46 cells. Runs 1, 3 and 5 are consecutive
			// ids; runs 2 and 7 descend by 7.
			setLetterViews(tiles,words[1],positions[1],49,50,51,52,53,54,55,56,0,0);
			setLetterViews(tiles,words[2],positions[2],42,35,28,21,14,7,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[4],positions[4],41,33,25,17,9,1,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],43,44,45,46,47,48,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],2,11,20,29,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],26,19,12,5,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],40,31,22,13,4,0,0,0,0,0);
			
		} else if(gridNum == 39) {
			
			// 46 cells over runs of 8, 6, 5, 6, 7, 4, 5 and 5 ids. Run 6 ascends by 8 from 1 to
			// 25; run 2 ascends by 7 and run 7 descends by 7.
			setLetterViews(tiles,words[1],positions[1],49,50,51,52,53,54,55,56,0,0);
			setLetterViews(tiles,words[2],positions[2],7,14,21,28,35,42,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],38,29,20,11,2,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],43,44,45,46,47,48,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[6],positions[6],1,9,17,25,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],33,26,19,12,5,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],4,13,22,31,40,0,0,0,0,0);
			
		} else if(gridNum == 40) {
			
			// Runs take 7, 4, 4, 3, 6, 4, 7 and 7 ids, 42 cells. Run 4 is 12, 13 and 14; run 8
			// descends by 9 from 63 to 9, and run 7 ascends by 7 from 16 to 58.
			setLetterViews(tiles,words[1],positions[1],2,11,20,29,38,47,56,0,0,0);
			setLetterViews(tiles,words[2],positions[2],48,40,32,24,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],17,25,33,41,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],12,13,14,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],3,4,5,6,7,8,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],1,10,19,28,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],16,23,30,37,44,51,58,0,0,0);
			setLetterViews(tiles,words[8],positions[8],63,54,45,36,27,18,9,0,0,0);
			
		} else if(gridNum == 41) {
			
			// 44 cells over runs of 5, 6, 5, 6, 6, 5, 5 and 6 ids, so no run here has more than
			// six ids. Runs 2 and 3 descend by 9; run 8 ascends by 8 from 9 to 49.
			setLetterViews(tiles,words[1],positions[1],4,5,6,7,8,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],46,37,28,19,10,1,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],38,29,20,11,2,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],51,52,53,54,55,56,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],3,12,21,30,39,48,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],58,50,42,34,26,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],59,60,61,62,63,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],9,17,25,33,41,49,0,0,0,0);
			
		} else if(gridNum == 42) {
			
			// The fewest cells of grids 1 to 65, 36, over runs of 3, 4, 3, 6, 5, 4, 4 and 7 ids.
			// Runs 1 and 3 have three ids each, descending by 8 and by 7.
			setLetterViews(tiles,words[1],positions[1],17,9,1,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],47,38,29,20,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],18,11,4,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],48,40,32,24,16,8,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],41,42,43,44,45,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],57,58,59,60,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],30,21,12,3,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],49,50,51,52,53,54,55,0,0,0);
			
		} else if(gridNum == 43) {
			
			// Runs take 4, 5, 6, 5, 7, 7, 3 and 5 ids, 42 cells. Run 1 ascends by 9 from 26; run 5
			// descends by 7 from 50 to 8, and run 6 by 8 from 57 to 9.
			setLetterViews(tiles,words[1],positions[1],26,35,44,53,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],48,40,32,24,16,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],46,37,28,19,10,1,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],39,30,21,12,3,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],50,43,36,29,22,15,8,0,0,0);
			setLetterViews(tiles,words[6],positions[6],57,49,41,33,25,17,9,0,0,0);
			setLetterViews(tiles,words[7],positions[7],18,11,4,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],6,13,20,27,34,0,0,0,0,0);
			
		} else if(gridNum == 44) {
			
			// 46 cells over runs of 6, 5, 5, 7, 7, 3, 8 and 5 ids. Runs 1 and 8 descend by 9, from
			// 54 and from 53; run 3 ascends by 9 from 19.
			setLetterViews(tiles,words[1],positions[1],54,45,36,27,18,9,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],56,48,40,32,24,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],19,28,37,46,55,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],10,11,12,13,14,15,16,0,0,0);
			setLetterViews(tiles,words[5],positions[5],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[6],positions[6],38,30,22,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],1,2,3,4,5,6,7,8,0,0);
			setLetterViews(tiles,words[8],positions[8],53,44,35,26,17,0,0,0,0,0);
			
		} else if(gridNum == 45) {
			
			// Runs take 7, 4, 6, 7, 5, 4, 6 and 3 ids, 42 cells. Runs 2, 5 and 7 descend by 9; run
			// 8 ascends by 8 through 10, 18 and 26.
			setLetterViews(tiles,words[1],positions[1],49,41,33,25,17,9,1,0,0,0);
			setLetterViews(tiles,words[2],positions[2],29,20,11,2,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],42,43,44,45,46,47,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],50,51,52,53,54,55,56,0,0,0);
			setLetterViews(tiles,words[5],positions[5],40,31,22,13,4,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],5,6,7,8,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],48,39,30,21,12,3,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],10,18,26,0,0,0,0,0,0,0);
			
		} else if(gridNum == 46) {
			
			// 46 cells over runs of 5, 6, 6, 8, 6, 4, 5 and 6 ids. Run 4, descending by 8 from 57
			// to 1, is the eight-id run; runs 1 and 7 also descend by 8.
			setLetterViews(tiles,words[1],positions[1],42,34,26,18,10,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],50,51,52,53,54,55,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],3,12,21,30,39,48,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],57,49,41,33,25,17,9,1,0,0);
			setLetterViews(tiles,words[5],positions[5],47,38,29,20,11,2,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],31,22,13,4,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],40,32,24,16,8,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],58,59,60,61,62,63,0,0,0,0);
			
		} else if(gridNum == 47) {
			
			// Runs take 4, 4, 6, 6, 4, 7, 5 and 7 ids, 43 cells. Runs 6 and 8 hold seven ids each,
			// stepping by 8 in opposite directions; run 7 ascends by 7 from 21.
			setLetterViews(tiles,words[1],positions[1],18,27,36,45,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],26,19,12,5,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],41,33,25,17,9,1,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],57,58,59,60,61,62,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],2,11,20,29,0,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],55,47,39,31,23,15,7,0,0,0);
			setLetterViews(tiles,words[7],positions[7],21,28,35,42,49,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],6,14,22,30,38,46,54,0,0,0);
			
		} else if(gridNum == 48) {
			
			// 46 cells over runs of 5, 8, 6, 5, 8, 6, 4 and 4 ids. Runs 2 and 5 both descend by 8
			// over eight ids, from 57 and from 58.
			setLetterViews(tiles,words[1],positions[1],4,13,22,31,40,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],57,49,41,33,25,17,9,1,0,0);
			setLetterViews(tiles,words[3],positions[3],48,39,30,21,12,3,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],43,44,45,46,47,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],58,50,42,34,26,18,10,2,0,0);
			setLetterViews(tiles,words[6],positions[6],51,52,53,54,55,56,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],32,23,14,5,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],11,19,27,35,0,0,0,0,0,0);
			
		} else if(gridNum == 49) {
			
			// Runs take 5, 6, 4, 5, 7, 5, 7 and 8 ids, 47 cells. Runs 1, 3 and 4 descend by 7;
			// runs 5, 7 and 8 are consecutive ids.
			setLetterViews(tiles,words[1],positions[1],34,27,20,13,6,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],3,12,21,30,39,48,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],25,18,11,4,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],36,29,22,15,8,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],41,42,43,44,45,46,47,0,0,0);
			setLetterViews(tiles,words[6],positions[6],37,28,19,10,1,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[8],positions[8],49,50,51,52,53,54,55,56,0,0);
			
		} else if(gridNum == 50) {
			
			// 44 cells over runs of 4, 6, 6, 6, 6, 4, 6 and 6 ids. Runs 4 and 8 step by 7,
			// ascending from 6 and descending from 43; runs 3, 6 and 7 step by 9.
			setLetterViews(tiles,words[1],positions[1],25,18,11,4,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],49,50,51,52,53,54,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],48,39,30,21,12,3,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],6,13,20,27,34,41,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],57,58,59,60,61,62,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],5,14,23,32,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],1,10,19,28,37,46,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],43,36,29,22,15,8,0,0,0,0);
			
		} else if(gridNum == 51) {
			
			// Runs take 3, 3, 4, 5, 5, 7, 7 and 5 ids, 39 cells. Runs 1 and 2 have three ids each:
			// 9, 18, 27 and 11, 12, 13.
			setLetterViews(tiles,words[1],positions[1],9,18,27,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],11,12,13,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],1,10,19,28,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],3,4,5,6,7,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],17,26,35,44,53,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],50,43,36,29,22,15,8,0,0,0);
			setLetterViews(tiles,words[7],positions[7],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[8],positions[8],55,47,39,31,23,0,0,0,0,0);
			
		} else if(gridNum == 52) {
			
			// 43 cells over runs of 4, 5, 7, 4, 6, 6, 4 and 7 ids. Runs 3 and 5 ascend by 8, from
			// 9 and from 7; runs 1, 4 and 6 ascend by 9.
			setLetterViews(tiles,words[1],positions[1],2,11,20,29,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],50,51,52,53,54,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],9,17,25,33,41,49,57,0,0,0);
			setLetterViews(tiles,words[4],positions[4],3,12,21,30,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],7,15,23,31,39,47,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],1,10,19,28,37,46,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],42,43,44,45,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],56,48,40,32,24,16,8,0,0,0);
			
		} else if(gridNum == 53) {
			
			// Runs take 6, 5, 7, 4, 5, 7, 4 and 7 ids, 45 cells. Runs 6, 7 and 8 all descend by 8,
			// from 55, 41 and 56.
			setLetterViews(tiles,words[1],positions[1],46,37,28,19,10,1,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],2,11,20,29,38,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[4],positions[4],3,4,5,6,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],9,18,27,36,45,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],55,47,39,31,23,15,7,0,0,0);
			setLetterViews(tiles,words[7],positions[7],41,33,25,17,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],56,48,40,32,24,16,8,0,0,0);
			
		} else if(gridNum == 54) {
			
			// 43 cells over runs of 3, 8, 8, 6, 5, 5, 4 and 4 ids. Runs 2 and 3 are two
			// consecutive eight-id spans, 49 to 56 and 41 to 48.
			setLetterViews(tiles,words[1],positions[1],4,13,22,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],49,50,51,52,53,54,55,56,0,0);
			setLetterViews(tiles,words[3],positions[3],41,42,43,44,45,46,47,48,0,0);
			setLetterViews(tiles,words[4],positions[4],57,58,59,60,61,62,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],39,31,23,15,7,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],2,11,20,29,38,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],3,12,21,30,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],8,16,24,32,0,0,0,0,0,0);
			
		} else if(gridNum == 55) {
			
			// Runs take 7, 8, 5, 4, 6, 5, 3 and 8 ids, 46 cells. Runs 2 and 8 both hold eight ids
			// descending by 8, from 58 and from 57; run 1 ascends by 8 from 11.
			setLetterViews(tiles,words[1],positions[1],11,19,27,35,43,51,59,0,0,0);
			setLetterViews(tiles,words[2],positions[2],58,50,42,34,26,18,10,2,0,0);
			setLetterViews(tiles,words[3],positions[3],40,31,22,13,4,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],52,53,54,55,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],3,12,21,30,39,48,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],56,47,38,29,20,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],5,6,7,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],57,49,41,33,25,17,9,1,0,0);
			
		} else if(gridNum == 56) {
			
			// 47 cells over runs of 7, 5, 6, 6, 5, 6, 6 and 6 ids. Runs 4 and 7 ascend by 9, from
			// 2 and from 1; run 6 descends by 9 from 48 to 3.
			setLetterViews(tiles,words[1],positions[1],57,49,41,33,25,17,9,0,0,0);
			setLetterViews(tiles,words[2],positions[2],4,5,6,7,8,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],51,52,53,54,55,56,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],2,11,20,29,38,47,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],59,60,61,62,63,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],48,39,30,21,12,3,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],1,10,19,28,37,46,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],58,50,42,34,26,18,0,0,0,0);
			
		} else if(gridNum == 57) {
			
			// Runs take 6, 4, 4, 7, 5, 6, 7 and 5 ids, 44 cells. Runs 2 and 3 step by 9 in
			// opposite directions; runs 1, 5 and 6 descend by 8.
			setLetterViews(tiles,words[1],positions[1],47,39,31,23,15,7,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],3,12,21,30,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],29,20,11,2,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],49,50,51,52,53,54,55,0,0,0);
			setLetterViews(tiles,words[5],positions[5],41,33,25,17,9,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],48,40,32,24,16,8,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[8],positions[8],1,10,19,28,37,0,0,0,0,0);
			
		} else if(gridNum == 58) {
			
			// 40 cells over runs of 4, 5, 3, 5, 5, 7, 5 and 6 ids. Run 3, ids 44, 35 and 26,
			// descends by 9; run 6 ascends by 9 from 2 to 56.
			setLetterViews(tiles,words[1],positions[1],3,4,5,6,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],1,10,19,28,37,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],44,35,26,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],39,31,23,15,7,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],8,16,24,32,40,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],2,11,20,29,38,47,56,0,0,0);
			setLetterViews(tiles,words[7],positions[7],50,51,52,53,54,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],49,41,33,25,17,9,0,0,0,0);
			
		} else if(gridNum == 59) {
			
			// Runs take 5, 5, 6, 6, 7, 7, 4 and 6 ids, 46 cells. Run 4 ascends by 8 from 8 to 48;
			// runs 2 and 5 descend by 8.
			setLetterViews(tiles,words[1],positions[1],3,12,21,30,39,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],42,34,26,18,10,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],58,59,60,61,62,63,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],8,16,24,32,40,48,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],57,49,41,33,25,17,9,0,0,0);
			setLetterViews(tiles,words[6],positions[6],50,51,52,53,54,55,56,0,0,0);
			setLetterViews(tiles,words[7],positions[7],31,22,13,4,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],47,38,29,20,11,2,0,0,0,0);
			
		} else if(gridNum == 60) {
			
			// 41 cells over runs of 6, 6, 4, 4, 4, 3, 7 and 7 ids. Runs 1 and 2 descend by 8, from
			// 41 and from 43; runs 3, 5 and 6 descend by 9.
			setLetterViews(tiles,words[1],positions[1],41,33,25,17,9,1,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],43,35,27,19,11,3,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],40,31,22,13,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],45,46,47,48,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],32,23,14,5,0,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],24,15,6,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],57,58,59,60,61,62,63,0,0,0);
			setLetterViews(tiles,words[8],positions[8],52,44,36,28,20,12,4,0,0,0);
			
		} else if(gridNum == 61) {
			
			// Runs take 6, 5, 5, 3, 7, 4, 3 and 7 ids, 40 cells. Run 4 ascends by 8 through 44, 52
			// and 60, and run 7 ascends by 7 through 4, 11 and 18.
			setLetterViews(tiles,words[1],positions[1],3,12,21,30,39,48,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],41,33,25,17,9,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],34,27,20,13,6,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],44,52,60,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],50,43,36,29,22,15,8,0,0,0);
			setLetterViews(tiles,words[6],positions[6],32,23,14,5,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],4,11,18,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],55,46,37,28,19,10,1,0,0,0);
			
		} else if(gridNum == 62) {
			
			// 40 cells over runs of 4, 8, 5, 3, 6, 3, 6 and 5 ids. Run 2 covers ids 1 to 8; runs 4
			// and 6 have three ids each.
			setLetterViews(tiles,words[1],positions[1],37,28,19,10,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],1,2,3,4,5,6,7,8,0,0);
			setLetterViews(tiles,words[3],positions[3],45,36,27,18,9,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],12,13,14,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],49,50,51,52,53,54,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],31,23,15,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],56,48,40,32,24,16,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],11,20,29,38,47,0,0,0,0,0);
			
		} else if(gridNum == 63) {
			
			// Runs take 4, 6, 6, 6, 6, 7, 3 and 4 ids, 42 cells. Runs 7 and 8 both ascend by 7,
			// from 3 and from 5; run 6 descends by 9 from 56 to 2.
			setLetterViews(tiles,words[1],positions[1],31,22,13,4,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],48,40,32,24,16,8,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],9,18,27,36,45,54,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],57,58,59,60,61,62,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],42,35,28,21,14,7,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],56,47,38,29,20,11,2,0,0,0);
			setLetterViews(tiles,words[7],positions[7],3,10,17,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],5,12,19,26,0,0,0,0,0,0);
			
		} else if(gridNum == 64) {
			
			// 39 cells over runs of 5, 7, 3, 4, 5, 4, 5 and 6 ids. Run 8 ascends by 9 from 17 to
			// 62; run 6 ascends by 8 from 5 to 29.
			setLetterViews(tiles,words[1],positions[1],37,28,19,10,1,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],54,46,38,30,22,14,6,0,0,0);
			setLetterViews(tiles,words[3],positions[3],2,3,4,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],49,50,51,52,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],40,32,24,16,8,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],5,13,21,29,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],45,36,27,18,9,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],17,26,35,44,53,62,0,0,0,0);
			
		} else if(gridNum == 65) {
			
			// Runs take 7, 4, 6, 7, 5, 3, 5 and 5 ids, 42 cells, the last of the eight-run
			// layouts. Runs 7 and 8 both ascend by 9, from 3 and from 2.
			setLetterViews(tiles,words[1],positions[1],57,49,41,33,25,17,9,0,0,0);
			setLetterViews(tiles,words[2],positions[2],51,52,53,54,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],46,37,28,19,10,1,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],8,16,24,32,40,48,56,0,0,0);
			setLetterViews(tiles,words[5],positions[5],18,26,34,42,50,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],4,5,6,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],3,12,21,30,39,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],2,11,20,29,38,0,0,0,0,0);
			
		} else if(gridNum == 66) {
			
			// Grids 66 to 90 use runs 1 to 10, so words and positions need length of at least 11.
			// Their ids reach 80, so tiles needs length of at least 81. Within one run,
			// consecutive ids differ by 1, 8, 9 or 10, in either direction. Passing a 64-element
			// tiles here fails with ArrayIndexOutOfBoundsException at the first id above 63.
			setLetterViews(tiles,words[1],positions[1],65,56,47,38,29,20,0,0,0,0);
			// Grid 66's runs take 6, 4, 4, 6, 4, 5, 7, 7, 4 and 4 ids, 51 cells, and its highest
			// id is 72. Run 5 ascends by 10 from 1 to 31; runs 6 and 7 descend by 10.
			setLetterViews(tiles,words[2],positions[2],37,28,19,10,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],35,43,51,59,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],63,54,45,36,27,18,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],1,11,21,31,0,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],44,34,24,14,4,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],62,52,42,32,22,12,2,0,0,0);
			// The longest runs in this range have nine ids. In every call of this method the tenth
			// id is 0, so slot 9 of a positions array is never written from here.
			setLetterViews(tiles,words[8],positions[8],66,67,68,69,70,71,72,0,0,0);
			// Only grids 66 to 90 reach words[9], words[10], positions[9] and positions[10].
			// Callers using grids 1 to 65 alone can pass arrays of length 9.
			setLetterViews(tiles,words[9],positions[9],33,25,17,9,0,0,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],5,6,7,8,0,0,0,0,0,0);
			
		} else if(gridNum == 67) {
			
			// 54 cells over runs of 4, 7, 3, 7, 6, 6, 6, 6, 3 and 6 ids; the highest id, 78, is in
			// run 6. Runs 3, 5 and 7 ascend by 10, from 5, 1 and 3.
			setLetterViews(tiles,words[1],positions[1],28,20,12,4,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],9,18,27,36,45,54,63,0,0,0);
			setLetterViews(tiles,words[3],positions[3],5,15,25,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],56,57,58,59,60,61,62,0,0,0);
			setLetterViews(tiles,words[5],positions[5],1,11,21,31,41,51,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],73,74,75,76,77,78,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],3,13,23,33,43,53,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],48,40,32,24,16,8,0,0,0,0);
			setLetterViews(tiles,words[9],positions[9],22,14,6,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],64,65,66,67,68,69,0,0,0,0);
			
		} else if(gridNum == 68) {
			
			// Runs take 6, 4, 7, 3, 8, 5, 5, 6, 9 and 3 ids, 56 cells, highest id 72. Run 9 is the
			// nine-id run, and run 5 covers 56 to 63.
			setLetterViews(tiles,words[1],positions[1],53,44,35,26,17,8,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],34,24,14,4,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],7,15,23,31,39,47,55,0,0,0);
			setLetterViews(tiles,words[4],positions[4],2,12,22,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],56,57,58,59,60,61,62,63,0,0);
			setLetterViews(tiles,words[6],positions[6],10,20,30,40,50,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],37,29,21,13,5,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],9,18,27,36,45,54,0,0,0,0);
			// A nine-id run like this one fills slots 0 to 8 of positions[9]. Its word must
			// therefore have at most nine characters, or the tenth character reads slot 9, which
			// still holds its earlier value.
			setLetterViews(tiles,words[9],positions[9],64,65,66,67,68,69,70,71,72,0);
			setLetterViews(tiles,words[10],positions[10],19,11,3,0,0,0,0,0,0,0);
			
		} else if(gridNum == 69) {
			
			// 52 cells over runs of 4, 8, 6, 6, 6, 3, 4, 6, 4 and 5 ids, highest id 78. Runs 8 and
			// 10 descend by 10, from 51 to 1 and from 59 to 19.
			setLetterViews(tiles,words[1],positions[1],44,35,26,17,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],65,66,67,68,69,70,71,72,0,0);
			setLetterViews(tiles,words[3],positions[3],3,13,23,33,43,53,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],48,40,32,24,16,8,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],73,74,75,76,77,78,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],5,6,7,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],27,36,45,54,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],51,41,31,21,11,1,0,0,0,0);
			setLetterViews(tiles,words[9],positions[9],28,20,12,4,0,0,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],59,49,39,29,19,0,0,0,0,0);
			
		} else if(gridNum == 70) {
			
			// Runs take 4, 7, 6, 5, 6, 6, 3, 9, 6 and 4 ids, 56 cells, highest id 78. Run 8, 64 to
			// 72, fills slots 0 to 8 of positions[8]; runs 2 and 9 ascend by 9.
			setLetterViews(tiles,words[1],positions[1],28,20,12,4,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],7,16,25,34,43,52,61,0,0,0);
			setLetterViews(tiles,words[3],positions[3],1,11,21,31,41,51,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],38,30,22,14,6,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],73,74,75,76,77,78,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],55,56,57,58,59,60,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],27,18,9,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],64,65,66,67,68,69,70,71,72,0);
			setLetterViews(tiles,words[9],positions[9],8,17,26,35,44,53,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],33,23,13,3,0,0,0,0,0,0);
			
		} else if(gridNum == 71) {
			
			// 58 cells over runs of 5, 5, 5, 5, 4, 9, 8, 8, 5 and 4 ids, reaching id 80, the last
			// index of an 81-element tiles. Runs 6, 7 and 8 all descend by 9, from 80, 69 and 70.
			setLetterViews(tiles,words[1],positions[1],68,58,48,38,28,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],73,65,57,49,41,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],55,47,39,31,23,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],37,29,21,13,5,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],40,30,20,10,0,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],80,71,62,53,44,35,26,17,8,0);
			setLetterViews(tiles,words[7],positions[7],69,60,51,42,33,24,15,6,0,0);
			setLetterViews(tiles,words[8],positions[8],70,61,52,43,34,25,16,7,0,0);
			setLetterViews(tiles,words[9],positions[9],74,75,76,77,78,0,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],2,12,22,32,0,0,0,0,0,0);
			
		} else if(gridNum == 72) {
			
			// Runs take 7, 6, 4, 4, 6, 9, 8, 5, 5 and 4 ids, 58 cells, highest id 79. Runs 6 and 7
			// are consecutive spans, 55 to 63 and 64 to 71.
			setLetterViews(tiles,words[1],positions[1],73,74,75,76,77,78,79,0,0,0);
			setLetterViews(tiles,words[2],positions[2],47,39,31,23,15,7,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],52,42,32,22,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],28,19,10,1,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],49,41,33,25,17,9,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],55,56,57,58,59,60,61,62,63,0);
			setLetterViews(tiles,words[7],positions[7],64,65,66,67,68,69,70,71,0,0);
			setLetterViews(tiles,words[8],positions[8],44,34,24,14,4,0,0,0,0,0);
			setLetterViews(tiles,words[9],positions[9],54,45,36,27,18,0,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],30,21,12,3,0,0,0,0,0,0);
			
		} else if(gridNum == 73) {
			
			// 55 cells over runs of 5, 6, 4, 7, 5, 8, 5, 4, 5 and 6 ids, highest id 77. Run 1
			// ascends by 8 from 45 to 77; runs 4, 6 and 9 descend by 9.
			setLetterViews(tiles,words[1],positions[1],45,53,61,69,77,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],54,44,34,24,14,4,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],15,16,17,18,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],74,65,56,47,38,29,20,0,0,0);
			setLetterViews(tiles,words[5],positions[5],1,11,21,31,41,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],73,64,55,46,37,28,19,10,0,0);
			setLetterViews(tiles,words[7],positions[7],5,6,7,8,9,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],51,43,35,27,0,0,0,0,0,0);
			setLetterViews(tiles,words[9],positions[9],66,57,48,39,30,0,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],52,42,32,22,12,2,0,0,0,0);
			
		} else if(gridNum == 74) {
			
			// Runs take 5, 7, 3, 3, 9, 5, 8, 5, 8 and 6 ids, 59 cells. Run 5, ascending by 9 from
			// 8 to 80, is the nine-id run; runs 7 and 9 descend by 9 from 72 and from 73.
			setLetterViews(tiles,words[1],positions[1],38,30,22,14,6,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],61,51,41,31,21,11,1,0,0,0);
			setLetterViews(tiles,words[3],positions[3],5,15,25,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],4,12,20,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],8,17,26,35,44,53,62,71,80,0);
			setLetterViews(tiles,words[6],positions[6],48,40,32,24,16,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],72,63,54,45,36,27,18,9,0,0);
			setLetterViews(tiles,words[8],positions[8],43,33,23,13,3,0,0,0,0,0);
			setLetterViews(tiles,words[9],positions[9],73,64,55,46,37,28,19,10,0,0);
			setLetterViews(tiles,words[10],positions[10],65,66,67,68,69,70,0,0,0,0);
			
		} else if(gridNum == 75) {
			
			// 62 cells, the most of any grid, over runs of 5, 8, 8, 5, 5, 6, 7, 7, 4 and 7 ids,
			// highest id 80. Runs 2 and 3 are consecutive spans, 73 to 80 and 65 to 72.
			setLetterViews(tiles,words[1],positions[1],45,35,25,15,5,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],73,74,75,76,77,78,79,80,0,0);
			setLetterViews(tiles,words[3],positions[3],65,66,67,68,69,70,71,72,0,0);
			setLetterViews(tiles,words[4],positions[4],50,42,34,26,18,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],6,14,22,30,38,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],53,43,33,23,13,3,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],8,16,24,32,40,48,56,0,0,0);
			setLetterViews(tiles,words[8],positions[8],64,55,46,37,28,19,10,0,0,0);
			setLetterViews(tiles,words[9],positions[9],57,58,59,60,0,0,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],61,51,41,31,21,11,1,0,0,0);
			
		} else if(gridNum == 76) {
			
			// Runs take 3, 4, 4, 6, 7, 4, 7, 8, 5 and 4 ids, 52 cells, highest id 74. Run 8
			// ascends by 8 from 18 to 74, and run 9 by 9 from 37 to 73.
			setLetterViews(tiles,words[1],positions[1],1,11,21,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],4,12,20,28,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],59,60,61,62,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],67,68,69,70,71,72,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],3,13,23,33,43,53,63,0,0,0);
			setLetterViews(tiles,words[6],positions[6],35,25,15,5,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],56,48,40,32,24,16,8,0,0,0);
			setLetterViews(tiles,words[8],positions[8],18,26,34,42,50,58,66,74,0,0);
			setLetterViews(tiles,words[9],positions[9],37,46,55,64,73,0,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],54,45,36,27,0,0,0,0,0,0);
			
		} else if(gridNum == 77) {
			
			// 57 cells over runs of 4, 4, 6, 5, 8, 7, 6, 5, 4 and 8 ids, highest id 80. Runs 1 and
			// 2 step by 8 in opposite directions; runs 8 and 9 descend by 10.
			setLetterViews(tiles,words[1],positions[1],24,32,40,48,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],28,20,12,4,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],69,59,49,39,29,19,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],44,35,26,17,8,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],73,74,75,76,77,78,79,80,0,0);
			setLetterViews(tiles,words[6],positions[6],61,52,43,34,25,16,7,0,0,0);
			setLetterViews(tiles,words[7],positions[7],46,38,30,22,14,6,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],41,31,21,11,1,0,0,0,0,0);
			setLetterViews(tiles,words[9],positions[9],33,23,13,3,0,0,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],72,63,54,45,36,27,18,9,0,0);
			
		} else if(gridNum == 78) {
			
			// Runs take 5, 3, 6, 4, 7, 3, 6, 7, 7 and 5 ids, 53 cells, highest id 79. Run 9
			// ascends by 10 from 10 to 70; runs 2 and 6 have three ids each.
			setLetterViews(tiles,words[1],positions[1],12,13,14,15,16,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],11,21,31,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],74,75,76,77,78,79,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],42,34,26,18,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],73,64,55,46,37,28,19,0,0,0);
			setLetterViews(tiles,words[6],positions[6],47,38,29,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],49,41,33,25,17,9,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],2,3,4,5,6,7,8,0,0,0);
			setLetterViews(tiles,words[9],positions[9],10,20,30,40,50,60,70,0,0,0);
			setLetterViews(tiles,words[10],positions[10],71,62,53,44,35,0,0,0,0,0);
			
		} else if(gridNum == 79) {
			
			// 58 cells over runs of 5, 4, 7, 6, 8, 7, 4, 4, 6 and 7 ids, highest id 79. Runs 1, 2
			// and 6 step by 10; run 5 descends by 9 from 72 to 9.
			setLetterViews(tiles,words[1],positions[1],43,33,23,13,3,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],35,25,15,5,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],8,16,24,32,40,48,56,0,0,0);
			setLetterViews(tiles,words[4],positions[4],64,65,66,67,68,69,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],72,63,54,45,36,27,18,9,0,0);
			setLetterViews(tiles,words[6],positions[6],1,11,21,31,41,51,61,0,0,0);
			setLetterViews(tiles,words[7],positions[7],28,20,12,4,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],71,62,53,44,0,0,0,0,0,0);
			setLetterViews(tiles,words[9],positions[9],46,38,30,22,14,6,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],73,74,75,76,77,78,79,0,0,0);
			
		} else if(gridNum == 80) {
			
			// Runs take 5, 7, 3, 4, 7, 8, 7, 5, 6 and 6 ids, 58 cells, highest id 78. Runs 2 and 6
			// ascend by 9, from 9 and from 8; runs 1 and 4 ascend by 10.
			setLetterViews(tiles,words[1],positions[1],2,12,22,32,42,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],9,18,27,36,45,54,63,0,0,0);
			setLetterViews(tiles,words[3],positions[3],19,11,3,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],4,14,24,34,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],64,65,66,67,68,69,70,0,0,0);
			setLetterViews(tiles,words[6],positions[6],8,17,26,35,44,53,62,71,0,0);
			setLetterViews(tiles,words[7],positions[7],55,47,39,31,23,15,7,0,0,0);
			setLetterViews(tiles,words[8],positions[8],5,13,21,29,37,0,0,0,0,0);
			setLetterViews(tiles,words[9],positions[9],73,74,75,76,77,78,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],56,57,58,59,60,61,0,0,0,0);
			
		} else if(gridNum == 81) {
			
			// 49 cells, the fewest of grids 66 to 90, over runs of 5, 4, 5, 6, 7, 7, 4, 3, 4 and 4
			// ids, highest id 78. Run 6 ascends by 10 from 3 to 63.
			setLetterViews(tiles,words[1],positions[1],59,49,39,29,19,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],4,12,20,28,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],45,36,27,18,9,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],46,38,30,22,14,6,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],64,65,66,67,68,69,70,0,0,0);
			setLetterViews(tiles,words[6],positions[6],3,13,23,33,43,53,63,0,0,0);
			setLetterViews(tiles,words[7],positions[7],75,76,77,78,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],26,17,8,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[9],positions[9],31,21,11,1,0,0,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],48,40,32,24,0,0,0,0,0,0);
			
		} else if(gridNum == 82) {
			
			// Runs take 6, 5, 4, 4, 4, 5, 4, 7, 5 and 9 ids, 53 cells, highest id 77. Run 10 is
			// the nine-id run, descending by 8 from 73 to 9.
			setLetterViews(tiles,words[1],positions[1],66,67,68,69,70,71,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],44,34,24,14,4,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],74,75,76,77,0,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],6,16,26,36,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],72,63,54,45,0,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],37,29,21,13,5,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],28,19,10,1,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],62,52,42,32,22,12,2,0,0,0);
			setLetterViews(tiles,words[9],positions[9],7,15,23,31,39,0,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],73,65,57,49,41,33,25,17,9,0);
			
		} else if(gridNum == 83) {
			
			// 57 cells over runs of 6, 4, 9, 4, 9, 5, 6, 5, 6 and 3 ids, highest id 72. Runs 3 and
			// 5 both have nine ids, 64 to 72 and 55 to 63, filling slots 0 to 8.
			setLetterViews(tiles,words[1],positions[1],53,43,33,23,13,3,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],8,16,24,32,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],64,65,66,67,68,69,70,71,72,0);
			setLetterViews(tiles,words[4],positions[4],28,20,12,4,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],55,56,57,58,59,60,61,62,63,0);
			setLetterViews(tiles,words[6],positions[6],38,30,22,14,6,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],54,45,36,27,18,9,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],46,47,48,49,50,0,0,0,0,0);
			setLetterViews(tiles,words[9],positions[9],1,11,21,31,41,51,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],5,15,25,0,0,0,0,0,0,0);
			
		} else if(gridNum == 84) {
			
			// Runs take 6, 4, 7, 7, 9, 6, 7, 5, 4 and 5 ids, 60 cells, highest id 76. Run 5
			// descends by 9 from 73 to 1; runs 7 and 8 descend by 8, from 74 and from 76.
			setLetterViews(tiles,words[1],positions[1],47,38,29,20,11,2,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],69,59,49,39,0,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],63,54,45,36,27,18,9,0,0,0);
			setLetterViews(tiles,words[4],positions[4],56,48,40,32,24,16,8,0,0,0);
			setLetterViews(tiles,words[5],positions[5],73,64,55,46,37,28,19,10,1,0);
			setLetterViews(tiles,words[6],positions[6],21,31,41,51,61,71,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],74,66,58,50,42,34,26,0,0,0);
			setLetterViews(tiles,words[8],positions[8],76,68,60,52,44,0,0,0,0,0);
			setLetterViews(tiles,words[9],positions[9],4,5,6,7,0,0,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],3,13,23,33,43,0,0,0,0,0);
			
		} else if(gridNum == 85) {
			
			// 59 cells over runs of 4, 6, 8, 6, 6, 7, 5, 6, 4 and 7 ids, highest id 79. Runs 4 and
			// 5 descend by 8, from 46 and from 48; run 10 descends by 10 from 63 to 3.
			setLetterViews(tiles,words[1],positions[1],4,12,20,28,0,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],64,65,66,67,68,69,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],55,56,57,58,59,60,61,62,0,0);
			setLetterViews(tiles,words[4],positions[4],46,38,30,22,14,6,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],48,40,32,24,16,8,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],73,74,75,76,77,78,79,0,0,0);
			setLetterViews(tiles,words[7],positions[7],45,36,27,18,9,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],1,11,21,31,41,51,0,0,0,0);
			setLetterViews(tiles,words[9],positions[9],35,25,15,5,0,0,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],63,53,43,33,23,13,3,0,0,0);
			
		} else if(gridNum == 86) {
			
			// Runs take 6, 6, 9, 6, 5, 7, 4, 5, 7 and 4 ids, 59 cells, highest id 72. Run 3 is the
			// nine-id span 64 to 72; run 9 ascends by 10 from 2 to 62.
			setLetterViews(tiles,words[1],positions[1],49,41,33,25,17,9,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],56,57,58,59,60,61,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],64,65,66,67,68,69,70,71,72,0);
			setLetterViews(tiles,words[4],positions[4],47,39,31,23,15,7,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],44,34,24,14,4,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],55,46,37,28,19,10,1,0,0,0);
			setLetterViews(tiles,words[7],positions[7],20,30,40,50,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],54,45,36,27,18,0,0,0,0,0);
			setLetterViews(tiles,words[9],positions[9],2,12,22,32,42,52,62,0,0,0);
			setLetterViews(tiles,words[10],positions[10],29,21,13,5,0,0,0,0,0,0);
			
		} else if(gridNum == 87) {
			
			// 61 cells over runs of 6, 5, 5, 7, 9, 7, 4, 6, 4 and 8 ids, highest id 78. Run 5
			// descends by 9 from 73 to 1; runs 3 and 6 descend by 10.
			setLetterViews(tiles,words[1],positions[1],58,50,42,34,26,18,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],74,75,76,77,78,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],45,35,25,15,5,0,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],8,16,24,32,40,48,56,0,0,0);
			setLetterViews(tiles,words[5],positions[5],73,64,55,46,37,28,19,10,1,0);
			setLetterViews(tiles,words[6],positions[6],63,53,43,33,23,13,3,0,0,0);
			setLetterViews(tiles,words[7],positions[7],30,22,14,6,0,0,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],11,21,31,41,51,61,0,0,0,0);
			setLetterViews(tiles,words[9],positions[9],47,38,29,20,0,0,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],65,66,67,68,69,70,71,72,0,0);
			
		} else if(gridNum == 88) {
			
			// Runs take 7, 6, 6, 5, 3, 6, 6, 6, 6 and 5 ids, 56 cells, highest id 78. Runs 1, 9
			// and 10 ascend by 10, from 12, 10 and 4.
			setLetterViews(tiles,words[1],positions[1],12,22,32,42,52,62,72,0,0,0);
			setLetterViews(tiles,words[2],positions[2],73,74,75,76,77,78,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],47,39,31,23,15,7,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],37,29,21,13,5,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],64,55,46,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[6],positions[6],9,17,25,33,41,49,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],65,66,67,68,69,70,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],63,54,45,36,27,18,0,0,0,0);
			setLetterViews(tiles,words[9],positions[9],10,20,30,40,50,60,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],4,14,24,34,44,0,0,0,0,0);
			
		} else if(gridNum == 89) {
			
			// 56 cells over runs of 5, 5, 6, 3, 7, 4, 7, 8, 6 and 5 ids, highest id 77. Run 8
			// ascends by 8 from 9 to 65, and run 7 by 9 from 18 to 72.
			setLetterViews(tiles,words[1],positions[1],4,14,24,34,44,0,0,0,0,0);
			setLetterViews(tiles,words[2],positions[2],73,74,75,76,77,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],70,60,50,40,30,20,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],64,55,46,0,0,0,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],62,52,42,32,22,12,2,0,0,0);
			setLetterViews(tiles,words[6],positions[6],29,21,13,5,0,0,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],18,27,36,45,54,63,72,0,0,0);
			setLetterViews(tiles,words[8],positions[8],9,17,25,33,41,49,57,65,0,0);
			setLetterViews(tiles,words[9],positions[9],47,39,31,23,15,7,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],37,28,19,10,1,0,0,0,0,0);
			
		} else if(gridNum == 90) {
			
			// Runs take 7, 5, 6, 6, 7, 6, 6, 7, 5 and 5 ids, 60 cells, highest id 79, in the last
			// known layout before the unknown-grid branch. Runs 1 and 8 ascend by 10, from 2 and
			// from 10.
			setLetterViews(tiles,words[1],positions[1],2,12,22,32,42,52,62,0,0,0);
			setLetterViews(tiles,words[2],positions[2],37,29,21,13,5,0,0,0,0,0);
			setLetterViews(tiles,words[3],positions[3],63,54,45,36,27,18,0,0,0,0);
			setLetterViews(tiles,words[4],positions[4],49,41,33,25,17,9,0,0,0,0);
			setLetterViews(tiles,words[5],positions[5],73,74,75,76,77,78,79,0,0,0);
			setLetterViews(tiles,words[6],positions[6],64,65,66,67,68,69,0,0,0,0);
			setLetterViews(tiles,words[7],positions[7],7,15,23,31,39,47,0,0,0,0);
			setLetterViews(tiles,words[8],positions[8],10,20,30,40,50,60,70,0,0,0);
			setLetterViews(tiles,words[9],positions[9],55,56,57,58,59,0,0,0,0,0);
			setLetterViews(tiles,words[10],positions[10],44,34,24,14,4,0,0,0,0,0);
			
		} else {
			// An unknown grid number leaves tiles and every positions array untouched. The boolean
			// result is the only signal of this case, so callers must check it to notice nothing
			// was drawn.
			return false;
		}
		
		// Reached only after every run of a known grid has been written. Each positions[k] used by
		// that grid now holds the ids its characters were placed at.
		return true;
		
	}	 	
	
	// A zero id leaves the existing entry of positions unchanged.
	public static void setLetterViews(TextView[] tiles, String word, int[] positions,
								  int id0,int id1,int id2,int id3,int id4,
								  int id5,int id6,int id7,int id8,int id9) {
		// Writes the nonzero ids into positions slot by slot, then places word into the cells those
		// positions name. positions is the caller's array and is changed in place. After return,
		// positions[i] is the cell that received word.charAt(i), for every i below
		// word.length(). Any slot that already held a value keeps it when its id here is 0.
		if(id0 != 0) {
			// Each slot has its own guard, so a zero anywhere skips only that slot. Every table
			// row in fillGrid puts its zeros last, so its ids fill a prefix of positions.
			positions[0] = id0;
		}
		if(id1 != 0) {
			positions[1] = id1;
		}
		if(id2 != 0) {
			// Three-id runs stop after this slot. Example: grid 7 run 8, ids 12, 13 and 14, fills
			// slots 0 to 2, so a three-character words[8] lands on tiles 12, 13 and 14 while slot
			// 3 keeps its earlier value.
			positions[2] = id2;
		}
		if(id3 != 0) {
			positions[3] = id3;
		}
		if(id4 != 0) {
			positions[4] = id4;
		}
		if(id5 != 0) {
			positions[5] = id5;
		}
		if(id6 != 0) {
			positions[6] = id6;
		}
		if(id7 != 0) {
			positions[7] = id7;
		}
		if(id8 != 0) {
			// Slot 8 is set only by the nine-id runs of grids 66 to 90, such as grid 68 run 9,
			// whose ids 64 to 72 end here.
			positions[8] = id8;
		}
		if(id9 != 0) {
			// Only this assignment can reach slot 9. A positions array shorter than ten slots
			// throws here as soon as a nonzero id is passed for a slot it lacks.
			positions[9] = id9;
		}
		// The loop runs on the length of word, not on the count of nonzero ids. Example: ids
		// 41,33,25,17,9 with an 8-character word send characters 5 to 7 to whatever
		// positions[5..7] already held. A slot never written still holds 0 if the caller created
		// positions as a fresh int array. An empty word writes nothing but still updates
		// positions. A word longer than positions throws ArrayIndexOutOfBoundsException after the
		// earlier characters are already shown. A null word throws before any text is set.
		for(int i = 0; i < word.length(); i++) {
			// Each cell gets exactly one character, as a one-character String. A cell written
			// twice keeps the character from the later write. Characters outside the Basic
			// Multilingual Plane would be split into two halves across two cells, because charAt
			// works on UTF-16 code units.
			tiles[positions[i]].setText(Character.toString(word.charAt(i)));
		}
	}
	
}
