package com.google.android.gms.autls;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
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

public class WordGameActivity extends Activity {

    // ── Grid / tile constants ──
    int tileCount = 81;
    /**
     * Index 0 is unused; tiles are numbered 1 to 81.
     */
    TextView[] tiles = new TextView[tileCount + 1];
    int wordsFound = 0;

    // ── Ads & game state flags ──
    private InterstitialAd facebookInterstitial;
    InterstitialAdWrapper interstitialAd;
    Handler handler = new Handler();
    boolean selecting = false;
    boolean gameActive = true;
    int[] pathBuffer = new int[10];
    boolean flagA = false;
    boolean inputEnabled = true;
    int selectionLength = 1; // current length of the selected path
    int selectedTile;        // first tile of the current selection

    // Size of the per-word arrays (words use indices 1..10)
    int maxWords = 11;

    // ── Grid generation state ──
    int levelOffset;          // index offset into wordList for the current level
    int levelGroupIndex;      // ceil(levelNumber/5) — used to open next group
    int entriesPerLevel = 20; // wordList entries per level
    int wordCount = 0;        // number of words in the current level
    /**
     * Entry 0 stays 0, and the path occupies indexes 1 to selectionLength.
     */
    int[] selectionPath = new int[tileCount + 1]; // tiles selected for the current word

    // Grid directional step sizes (9-column grid):
    //   verticalStep=9      → one row down
    //   diagonalStep=10     → one row down + one column right
    //   diagonalBackStep=8  → one row down + one column left
    int verticalStep = 9;
    int diagonalStep = 10;
    int diagonalBackStep = 8;
    int gridWidth = 9; // number of columns

    // Shuffled order used to pick fill letters for the remaining tiles
    int[] letterPlacementOrder = PuzzleData.letterOrder;
    // Letters used for tiles that hold no word letter
    String[] fillLetters = PuzzleData.letters;
    String[] englishLetters = PuzzleData.englishLetters;

    // ── Input direction tracking ──
    boolean downDirection = false;         // currently moving along a column
    boolean sideDirection = false;         // currently moving along a row
    boolean directionLocked = false;       // direction already established
    boolean diagonalDirection = false;     // currently using diagonalStep direction
    boolean diagonalBackDirection = false; // currently using diagonalBackStep direction

    boolean flagB = false;
    int retryCount = 0; // how many times generateGrid() has retried

    boolean dragging = false; // set while a selection is in progress
    Random random = new Random();

    // ── Per-word answer arrays ──
    String[] answerWords = new String[maxWords]; // normalized uppercase answers
    int[][] answerTileIndexes = new int[maxWords][];   // tiles each word occupies
    String[] displayWords = new String[maxWords]; // words as shown, hyphens turned into spaces

    // Original word list from resources
    // Each word takes two consecutive entries: the image file name, then the word itself
    String[] wordList;

    // Group image file paths for each word
    // Format: "im/gN/filename"
    String[] wordImagePaths = new String[tileCount + 1];

    // Background drawable resource for each solved word's tiles
    // Index 0 unused; index N corresponds to word N being found
    int[] tileDrawables = new int[maxWords + 1];

    // Tracks whether each word has been fully revealed
    boolean[] wordRevealed = new boolean[maxWords];
    // Stores how many characters have been incrementally revealed per word
    int[] hintPositions = new int[maxWords];

    // Title TextView for each word in the word panel
    private TextView[] wordLabels = new TextView[maxWords];
    // ImageView for each word in the word panel
    ImageView[] wordImages = new ImageView[maxWords];
    boolean[] wordSolved = new boolean[maxWords];

    // ── Placement direction tracking (for grid generation) ──
    //   Each counter tracks how many words have been placed in one of 4 directions.
    //   A direction is only tried while its counter is at most 2.
    int unusedV = 0;
    int diagonalPlacements = 0;     // words placed with diagonalStep (±10)
    int columnPlacements = 0;       // words placed with verticalStep (±9)
    int acrossPlacements = 0;       // words placed left-to-right (consecutive tiles)
    int diagonalBackPlacements = 0; // words placed with diagonalBackStep (±8)

    int[] shuffledIndexes = new int[tileCount]; // indices used to scatter random letters

    boolean isHintUsed = false;
    boolean returnedFromAd = false; // true when returning from video ad

    // ── Typeface & preferences ──
    Typeface typeface;
    Random spareRandom = new Random();
    SharedPreferences prefs;

    int solvedCount = 1;         // tracks how many words solved (used for tile color)

    // ── Layout references ──
    GridView wordGrid;
    LinearLayout ribbonLayout;
    LinearLayout ribbon1Layout;
    LinearLayout ribbon2Layout;
    LinearLayout adLayout;
    LinearLayout linerLayout;
    LinearLayout ribbon3Layout;
    LinearLayout primaryLayout;
    ImageView videoIcon;
    TextView wordText;
    ImageView hintIcon;
    TextView hintCountText;

    // ── SharedPreferences cached keys ──
    String checkLastLabel;
    String helpCountKey;
    String levelKeyPrefix;
    String groupOpenKey;
    String levelExtraKey;
    String difficultKey;
    String goLabel;
    String levelValueKey;

    // Selection colors
    int tileBackground;     // default tile background (dark)
    int selectedBackground; // background when tile is selected (highlighted color)
    String connectLabel;
    String volumeLabel;
    int hintsLeft;
    int levelNumber;

    private RewardedAdWrapper rewardedAd;
    boolean videoLoading = false;
    boolean rewardReady = false;

    /** Delay in ms before a reward becomes "ready" after an ad loads */
    int adDelayMs = 4000;
    String emptyString;

    int filledLetters;  // total letters of the level's words
    int groupNumber;    // which group (image pack) this level uses
    int freeTileCount;  // 81 - filledLetters (tiles that are empty)
    int prefillCount; // how many empty tiles to replace with random letters

    int baseWidth = 130;
    int baseHeight = 120;
    int spareCount = 2;

    Dialog infoDialog;

    private void onRewardCallback(RewardCallback rewardItem) {
        // The hint itself is added in onResume when the activity returns to the foreground.
        returnedFromAd = true;
        rewardAvailable = false;
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Runnable fields
    // ─────────────────────────────────────────────────────────────────────────

    Runnable pendingAdRunnable;
    InterstitialAdListener facebookListener;

    boolean paused = false;
    boolean isEnglish = false; // English word list selected
    boolean rewardAvailable = false; // a rewarded ad is loaded

    // ─────────────────────────────────────────────────────────────────────────
    // onCreate
    // ─────────────────────────────────────────────────────────────────────────
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityHelper.applyLocale(this);
        setContentView(R.layout.grb142);

        // ── Load preferences ──
        prefs = getApplicationContext().getSharedPreferences(getString(R.string.file), Context.MODE_PRIVATE);
        typeface = Typeface.createFromAsset(getAssets(), getString(R.string.fonty));

        // ── Set language flag ──
        if (prefs.getInt(getString(R.string.lang), 0) == 2) {
            isEnglish = true;
            fillLetters = PuzzleData.englishLetters;
        }
        // ── Init AdMob ──
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitStatus initializationStatus) {
            }
        });
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        loadInterstitialAd();

        // ── Init Facebook Audience Network interstitial ──
        loadFacebookInterstitial();

        // ── Init rewarded video ad ──
        loadRewardedAd();

        // ── Wire layout references ──
        linerLayout = findViewById(R.id.liner);
        linerLayout.setVisibility(View.VISIBLE);
        linerLayout.setBackgroundResource(R.color.body);

        ribbonLayout = findViewById(R.id.mrib);
        ribbonLayout.setVisibility(View.VISIBLE);
        ribbonLayout.setBackgroundResource(R.drawable.rife);

        ribbon1Layout = findViewById(R.id.mrib1);

        ribbon2Layout = findViewById(R.id.mrib2);
        ribbon2Layout.setVisibility(View.VISIBLE);

        ribbon3Layout = findViewById(R.id.mrib3);
        ribbon3Layout.setVisibility(View.VISIBLE);
        ribbon3Layout.setBackgroundResource(R.drawable.rfif);

        primaryLayout = findViewById(R.id.prim);
        primaryLayout.setVisibility(View.VISIBLE);

        adLayout = findViewById(R.id.adm);
        adLayout.setVisibility(View.VISIBLE);
        wordGrid = findViewById(R.id.gridword);
        wordGrid.setVisibility(View.GONE);

        // ── Keep screen on (optional setting) ──
        if (prefs.getInt(getString(R.string.scron), 0) == 1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // ── Wire word display + buttons ──
        wordText = findViewById(R.id.tvwrd);
        wordText.setTypeface(typeface);
        wordText.setAllCaps(true);

        videoIcon = findViewById(R.id.ivid);
        videoIcon.setImageResource(R.drawable.vply2);
        videoIcon.setVisibility(View.INVISIBLE);

        hintCountText = findViewById(R.id.tvhp);
        hintCountText.setVisibility(View.GONE);
        hintCountText.setTypeface(typeface);

        hintIcon = findViewById(R.id.ivhnt);
        hintIcon.setImageResource(R.drawable.hint);
        hintIcon.setVisibility(View.GONE);

        // ── Cache frequently accessed string resources ──
        connectLabel = getString(R.string.confirm_connect);
        volumeLabel = getString(R.string.volume);
        goLabel = getString(R.string.tgo);
        checkLastLabel = getString(R.string.checklast);
        helpCountKey = getString(R.string.help_str);
        levelKeyPrefix = getString(R.string.Level_);
        groupOpenKey = getString(R.string.Grbopen_);
        difficultKey = getString(R.string.difcult);
        levelExtraKey = getString(R.string.level);
        levelValueKey = getString(R.string.level_val_str);

        ActivityHelper.checkPackageIntegrity(this);
        String pkg = getPackageName();

        // ── Wire tile TextViews (TextView[1..81]) ──
        // Each tile: dark background, hidden and disabled initially
        for (int i = 1; i <= tileCount; i++) {
            // Tiles are found by the resource names tv1 to tv81, and index 0 stays null. The step
            // sizes assume tile n sits in row (n - 1) / 9 and column (n - 1) % 9.
            int tvId = getResources().getIdentifier("tv" + i, "id", pkg);
            tiles[i] = findViewById(tvId);
            tiles[i].setBackgroundResource(R.drawable.tvn);
            tiles[i].setVisibility(View.INVISIBLE);
            tiles[i].setTypeface(typeface);
            tiles[i].setText("");
            tiles[i].setAllCaps(true);
            // A disabled tile ignores touches, and showViewDelayed enables each tile as it
            // appears.
            tiles[i].setEnabled(false);
            // Touch handled via the linerLayout.setOnTouchListener below

        }

        // ── Wire word title panel (tvt1..tvt10) ──
        // These show the word title + answer on the right panel
        for (int i = 1; i < maxWords; i++) {
            int tvtId = getResources().getIdentifier("tvt" + i, "id", getPackageName());
            wordLabels[i] = findViewById(tvtId);
            wordLabels[i].setTypeface(typeface);
            wordLabels[i].setVisibility(View.VISIBLE);
            wordLabels[i].setTextColor(0xffffb121);
            wordLabels[i].setAllCaps(true);
            if (isEnglish) {
                wordLabels[i].setTextSize(14);
            }
            wordRevealed[i] = false;
        }

        // ── Wire ImageView panel (ive1..ive10) ──
        // These show the picture for each word
        for (int i = 1; i < maxWords; i++) {
            int ivId = getResources().getIdentifier("ive" + i, "id", getPackageName());
            wordImages[i] = findViewById(ivId);
            wordImages[i].setVisibility(View.VISIBLE);
        }

        // ── Initialize answer tile index arrays ──
        for (int i = 1; i < maxWords; i++) {
            // Placement writes one index per letter, so a word can have at most 12 letters.
            answerTileIndexes[i] = new int[12];
        }

        // ── Initialize shuffled index array (1..81) ──
        for (int i = 0; i < tileCount; i++) {
            // Holding each tile number once means any prefix of the shuffled array names distinct
            // tiles.
            shuffledIndexes[i] = i + 1;
        }

        wordText.setText("");

        // ── Select word list for the current language ──
        if (isEnglish) {
            wordList = getResources().getStringArray(R.array.eng_g2);
        } else {
            wordList = getResources().getStringArray(R.array.arr_g2);
        }

        // ── Initialize tile colour drawables (c1..c10) ──
        for (int i = 1; i < maxWords; i++) {
            tileDrawables[i] = getResources().getIdentifier("c" + i,
                    getString(R.string.drawable), getPackageName());
        }

        // ── Set tile color defaults ──
        tileBackground = R.drawable.tvn;
        // solvedCount starts at 1, so the first word found is coloured with c1.
        selectedBackground = tileDrawables[solvedCount]; // color for first solved word

        emptyString = "";

        // ── Read level number from intent ──
        levelNumber = getIntent().getIntExtra(levelExtraKey, 0);

        // ── Load saved hint count ──
        hintsLeft = prefs.getInt(helpCountKey, 0);
        hintCountText.setText(String.valueOf(hintsLeft));

        // ── Calculate word list offset for this level ──
        // Each level takes 20 entries (10 words × 2: image file name + word)
        levelOffset = (levelNumber - 66) * entriesPerLevel;

        // ── Determine which group (image pack) and bonus-group this level belongs to ──
        // This is ceil(levelNumber / 5): level 12 gives 3, level 15 gives 3 and level 16 gives 4.
        levelGroupIndex = levelNumber % 5 != 0 ? levelNumber / 5 + 1 : levelNumber / 5;

        // ── Parse per-word data from word list ──
        // Each word occupies two consecutive indices in wordList:
        //   wordList[levelOffset + i*2 - 1] = the word's image file name
        //   wordList[levelOffset + i*2]     = the answer word itself
        for (int i = 1; i < maxWords; i++) {

            int wordIdx = levelOffset + i * 2;

            // Stop when there are no more words for this level
            if (wordList[wordIdx - 1].equals("")) {
                break;
            }

            wordCount++;

            // Store the word for display, hyphens shown as spaces
            displayWords[i] = replaceHyphensWithSpaces(wordList[wordIdx]);

            // Store normalized uppercase answer
            answerWords[i] = stripHyphens(wordList[wordIdx]).toUpperCase();

            // Show "- " placeholders in the word title panel
            for (int c = 0; c < answerWords[i].length(); c++) {
                String current = wordLabels[i].getText().toString();
                wordLabels[i].setText(current + "- ");
                // The count excludes hyphens, so it equals the number of tiles the words occupy.
                filledLetters++;
            }

            // Determine which image pack (group) this level uses
            // Same value as levelGroupIndex: level 12 gives 11 / 5 + 1 = 3.
            groupNumber = (levelNumber - 1) / 5 + 1;

            // Build image path: "im/gN/filename"
            wordImagePaths[i] = "im/g" + String.valueOf(groupNumber) + "/" + wordList[wordIdx - 1];
            loadImageFromAssets(wordImagePaths[i], wordImages[i]);
        }

        for (int i = 1; i <= wordCount; i++) {
            setWordClickListener(wordImages[i], i);
        }

        // ── Calculate free tiles available for random letter fill ──
        freeTileCount = tileCount - filledLetters;
        // For example, 40 word letters leave 41 free tiles and a prefillCount of 20.
        prefillCount = freeTileCount / 2; // replace first half with random letters

        // ── Restore saved game or generate new grid ──
        restoreGame();

        // ── Show guide dialog on first level ──
        if (levelNumber == 1) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    ActivityHelper.showGuideDialog(WordGameActivity.this, typeface);
                }
            }, 2000);
        }

        // ── Apply hint letter reveal based on difficulty setting ──
        if (!ActivityHelper.isLoading && !ActivityHelper.isPremium) {
            int difficultyLevel = prefs.getInt(difficultKey, 0);
            // In the calls below, the first argument is a word index and the second a letter
            // count. The English list uses a different set of word indexes.
            int word1 = 1, word2 = 2, word4 = 4, word5 = 5, word6 = 6;
            if (isEnglish) {
                word1 = 5;
                word2 = 4;
                word4 = 2;
                word5 = 1;
                word6 = 10;
            }
            if (difficultyLevel == 1) {
                revealHint(word1, 8);
                revealHint(word2, 2);
                revealHint(3, 2);
                revealHint(word4, 1);
                revealHint(word5, 1);
                revealHint(word6, 1);
            } else if (difficultyLevel == 2) {
                revealHint(word1, 8);
                revealHint(word2, 3);
                revealHint(3, 2);
                revealHint(word4, 1);
                revealHint(word5, 1);
            } else if (difficultyLevel == 3) {
                revealHint(word1, 2);
                revealHint(word2, 2);
                revealHint(3, 1);
                revealHint(word4, 1);
            }
        }

        // ── Mark already-solved words as complete ──
        if (prefs.getInt(levelKeyPrefix + levelNumber, 0) == 2) {
            for (int i = 1; i <= wordCount; i++) {
                wordLabels[i].setText(displayWords[i]);
                wordRevealed[i] = true;
                wordLabels[i].setTextColor(0xffffb121);
            }
        }

        // ── Demo mode: tapping title reveals all answers ──
        if (ActivityHelper.isLoading) {
            wordText.setText(getString(R.string.dem));
            wordText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    for (int i = 1; i <= wordCount; i++) {
                        wordLabels[i].setText(displayWords[i]);
                    }
                }
            });
        }

        // ── Premium mode: always reveal answers and colour tiles ──
        if (ActivityHelper.isPremium) {
            for (int i = 1; i <= wordCount; i++) {
                wordLabels[i].setText(displayWords[i]);
                for (int c = 0; c < answerWords[i].length(); c++) {
                    tiles[answerTileIndexes[i][c]].setBackgroundResource(tileDrawables[i]);
                }
            }
        }

        // ── Staggered reveal animation for all tiles (15ms × tile index) ──
        handler.postDelayed(new Runnable() {
            public void run() {
                Animation ltr = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.lft);
                // With 350 or more hints left, the video icon never appears.
                if (hintsLeft < 350) {
                    // Animate video ad icon in from left
                    videoIcon.startAnimation(ltr);
                    videoIcon.setVisibility(View.VISIBLE);
                }
                // Animate hint icon and count in from right
                Animation rtl = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tsr);
                hintIcon.startAnimation(rtl);
                hintCountText.startAnimation(rtl);
                hintIcon.setVisibility(View.VISIBLE);
                hintCountText.setVisibility(View.VISIBLE);

                // Change background after a delay
                handler.postDelayed(new Runnable() {
                    public void run() {
                        primaryLayout.setBackgroundResource(R.drawable.nrif);
                    }
                }, 1500);
                // Stagger-show each tile with 15ms delay between them
                for (int i = 1; i <= tileCount; i++) {
                    // Tile i becomes visible and touchable 600 + 15 × i ms after onCreate, so tile
                    // 81 is ready after 1815 ms.
                    showViewDelayed(tiles[i], i * 15);
                }
            }
        }, 600);

        // ── Touches on the board are passed to every tile's hit test ──
        linerLayout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch event is offered to all 81 tiles, and each call runs its own hit
                // test. On ACTION_UP the first call runs checkSelectedWord, which clears
                // selecting, so the word is checked once per gesture.
                for (int i = 1; i <= tileCount; i++) {
                    onTileTouch(event, tiles[i], i);
                }
                return true;
            }
        });

        // ── Hint button listener ──
        hintIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A stored count above 350 is set back to zero instead of spending a hint.
                if (!ActivityHelper.isLoading && hintsLeft > 350) {
                    savePreference(helpCountKey, 0);
                    hintsLeft = prefs.getInt(helpCountKey, 0);
                    return;
                }
                if (hintsLeft < 1) {
                    EventLogger.log(1);
                    // canTapHint blocks repeated taps for 800 ms. It starts false and is first set
                    // in onResume, which always follows onCreate.
                    if (canTapHint) {
                        // With no hints left, a tap either offers a video or opens the level
                        // launcher. The video is offered one time in two, and only with a network
                        // connection and a ready reward.
                        int randomAction = random.nextInt(2);
                        canTapHint = false;
                        if (randomAction == 0 && ActivityHelper.isNetworkConnected(WordGameActivity.this) && rewardReady) {
                            showHintAdDialog();
                        } else {
                            LevelLauncher.open(WordGameActivity.this, levelNumber);
                        }
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                canTapHint = true;
                            }
                        }, 800);
                    }
                    return;
                }
                Animation blinkAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blk);
                for (int i = 1; i <= wordCount; i++) {
                    // One tap reveals one letter, in the first word that is not yet fully
                    // revealed.
                    if (!wordRevealed[i]) {
                        EventLogger.log(1);
                        // Build the new revealed-so-far string (skip whitespace characters)
                        int revealIdx = hintPositions[i];
                        int revealCount = revealIdx + 1;
                        // A space is revealed together with the letter after it. For "NEW YORK"
                        // with three letters shown, index 3 is a space, so five characters are
                        // shown: "NEW Y".
                        if (Character.toString(displayWords[i].charAt(revealIdx)).equals(" ")) {
                            revealCount = revealIdx + 2;
                        }
                        String revealed = displayWords[i].substring(0, revealCount);
                        // Fill remaining unrevealed letters with "- " placeholders
                        String hidden = " ";
                        // Spaces get no placeholder, so "NEW Y" is followed by " - - - ".
                        for (int c = revealCount; c < displayWords[i].length(); c++) {
                            if (!Character.toString(displayWords[i].charAt(c)).equals(" ")) {
                                hidden = hidden + "- ";
                            }
                        }
                        wordLabels[i].setText(revealed + hidden);
                        hintPositions[i] = revealCount;

                        // Once set, later taps skip this word, which keeps revealIdx inside the
                        // string.
                        if (revealCount == displayWords[i].length()) {
                            wordRevealed[i] = true;
                        }
                        wordLabels[i].startAnimation(blinkAnim);
                        EventLogger.log(3);

                        if (!ActivityHelper.isLoading) {
                            hintsLeft--;
                            savePreference(helpCountKey, hintsLeft);
                            hintCountText.setText(String.valueOf(hintsLeft));
                        }

                        break;
                    }
                }
            }
        });

        // ── Video ad icon listener ──
        videoIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ActivityHelper.isNetworkConnected(WordGameActivity.this)) {
                    if (rewardReady) {
                        showHintAdDialog();
                    } else {
                        if (videoLoading) {
                            return;
                        }
                        // videoLoading mutes further taps until onResume clears it after an ad.
                        videoLoading = true;
                        Toast.makeText(WordGameActivity.this,
                                getString(R.string.videowaitload), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(WordGameActivity.this,
                            getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // ── In demo mode, reconfigure hint button as a save button ──
        if (ActivityHelper.isLoading) {
            hintIcon.setImageResource(R.drawable.sav);
            hintIcon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    EventLogger.log(1);
                    requestSaveOrSave();
                }
            });
            wordText.setText(getString(R.string.crld));
            wordText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    EventLogger.log(1);
                    if (ActivityHelper.isLoading) {
                        for (int i = 1; i <= tileCount; i++) {
                            tiles[i].setText("");
                            tiles[i].setVisibility(View.INVISIBLE);
                            tiles[i].setBackgroundResource(R.drawable.tvn);
                        }
                        for (int i = 1; i <= tileCount; i++) {
                            showViewDelayed(tiles[i], i * 20);
                        }
                        retryCount = 0;
                        restoreGame();
                    }
                }
            });
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Tile touch handler — called by linerLayout's touch listener
    // Drives the swipe-detection state machine
    // Returns true to consume the event.
    // ─────────────────────────────────────────────────────────────────────────
    public boolean onTileTouch(MotionEvent event, TextView tv, int tileIndex) {
        int action = event.getActionMasked();

        // Hit zone: starts at the tile's top-left corner and ends a quarter short
        // of its right and bottom edges
        float zoneWidth = tv.getWidth() / 4.0f;
        float zoneHeight = tv.getHeight() / 4.0f;
        // For a 40 × 40 px tile the accepted area is 30 × 30 px from the top-left corner. This
        // leaves a 10 px strip between neighbours that hits no tile.
        float rightBound = tv.getWidth() - zoneHeight;
        float bottomBound = tv.getHeight() - zoneWidth;

        // Get the tile's absolute screen coordinates
        int[] location = new int[2];
        tv.getLocationOnScreen(location);
        float tileScreenLeft = location[0];
        float tileScreenTop = location[1];

        // Grid-relative coordinates (computed but not used)
        int gridX = getAbsoluteLeft(primaryLayout);
        int gridY = getAbsoluteTop(primaryLayout);

        switch (action) {

            case MotionEvent.ACTION_DOWN: {
                float touchX = event.getRawX();
                float touchY = event.getRawY();

                // Only accept the touch if it lies within the tile's hit zone
                if (touchX > tileScreenLeft
                        && touchX < tileScreenLeft + rightBound
                        && touchY > tileScreenTop
                        && touchY < tileScreenTop + bottomBound) {

                    if (tv.isEnabled() && inputEnabled) {
                        // After this fill, selectionPath[0] stays 0 for the whole gesture. The
                        // undo check below relies on that to keep the first tile from being
                        // removed.
                        Arrays.fill(selectionPath, 0);
                        wordText.setText("");
                        EventLogger.log(4);
                        wordText.setText(tv.getText().toString());

                        // Begin a new selection
                        selecting = true;

                        // Reset direction flags for the new word
                        downDirection = false;
                        sideDirection = false;
                        directionLocked = false;
                        diagonalDirection = false;
                        diagonalBackDirection = false;
                        selectionLength = 1;

                        // Mark this as the first tile in the selection
                        selectedTile = tileIndex;
                        selectionPath[selectionLength] = tileIndex;

                        // Visually highlight the tile
                        tiles[tileIndex].setBackgroundResource(selectedBackground);
                        scaleView(tiles[selectedTile]);

                        dragging = true;
                    }
                }
            }
            break;

            case MotionEvent.ACTION_MOVE: {
                float moveX = event.getRawX();
                float moveY = event.getRawY();

                // A move onto a tile with no selection yet starts a new selection
                if (moveX > tileScreenLeft
                        && moveX < tileScreenLeft + rightBound
                        && moveY > tileScreenTop
                        && moveY < tileScreenTop + bottomBound
                        && tv.isEnabled()
                        && inputEnabled
                        && !dragging) {
                    // Reached only while no selection is in progress (dragging false). A drag
                    // that began off the tiles therefore starts a selection on the first tile it
                    // enters. Unlike ACTION_DOWN, this path does not clear selectionPath.
                    wordText.setText("");
                    EventLogger.log(4);
                    wordText.setText(tv.getText().toString());
                    selecting = true;
                    downDirection = false;
                    sideDirection = false;
                    directionLocked = false;
                    diagonalDirection = false;
                    diagonalBackDirection = false;
                    selectionLength = 1;
                    selectedTile = tileIndex;
                    selectionPath[1] = tileIndex;
                    tiles[tileIndex].setBackgroundResource(selectedBackground);
                    scaleView(tiles[selectedTile]);
                    dragging = true;
                }

                // Main selection logic: detect directional swipes
                if (moveX > tileScreenLeft
                        && moveX < tileScreenLeft + rightBound
                        && moveY > tileScreenTop
                        && moveY < tileScreenTop + bottomBound
                        && tv.isEnabled()
                        && inputEnabled
                        && dragging) {

                    // currentTileIdx is the last tile of the path, and
                    // selectionPath[selectionLength - 1] is the one before it.
                    int currentTileIdx = selectionPath[selectionLength];

                    // Ignore the same tile being re-hit (duplicate touch event)
                    if (tileIndex == currentTileIdx || tileIndex == selectionPath[selectionLength - 1]) {
                        // Moving back onto the previous tile removes the last one. Index 0 of the
                        // path is never written and stays 0, so with a single tile selected
                        // nothing can be removed.
                        if (tileIndex == selectionPath[selectionLength - 1]
                                && selectionPath[selectionLength - 1] != 0) {
                            // User dragged back to the previous tile — undo the last selection
                            String cur = wordText.getText().toString();
                            if (cur.length() > 0) {
                                EventLogger.log(4);
                                // Remove last letter from the preview word
                                String trimmed = cur.substring(0, cur.length() - 1);
                                wordText.setText(trimmed);
                                // Unhighlight the deselected tile
                                tiles[selectionPath[selectionLength]].setBackgroundResource(tileBackground);
                                // Remove from selection path
                                selectionPath[selectionLength] = 0;
                                selectionLength--;
                                selectionPath[selectionLength] = tileIndex;
                            }
                        }
                    } else {
                        // New tile — check if it's adjacent in any of the 4 directions

                        // ── Horizontal neighbour (same row, ±1) ──
                        if (tileIndex == currentTileIdx + 1 || tileIndex == currentTileIdx - 1) {
                            // Adjacency is judged only by the difference in tile numbers: ±1, ±9,
                            // ±10 or ±8. The first neighbouring step fixes the direction for the
                            // rest of the gesture, and steps along any other offset are ignored
                            // until the next selection.
                            if (!directionLocked) {
                                sideDirection = true;
                                directionLocked = true;
                            }
                        }

                        // ── Vertical neighbour (same column, ±9) ──
                        if (tileIndex == currentTileIdx + verticalStep || tileIndex == currentTileIdx - verticalStep) {
                            if (!directionLocked) {
                                downDirection = true;
                                directionLocked = true;
                            }
                        }

                        // ── Diagonal ±10 (down + right) ──
                        if (tileIndex == currentTileIdx + diagonalStep || tileIndex == currentTileIdx - diagonalStep) {
                            if (!directionLocked) {
                                diagonalDirection = true;
                                directionLocked = true;
                            }
                        }

                        // ── Diagonal ±8 (down + left) ──
                        if (tileIndex == currentTileIdx + diagonalBackStep || tileIndex == currentTileIdx - diagonalBackStep) {
                            if (!directionLocked) {
                                diagonalBackDirection = true;
                                directionLocked = true;
                            }
                        }


                        // The step that fixes the direction is appended in the same event by the
                        // matching block here or below. Only one direction flag is ever set, so
                        // only one of these blocks can append.
                        if ((tileIndex == currentTileIdx + diagonalBackStep
                                || tileIndex == currentTileIdx - diagonalBackStep) && diagonalBackDirection) {
                            String letter = tv.getText().toString();
                            String preview = wordText.getText().toString();
                            wordText.setText(preview + letter);
                            EventLogger.log(4);

                            selectionLength++;
                            selectionPath[selectionLength] = tileIndex;
                            tiles[tileIndex].setBackgroundResource(selectedBackground);
                            scaleView(tiles[selectionPath[selectionLength]]);
                        }

                        // ── Diagonal scan via ±10 ──
                        if ((tileIndex == selectionPath[selectionLength] + diagonalStep
                                || tileIndex == selectionPath[selectionLength] - diagonalStep) && diagonalDirection) {
                            String letter = tv.getText().toString();
                            String preview = wordText.getText().toString();
                            wordText.setText(preview + letter);
                            EventLogger.log(4);

                            selectionLength++;
                            selectionPath[selectionLength] = tileIndex;
                            tiles[tileIndex].setBackgroundResource(selectedBackground);
                            scaleView(tiles[selectionPath[selectionLength]]);
                        }

                        // ── Horizontal scan via ±1 ──
                        if ((tileIndex == selectionPath[selectionLength] + 1
                                || tileIndex == selectionPath[selectionLength] - 1) && sideDirection) {
                            String letter = tv.getText().toString();
                            String preview = wordText.getText().toString();
                            wordText.setText(preview + letter);
                            EventLogger.log(4);

                            selectionLength++;
                            selectionPath[selectionLength] = tileIndex;
                            tiles[tileIndex].setBackgroundResource(selectedBackground);
                            scaleView(tiles[selectionPath[selectionLength]]);
                        }

                        // ── Vertical scan via ±9 ──
                        if ((tileIndex == selectionPath[selectionLength] + verticalStep
                                || tileIndex == selectionPath[selectionLength] - verticalStep) && downDirection) {
                            String letter = tv.getText().toString();
                            String preview = wordText.getText().toString();
                            wordText.setText(preview + letter);
                            EventLogger.log(4);

                            selectionLength++;
                            selectionPath[selectionLength] = tileIndex;
                            tiles[tileIndex].setBackgroundResource(selectedBackground);
                            scaleView(tiles[selectionPath[selectionLength]]);
                        }

                        // ── Vertical scan via ±9 (repeated check) ──
                        if ((tileIndex == selectionPath[selectionLength] + verticalStep
                                || tileIndex == selectionPath[selectionLength] - verticalStep) && downDirection) {
                            // After the block above appends, the last path entry equals tileIndex,
                            // so this repeat never appends a second tile for the same event.
                            String letter = tv.getText().toString();
                            String preview = wordText.getText().toString();
                            wordText.setText(preview + letter);
                            EventLogger.log(4);

                            selectionLength++;
                            selectionPath[selectionLength] = tileIndex;
                            tiles[tileIndex].setBackgroundResource(selectedBackground);
                            scaleView(tiles[selectionPath[selectionLength]]);
                        }
                    }
                }
            }
            break;

            case MotionEvent.ACTION_UP: {
                // selecting is true only from the start of a selection until it is checked, which
                // stops the other 80 calls from checking the same word again.
                if (selecting) {
                    checkSelectedWord();
                }
            }
            break;
        }
        return true;
    }

    void loadFacebookInterstitial() {
        AudienceNetworkAds.initialize(this);
        facebookInterstitial = new InterstitialAd(this,
                getString(R.string.interfb));

        AdSettings.addTestDevice(getString(R.string.testdev));

        facebookListener = new InterstitialAdListener() {
            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // The video icon unlocks adDelayMs (4000 ms) after a load, and the star burst
                // plays only on the first unlock. pendingAdRunnable is shared with the rewarded
                // loader and holds whichever runnable was posted last.
                handler.postDelayed(pendingAdRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (!rewardReady) {
                            ActivityHelper.playSmallStarBurst(WordGameActivity.this, videoIcon);
                        }
                        rewardReady = true;
                        videoIcon.setImageResource(R.drawable.vply);
                    }
                }, adDelayMs);
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                // Each dismissal starts a new load, so another interstitial can follow for the
                // next hint.
                facebookInterstitial.loadAd();
            }

            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
            }
        };

        facebookInterstitial.loadAd(
                facebookInterstitial.buildLoadAdConfig().withAdListener(facebookListener).build());
    }

    // ─────────────────────────────────────────────────────────────────────────
    // AdMob rewarded video ad loader
    // ─────────────────────────────────────────────────────────────────────────
    void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAdWrapper.load(this, getString(R.string.rewd),
                adRequest,
                new RewardedLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(AdLoadError loadAdError) {
                        Log.d("ContentValues", loadAdError.toString());
                        // With rewardAvailable false, the hint dialog does not call
                        // showRewardedOrFallback.
                        rewardedAd = null;
                        rewardAvailable = false;
                    }

                    @Override
                    public void onAdLoaded(RewardedAdWrapper loadedAd) {
                        rewardedAd = loadedAd;
                        // Short delay before unlocking the hint action
                        handler.postDelayed(pendingAdRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // Both flags are set together, and onResume clears both after a
                                // watched ad.
                                rewardReady = true;
                                rewardAvailable = true;
                                videoIcon.setImageResource(R.drawable.vply);
                                ActivityHelper.playSmallStarBurst(WordGameActivity.this, videoIcon);
                            }
                        }, adDelayMs);
                    }
                });
    }

    void showRewardedOrFallback() {
        // With no ad loaded, nothing is shown; the load only prepares the next attempt.
        if (rewardedAd != null) {
            rewardedAd.show(this, rewardItem -> onRewardCallback(rewardItem));
        } else {
            // No ad loaded yet — kick off a fresh load
            loadRewardedAd();
        }
    }

    /**
     * False until the first onResume.
     */
    boolean canTapHint; // debounce flag for hint tap

    // ─────────────────────────────────────────────────────────────────────────
    // showWordInfoDialog — opens a dialog with the hint info for a word
    // ─────────────────────────────────────────────────────────────────────────
    private void showWordInfoDialog(final int wordIndex) {
        // Create a custom dialog
        infoDialog = new Dialog(this,
                android.R.style.Theme_Holo_Dialog_MinWidth);
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        infoDialog.setContentView(R.layout.mx33);
        LinearLayout infoLayout = infoDialog.findViewById(R.id.lnm);
        infoLayout.setVisibility(View.VISIBLE);
        infoLayout.setBackgroundResource(R.drawable.wdg);

        TextView titleTv = infoDialog.findViewById(R.id.tv_title);
        titleTv.setTypeface(typeface);
        TextView levelTv = infoDialog.findViewById(R.id.tvlev);
        levelTv.setTypeface(typeface);

        // Look up the group name string
        String rawTag = getString(R.string.groub) + groupNumber;
        // A string resource named by this prefix plus groupNumber must exist. getIdentifier
        // returns 0 when it does not, and getString(0) then throws Resources.NotFoundException.
        int resId = getResources().getIdentifier(rawTag, "string",
                getPackageName());
        String groupName = getResources().getString(resId);

        // Dialog title = app name, subtitle = "LEVEL – [group name]"
        String appName = getString(R.string.apname);
        titleTv.setText(appName);
        levelTv.setText(getString(R.string.leveltext) + groupName);

        // Letter count label
        TextView letterCountText = infoDialog.findViewById(R.id.tvwrdnum);
        letterCountText.setTypeface(typeface);
        letterCountText.setText(getString(R.string.watis) + answerWords[wordIndex].length()
                + getString(R.string.letters));

        // Word name display in dialog
        TextView tvWord = infoDialog.findViewById(R.id.tv_text);
        tvWord.setTypeface(typeface);
        // The label is copied as currently revealed, placeholders included.
        tvWord.setText(wordLabels[wordIndex].getText().toString());

        // Load the word's image into the dialog
        ImageView img = infoDialog.findViewById(R.id.ivmin);
        loadImageFromAssets(wordImagePaths[wordIndex], img);

        // Close button
        Button btnClose = infoDialog.findViewById(R.id.bucls);
        btnClose.setTypeface(typeface);
        btnClose.setText(getString(R.string.close));
        btnClose.setBackgroundResource(R.drawable.normallbu);

        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EventLogger.log(1);
                infoDialog.dismiss();
            }
        });

        // Share button
        Button btnShare = infoDialog.findViewById(R.id.bushr);
        btnShare.setTypeface(typeface);
        btnShare.setText(getString(R.string.shrb));
        btnShare.setBackgroundResource(R.drawable.normallbu);

        btnShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EventLogger.log(1);
                // The letter-count text is changed before capture, so the shared image carries the
                // ask-a-friend line.
                try {
                    // Build a share message with app name + letter hint
                    letterCountText.setText(getString(R.string.ask_frind) + answerWords[wordIndex].length()
                            + getString(R.string.letters));
                    wordText.setText(getString(R.string.app_name));
                    // Capture the dialog as a bitmap and share it
                    Bitmap bitmap = captureView(infoDialog.getWindow()
                            .getDecorView().findViewById(android.R.id.content));
                    shareBitmap(bitmap);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        infoDialog.show();
    }

    // ─────────────────────────────────────────────────────────────────────────
    // showHintAdDialog — offers a video ad in exchange for a hint
    // ─────────────────────────────────────────────────────────────────────────
    private void showHintAdDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                android.R.style.Theme_Material_Dialog_Alert);
        builder.setTitle(getString(R.string.gethlptit))
                .setMessage(getString(R.string.gethlpv))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The interstitial is preferred over the rewarded ad when both are loaded.
                        if (facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.show();
                            // The hint is granted in onResume, not here; this flag only records
                            // that one is owed.
                            returnedFromAd = true;
                        } else if (rewardAvailable) {
                            showRewardedOrFallback();
                            EventLogger.log(1);
                        } else {
                            Toast.makeText(WordGameActivity.this,
                                    getString(R.string.vid_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        EventLogger.log(1);
                        dialog.dismiss();
                    }
                })
                .setIcon(R.drawable.vply)
                .show();
    }

    // ─────────────────────────────────────────────────────────────────────────
    // stripHyphens — remove hyphen characters from a word
    // ─────────────────────────────────────────────────────────────────────────
    private String stripHyphens(String word) {
        return word.contains("-") ? word.replace("-", "") : word;
    }

    // ─────────────────────────────────────────────────────────────────────────
    // replaceHyphensWithSpaces — render hyphens as spaces for display
    // ─────────────────────────────────────────────────────────────────────────
    private String replaceHyphensWithSpaces(String word) {
        return word.contains("-") ? word.replace("-", " ") : word;
    }

    // ─────────────────────────────────────────────────────────────────────────
    // loadInterstitialAd — load the AdMob interstitial
    // ─────────────────────────────────────────────────────────────────────────
    private void loadInterstitialAd() {
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        InterstitialAdWrapper.load(this, getString(R.string.Interstitia),
                interstitialRequest, new InterstitialLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAdWrapper ad) {
                interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(AdLoadError adError) {
                Log.d("ContentValues", adError.toString());
                interstitialAd = null;
            }
        });
    }

    // ─────────────────────────────────────────────────────────────────────────
    // shuffleArray — Fisher-Yates shuffle in place
    // ─────────────────────────────────────────────────────────────────────────
    private void shuffleArray(int[] array) {
        Random rnd = new Random();
        for (int i = array.length - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            int temp = array[index];
            array[index] = array[i];
            array[i] = temp;
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // generateGrid
    // Generates the grid from scratch:
    //   1. While enough tiles are free, put fill letters on some random tiles
    //   2. Shuffle word order
    //   3. Attempt to place each word; track which succeed
    //   4. If all succeed, fill remaining tiles
    //   5. If any word fails, reset and retry (up to 300 times),
    //      then give up and return to the level list
    // ─────────────────────────────────────────────────────────────────────────
    private void generateGrid() {
        // Step 1: put fill letters on some random free tiles
        if (freeTileCount > tileCount / 6) {
            // 81 / 6 is 13 in integer division, so tiles are pre-filled only when at least 14
            // tiles are left after the words.
            prefillRandomTiles();
        }

        // Shuffle placement order and word order for randomness
        shuffleArray(letterPlacementOrder);
        int[] wordOrder = new int[wordCount];
        for (int i = 0; i < wordCount; i++) {
            wordOrder[i] = i + 1;
        }
        shuffleArray(wordOrder);
        shuffleArray(letterPlacementOrder);

        // Step 2: attempt to place every word on the grid
        int placed = 0;
        for (int i = 0; i < wordCount; i++) {
            if (tryPlaceWord(answerWords[wordOrder[i]], wordOrder[i])) {
                placed++;
            }
        }

        // Step 3a: success — all words placed; fill remaining tiles with random letters
        if (placed == wordCount) {
            int offset = 0;
            for (int i = 1; i <= tileCount; i++) {

                if (tiles[i].getText().toString().equals("")) {
                    // offset runs 1, 2 … 23, 0, 1 …, so only the first 24 entries of
                    // letterPlacementOrder are read, and the array must hold at least 24 values.
                    offset++;
                    if (offset == 24) {
                        offset = 0;
                    }
                    tiles[i].setText(fillLetters[letterPlacementOrder[offset]]);
                }
            }
        } // Step 3b: failure — reset and retry
        else {
            // The placement counters go back to zero with the tiles, so a failed attempt does not
            // count against the three-per-direction limit of the next one.
            diagonalPlacements = 0;
            columnPlacements = 0;
            acrossPlacements = 0;
            diagonalBackPlacements = 0;
            // retryCount starts again at 0 for each demo-mode regeneration.
            retryCount++;
            for (int i = 1; i < tileCount; i++) {
                tiles[i].setText("");
            }
            if (retryCount < 300) {
                // Each retry adds a stack frame, and the limit keeps the depth at 300 at most.
                generateGrid(); // recursive retry (up to 300 times)
            } else {
                Toast.makeText(this, getString(R.string.errorop), Toast.LENGTH_SHORT).show();
                // After the last attempt the player goes back to the level list for this level's
                // group, and the activity closes.
                Intent levelIntent = new Intent(getApplicationContext(), LevelActivity.class);
                levelIntent.putExtra(levelValueKey, levelGroupIndex);
                startActivity(levelIntent);
                finish();
                overridePendingTransition(R.anim.ac1, R.anim.act2);
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // showWinSequence — saves progress and shows the level-complete dialog
    // ─────────────────────────────────────────────────────────────────────────
    private void showWinSequence() {
        Animation winAnim = AnimationUtils.loadAnimation(this, R.anim.blk);
        wordText.setText(getString(R.string.getit));
        wordText.startAnimation(winAnim);

        // Progress is saved and the dialog shown 1000 ms after the found-word animation starts.
        handler.postDelayed(new Runnable() {
            public void run() {
                EventLogger.log(6);

                // Mark this level as solved
                savePreference(levelKeyPrefix + String.valueOf(levelNumber), 2);

                // Unlock the next level if it hasn't been unlocked yet
                int nextLevel = prefs.getInt(levelKeyPrefix + String.valueOf(levelNumber + 1), 0);
                // Only a locked level (0) is raised to 1, so a next level already solved keeps its
                // 2.
                if (nextLevel == 0) {
                    savePreference(levelKeyPrefix + String.valueOf(levelNumber + 1), 1);
                }

                // Every 5th level = end of group — show group complete dialog
                if (levelNumber % 5 == 0) {
                    if (prefs.getInt(getString(R.string.ghlp)
                            + String.valueOf(levelNumber), 0) == 0) {
                        savePreference(getString(R.string.ghlp)
                                + String.valueOf(levelNumber), 1);
                    }
                    int nextGroup = levelGroupIndex + 1;
                    savePreference(groupOpenKey + String.valueOf(nextGroup), 1);

                    String msg = getString(R.string.open_level);
                    ActivityHelper.showWinDialog(WordGameActivity.this,
                            msg, levelNumber, levelGroupIndex, typeface, interstitialAd);
                } else {
                    String msg = getString(R.string.solved);
                    ActivityHelper.showWinDialog(WordGameActivity.this,
                            msg, levelNumber, levelGroupIndex, typeface, interstitialAd);
                }
            }
        }, 1000);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // tryPlaceWord — attempts to place a single word using 4 directions
    // Returns true if the word was successfully placed.
    // Direction usage is capped: max 3 words per direction.
    //
    // Approach: pick a random starting index between 1–4, then scan across
    // the tile list to find the first slot where the word fits.
    // ─────────────────────────────────────────────────────────────────────────
    private boolean tryPlaceWord(String word, int wordIndex) {
        // The start offset of 1 to 4 is the only randomness in where the scan begins; the rest
        // comes from word order and orientation.
        int startIdx = random.nextInt(4) + 1;

        // Every start tile from the random offset up to 80 is tried. At each one the four
        // directions are tried in a fixed order, ±8 first, and the first fit wins.
        for (int j = startIdx; j < tileCount; j++) {
            // Try each direction in order; only proceed if cap not exceeded

            // Direction 4: diagonal using diagonalBackStep (±8)
            if (diagonalBackPlacements <= 2) {
                if (placeWordDiagonalBack(word, j, wordIndex)) {
                    return true;
                }
            }

            // Direction 3: diagonal using diagonalStep (±10)
            if (diagonalPlacements <= 2) {
                if (placeWordDiagonal(word, j, wordIndex)) {
                    return true;
                }
            }

            // Direction 2: consecutive tiles along the row
            if (acrossPlacements <= 2) {
                if (placeWordAcross(word, j, wordIndex)) {
                    return true;
                }
            }

            // Direction 1: vertical downward (+9)
            if (columnPlacements <= 2) {
                if (placeWordColumn(word, j, wordIndex)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ─────────────────────────────────────────────────────────────────────────
    // checkSelectedWord — called on ACTION_UP
    // Compares the assembled swipe word against every unsolved stored answer.
    // On each match: calls validateWord.
    // On no match of any kind: calls resetSelection to reset the grid.
    // ─────────────────────────────────────────────────────────────────────────
    private void checkSelectedWord() {
        // Cleared first so that resetSelection, reached from here or from validateWord, blinks and
        // empties the word preview.
        dragging = false;
        selecting = false;

        String guessWord = wordText.getText().toString();
        boolean matchFound = false;

        // Compare selected word against each stored answer
        for (int i = 1; i <= wordCount; i++) {
            // Two equal answers can both match. validateWord runs for each, and only the one whose
            // stored tiles equal the path is solved; the other shows the wrong-answer toast.
            if (guessWord.equals(answerWords[i]) && !wordSolved[i]) {
                matchFound = true;
                validateWord(i);
            }
        }

        // No word matched — reset the selection UI
        if (!matchFound) {
            resetSelection();
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Direction-specific placement helpers
    // Each attempts to fit the word on the grid starting at tile j,
    // going in a specific direction.  Returns true on success.
    // ─────────────────────────────────────────────────────────────────────────
    private boolean placeWordDiagonalBack(String word, int startTile, int wordIdx) {
        int spaces = 0;
        for (int c = 0; c < word.length(); c++) {
            int pos = startTile + c * diagonalBackStep; // step down + left
            // A tile counts only while it is still empty. Earlier words and the letters put down
            // by prefillRandomTiles both block a slot, so no two words ever share a tile.
            if (pos < tileCount && tiles[pos].getText().toString().equals("")) {
                // After the decrement, pos % 9 == 0 means the tile lies in the first column, where
                // pos % 9 == 1. Only the last letter may land there. A three-letter word from tile
                // 3 takes 3, 11, 19 and ends in the first column, so it fits. From tile 2 it takes
                // 2, 10, 18, and 10 is a first-column tile in mid-word, so the slot is refused.
                pos--;
                // Bounds check: not crossing row boundary
                if (pos % gridWidth != 0) {
                    spaces++;
                } else if (c == word.length() - 1 && pos % gridWidth == 0) {
                    spaces++;
                }
            } else {
                break;
            }
        }
        // spaces equals the word length only when every letter found a free, in-range tile,
        // because counting stops at the first failure.
        if (spaces == word.length()) {
            // Word fits — place it; randomly choose forward or reverse orientation
            int direction = random.nextInt(3);
            int reverseIdx = word.length();
            diagonalBackPlacements++;
            for (int c = 0; c < word.length(); c++) {
                reverseIdx--;
                int targetTile = startTile + c * diagonalBackStep;
                if (direction == 0) {
                    tiles[targetTile].setText(Character.toString(word.charAt(c)));
                    answerTileIndexes[wordIdx][c] = targetTile;
                } else {
                    tiles[targetTile].setText(Character.toString(word.charAt(reverseIdx)));
                    // In reverse orientation each tile is still stored at its own letter's index,
                    // so answerTileIndexes[wordIdx] always lists tiles in spelling order.
                    // validateWord can then compare it with the swipe path directly, whichever way
                    // the word reads on the grid.
                    answerTileIndexes[wordIdx][reverseIdx] = targetTile;
                }
            }
            return true;
        }
        return false;
    }

    private boolean placeWordDiagonal(String word, int startTile, int wordIdx) {
        int spaces = 0;
        for (int c = 0; c < word.length(); c++) {
            int pos = startTile + c * diagonalStep; // step down + right
            if (pos < tileCount && tiles[pos].getText().toString().equals("")) {
                // Tiles 9, 18, 27 and so on form the last column, and only the final letter may
                // land there. From tile 7 a three-letter word takes 7, 17, 27 and fits. From tile
                // 8 it takes 8, 18, 28 and is refused, because 18 falls in mid-word.
                if (pos % gridWidth != 0) {
                    spaces++;
                } else if (c == word.length() - 1 && pos % gridWidth == 0) {
                    spaces++;
                }
            } else {
                break;
            }
        }
        if (spaces == word.length()) {
            diagonalPlacements++;
            // Forward and reversed orientation are equally likely for this direction.
            int direction = random.nextInt(2);
            int reverseIdx = word.length();
            for (int c = 0; c < word.length(); c++) {
                int targetTile = startTile + c * diagonalStep;
                reverseIdx--;
                if (direction == 0) {
                    tiles[targetTile].setText(Character.toString(word.charAt(c)));
                    answerTileIndexes[wordIdx][c] = targetTile;
                } else {
                    tiles[targetTile].setText(Character.toString(word.charAt(reverseIdx)));
                    answerTileIndexes[wordIdx][reverseIdx] = targetTile;
                }
            }
            return true;
        }
        return false;
    }

    private boolean placeWordAcross(String word, int startTile, int wordIdx) {
        int spaces = 0;
        for (int c = 0; c < word.length(); c++) {
            int pos = startTile + c; // step right (same row)
            if (pos < tileCount && tiles[pos].getText().toString().equals("")) {
                // Same last-column rule as the ±10 diagonal. From tile 7 a three-letter word takes
                // 7, 8, 9 and fits. From tile 8 it would take 8, 9, 10, with 9 in mid-word, so it
                // is refused.
                if (pos % gridWidth != 0) {
                    spaces++;
                } else if (c == word.length() - 1 && pos % gridWidth == 0) {
                    spaces++;
                }
            } else {
                break;
            }
        }
        if (spaces == word.length()) {
            acrossPlacements++;
            for (int c = 0; c < word.length(); c++) {
                int targetTile = startTile + c;
                tiles[targetTile].setText(Character.toString(word.charAt(c)));
                answerTileIndexes[wordIdx][c] = targetTile;
            }
            return true;
        }
        return false;
    }

    private boolean placeWordColumn(String word, int startTile, int wordIdx) {
        int spaces = 0;
        for (int c = 0; c < word.length(); c++) {
            int pos = startTile + c * verticalStep; // step down (same column)
            // No column test is made for a straight downward step. The only limit is that every
            // position stays below tileCount, so tile 81 is never a placement target.
            if (pos < tileCount && tiles[pos].getText().toString().equals("")) {
                spaces++;
            } else {
                break;
            }
        }
        if (spaces == word.length()) {
            columnPlacements++;
            // Only 0 writes the word top to bottom, so four vertical words in five read from the
            // bottom up.
            int direction = random.nextInt(5);
            int reverseIdx = word.length();
            for (int c = 0; c < word.length(); c++) {
                reverseIdx--;
                int targetTile = startTile + c * verticalStep;
                if (direction == 0) {
                    tiles[targetTile].setText(Character.toString(word.charAt(c)));
                    answerTileIndexes[wordIdx][c] = targetTile;
                } else {
                    tiles[targetTile].setText(Character.toString(word.charAt(reverseIdx)));
                    answerTileIndexes[wordIdx][reverseIdx] = targetTile;
                }
            }
            return true;
        }
        return false;
    }

    // ─────────────────────────────────────────────────────────────────────────
    // resetSelection — resets all tile backgrounds and direction flags
    // ─────────────────────────────────────────────────────────────────────────
    private void resetSelection() {
        if (gameActive) {
            downDirection = false;
            sideDirection = false;
            directionLocked = false;
            diagonalDirection = false;
            diagonalBackDirection = false;

            // Reset all enabled tiles to the default background
            for (int i = 1; i <= tileCount; i++) {
                if (tiles[i].isEnabled()) {
                    tiles[i].setBackgroundResource(tileBackground);
                }
            }
            if (!dragging) {
                Animation blinkAnim = AnimationUtils.loadAnimation(this, R.anim.blnkw);
                wordText.startAnimation(blinkAnim);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        wordText.setText("");
                    }
                }, 250);
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // markWordSolved — colours the found word's tiles and updates its label
    // ─────────────────────────────────────────────────────────────────────────
    private void markWordSolved(String word, final int wordIndex) {
        EventLogger.log(3);
        wordsFound++;
        wordRevealed[wordIndex] = true;

        // Animate each tile that belonged to this word with a staggered delay
        for (int i = 0; i < answerWords[wordIndex].length(); i++) {
            tiles[selectionPath[i + 1]].setBackgroundResource(tileDrawables[solvedCount]);
            // Disabled tiles cannot start or extend a selection and are skipped by resetSelection,
            // so they keep the solved colour.
            tiles[selectionPath[i + 1]].setEnabled(false);
            animateViewDelayed(tiles[selectionPath[i + 1]], i * 70); // 70ms stagger per tile
        }

        // Animate the word title panel
        Animation titleAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blk);
        wordLabels[wordIndex].setText(displayWords[wordIndex]);
        wordLabels[wordIndex].startAnimation(titleAnim);
        wordLabels[wordIndex].setTextColor(0xffffb121);

        // Strikethrough flag added after a short delay
        handler.postDelayed(new Runnable() {
            public void run() {
                wordLabels[wordIndex].setPaintFlags(
                        wordLabels[wordIndex].getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }, 1500);

        ActivityHelper.playStarBurst(this, wordLabels[wordIndex]);

        // Advance to next tile color
        solvedCount++;
        // tileDrawables has one slot past the last word index, so this read stays in bounds after
        // a tenth solve: solvedCount 11 in an array of 12.
        selectedBackground = tileDrawables[solvedCount];

        // Each word is counted once, because checkSelectedWord skips words already marked in
        // wordSolved.
        if (wordsFound == wordCount) {
            finishLevel();
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // finishLevel — Called when all words have been found
    // ─────────────────────────────────────────────────────────────────────────
    private void finishLevel() {
        inputEnabled = false;
        selecting = false;
        // With gameActive false, resetSelection does nothing. With inputEnabled false, no tile can
        // start or extend a selection.
        gameActive = false;
        EventLogger.log(5);
        wordText.setText("");
        showWinSequence();
    }

    // ─────────────────────────────────────────────────────────────────────────
    // prefillRandomTiles — puts letters from fillLetters on a shrinking number
    // of randomly chosen tiles
    // ─────────────────────────────────────────────────────────────────────────
    private void prefillRandomTiles() {
        // Each call lowers the count by two before filling, and every retry of generateGrid calls
        // this again, so each retry starts with two fewer blocked tiles. With 50 word letters,
        // freeTileCount is 31 and prefillCount starts at 15. The first attempt then fills 13
        // tiles and the next fills 11. Once the count drops below 2, no tiles are filled.
        prefillCount -= 2;

        shuffleArray(shuffledIndexes);

        if (prefillCount >= 2) {
            for (int i = 0; i < prefillCount; i++) {
                // Put a fill letter on a random tile
                tiles[shuffledIndexes[i]].setText(fillLetters[i]);
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // getAbsoluteLeft / getAbsoluteTop
    // Returns the X/Y of a view relative to the root by summing parents' offsets.
    // ─────────────────────────────────────────────────────────────────────────
    private int getAbsoluteLeft(View view) {
        // Walk up to the root and accumulate left offsets
        return view.getParent() == view.getRootView()
                ? view.getLeft()
                : view.getLeft() + getAbsoluteLeft((View) view.getParent());
    }

    private int getAbsoluteTop(View view) {
        // Recursion stops at the child of the root view, whose own offset is the last one added.
        return view.getParent() == view.getRootView()
                ? view.getTop()
                : view.getTop() + getAbsoluteTop((View) view.getParent());
    }

    // ─────────────────────────────────────────────────────────────────────────
    // captureView — renders a View to a Bitmap
    // ─────────────────────────────────────────────────────────────────────────
    public static Bitmap captureView(View view) {
        Bitmap bitmap;
        View rootView = view.getRootView();
        rootView.setDrawingCacheEnabled(true);
        // The copy is taken before the drawing cache is switched off again, so the returned bitmap
        // does not depend on the cache.
        bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    // ─────────────────────────────────────────────────────────────────────────
    // validateWord — Called when the swipe word matches an unsolved stored word
    // Checks that the i-th selected tile is the tile stored for the i-th letter.
    // ─────────────────────────────────────────────────────────────────────────
    private void validateWord(int wordIndex) {
        String answer = answerWords[wordIndex];
        int matchCount = 0;
        // Compare each selected tile with the stored tile for that letter
        for (int i = 0; i < answer.length(); i++) {
            // The right letters picked from other tiles do not count, even when they spell the
            // answer. Only the stored tiles, in spelling order, match. The path starts at index 1.
            if (selectionPath[i + 1] == answerTileIndexes[wordIndex][i]) {
                matchCount++;
            }
        }

        // if all tiles matched, it's a valid word
        if (matchCount == answer.length()) {
            wordSolved[wordIndex] = true;
            // markWordSolved colours tiles from selectionPath, which equals the stored tiles at
            // this point.
            markWordSolved(answerWords[wordIndex], wordIndex);
            wordText.setText(displayWords[wordIndex]);
        } else {
            resetSelection();
            Toast.makeText(this, getString(R.string.wronganswer), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A wordIndex past the words loaded for this level reveals nothing.
     */
    void revealHint(int wordIndex, int letterCount) {
        if (wordIndex > wordCount) {
            return;
        }
        // Asking for at least as many letters as the word has reveals it fully.
        if (letterCount >= displayWords[wordIndex].length()) {
            wordRevealed[wordIndex] = true;
            wordLabels[wordIndex].setText(displayWords[wordIndex]);
            return;
        }

        // Count how many spaces in the prefix to skip over
        int extraOffset = letterCount;
        // The loop bound grows with each space, so letterCount counts letters, not spaces. For
        // "NEW YORK" and 4, the space at index 3 raises the bound to 5 and "NEW Y" is shown.
        for (int i = 0; i < extraOffset; i++) {
            if (Character.toString(displayWords[wordIndex].charAt(i)).equals(" ")) {
                extraOffset++; // extend the reveal window past whitespace
            }
        }

        // Later hint taps continue from this position.
        hintPositions[wordIndex] = extraOffset;
        String revealed = displayWords[wordIndex].substring(0, extraOffset);
        // Build the "- " placeholders for the hidden portion
        String hidden = " ";
        for (int i = extraOffset; i < displayWords[wordIndex].length(); i++) {
            if (!Character.toString(displayWords[wordIndex].charAt(i)).equals(" ")) {
                hidden = hidden + "- ";
            }
        }
        if (extraOffset == displayWords[wordIndex].length()) {
            wordRevealed[wordIndex] = true;
            wordLabels[wordIndex].setText(displayWords[wordIndex]);
        } else {
            wordLabels[wordIndex].setText(revealed + hidden);
        }
    }

    void requestSaveOrSave() {
        // Check for storage permission on Android 6+
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                || ActivityHelper.hasStoragePermission(WordGameActivity.this)) {
            saveGame();
        } else {
            ActivityHelper.requestStoragePermission(WordGameActivity.this);
        }
    }

    void loadImageFromAssets(String filePath, ImageView img) {
        try {
            // Open the image file from the assets folder
            InputStream inputStream = getAssets().open(filePath);
            // Set the loaded stream as the ImageView's drawable
            img.setImageDrawable(Drawable.createFromStream(inputStream, null));
            inputStream.close();
        } catch (IOException ex) {
            // A missing asset is only logged, and the ImageView keeps its previous drawable.
            ex.printStackTrace(System.out);
        }
    }

    void shareBitmap(Bitmap bitmap) {
        String shareLink = getResources().getStringArray(R.array.conf)[0];
        File cachePath = new File(getCacheDir(), "images");
        cachePath.mkdirs(); // create the directory if it doesn't exist

        // Save the bitmap as a temporary PNG file
        // Every share overwrites this same file.
        File file = new File(cachePath, "share.png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
        } catch (Exception e) {
            // A failed write is logged and nothing is shared.
            e.printStackTrace();
            return;
        }

        // Get a content:// URI for the file via FileProvider
        Uri contentUri = FileProvider.getUriForFile(this,
                getPackageName() + ".fileprovider", file);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The grant lets the receiving app read the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                getResources().getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                getResources().getString(R.string.askforhlp) + "  " + shareLink);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.setType("image/*");

        // Attach the data URI with its MIME type
        shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));

        try {
            startActivity(Intent.createChooser(shareIntent, getString(R.string.askforhlp)));
        } catch (android.content.ActivityNotFoundException notFound) {
            Toast.makeText(this, getString(R.string.notinstalled), Toast.LENGTH_SHORT).show();
        }
    }

    void setWordClickListener(ImageView imageView, int wordIndex) {
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showWordInfoDialog(wordIndex);
            }
        });
    }

    // ─────────────────────────────────────────────────────────────────────────
    // restoreGame — lays out the grid for this level.
    //
    // If ActivityHelper.isLoading is set:
    //   → Always generate a new random grid and show all answers.
    // Otherwise:
    //   → Try to load the stored layout for this level.
    //   → If none exists, call generateGrid() to build a new grid.
    // ─────────────────────────────────────────────────────────────────────────
    private void restoreGame() {

        // Demo mode always builds a fresh random grid and colours each word's tiles so the
        // placement can be checked.
        if (ActivityHelper.isLoading) {
            generateGrid();
            for (int i = 1; i <= wordCount; i++) {
                wordLabels[i].setText(displayWords[i]);
                for (int c = 0; c < answerWords[i].length(); c++) {
                    tiles[answerTileIndexes[i][c]].setBackgroundResource(tileDrawables[i]);
                }
            }
        } else {
            // Attempt a restore from the packed puzzle table
            if (isEnglish) {
                // A stored layout for the level comes first. A random grid is generated only when
                // the filler returns false.
                if (!TextGridFiller.fillGrid(levelNumber, tiles, answerWords, answerTileIndexes)) {
                    generateGrid();
                    if (ActivityHelper.isPremium || ActivityHelper.isLoading) {
                        Toast.makeText(this, getString(R.string.ntsav), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                if (!PicWordUtils.fillLevelLayout(levelNumber, tiles, answerWords,
                        answerTileIndexes)) {
                    generateGrid();
                    if (ActivityHelper.isPremium || ActivityHelper.isLoading) {
                        Toast.makeText(this, getString(R.string.ntsav), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        // Fill any remaining empty tiles with letters from the fill set
        for (int i = 1; i <= tileCount; i++) {
            if (tiles[i].getText().toString().equals("")) {
                // A still-empty tile takes the fill letter at its own tile number, so fillLetters
                // needs entries up to index 81.
                tiles[i].setText(fillLetters[i]);
            }
        }

        // In premium mode always reveal all answers
        if (ActivityHelper.isPremium) {
            for (int i = 1; i <= wordCount; i++) {
                wordLabels[i].setText(displayWords[i]);
                for (int c = 0; c < answerWords[i].length(); c++) {
                    tiles[answerTileIndexes[i][c]].setBackgroundResource(tileDrawables[i]);
                }
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // saveGame — writes the current level layout through PicWordUtils:
    //   a level header line, one line per word with its ten tile indexes,
    //   then a closing "} else" line.
    // A flag for this level is also stored in SharedPreferences.
    // ─────────────────────────────────────────────────────────────────────────
    private void saveGame() {
        Toast.makeText(getBaseContext(), getString(R.string.savfile),
                Toast.LENGTH_SHORT).show();
        wordText.setText(getString(R.string.savfile));

        // Store the save flag in SharedPreferences
        savePreference(getString(R.string.savfile) + String.valueOf(levelNumber), 1);

        // Write the opening line
        PicWordUtils.appendWordToFile(
                getString(R.string.iflev) + levelNumber + "){", 1);

        // Write each word's tile-index array
        for (int i = 1; i <= wordCount; i++) {
            PicWordUtils.appendWordToFile(getString(R.string.getsn) + i + "],"
                    + getString(R.string.xn) + i + "] ", 0);
            // Exactly ten indexes are written for every word, whatever its length. Entries past a
            // short word's end are written too, and letters past the tenth are not written.
            for (int t = 0; t < 10; t++) {
                PicWordUtils.appendWordToFile("," + answerTileIndexes[i][t], 0);
            }
            PicWordUtils.appendWordToFile(");", 1);
        }

        // Write the closing line
        PicWordUtils.appendWordToFile("} else", 1);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // savePreference — safely write a named integer to SharedPreferences
    // ─────────────────────────────────────────────────────────────────────────
    private void savePreference(String key, int value) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.apply(); // asynchronous commit — does not block the UI thread
        } catch (Exception e) {
            // Errors are only logged, and the caller is not told that the value was not stored.
            e.printStackTrace();
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // animateViewDelayed — plays an animation on a View after a delay.
    // Used in markWordSolved to stagger tile animations.
    // ─────────────────────────────────────────────────────────────────────────
    private void animateViewDelayed(final View view, int delayMs) {
        final Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tvanim);
        handler.postDelayed(new Runnable() {
            public void run() {
                view.startAnimation(anim);
            }
        }, delayMs);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // showViewDelayed — animates a view into visibility after a delay.
    // Used in onCreate to stagger the initial reveal of all 81 tiles.
    // ─────────────────────────────────────────────────────────────────────────
    private void showViewDelayed(final View view, int delayMs) {
        final Animation anim = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.tvani);
        handler.postDelayed(new Runnable() {
            public void run() {
                view.setEnabled(true);
                view.startAnimation(anim);
                view.setVisibility(View.VISIBLE);
            }
        }, delayMs);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // scaleView — pulses a view by 20% then returns to normal size (150ms)
    // ─────────────────────────────────────────────────────────────────────────
    public void scaleView(View targetView) {
        Animation scaleUp = new ScaleAnimation(
                1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Without fill-after, the tile snaps back to normal size when the 150 ms pulse ends.
        scaleUp.setFillAfter(false);
        scaleUp.setDuration(150);
        targetView.startAnimation(scaleUp);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // scaleView_icon — bounces a view from scale 0 to 1 (600ms)
    // ─────────────────────────────────────────────────────────────────────────
    public void scaleView_icon(View targetView) {
        Animation bounce = new ScaleAnimation(
                0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        bounce.setInterpolator(
                this, android.R.anim.anticipate_overshoot_interpolator);
        bounce.setFillAfter(false);
        bounce.setDuration(600);
        targetView.startAnimation(bounce);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // explode — plays a scale+fade explosion animation on a view (3 seconds)
    // ─────────────────────────────────────────────────────────────────────────
    public void explode(View view) {
        AnimationSet explosionAnim = new AnimationSet(true);
        Animation scaleAnim = new ScaleAnimation(0f, 1.5f, 0f, 1.5f,
                Animation.RELATIVE_TO_PARENT, 0.5f,
                Animation.RELATIVE_TO_PARENT, 0.5f);
        scaleAnim.setInterpolator(new BounceInterpolator());

        Animation fadeAnim = new AlphaAnimation(1.0f, 0.0f);

        explosionAnim.addAnimation(scaleAnim);
        explosionAnim.addAnimation(fadeAnim);
        fadeAnim.setStartOffset(1000); // fade starts 1 second in
        explosionAnim.setDuration(3000); // total 3 seconds
        explosionAnim.setFillAfter(true); // hold the final state after animation ends
        view.startAnimation(explosionAnim);
    }

    @Override
    public void onBackPressed() {
        Intent levelIntent = new Intent(getApplicationContext(), LevelActivity.class);
        // Opens the level list at this level's group, as happens when grid generation gives up.
        levelIntent.putExtra(levelValueKey, levelGroupIndex);
        startActivity(levelIntent);
        finish();
        overridePendingTransition(R.anim.actba1, R.anim.actba2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here avoids the leaked-window error Android reports when an activity is
        // destroyed with a dialog still showing.
        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        // hintsLeft is read back from preferences on every resume, so a count changed while paused
        // is picked up.
        int storedHints = hintsLeft = prefs.getInt(getString(R.string.help_str), 0);
        canTapHint = true;
        paused = false;
        if (returnedFromAd) {
            // Grant one hint for the watched video
            hintsLeft = storedHints + 1;
            savePreference(getString(R.string.help_str), hintsLeft);
            EventLogger.log(3);
            Animation blinkAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bln);
            hintCountText.startAnimation(blinkAnim);
            videoIcon.setImageResource(R.drawable.vply2);
            rewardReady = false;
            returnedFromAd = false;
            videoLoading = false;
            isHintUsed = false;
            rewardAvailable = false;
            // Both ads are reloaded. rewardReady stays false until a load finishes and the 4 s
            // delay passes.
            facebookInterstitial.loadAd();
            loadRewardedAd();
        }
        hintCountText.setText(String.valueOf(hintsLeft));
        super.onResume();
    }
}
