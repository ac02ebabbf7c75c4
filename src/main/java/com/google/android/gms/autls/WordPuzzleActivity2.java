/*
 * Runs one level of a picture word-search game on an 8 by 8 grid of 64 tile views. onCreate reads
 * the level's picture names and answers from a string array, fills the grid through restoreGrid
 * from a stored layout or by random placement, and shows each word's picture above a dashed clue.
 * A touch listener on the root layout hands every event to onTileTouch once per tile, building a
 * straight-line selection in selectedTiles and the traced text in wordView; lifting the finger
 * runs checkAnswer and verifyWord. Stored hints reveal clue letters, ad callbacks earn more, and
 * solving every word saves progress and opens the win dialog.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Random;

import wordpics.breakgames.com.R;

/**
 * Most per-tile and per-word arrays here are used from index 1, so tiles run 1 to 64 and words 1
 * to 8, with slot 0 left unused; shuffledTileIndices and the inner rows of answerTileIndexes are
 * the 0-based exceptions.
 */
public class WordPuzzleActivity2 extends Activity{

	/**
	 * Tiles are numbered 1 to 64 row by row, eight to a row, so tile t sits in column (t - 1) % 8;
	 * the step fields below rely on this layout.
	 */
	int tileCount = 64;
	/**
	 * Only word slots 1 to 8 are used, so a level holds at most eight words.
	 */
	int wordCount = 9;
	/**
	 * Sized one larger than tileCount so tile views can be indexed by their numbers 1 to 64.
	 */
	TextView[] tiles = new TextView[tileCount+1];
	TextView wordView;
	TextView helpCountView;
	/**
	 * Entries come in pairs per word: entry levelOffset + 2i - 1 holds the picture file name of
	 * word i and entry levelOffset + 2i its answer, with hyphens marking word breaks.
	 */
	String[] wordList;
	/**
	 * Counts words solved in this session; when it reaches placedWords the level ends.
	 */
	int solvedCount = 0;
	Handler handler = new Handler();
	int startTile;
	int level;
	LinearLayout ribbonLayout, primaryLayout, ribbon1Layout, ribbon2Layout, ribbon3Layout, rootLayout, adLayout;
	GridView wordGrid;
	/**
	 * playing turns false only in finishLevel, after which clearSelection does nothing; selecting
	 * is true while a traced selection still waits for checkAnswer.
	 */
	boolean playing = true, selecting = false;
	/**
	 * Set in onResume and cleared for 600 ms after each tap on the hint button when no hints are
	 * left.
	 */
	boolean clickEnabled;
	/**
	 * Picture group of the level, five levels per group: level 7 gives (6 / 5) + 1 = 2.
	 */
	int groupIndex;
	
	int ribbonOffset = 130;
	/**
	 * hintCount mirrors the stored hint count; blankCount sums the answer lengths of all placed
	 * words, one per dash drawn in the clues.
	 */
	int hintCount, levelOffset, blankCount;
	/**
	 * freeTileCount is the number of tiles no answer letter needs; prefillCount is how many tiles
	 * prefillRandomTiles fills, and it shrinks with every call.
	 */
	int freeTileCount, prefillCount;
	SharedPreferences prefs;
	
	int selectedTileBackground;
	int defaultTileBackground;
	Typeface font;
	private InterstitialAd interstitialAd;
	
	ImageView hintButton, videoButton;
	
	/**
	 * Filled in onCreate for word slots 1 to placedWords only; the remaining slots stay null.
	 */
	String[] answerWords = new String[wordCount];
    String[] displayWords = new String[wordCount];
                              
	InterstitialAdListener interstitialListener;
	
	private RewardedAdWrapper rewardedAd;
    InterstitialAdWrapper interstitial;
    /**
     * Read once in onCreate: preference keys for level state, opened groups and difficulty, and
     * the intent extra keys for the level number and the level page.
     */
    String connectPrompt,  volumeLabel, tgoText,  lastCheckText,  levelKeyPrefix, groupOpenKey,
            difficultyKey,  levelExtraKey,levelValueKey;
	/**
	 * The runnable most recently posted by an ad load callback to mark the reward ready.
	 */
	Runnable pendingAdRunnable;
	int adCount = 2;
	/**
	 * Letters written on tiles no answer uses; replaced by PuzzleData.englishLetters when the
	 * language preference is 2.
	 */
	String[] fillerLetters = PuzzleData.letters;
	/**
	 * The clue line under each picture: dashes for hidden letters, or the answer text once shown.
	 */
	private TextView[] clueViews = new TextView[wordCount];
	
	/**
	 * Milliseconds between an ad finishing its load and the video button showing it as ready.
	 */
	int adDelay = 4000;
	/**
	 * rewardReady lets the hint and video buttons open the help dialog; rewardPending makes the
	 * next onResume add one hint.
	 */
	boolean rewardReady, rewardPending;
	/**
	 * Failed layout attempts since the last reset; placeWords gives up at 300.
	 */
	int retryCount = 0;
	
	Random random = new Random();
	
	/**
	 * wordList entries per level, two for each of the eight word slots.
	 */
	int entriesPerLevel = 16;
	/**
	 * Asset path of each word's picture, kept so showWordDialog can load the same image again.
	 */
	String[] imagePaths = new String[tileCount + 1];
	String emptyText;
	
	/**
	 * Holds the tile numbers 1 to 64 after onCreate and is shuffled in place before each prefill.
	 */
	int[] shuffledTileIndices = new int[tileCount];
	/**
	 * colorIndex picks the background in wordBackgroundsRaw for the next solved word and grows by
	 * one per solve; placedWords counts the words read for this level, fewer than eight when the
	 * level's list ends early.
	 */
	int colorIndex = 1 , placedWords =0;
	/**
	 * True once a word's whole clue is shown, whether by hints, difficulty, a solve or a level
	 * solved before; the hint button skips such words.
	 */
	boolean[] revealed = new boolean[wordCount];
	           
	Random random2 = new Random();
	/**
	 * Order of positions into fillerLetters for the gap tiles left after a random layout;
	 * placeWords shuffles it.
	 */
	int[] shuffledLetters = PuzzleData.letterOrder;
	/**
	 * Row w lists, for each letter position of answer w, the tile number that holds that letter,
	 * whatever direction the word was written in.
	 */
	int [][] answerTileIndexes = new int[wordCount][];
	boolean isEnglish = false;
	/**
	 * Resource ids of the drawables c1 to c8, the highlight colour of each word slot.
	 */
	int[] wordBackgroundsRaw = new int[wordCount + 1];
	/**
	 * Number of characters of displayWords[w] currently shown in its clue, spaces included.
	 */
	int[] revealedLengths = new int[wordCount];
	/**
	 * The most recently built word dialog; onDestroy dismisses it if it is still showing.
	 */
	Dialog wordDialog;
	/**
	 * levelPage is the page of five levels this level belongs to; the four counters record how
	 * many words each placer has put down in the current layout.
	 */
	int levelPage, diagonalPlacements, columnPlacements, diagonalBackPlacements, acrossPlacements;
	boolean paused, unusedFlag, rewardedAdReady, adLoadRequested, directionLocked, downDirection;
	/**
	 * A step of 7 tiles moves one row down and one column left.
	 */
	int diagonalBackStep = 7;
	boolean sideDirection, diagonalDirection, diagonalBackDirection;
	boolean[] solvedWords = new boolean[wordCount];
	/**
	 * A step of 8 tiles moves one row straight down, staying in the same column.
	 */
	int verticalStep = 8;
	int rowWidth = 8;
	
	ImageView[] wordImages = new ImageView[wordCount];

	/**
	 * A step of 9 tiles moves one row down and one column right.
	 */
	int diagonalStep = 9;
	
	int[] scratchIndices = new int[10];
	/**
	 * Tile numbers of the current selection from index 1 to selectionLength; 0 marks an empty
	 * slot, and index 0 always stays 0, which the backtrack test in onTileTouch relies on.
	 */
	int[] selectedTiles = new int[tileCount+1];
	/**
	 * Number of tiles in the current selection; 1 right after a selection starts.
	 */
	int selectionLength= 1;
	
	/**
	 * touchEnabled turns false when the level ends; dragging is true from the first selected tile
	 * until checkAnswer runs.
	 */
	boolean touchEnabled = true, dragging=false;

	
	
	/**
	 * Builds the screen, reads this level's words and wires every button; restoreGrid needs
	 * answerWords, placedWords, freeTileCount and prefillCount, so all of them are set before it
	 * runs.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// hide the status bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		  ActivityHelper.applyLocale(this);
		  
	    setContentView(R.layout.grb8h);
   
	    // Progress, hint count and settings used below all come from this one preferences file.
	    prefs = getApplicationContext().getSharedPreferences(
	            getString(R.string.file), Context.MODE_PRIVATE);
	    
	    font = Typeface.createFromAsset(getAssets(), getString(R.string.fonty));
	    
	    // The completion listener does nothing, and the banner request below is sent without
	    // waiting for it.
	    MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitStatus status) {

            }
        });

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

	    // Three ad sources are loaded at once; their callbacks later decide whether the help
	    // dialog can be offered.
	    loadInterstitial();
	    loadFacebookAd();
	    loadRewardedAd();
	    // Language value 2 selects the English answer list and the English filler letters.
	    if (prefs.getInt(getString(R.string.lang), 0) == 2)
	    {
	    	isEnglish=true;
	    	fillerLetters = PuzzleData.englishLetters;
	    	
	    } 	
	        rootLayout= findViewById(R.id.liner);
	        rootLayout.setVisibility(View.VISIBLE);
	        rootLayout.setBackgroundResource(R.color.body);
	        
	    ribbonLayout= findViewById(R.id.mrib);
	    ribbonLayout.setVisibility(View.VISIBLE);
	    ribbonLayout.setBackgroundResource(R.drawable.rife);
	    
	    ribbon1Layout= findViewById(R.id.mrib1);
	    ribbon2Layout= findViewById(R.id.mrib2);
	    ribbon2Layout.setVisibility(View.VISIBLE);
	    ribbon3Layout= findViewById(R.id.mrib3);
	    ribbon3Layout.setVisibility(View.VISIBLE);
	    ribbon3Layout.setBackgroundResource(R.drawable.rfif);
	    
	    primaryLayout = findViewById(R.id.prim);
		primaryLayout.setVisibility(View.VISIBLE);
	    
		
		adLayout = findViewById(R.id.adm);
		adLayout.setVisibility(View.VISIBLE);
		
	    // The grid view stays hidden; the playing field is made of the 64 separate tile views
	    // found below.
	    wordGrid = findViewById(R.id.gridword);
	    wordGrid.setVisibility(View.GONE);
	    
	    if (prefs.getInt((getString(R.string.scron)), 0) == 1) 
	    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    
	    wordView = findViewById(R.id.tv_word);
	    wordView.setTypeface(font);
	    wordView.setAllCaps(true);
	    
	    videoButton = findViewById(R.id.ivid);
	    videoButton.setImageResource(R.drawable.vply2);
	    videoButton.setVisibility(View.INVISIBLE);
	    
	    helpCountView = findViewById(R.id.tv_help);
	    helpCountView.setVisibility(View.GONE);
	    helpCountView.setTypeface(font);
	    helpCountView.setAllCaps(true);
	    
	    hintButton = findViewById(R.id.iv_hint);
	    hintButton.setImageResource(R.drawable.hint);
	    hintButton.setVisibility(View.GONE);
	    connectPrompt =getString(R.string.confirm_connect);
	    
	    volumeLabel = getString(R.string.volume);
	    tgoText = getString(R.string.tgo);
		lastCheckText = getString(R.string.checklast);
		levelKeyPrefix = getString(R.string.Level_);
		groupOpenKey = getString(R.string.Grbopen_);
		difficultyKey = getString(R.string.difcult);
		levelExtraKey = getString(R.string.level);
		levelValueKey = getString(R.string.level_val_str);
		ActivityHelper.checkPackageIntegrity(this);
	     
	    int resID, i, tvNameID;
	    String packageName = getPackageName();
	    
	   // Tile views are found by the ids tv1 to tv64; they start hidden and disabled, and
	   // showTileLater enables each one later, so onTileTouch ignores a tile until its turn comes.
	   for (i = 1; i <= tileCount; i++) {
 		  tvNameID = getResources().getIdentifier("tv"+i, "id", packageName);
 		  tiles[i] = findViewById(tvNameID);
 		 tiles[i].setBackgroundResource(R.drawable.tvn); 
 		  tiles[i].setVisibility(View.INVISIBLE);
 		  tiles[i].setTypeface(font);
 		  tiles[i].setText("");
 		  tiles[i].setEnabled(false);
 		 tiles[i].setAllCaps(true);
 	  }
	    
	    // Clue views tvt1 to tvt8 start empty and receive one dash per answer letter further down.
	    for (int k = 1; k < wordCount; k++) {
            int tvtId = getResources().getIdentifier("tvt" + k, "id", getPackageName());
            clueViews[k] = findViewById(tvtId);
            clueViews[k].setTypeface(font);
            clueViews[k].setVisibility(View.VISIBLE);
            clueViews[k].setTextColor(Color.parseColor("#FFB121"));
            clueViews[k].setAllCaps(true);
            revealed[k] = false;

        }
	    
	    for (int j = 1; j < wordCount; j++) {
            int iveId = getResources().getIdentifier("ive" + j, "id", getPackageName());
            wordImages[j] = findViewById(iveId);
            wordImages[j].setVisibility(View.VISIBLE);
        }
	    
	    // Each word gets 12 letter slots and placement writes one slot per letter, so answers are
	    // expected to have at most 12 letters.
	    for (int i2 = 1; i2 < wordCount; i2++)
        {
            answerTileIndexes[i2] = new int[12];
        }
	    
	    // Tile numbers 1 to 64, for prefillRandomTiles to shuffle.
	    for (int k = 0; k < tileCount; k++)
	      shuffledTileIndices[k] = k + 1;   
	    
	    wordView.setText("");


			if (isEnglish)
            {
                wordList = getResources().getStringArray(R.array.eng_1);

            }
            else
                {wordList = getResources().getStringArray(R.array.newar13);}
		
       for (int k = 1; k < wordCount; k++) {
            resID = getResources().getIdentifier("c" + k, getString(R.string.drawable), getPackageName());
            wordBackgroundsRaw[k] = resID;
        }

    
        defaultTileBackground = R.drawable.tvn;
        // The first word found is highlighted with colour c1.
        selectedTileBackground = wordBackgroundsRaw[colorIndex];
        
        emptyText = "";

    // The level number comes from the launching intent and is 0 when the extra is missing.
    level = getIntent().getIntExtra(levelExtraKey, 0);
    hintCount = prefs.getInt(getString(R.string.help_str), 0);
    helpCountView.setText(String.valueOf(hintCount));
    // Each level owns entriesPerLevel (16) entries of wordList.
	levelOffset = (level -1) * entriesPerLevel;
	
	// Example: levels 1 to 5 give page 1, level 6 gives (6 / 5) + 1 = 2, and level 10 gives 10 / 5
	// = 2.
	if (level % 5 == 0) {
		levelPage = (level / 5);
	} else {
		levelPage = (level / 5) + 1;
	}
    int wordIndx = 0, clueIndx = 0;
	
	// Example for level 1, word 1: wordIndx is 0 + 2 = 2, so the answer is entry 2 and the picture
	// name entry 1. An empty picture name stops the loop, so placedWords counts only the words
	// before it.
	for (i = 1 ; i < wordCount; i++)
	{
		wordIndx = levelOffset + (i*2);
		
		if(wordList[wordIndx-1].equals("") ) 
		break;
		placedWords += 1;
        // displayWords keep word breaks as spaces for display. answerWords drop them and are upper
        // case, matching the letters placed on the grid.
        displayWords[i] = hyphensToSpaces(wordList[wordIndx]);
        clueIndx = wordIndx - 1;
        answerWords[i] = removeHyphens(wordList[wordIndx]).toUpperCase();

        // One dash per answer letter with hyphens removed; blankCount sums them over all words,
        // which sets freeTileCount below.
        for(int k2 = 0; k2< answerWords[i].length(); k2+=1 ){
	clueViews[i].setText(clueViews[i].getText().toString()+"- ");	
	blankCount += 1;

}
	groupIndex = ((level - 1) / 5) + 1;
		String imageName = wordList[clueIndx];
		// Pictures live in assets under one folder per group, so levels 6 to 10 read from im/g2.
		String imagePath = "im/g"+String.valueOf(groupIndex) + "/" + imageName;
		imagePaths[i] = imagePath;
		loadAssetImage(imagePaths[i], wordImages[i] );
		}
    
	// Only placed words get a click handler, so pictures in unused slots never open a dialog.
	for (int k = 1; k <= placedWords; k++) 
    	bindWordClick(wordImages[k], k);
	
		// Example: 40 word letters leave 24 free tiles and prefillCount 12. Both must be set
		// before restoreGrid, since placeWords reads them.
		freeTileCount = (tileCount - blankCount);
		prefillCount = freeTileCount / 2;
		
		restoreGrid();
	    
	    // The first level opens the guide dialog two seconds after start.
	    if (level == 1) {
	        		handler.postDelayed(new Runnable() {
	        			@Override
	                	  public void run() {
	                		  ActivityHelper.showGuideDialog(WordPuzzleActivity2.this, font);
	                    }
	                }, 2000);
	    }
	
	    // Difficulty 1, 2 or 3 shows some clue letters from the start; this is skipped while
	    // isLoading or isPremium, which show full clues instead. Example: difficulty 1 outside
	    // English shows 8 letters of word 1 (all of it if shorter), 2 of words 2 and 3, and 1 of
	    // words 4 and 5.
	    if(!ActivityHelper.isLoading && !ActivityHelper.isPremium) {
	    	int dif=prefs.getInt(difficultyKey, 0);
			   if(dif==1)
			   {
				  
				   if(isEnglish)
					{
				   	showPartialClue(4, 8);
					showPartialClue(3, 2);
					showPartialClue(2, 2);
					showPartialClue(1, 1);
					showPartialClue(8, 1);
					}
				else 
					{
					showPartialClue(1, 8);
					showPartialClue(2, 2);
					showPartialClue(3, 2);
					showPartialClue(4, 1);
					showPartialClue(5, 1);
					}
			   }
			   else if(dif==2)
			   {
				   
				   if(isEnglish)
					{
					showPartialClue(4, 8);
					showPartialClue(3, 3);
					showPartialClue(2, 2);
					showPartialClue(1, 1);
					}
				else   {
					
					showPartialClue(1, 8);
					showPartialClue(2, 3);
					showPartialClue(3, 2);
					showPartialClue(4, 1);
				}
			   }
			   else if(dif==3)
			   {
				   
				   if(isEnglish)
					{
					showPartialClue(4, 2);
					showPartialClue(3, 2);
					showPartialClue(2, 1);
				
				}
				else   {
					showPartialClue(1, 2);
					showPartialClue(2, 2);
					showPartialClue(3, 1);
				}
			   }
	    }
	    // a level solved before shows all its clues
	    if (prefs.getInt(levelKeyPrefix + level, 0) == 2) {
            for (int k = 1; k <= placedWords; k++) {
                clueViews[k].setText(displayWords[k]);
                revealed[k] = true;
                clueViews[k].setTextColor(Color.parseColor("#FFB121"));
            }
        }
	    
    	if(ActivityHelper.isLoading) {
    	wordView.setText(getString(R.string.dem));
		wordView.setOnClickListener(new View.OnClickListener() {
			@Override
	          public void onClick(View v) {

	            for (int k = 1; k <= placedWords; k++) {
	            	clueViews[k].setText(displayWords[k]);
	            }

	          }
	        });
    	}
    	
	    
	    
    	   // Runs after restoreGrid, which has filled answerTileIndexes with each word's tiles.
    	   if(ActivityHelper.isPremium) {
    		   for (int k = 1; k <= placedWords; k++) {
    	            	clueViews[k].setText(displayWords[k]);
    		   			for (int aCnt = 0; aCnt < answerWords[k].length(); aCnt += 1) {
    						tiles[answerTileIndexes[k][aCnt]].setBackgroundResource(wordBackgroundsRaw[k]);
    	             
    	              } }
    	        }
    	   
	    // After 600 ms the buttons appear and the tiles are revealed 15 ms apart, so tile 64
	    // appears at 960 ms; the video button is shown only while fewer than 350 hints are stored.
	    handler.postDelayed(new Runnable() {
			    @Override
			    public void run() {
			    	//rewarded ads
					    	if(hintCount<350) {
				  		Animation slideIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.lft);
						   videoButton.startAnimation(slideIn);
						   videoButton.setVisibility(View.VISIBLE);
					    	}    
					    	
					    	Animation popIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tsr);
				  		hintButton.startAnimation(popIn); //btn anim
				  		helpCountView.startAnimation(popIn);
				  		hintButton.setVisibility(View.VISIBLE);
			        	helpCountView.setVisibility(View.VISIBLE);
        				
        				handler.postDelayed(new Runnable() {
        				    @Override
        				    public void run() {
        				 primaryLayout.setBackgroundResource(R.drawable.nrif);
        			    }}, 1500);
        				 
				    	 for (int i = 1; i <= tileCount; i++)
				    	  showTileLater(tiles[i], i * 15);}}, 600);
	    
	   
        // Each event is passed to all 64 tiles and every tile tests the raw screen point against
        // its own bounds, so this one listener serves the whole grid; returning true keeps move
        // and up events coming.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

					for (int i = 1; i <= tileCount; i++)
					onTileTouch(event, tiles[i], i);
					

				return true;
			}
		});
        
        
        
        hintButton.setOnClickListener(new View.OnClickListener() // hint
    	
        {

            @Override
            public void onClick(View v) {
            	// More than 350 stored hints are reset to 0 outside isLoading; otherwise one hint
            	// is spent on the first word whose clue is not complete.
            	if(!ActivityHelper.isLoading && hintCount>350) 
            	{
            		 	savePref(getString(R.string.help_str), 0);
		                hintCount = prefs.getInt(getString(R.string.help_str), 0); 
            		
            	}
            	else {
            		if(hintCount>=1) {
		              Animation letterAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blk);
		              int wordN;
		            		   // Only the lowest-numbered unrevealed word gains a letter; the
		            		   // break below stops after it.
		            		   for (wordN = 1; wordN <= placedWords; wordN++) {
		            			  
		            		   if (!revealed[wordN]) {
		            			   
		            			   EventLogger.log(1);
		            			   
		            			   // Example: with displayWords "ICE CREAM" and 3 characters
		            			   // shown, charAt(3) is a space, so revealedLength becomes 5 and
		            			   // the clue reads "ICE C - - - - ", one dash for each letter of
		            			   // REAM.
		            			   int revealedLength = revealedLengths[wordN];
		            			  
		            			   // a space is skipped together with the next letter
		            			   if (Character.toString(displayWords[wordN].charAt(revealedLength)).equals(" "))
		            			  	   	revealedLength += 1;
		            			  	   	revealedLength += 1;
		            			  	   					  	   	
		            			  	   	String shownLetters= displayWords[wordN].substring(0, revealedLength);
		            			  	   	String dashes = " ";
		            			  	   	
		            			  	   for(int k2 = revealedLength; k2< displayWords[wordN].length(); k2+=1 ){
		        							if(!Character.toString(displayWords[wordN].charAt(k2)).equals(" "))
		        							dashes= dashes+ "- ";
		        						}
		            			   		clueViews[wordN].setText(shownLetters + dashes); 
		            			   		revealedLengths[wordN] = revealedLength;
		              			   	    // Once every character is shown the word counts as
		              			   	    // revealed, and later taps move on to the next word.
		              			   	    if ( (revealedLength) == (displayWords[wordN].length()) )
		            			   		revealed[wordN] = true;
			            	  		   clueViews[wordN].startAnimation(letterAnim);
			            	  		   	
                                       EventLogger.log(3);

			            	  		  // In isLoading mode a hint costs nothing; otherwise the
			            	  		  // lower count is stored at once.
			            	  		  if (!ActivityHelper.isLoading) {
			            	  			  	  hintCount -= 1;
			            	  			  savePref(getString(R.string.help_str), hintCount);
			            	  		  helpCountView.setText(String.valueOf(hintCount));
			            	  		  }
		            	  		   
		            			
		            		   		    break;
		            			   }
		            				
		            		   }
		            		   
				        		  } 
		            		else		{
		            			EventLogger.log(1);
                                // clickEnabled blocks repeated taps for 600 ms. With no hints
                                // left, the help dialog is offered half the time, and only when
                                // online with rewardReady set; otherwise LevelLauncher.open is
                                // called.
                                if (clickEnabled) {

                                    int showAd = random.nextInt(2); // 1 or 0
                                    clickEnabled = false;


                                    if (showAd == 0 && ActivityHelper.isNetworkConnected(WordPuzzleActivity2.this) && rewardReady)
                                        showHelpDialog();
                                    else LevelLauncher.open(WordPuzzleActivity2.this, level);
                                    handler.postDelayed(new Runnable() {
                                    	@Override
                                        public void run() {
                                            clickEnabled = true;
                                        }
                                    }, 600);

                                }}}
            	}
			});
        
        // Online, a ready ad opens the help dialog; while none is ready the wait toast shows once,
        // and adLoadRequested keeps later taps silent until onResume clears it after a reward.
        videoButton.setOnClickListener(new View.OnClickListener() // Video
        {

            @Override
            public void onClick(View v) {
        		if (ActivityHelper.isNetworkConnected(WordPuzzleActivity2.this)) {
                    if (rewardReady) showHelpDialog();
                    else if (!adLoadRequested) {
                            adLoadRequested = true;
                            Toast.makeText(WordPuzzleActivity2.this, getString(R.string.videowaitload), Toast.LENGTH_SHORT).show();
                    }
                } else Toast.makeText(WordPuzzleActivity2.this, getString(R.string.nointernet), Toast.LENGTH_SHORT).show();

		       }
			});
        
        // In isLoading mode the hint button becomes a save button and the word label a button that
        // builds a new layout.
        if(ActivityHelper.isLoading) {
        	hintButton.setImageResource(R.drawable.sav);
        hintButton.setOnClickListener(new View.OnClickListener() // save
        	
            {
                @Override
                public void onClick(View v) {
                	EventLogger.log(1);
                	saveOrRequestPermission();
                }});


                    wordView.setText(getString(R.string.crld));
        		wordView.setOnClickListener(new View.OnClickListener() {
        			@Override
        	          public void onClick(View v) {
                            EventLogger.log(1);
        	        	  if (ActivityHelper.isLoading) {
        	            // Every tile is emptied and hidden first, because the placers only use
        	            // tiles with empty text; showTileLater then shows them again 20 ms apart.
        	            for (int k = 1; k <= tileCount; k++ )
        	            {
        	            	tiles[k].setText("");
        		    		tiles[k].setVisibility(View.INVISIBLE);
        		    		tiles[k].setBackgroundResource(R.drawable.tvn);
        	            	}
        	            
        	            for (int i = 1; i <= tileCount; i++)
        		    		showTileLater(tiles[i], i * 20);
        	       
        	            // retryCount is reset so the new layout gets a full 300 attempts.
        	            retryCount = 0;
        	            restoreGrid();
        	        }} 
        	        });
        	}
    	}

	// drops filler letters on random tiles when the grid has much free room
	private void prefillRandomTiles() {
		// prefillCount drops by 2 on every call, and below 2 nothing is written. Example: 24 free
		// tiles give prefillCount 12, so the first call prefills 10 tiles with fillerLetters[0]
		// to [9].
		prefillCount -= 2;
		// Taking the first prefillCount entries of a fresh shuffle puts the filler letters on
		// distinct random tiles.
		shuffle(shuffledTileIndices);
		if (prefillCount >= 2) {
			for (int i = 0; i < prefillCount; i++)
				tiles[shuffledTileIndices[i]].setText(fillerLetters[i]);
		}
	}

	@Override
    protected void onDestroy() {
        super.onDestroy();
        // A word dialog still on screen is dismissed so its window does not outlive the activity.
        if ((wordDialog != null) && wordDialog.isShowing())
            wordDialog.dismiss();
    }
    
    @Override
    protected void onResume() {
    	// The stored count is read again, so hints changed on other screens show up when this one
    	// returns.
    	hintCount = prefs.getInt(getString(R.string.help_str), 0); 
    	clickEnabled = true;
    	paused = false;
    	
    	// rewardPending is set by onRewardEarned or when the help dialog shows the Facebook
    	// interstitial; the hint is credited here on return to the screen, and every ad flag is
    	// cleared before both ads load again.
    	if (rewardPending)
        {
            hintCount += 1;
            savePref(getString(R.string.help_str), hintCount);
            Animation letterAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bln);
            helpCountView.startAnimation(letterAnim);
            videoButton.setImageResource(R.drawable.vply2);
            EventLogger.log(3);
            rewardReady = false;
            rewardPending = false;
            adLoadRequested  = false;
            unusedFlag  = false;
            rewardedAdReady  = false;
            interstitialAd.loadAd();
            loadRewardedAd();
        }
    	
    	helpCountView.setText(String.valueOf(hintCount));
    	super.onResume();
    }     
 
    
    /**
     * A loaded ad is kept in interstitial, which showLevelComplete hands to the win dialog; a
     * failed load leaves it null.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAdWrapper.load(this, getString(R.string.Interstitia), adRequest,
                new InterstitialLoadCallback() {
                    @Override
            public void onAdFailedToLoad(AdLoadError loadAdError) {
                   Log.d(ContentValues.TAG, loadAdError.toString());
                   interstitial = null;
                }

                    @Override
                    public void onAdLoaded(InterstitialAdWrapper loadedAd) {
                        interstitial = loadedAd;
                   Log.i(ContentValues.TAG, "onAdLoaded");
                }
           });

   }

	/**
	 * Read failures are only printed, and the view keeps whatever image it had.
	 */
	void loadAssetImage(String imagePath, ImageView imageView) {
		try {
			InputStream inputStream = getAssets().open(imagePath);
			Drawable drawable = Drawable.createFromStream(inputStream, null);
			imageView.setImageDrawable(drawable);
			if (inputStream != null) {
				inputStream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}


	}

    /**
     * Example: "ICE-CREAM" becomes "ICECREAM", the form compared with the text traced on the grid.
     */
    private String removeHyphens(String clue){
    	if(clue.contains("-")) 
    		clue = clue.replace("-", "");
    	return clue;

    }
    
    
    /**
     * Example: "ICE-CREAM" becomes "ICE CREAM" for the clue, where the space is shown and skipped
     * by the reveal logic.
     */
    private String hyphensToSpaces(String answer){
    	if(answer.contains("-")) 
    		answer = answer.replace("-", " ");
    	return answer;

    }

    
    /**
     * Without a loaded ad this starts a new load instead of showing anything; an earned reward
     * goes to onRewardEarned.
     */
    void showRewardedAd() {
        if (rewardedAd != null)
            rewardedAd.show(this, reward -> onRewardEarned(reward));
        else
            loadRewardedAd();
    }

	
	/**
	 * When the Facebook interstitial loads, a runnable posted adDelay later marks the reward
	 * ready, swaps the video icon and plays a star burst only if the reward was not ready yet;
	 * dismissing the ad starts a new load.
	 */
	void loadFacebookAd() {
		AudienceNetworkAds.initialize(this);
		interstitialAd = new InterstitialAd(this, getString(R.string.interfb));//Facebook
		AdSettings.addTestDevice(getString(R.string.testdev));
    	interstitialListener = new InterstitialAdListener() {
    		@Override
    		public void onInterstitialDisplayed(Ad ad) {
    		// Interstitial ad displayed callback
    		}
    		@Override
    		public void onInterstitialDismissed(Ad ad) {
    		// Interstitial dismissed callback
    			interstitialAd.loadAd();
    		}

			@Override
    		public void onError(Ad ad, AdError adError) {
    		}
    		@Override
    		public void onAdLoaded(Ad ad) {

    		  pendingAdRunnable = new Runnable() {
    		    @Override
    		    public void run() {
    		  		if(!rewardReady) ActivityHelper.playSmallStarBurst(WordPuzzleActivity2.this, videoButton);
    		  		rewardReady = true;
    		        videoButton.setImageResource(R.drawable.vply);
    		    }
    		
    		};
    		handler.postDelayed(pendingAdRunnable,adDelay);
    		}

    		@Override
            public void onAdClicked(Ad ad) {
    		// Ad clicked callback
    		}
    		@Override
    		public void onLoggingImpression(Ad ad) {
    		// Ad impression logged callback
    		}

	};
	interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());		
	}
	
	/**
	 * A loaded ad is kept and, adDelay later, both rewardReady and rewardedAdReady turn true; a
	 * failed load clears rewardedAd and rewardedAdReady but leaves rewardReady as it was.
	 */
	void loadRewardedAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAdWrapper.load(this, getString(R.string.rewd),
                adRequest, new RewardedLoadCallback() {
            @Override
                    public void onAdFailedToLoad(AdLoadError loadAdError) {
                       // Handle the error.
                        Log.d(ContentValues.TAG, loadAdError.toString());
                        rewardedAd = null;
                        rewardedAdReady  = false;
                }

                    @Override
                    public void onAdLoaded(RewardedAdWrapper loadedAd) {
                       // This method is called when an rewarded ad loads successfully.
                        rewardedAd = loadedAd;
                handler.postDelayed(pendingAdRunnable = new Runnable() {
                    @Override
                    public void run() {
                        rewardReady = true;
                        rewardedAdReady  = true;
                        videoButton.setImageResource(R.drawable.vply);
                        ActivityHelper.playSmallStarBurst(WordPuzzleActivity2.this, videoButton);
                    }
                },adDelay);
                    }
            }); 
	
	}

    /**
     * Only marks the reward as pending; the hint itself is added by onResume when the activity
     * comes back.
     */
    private void onRewardEarned(RewardCallback rewardItem) {
        rewardPending = true;
        rewardedAdReady = false;
    }

    
    
    /**
     * Yes prefers the Facebook interstitial when it is loaded and sets rewardPending at once, so
     * the hint follows on the next onResume; otherwise the rewarded ad is shown if ready, or a
     * toast says no video is available.
     */
    private void showHelpDialog() {
        new AlertDialog.Builder(WordPuzzleActivity2.this, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle(getString(R.string.gethlptit))
                .setMessage(getString(R.string.gethlpv))
                .setPositiveButton(android.R.string.yes,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (interstitialAd.isAdLoaded()) {
						interstitialAd.show(); // facebook
						rewardPending = true;
					}
                                else {
                                    if (rewardedAdReady) {
                                        showRewardedAd();
                                        EventLogger.log(1);
                                    } else
                                        Toast.makeText(WordPuzzleActivity2.this, getString(R.string.vid_error), Toast.LENGTH_SHORT).show();

                                }
                            }
                        }).setNegativeButton(android.R.string.no,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        EventLogger.log(1);
                        dialog.dismiss();
                    }
                }).setIcon(R.drawable.vply).show();
    }
	/**
	 * Shows the first length letters of word wordIndex at level start; spaces don't count toward
	 * length. A wordIndex that is not a placed word shows nothing. A length at or above the answer
	 * length reveals the whole answer.
	 */
	void showPartialClue(int wordIndex, int length) 
	{
		String solWord;

		int solWordLength = displayWords[wordIndex] == null ? 0 : displayWords[wordIndex].length();
		solWord = displayWords[wordIndex];
	    if ((solWord != null) &&  (solWordLength > 0) )
	    {
	    	 if ( (length) >= (solWordLength)) 
			   {
	    		 revealed[wordIndex] = true;
		  		   clueViews[wordIndex].setText(solWord);
	    		
			   }
	    	 else
	    	 {
	    		 // spaces do not count as shown letters
	    		 for (int i = 0; i < length; i++) {
						
						// Example: "ICE CREAM" with length 4 meets the space at index 3 and grows
						// to 5, showing "ICE C"; the loop bound grows with length, so spaces in
						// the extended range are skipped too.
						if ((Character.toString(displayWords[wordIndex].charAt(i)).equals(" ")))
							  length+=1;
						
					}
					// Stored so the hint button continues from the next character.
					revealedLengths[wordIndex] = (length);
   		     	   String shownLetters= displayWords[wordIndex].substring(0, (length));
   		     	   String dashes = " ";
   		     	   // One dash per hidden letter; spaces in the hidden part get no dash.
   		     	   for(int i3 = length; i3< displayWords[wordIndex].length(); i3+=1){
   		        	 	 if (!Character.toString(displayWords[wordIndex].charAt(i3)).equals(" ")) 
   		   		dashes= dashes+ "- ";
   		     	   }
   		     	      
   		     	   	if ( (length) == (displayWords[wordIndex].length()) ) {
    		  		     revealed[wordIndex] = true;
    		  		     clueViews[wordIndex].setText(displayWords[wordIndex]);
   		     	   	} else
     		  		 clueViews[wordIndex].setText(shownLetters + dashes);
     		  		 }
	    	}

	}


	/**
	 * On API level M and later without storage permission this only requests it and returns, so
	 * saving needs another tap after the grant.
	 */
	void saveOrRequestPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (!ActivityHelper.hasStoragePermission(this))
            {
                ActivityHelper.requestStoragePermission(this);
                return;
            }
        }
        saveLevelToFile();
	}



    /**
     * Marks the level saved, then appends its layout through PicWordUtils: for each word, the
     * first 10 entries of answerTileIndexes[k]. Slots past the word's length are 0.
     */
    private void saveLevelToFile() {
        Toast.makeText(getBaseContext(), getString(R.string.savfile), Toast.LENGTH_SHORT).show();
        wordView.setText(getString(R.string.savfile));

        // A preference key made of the savfile string and the level number is set to 1 to mark
        // this level as saved.
        savePref((getString(R.string.savfile)+String.valueOf(level)) , 1);

        // Writes one block per level: an opening line with the level number, one line per word
        // with its two labels and tile numbers, and a closing "} else", built from string
        // resources.
        PicWordUtils.appendWordToFile(getString(R.string.iflev)+level+"){", 1);
        for (int k = 1 ; k<=placedWords ; k++)
        {
        	PicWordUtils.appendWordToFile(getString(R.string.getsn)+k+"]"+ "," + getString(R.string.xn)+k+"] ", 0);
        	 // Ten slots are written per word, so a shorter word writes trailing zeros and letters
        	 // past the tenth are not written.
        	 for (int aCnt = 0 ; aCnt < (10); aCnt += 1) {
        	   	   PicWordUtils.appendWordToFile("," + answerTileIndexes[k][aCnt] , 0);
        	   	   }
        	  PicWordUtils.appendWordToFile(");", 1);   
        	}

        PicWordUtils.appendWordToFile("} else", 1);
    }


	/**
	 * apply updates the in-memory preferences at once and writes to disk later, so a getInt right
	 * after it, as in the hint reset, already sees the new value.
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

	private void fadeInLater(final View view, int delay) {
	    final Animation aniF1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tvanim);
	    Runnable fadeInMarker = new Runnable() {
	    	@Override
	        public void run() {
	            view.startAnimation(aniF1);
				}};
	        handler.postDelayed(fadeInMarker, delay);

	}
	/**
	 * The tile is enabled in the same runnable that shows it, so onTileTouch only accepts it once
	 * its delay has passed.
	 */
	private void showTileLater(final View view, int delay) {
	    final Animation aniF = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tvani);
	    Runnable fadeInMarker = new Runnable() {@Override public void run() {view.setEnabled(true); view.startAnimation(aniF); //gone to visible
				view.setVisibility(View.VISIBLE);
                        }};
	    handler.postDelayed(fadeInMarker, delay);

	}

    /**
     * With ActivityHelper.isLoading set, the grid is always generated and every word highlighted.
     * Otherwise a stored layout for this level is tried first (TextGridFiller in isEnglish,
     * PicWordUtils otherwise), and only a false return falls back to placeWords.
     */
    private void  restoreGrid(){
        // Stored layouts fill answerTileIndexes themselves, which the highlighting loops below
        // read.
        int k;
        if(ActivityHelper.isLoading) {
            placeWords();
            for (k = 1; k <= placedWords; k++) {
                clueViews[k].setText(displayWords[k]);

                for (int aCnt = 0; aCnt < answerWords[k].length(); aCnt += 1) {
                    tiles[answerTileIndexes[k][aCnt]].setBackgroundResource(wordBackgroundsRaw[k]);
                }
            }
        }
        else
        {  
   		 if (isEnglish) {
             if(!TextGridFiller.fillGrid(level, tiles, answerWords, answerTileIndexes))
             {placeWords(); if (ActivityHelper.isPremium || ActivityHelper.isLoading) Toast.makeText(this, getString(R.string.ntsav), Toast.LENGTH_SHORT).show();}
         } else {
             if ( !PicWordUtils.fillLevelLayout(level, tiles, answerWords, answerTileIndexes) )
             {placeWords(); if (ActivityHelper.isPremium || ActivityHelper.isLoading) Toast.makeText(this, getString(R.string.ntsav), Toast.LENGTH_SHORT).show();}
         }
        }
        
        // Any tile still empty gets fillerLetters at its own tile number, so a stored layout shows
        // the same filler letters on every visit; after a successful random layout no tile is
        // empty here.
        for (k = 1; k <= tileCount; k++ )
        {
        if(tiles[k].getText().toString().equals(""))
    		tiles[k].setText(fillerLetters[k]);
    		
        }
        
         if(ActivityHelper.isPremium){
             for (k = 1; k <= placedWords; k++) {
                 clueViews[k].setText(displayWords[k]);

                 for (int aCnt = 0; aCnt < answerWords[k].length(); aCnt += 1) {
                     tiles[answerTileIndexes[k][aCnt]].setBackgroundResource(wordBackgroundsRaw[k]);
                 }
             }
         }
    }
    
   /**
    * Tapping a picture opens the dialog for that word number.
    */
   void bindWordClick(ImageView image, int word){
    image.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          showWordDialog(word);
        }
      });
    
  }

   
   /**
    * Shows the picture and current clue text of word wordNum, including any letters revealed so
    * far.
    */
   private void showWordDialog(int wordNum) {
    // A new dialog is built on every tap and stored in wordDialog, which onDestroy dismisses if it
    // is still showing.
    wordDialog = new Dialog(this, android.R.style.Theme_Holo_Dialog_MinWidth);

    wordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    wordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    wordDialog.setContentView(R.layout.mx33);

    LinearLayout linearLayoutMain = wordDialog.findViewById(R.id.lnm);
    linearLayoutMain.setVisibility(View.VISIBLE);               
    linearLayoutMain.setBackgroundResource(R.drawable.wdg);    

    TextView tvHeader       = wordDialog.findViewById(R.id.tv_title);
    tvHeader.setTypeface(font);
    TextView tvlevTxt       = wordDialog.findViewById(R.id.tvlev);
    tvlevTxt.setTypeface(font);
    // The group label is looked up by a resource name made from the groub string and groupIndex.
    String grpStr= getResources().getString(getResources().getIdentifier(getString(R.string.groub)+ (groupIndex), "string", getPackageName()));       
    tvHeader.setText(getString(R.string.apname));
    tvlevTxt.setText(getString(R.string.leveltext)+grpStr);
    
    TextView tvwordNum       = wordDialog.findViewById(R.id.tvwrdnum);
    tvwordNum.setTypeface(font);
    tvwordNum.setText(getString(R.string.watis)+answerWords[wordNum].length()+getString(R.string.letters));
    
    TextView tvDesc         = wordDialog.findViewById(R.id.tv_text);
    tvDesc.setTypeface(font);
    // Copies the clue as it currently reads, dashes and revealed letters included.
    tvDesc.setText(clueViews[wordNum].getText().toString());

    ImageView ivGroupImage = wordDialog.findViewById(R.id.ivmin);
    
	try {
		InputStream inputStream = getAssets().open(imagePaths[wordNum]);
		Drawable drawable = Drawable.createFromStream(inputStream, null);
		ivGroupImage.setImageDrawable(drawable);
		if (inputStream != null) {
			inputStream.close();
		}
	} catch (IOException e) {
		e.printStackTrace();
	}
    
    Button btnCancel        = wordDialog.findViewById(R.id.bucls);
    btnCancel.setTypeface(font);
    btnCancel.setText(getString(R.string.close));
    btnCancel.setBackgroundResource(R.drawable.normallbu);
    btnCancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	EventLogger.log(1);
        	wordDialog.dismiss();
        }
      });


    Button btnShare        = wordDialog.findViewById(R.id.bushr);
    btnShare.setTypeface(font);
    btnShare.setText(getString(R.string.shrb));
    btnShare.setBackgroundResource(R.drawable.normallbu); 
    
    btnShare.setOnClickListener(new View.OnClickListener() {
        @Override
          public void onClick(View v) {
          EventLogger.log(1);

	        try{
	      	    	  
	    	  // Before the capture the count line switches to the ask-a-friend text, so the shared
	    	  // picture carries it.
	    	  tvwordNum.setText(getString(R.string.ask_frind)+answerWords[wordNum].length()+getString(R.string.letters));
	          wordView.setText(getString(R.string.app_name));
	          // Captures the dialog's content view, so the shared image shows the picture, the
	          // clue as it stands and the count line.
	          Bitmap bitmap = captureView(wordDialog.getWindow().getDecorView().findViewById(android.R.id.content));

	          shareBitmap(bitmap);
	    	} catch(ActivityNotFoundException ex){

	    	  ex.printStackTrace();
	    	  }               }   });
    // The dialog is shown only while the activity is not finishing, so a tap during shutdown opens
    // nothing.
    if(!(this.isFinishing())) wordDialog.show(); 

	
}   


    /**
     * Copies the drawing cache of the view's root before the cache is turned off again, so the
     * returned bitmap stays usable afterwards.
     */
    public static Bitmap captureView(View view) {
	  View rootView = view.getRootView();
	  rootView.setDrawingCacheEnabled(true);
	  Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
	  rootView.setDrawingCacheEnabled(false);
	  return bitmap;
    }

	
	/**
	 * Writes the bitmap as cache/images/share.png, replacing any earlier one, and offers it
	 * through a FileProvider URI with the first entry of the conf array added to the text; a write
	 * error returns without sharing.
	 */
	void shareBitmap(Bitmap bitmap)
    {
		String appLink = getResources().getStringArray(R.array.conf)[0];       
		
		File cachePath = new File(this.getCacheDir(), "images");
		cachePath.mkdirs(); // don't forget to make the directory
		final File file = new File(cachePath, "share.png");
		try (FileOutputStream stream = new FileOutputStream(file)) { // overwrites this image every time
		    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		    stream.flush();
		} catch (Exception e) 
		{
			e.printStackTrace();
			return;
		}

		// The authority, package name plus ".fileprovider", must match a provider declared for
		// this app, and the read-grant flag lets the receiving app open the file.
		Uri uri = FileProvider.getUriForFile(this, getPackageName()+ ".fileprovider", file);
		Intent sendIntent = new Intent();
    	sendIntent.setAction(Intent.ACTION_SEND);
    	sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    	sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
    	sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.askforhlp)+"  "+appLink);
    	sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
    	sendIntent.setType("image/*");
    	sendIntent.setDataAndType(uri, getContentResolver().getType(uri));
    	try{
    	// A device with no app that accepts the share gets a toast.
    	startActivity(Intent.createChooser(sendIntent, getString(R.string.askforhlp)));
    	} catch(ActivityNotFoundException e){
    		Toast.makeText(this, getString(R.string.notinstalled), Toast.LENGTH_SHORT).show();
    	}         
    	
    }

	
// GRID   
   public boolean onTileTouch(MotionEvent event, TextView view, int tileIndex) {
	   
	   	// The touch area is the tile's box minus its right and bottom sixth: a 60-pixel tile
	   	// answers from its left edge to 50 pixels across. Down starts a selection, move extends or
	   	// shortens it, and up checks it.
	   	final int  motionAction = event.getActionMasked();
	    	final float viewWidth = view.getWidth() /6;
	    	final float viewHeight = view.getHeight() /6;
	    	final float elementW = view.getWidth() - viewWidth;
	    	final float elementH = view.getHeight() - viewHeight;
	    	int[] viewPosition = new int[2];
            view.getLocationOnScreen(viewPosition);
            final float bleft = viewPosition[0];
            final float btop = viewPosition[1];

switch (motionAction)
 {
 case MotionEvent.ACTION_DOWN:
                    float x2 = event.getRawX();
                    float y2 = event.getRawY();
                    if (x2 > bleft && x2 < bleft + elementW && y2> btop && y2 < btop + elementH && view.isEnabled() && touchEnabled) {
                    // Clearing every slot leaves 0 past the new start, which verifyWord and the
                    // backtrack test depend on.
                    Arrays.fill(selectedTiles, 0);
              	     	wordView.setText("");
              	     	EventLogger.log(4);
              	     	wordView.setText(view.getText().toString());
              	     	selecting = true;
              		   	              		   	
              		   	downDirection = false;
                        sideDirection = false;
                        directionLocked = false;
              			diagonalDirection = false;
              		 	diagonalBackDirection = false;

              			selectionLength = 1;
              			startTile = tileIndex;
              			selectedTiles[1] = tileIndex;
             	    tiles[tileIndex].setBackgroundResource(selectedTileBackground);
                // The start tile takes the current word colour and pulses, and the traced text
                // begins with its letter.
                scaleView(tiles[startTile]);
                dragging = true;
                    }
                    break;

 // Every tile receives the up event, but checkAnswer clears selecting, so only the first call
 // checks the word.
 case MotionEvent.ACTION_UP:
	   if (selecting) checkAnswer();
	   break;
                        
 case MotionEvent.ACTION_MOVE:

                    float x = event.getRawX();
                    float y = event.getRawY();
                    // a move into a tile also starts a selection when none is running
                    if (x > bleft && x < bleft + elementW && y>btop && y < btop + elementH && view.isEnabled() && touchEnabled && !dragging) {
              	     	wordView.setText("");
              	     	EventLogger.log(4);
              	     	wordView.setText(view.getText().toString());
              	     	selecting = true;

              		   	downDirection = false;
                        sideDirection = false;
                        directionLocked = false;
              			diagonalDirection = false;
              		 	diagonalBackDirection = false;

              			selectionLength = 1;
              			startTile = tileIndex;
              			selectedTiles[1] = tileIndex;
             	    tiles[tileIndex].setBackgroundResource(selectedTileBackground);
                scaleView(tiles[startTile]);
                dragging = true;
                    }
                    // Only tiles reached while dragging can be appended or used to step back.
                    if (x > bleft && x < bleft + elementW && y>btop && y < btop + elementH && view.isEnabled() && touchEnabled && dragging) {
                    	
                // A tile equal to the last or the one before it cannot extend the selection; the
                // one before is handled by the backtrack branch.
                if(tileIndex!= selectedTiles[selectionLength] && tileIndex!= selectedTiles[selectionLength-1]){       	
                            // the first step fixes the direction of the selection

                        if ((tileIndex == selectedTiles[selectionLength] + 1) || (tileIndex == selectedTiles[selectionLength] - 1) ) {
                            if (!directionLocked) {
                                sideDirection = true;
                                directionLocked = true;
                            }}   

                        if ((tileIndex == selectedTiles[selectionLength] + verticalStep) || (tileIndex == selectedTiles[selectionLength] - verticalStep)  ) {
                            if (!directionLocked) {
                                downDirection = true;
                                directionLocked = true;
                            }}    
                       

                            if ((tileIndex == selectedTiles[selectionLength] + diagonalStep) || (tileIndex == selectedTiles[selectionLength] - diagonalStep)  ) {
                                if (!directionLocked) {
                                    diagonalDirection = true;
                                    directionLocked = true;
                                }}   

                            if ((tileIndex == selectedTiles[selectionLength] + diagonalBackStep) || (tileIndex == selectedTiles[selectionLength] - diagonalBackStep)  ) {
                                if (!directionLocked) {
                                    diagonalBackDirection = true;
                                    directionLocked = true;
                                }}   
                            
                            // Each step kind is checked in turn and only the kind locked above
                            // appends a tile. Example: from tile 10, a move to 11 locks sideways
                            // and appends it, a move to 12 appends again, and a move to 20 is then
                            // ignored because an 8-step is not the locked direction.
                            if (((tileIndex == selectedTiles[selectionLength] + diagonalBackStep) || (tileIndex == selectedTiles[selectionLength] - diagonalBackStep)) && (diagonalBackDirection)) {
                            	
                            	wordView.setText(wordView.getText().toString() + view.getText().toString());
                        		
                                EventLogger.log(4);
                                selectionLength += 1;
                                selectedTiles[selectionLength] = tileIndex;
                                tiles[tileIndex].setBackgroundResource(selectedTileBackground);
                                scaleView(tiles[selectedTiles[selectionLength]]);
                        }
                                
                        
                            if (((tileIndex == selectedTiles[selectionLength] + diagonalStep) || (tileIndex == selectedTiles[selectionLength] - diagonalStep)) && (diagonalDirection)) {

                            	wordView.setText(wordView.getText().toString() + view.getText().toString());
                        		
                                EventLogger.log(4);
                                selectionLength += 1;
                                selectedTiles[selectionLength] = tileIndex;
                                tiles[tileIndex].setBackgroundResource(selectedTileBackground);
                                scaleView(tiles[selectedTiles[selectionLength]]);
                        }

                            if (((tileIndex == selectedTiles[selectionLength] + 1) || (tileIndex == selectedTiles[selectionLength] - 1)) && (sideDirection)) {
                            	

                            	wordView.setText(wordView.getText().toString() + view.getText().toString());
                        		
                                EventLogger.log(4);
                                selectionLength += 1;
                                selectedTiles[selectionLength] = tileIndex;
                                tiles[tileIndex].setBackgroundResource(selectedTileBackground);
                                scaleView(tiles[selectedTiles[selectionLength]]);
                        }
                                
                                
                            if (((tileIndex == selectedTiles[selectionLength] + verticalStep) || (tileIndex == selectedTiles[selectionLength] - verticalStep)) && (downDirection)) {
                            	
                            	wordView.setText(wordView.getText().toString() + view.getText().toString());
                        		
                                EventLogger.log(4);
                                selectionLength += 1;
                                selectedTiles[selectionLength] = tileIndex;
                                tiles[tileIndex].setBackgroundResource(selectedTileBackground);
                                scaleView(tiles[selectedTiles[selectionLength]]);
                            }
                            
                            
                            if (((tileIndex == selectedTiles[selectionLength] + verticalStep) || (tileIndex == selectedTiles[selectionLength] - verticalStep)) && (downDirection)) {
                            	
                            	wordView.setText(wordView.getText().toString() + view.getText().toString());
                        		
                                EventLogger.log(4);
                                selectionLength += 1;
                                selectedTiles[selectionLength] = tileIndex;
                                tiles[tileIndex].setBackgroundResource(selectedTileBackground);
                                scaleView(tiles[selectedTiles[selectionLength]]);
                            }
            
    } else if ((tileIndex == selectedTiles[selectionLength-1]) && (selectedTiles[selectionLength-1] !=0)) {
        // moving back onto the previous tile drops the last letter

        String traced = wordView.getText().toString();
       	// Example: with tiles 10, 11, 12 selected, moving back onto 11 drops the last letter,
       	// restores tile 12's background, zeroes slot 3 and leaves selectionLength at 2. At length
       	// 1 slot 0 holds 0, so this branch never fires.
       	if(!traced.isEmpty()) {
       		
       		EventLogger.log(4);
   			             	        				             	        				
 			wordView.setText(traced.substring(0, traced.length() - 1)); 
       			
       			tiles[selectedTiles[selectionLength]].setBackgroundResource(defaultTileBackground);
       	        selectedTiles[selectionLength] = 0;
       	        selectionLength -= 1;
       		 	selectedTiles[selectionLength] = tileIndex;

       	   	   }
       	  
   		    }}
                    break;
   }
 return true;   
       
}   
  
  
   /**
    * A brief 1.2x pulse about the view's centre lasting 150 ms, not kept afterwards.
    */
   public void scaleView(View v) {
	    Animation anim = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	    anim.setFillAfter(false);
	    anim.setDuration(150);
	    v.startAnimation(anim);
	  }
   /**
    * Grows the view from nothing to full size about its centre over 600 ms with an overshoot.
    */
   public void scaleView_icon(View v) {
	    Animation anim = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	    anim.setInterpolator(this, android.R.anim.anticipate_overshoot_interpolator);
	    anim.setFillAfter(false);
	    anim.setDuration(600);
	    v.startAnimation(anim);
	  }
   /**
    * Scales from 0 to 1.5 about the parent's centre with a bounce while a fade starts after 1000
    * ms; setFillAfter keeps the end state, leaving the view transparent.
    */
   public void explode(View v) {
	   AnimationSet set = new AnimationSet(true);

	    Animation animation = new ScaleAnimation(
	        0, 1.5f, // Start and end values for the X axis scaling
	        0, 1.5f, // Start and end values for the Y axis scaling
	        Animation.RELATIVE_TO_PARENT, 0.5f, // Pivot point of X scaling
	        Animation.RELATIVE_TO_PARENT, 0.5f); // Pivot point of Y scaling

	    animation.setInterpolator(new BounceInterpolator());

	    Animation mAlphaAnimation = new AlphaAnimation(1.0f, 0.0f);

	    set.addAnimation(animation);
	    set.addAnimation(mAlphaAnimation);
	    mAlphaAnimation.setStartOffset(1000);
	    set.setDuration(3000);

	    set.setFillAfter(true);

	    v.startAnimation(set);
	  }
   
   
   /**
    * Builds a random layout for all placedWords words. When more than tileCount / 6 = 10 tiles stay
    * free, prefillRandomTiles first puts filler letters on some tiles, and the placers then treat
    * those tiles as taken.
    */
   private void placeWords() {
	        if (freeTileCount>(tileCount/6)) prefillRandomTiles();
			    
			    shuffle(shuffledLetters);
				
				// word numbers 1..placedWords in random order
				int[] shuffledIndices = new int[placedWords];
				for (int i2 = 0; i2 < placedWords; i2++) {
				    shuffledIndices[i2] = i2 + 1;
				}
				// Shuffled word numbers make the placement order random, and with it which word
				// gets which direction.
				shuffle(shuffledIndices);
				shuffle(shuffledLetters);
				
		        int placedCount = 0;
		        
		        
		        for (int i = 0; i < placedWords; i++) {
		        	// tryPlaceWord writes the word's tile numbers into answerTileIndexes when it
		        	// places it.
		        	boolean isPlaced =    tryPlaceWord(answerWords[shuffledIndices[i]], shuffledIndices[i]);
		        	   if(isPlaced) placedCount+=1;

		        }
		        // On success each empty tile takes the filler letter at the next position of
		        // shuffledLetters, cycling through positions 1 to 23 and then 0, so at most 24
		        // positions are ever read.
		        if (placedCount == placedWords) {
		        int gapCount = 0;

		        	 for (int tile = 1; tile <= tileCount; tile++ )
		        	    {
		        	    if(tiles[tile].getText().toString().equals("")) {

		        	    ++gapCount;
						if(gapCount==24) gapCount = 0;
		        			tiles[tile].setText(fillerLetters[shuffledLetters[gapCount]]);
							
		        	    }}

		        }
		        else
		        	{
			            // On failure the direction counters are reset, the tiles cleared, and the
			            // whole layout retried. Each retry calls prefillRandomTiles again, which
			            // lowers prefillCount by 2, so every retry leaves fewer prefilled tiles.
			            diagonalPlacements = 0;
			        	columnPlacements = 0;
			        	acrossPlacements = 0;
			        	diagonalBackPlacements = 0;
		        	retryCount += 1;
		        	
		        	 for (int tile = 1; tile < tileCount; tile++ ) {
		   	    		tiles[tile].setText("");
		        	 }
		      	     
		      	   // After 300 failed layouts the activity shows an error toast and returns to the
		      	   // level list on this level's page.
		      	   if (retryCount < 300)
		      		 placeWords();
		      	else {
		      	
		  		Toast.makeText(this, getString(R.string.errorop), Toast.LENGTH_SHORT).show();
				Intent returnIntent = new Intent(getApplicationContext(), LevelActivity.class);
				returnIntent.putExtra(levelValueKey, levelPage);
				startActivity(returnIntent);finish();
  
	      		overridePendingTransition(R.anim.ac1, R.anim.act2);
		   	      		}
		        													}}
		    
		
	   /**
	    * In-place Fisher–Yates shuffle: each position from the end swaps with a random position at
	    * or before it, giving every order an equal chance; arrays of zero or one element stay
	    * unchanged.
	    */
	   private void shuffle(int[] arr) {
	        Random rnd = new Random();
			for (int i = arr.length - 1; i > 0; i--) {
				int index = rnd.nextInt(i + 1);
				int a = arr[index];
				arr[index] = arr[i];
				arr[i] = a;
			}
		}
	   
	   /**
	    * Scans start positions from a random tile 1 to 4 up to 63, trying at each the
	    * diagonal-back, diagonal, across and column placers in that order; a placer is skipped
	    * once its counter exceeds 2, so one layout holds at most three words per direction.
	    * Returns false when no position fits.
	    */
	   private boolean tryPlaceWord(String word, int wordIndex) {
		   
		    int startIdx = random.nextInt(4) + 1;

		    
		    for (int position = startIdx; position < tileCount; position++) {
		    	
		    	if(diagonalBackPlacements<=2) {
		    	if (placeWordDiagonalBack(word, position, wordIndex)) 
		        return true;}
		    	  
		    	if(diagonalPlacements<=2) {
			    	if (placeWordDiagonal(word, position, wordIndex)) 
			        return true;}
		    	

		  	  if(acrossPlacements<=2) {
		  		   if (placeWordAcross(word, position, wordIndex)) 
			        return true;}
		  	           
		    
		    	if(columnPlacements<=2) {
		    	if (placeWordColumn(word, position, wordIndex)) 
		        return true;}
		    	
		    
		    
		    }
		    return false;
		}
       
   /**
    * Each unsolved word spelled exactly as the traced text goes to verifyWord, and text matching
    * none clears the selection; dragging is cleared first, so clearSelection also blinks and
    * empties wordView.
    */
   void  checkAnswer() {
       String enteredText;
       boolean answered=false;
       dragging=false;
       
       selecting = false;
       enteredText = wordView.getText().toString();

       int k;
       for (k = 1; k <= placedWords; k++) {
           if ((enteredText.equals(answerWords[k])) && (!solvedWords[k])) {
               verifyWord(k);
               answered=true;
           }
       } if (!answered) clearSelection();
    }


	    /**
	     * Down-left placement in steps of 7: every letter tile must be empty and below tileCount.
	     * Example: start 3 with a three-letter word uses tiles 3, 10 and 17; tile 17 is in the
	     * first column but holds the last letter, so the word fits.
	     */
	    private boolean placeWordDiagonalBack(String word, int start, int wordIndex) {          // from top to bottom          
		    int placed = 0;

		    int k; 
			for (k = 0; k < word.length(); k++) {
				int index = start + k*diagonalBackStep;
		        if (index >= tileCount || !tiles[index].getText().toString().equals("")) {
		            break;
		        }
		        // the row test is made on the tile before
		        index--;

		        // The test on index - 1 rejects a tile in the first column unless it holds the
		        // last letter, since a step of 7 from there lands in the last column of the same
		        // row.
		        if( ((index % rowWidth) != 0) || (k == word.length()-1 && (index % rowWidth == 0)) ){
		        	placed += 1;
		        
					}
		    }
		   
		    
		    if (placed == word.length()) {

		    	// Only direction == 0 (one chance in three) writes the word forwards; otherwise the
		    	// last letter goes on the start tile.
		    	int direction = random.nextInt(3);
		    	
		    	 // Counted in diagonalBackPlacements, which tryPlaceWord caps.
		    	 diagonalBackPlacements+= 1;
		    	 int reverseIdx=word.length();
		    	 
			    	   for (int aCnt = 0; aCnt < word.length(); aCnt += 1) {
			    	   reverseIdx-=1;
			    	   int index = start + aCnt*diagonalBackStep ;
			    	   	if (direction == 0) {
							tiles[index].setText(Character.toString(word.charAt(aCnt)));
							answerTileIndexes[wordIndex][aCnt] = index;
						} else {

							tiles[index].setText(Character.toString(word.charAt(reverseIdx)));
							// answerTileIndexes is always indexed by letter position in the word,
							// not by tile order. So answerTileIndexes[wordIndex][0] is the tile of
							// the first letter in either direction, and verifyWord relies on that.
							answerTileIndexes[wordIndex][reverseIdx] = index;
						}
						

			    	   }

		        return true;
		    }

		    return false;
		}
	    
	    
	    /**
	     * Down-right placement in steps of 9: every letter tile must be empty and below tileCount,
	     * and only the last letter may sit in the last column, where tile % 8 == 0. Example: start
	     * 6 with a three-letter word uses tiles 6, 15 and 24, and 24 holds the last letter.
	     */
	    private boolean placeWordDiagonal(String word, int start, int wordIndex) {          // from top to bottom          
		    int placed = 0;

		    int k; 
			for (k = 0; k < word.length(); k++) {
				int index = start + k*diagonalStep;
		        if (index >= tileCount || !tiles[index].getText().toString().equals("")) {
		            break;
		        }

		        if( ((index % rowWidth) != 0) || (k == word.length()-1 && (index % rowWidth == 0)) ){
		        	placed += 1;
		        
					}
		    }
		   
		    
		    if (placed == word.length()) {
		    	
		    	
		    	 // Down-right placements are counted in diagonalPlacements, and tryPlaceWord
		    	 // caps that counter.
		    	 diagonalPlacements+= 1;
		    	// One chance in two writes the word reversed, its last letter on the start tile;
		    	// answerTileIndexes still follows letter order.
		    	int direction = random.nextInt(2);
		    	int reverseIdx=word.length();
		    	 
		    	   for (int aCnt = 0; aCnt < word.length(); aCnt += 1) {
		    	   int index = start + aCnt*diagonalStep ;
		    	   reverseIdx-=1;
		    	   		if (direction == 0) {
						tiles[index].setText(Character.toString(word.charAt(aCnt)));
						answerTileIndexes[wordIndex][aCnt] = index;
					} else {

						tiles[index].setText(Character.toString(word.charAt(reverseIdx)));
						answerTileIndexes[wordIndex][reverseIdx] = index;
					}
					

		    	   }

		        return true;
		    }

		    return false;
		}
	    
	    
	    /**
	     * Left-to-right placement on consecutive tiles, each empty, below tileCount, and out of
	     * the last column unless it holds the last letter. Example: start 6 fits a three-letter
	     * word on 6, 7 and 8, while start 7 fails because tile 8 would hold a middle letter.
	     * Unlike the other placers, every letter is checked instead of stopping at the first
	     * conflict.
	     */
	    private boolean placeWordAcross(String word, int start, int wordIndex) {          // from left to right          
		    int placed = 0;
		   
		    int k;
			for (k = 0; k < word.length(); k++) {
				int i = start + k;
		        if (i < tileCount && tiles[i].getText().toString().equals("")
		        		&& ( ((i % rowWidth) != 0) || (k == word.length()-1 && (i % rowWidth == 0)) )){
		        	placed += 1;
		        
					}
		    }
		   
		    
		    if (placed == word.length()) {
		    	 // Across placements are counted in acrossPlacements and are always written
		    	 // forwards.
		    	 acrossPlacements+= 1;
		    	    	for (int aCnt = 0; aCnt < word.length(); aCnt += 1) {
		    	        int index = start + aCnt;
		    	        tiles[index].setText(Character.toString(word.charAt(aCnt)));
		    	        answerTileIndexes[wordIndex][aCnt] = index; // tile indx 
		    	      
		    	    }

		        return true;
		    }

		    return false;
		}
	    
	    
	    /**
	     * Vertical placement in steps of 8; a column step never leaves its column, so only
	     * emptiness and the tileCount bound are checked. Example: a four-letter word from tile 41
	     * needs 41, 49, 57 and 65, and 65 is out of range, so it fails.
	     */
	    private boolean placeWordColumn(String word, int start, int wordIndex) { // from top to bottom 
		    int placed = 0;

		    int k1;
			for (k1 = 0; k1 < word.length(); k1++) {
				int i = start + k1*verticalStep;
		        if (i >= tileCount || !tiles[i].getText().toString().equals("")) {
		            break;
		        }
		        placed += 1;
		    }
		   
		    
		    if (placed == word.length()) {
		    	
		    	 columnPlacements+= 1;
		    	// Only direction == 0 (one chance in five) writes the word top to bottom; otherwise
		    	// it runs bottom to top.
		    	int direction = random.nextInt(5);
		    	 
		    	int reverseIdx=word.length();
		    	   for (int aCnt = 0; aCnt < word.length(); aCnt += 1) {
		    	   reverseIdx-=1;
		    	   int index = start + aCnt*verticalStep ;
		    	   		if (direction == 0) {
						tiles[index].setText(Character.toString(word.charAt(aCnt)));
						answerTileIndexes[wordIndex][aCnt] = index;
					} else {

						tiles[index].setText(Character.toString(word.charAt(reverseIdx)));
						answerTileIndexes[wordIndex][reverseIdx] = index;
					}
					

		    	   }

		        return true;
		    }

		    return false;
		}	


	    /**
	     * Solved tiles are disabled by onWordFound, so only unsolved tiles lose their highlight.
	     * While a drag continues the traced text is kept; otherwise wordView blinks and is emptied
	     * after 250 ms.
	     */
	    private void clearSelection (){
	    	if(playing) {
	    	int i;
	    	downDirection = false;
	        sideDirection = false;
	        directionLocked = false;
			diagonalDirection = false;
		 	diagonalBackDirection = false;

		 	for (i = 1; i <= tileCount; i++)
	    		if(tiles[i].isEnabled()) // if not solved
	    		tiles[i].setBackgroundResource(defaultTileBackground);
	    			
	    	if(!dragging) {
	    		
		  		   Animation letterAnim2 = AnimationUtils.loadAnimation(this, R.anim.blnkw);
		  		wordView.startAnimation(letterAnim2);
		  		
		  		 
		  		 handler.postDelayed(new Runnable() {
		  			 @Override
		               public void run() {
		            	   wordView.setText("");
		               }
		           }, 250);}
	    	}
	    }

   /**
    * The spelling alone is not enough. The selected tiles must be the word's own tiles in letter
    * order, with selectedTiles[i + 1] equal to answerTileIndexes[wordNum][i]. The same letters
    * found elsewhere in the grid fail here.
    */
   private void verifyWord(int wordNum) {

       int matchedCount = 0;
       String answer = answerWords[wordNum];
       int i;
       // Example: "CAT" written bottom to top in the column from tile 4 puts C on 20, A on 12 and
       // T on 4, so answerTileIndexes is 20, 12, 4; dragging up from 20 spells CAT and matches all
       // three slots, while dragging down spells TAC.
       for (i = 0; i < answer.length(); i++) {
           if (selectedTiles[i + 1] == (answerTileIndexes[wordNum][i]))
               matchedCount += 1; 
       }
       if (matchedCount == answer.length()) {

               solvedWords[wordNum] = true;
               
               onWordFound(answerWords[wordNum], wordNum);
               wordView.setText(displayWords[wordNum]);

       } else {

           clearSelection();
           Toast.makeText(this, getString(R.string.wronganswer), Toast.LENGTH_SHORT).show();

       }
   }

 

    /**
     * Colours the selected tiles with the current word colour and disables them, so touches and
     * clearSelection leave them alone; each fades in 70 ms after the one before. The clue shows
     * the full answer at once and gets a strike-through after 1.5 s, and colorIndex moves on to
     * the next colour.
     */
    private void onWordFound(String word, int wordIdx) {

        EventLogger.log(3);
       solvedCount += 1;
       revealed[wordIdx] = true;


       for (int aCnt = 0; aCnt < answerWords[wordIdx].length(); aCnt += 1) {
         
          tiles[selectedTiles[aCnt + 1]].setBackgroundResource(wordBackgroundsRaw[colorIndex]);
           tiles[selectedTiles[aCnt + 1]].setEnabled(false);
       fadeInLater(tiles[selectedTiles[aCnt + 1]], (aCnt * 70));      
}
         Animation letterAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blk);
      	  
      	  clueViews[wordIdx].setText(displayWords[wordIdx]);
      	  clueViews[wordIdx].startAnimation(letterAnim);
      	   clueViews[wordIdx].setTextColor(Color.parseColor("#FFB121"));
      	   handler.postDelayed(new Runnable() {
      		   @Override
               public void run() {
       
               clueViews[wordIdx].setPaintFlags(clueViews[wordIdx].getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

      	  }}, 1500);
      	           
      		ActivityHelper.playStarBurst(this, clueViews[wordIdx]); 
       colorIndex+=1;
       selectedTileBackground = wordBackgroundsRaw[colorIndex];
       if (solvedCount == placedWords) {
           finishLevel();
       }
   }
   
   /**
    * touchEnabled stops new selections and playing makes clearSelection a no-op for the rest of
    * the level.
    */
   private void finishLevel() {
	   touchEnabled = false;
	   selecting = false;            
	   playing = false;
	   
	   EventLogger.log(5);
	   wordView.setText("");
  	    	  
  	     showLevelComplete();
   }
   
     /**
      * After 1 s the level is stored as 2, the value onCreate reads to show all clues, and the
      * next level as 1 only if it has no value yet, so a solved next level keeps 2. Every fifth
      * level also sets the ghlp key and opens group levelPage + 1: level 10 is on page 2 and opens
      * group 3.
      */
     private void showLevelComplete() {

			  		   Animation levelUp = AnimationUtils.loadAnimation(this, R.anim.blk);

						  wordView.setText(getString(R.string.getit));
						wordView.startAnimation(levelUp);
		         
					
						handler.postDelayed(new Runnable() {
						
				@Override
				public void run() { 
					EventLogger.log(6);

					  
					savePref(levelKeyPrefix+String.valueOf(level), 2);
						
						int nextLevelSaved= prefs.getInt(levelKeyPrefix+String.valueOf(level+1),0);
						if (nextLevelSaved==0) 
							savePref(levelKeyPrefix+String.valueOf(level+1), 1);

						String message;
						
						if (level % 5 == 0){
							int nextPageSaved= prefs.getInt((getString(R.string.ghlp)+String.valueOf(level)), 0);
							if (nextPageSaved==0) 
								savePref((getString(R.string.ghlp)+String.valueOf(level)), 1);
		            		
		            		savePref(groupOpenKey+String.valueOf(levelPage + 1), 1);
		            		
						message = getString(R.string.open_level);
						}
						else
							message = getString(R.string.solved);

                            // interstitial may be null here if its load failed or has not
                            // finished.
                            ActivityHelper.showWinDialog(WordPuzzleActivity2.this, message, level, levelPage, font, interstitial);
							
						}}, 1000);
						
     }



	  /**
	   * Back returns to the level list at this level's page and finishes this activity.
	   */
	  @Override
	  public void onBackPressed() {
		  Intent returnIntent = new Intent(getApplicationContext(), LevelActivity.class);
		  returnIntent.putExtra(levelValueKey, levelPage);
		  startActivity(returnIntent);finish();
	        overridePendingTransition(R.anim.actba1, R.anim.actba2);
	  }

	    
	    /**
	     * paused is set here and cleared again in onResume.
	     */
	    @Override
	    public void onPause() {
	        super.onPause();
	    	paused = true;
	
	    }
	    
}
