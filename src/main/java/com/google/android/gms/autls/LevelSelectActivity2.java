/*
 * Lists every level in RANGES as buttons in rows of six, rebuilding them on each onResume so
 * solved marks are read fresh from preferences. A tap plays the button sound and starts the screen
 * chosen by level number, passing the level in the intent, while this list stays open underneath.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import wordpics.breakgames.com.R;

/**
 * The word-search level list: 1-27 start ol13 (6x6), 28-63 g47 (7x7), 100-126 WordPuzzleActivity
 * (9x9). Solved levels (Level_n == 2) are marked.
 */
public class LevelSelectActivity2 extends Activity {
    /**
     * The ranges are inclusive: 27 + 36 + 27 gives 90 buttons, and levels 64 to 99 are not listed.
     */
    static final int[][] RANGES = {{1, 27}, {28, 63}, {100, 126}};
    SharedPreferences prefs;
    Typeface typeface;
    LinearLayout levels;

    static Class<?> screenFor(int level) {
        // Any level above 63 maps to WordPuzzleActivity, which with RANGES means levels 100 to
        // 126.
        return level <= 27 ? ol13.class : level <= 63 ? g47.class : WordPuzzleActivity.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActivityHelper.applyLocale(this);
        setContentView(R.layout.lvsel2);
        prefs = getApplicationContext().getSharedPreferences(getString(R.string.file), MODE_PRIVATE);
        typeface = Typeface.createFromAsset(getAssets(), getString(R.string.fonty));
        TextView title = findViewById(R.id.tv_title);
        title.setTypeface(typeface);
        title.setText(getString(R.string.ms3));
        levels = findViewById(R.id.lnlevels);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first keeps repeated onResume calls from stacking duplicate buttons.
        levels.removeAllViews();
        LinearLayout row = null;
        int inRow = 0;
        for (int[] range : RANGES) {
            for (int level = range[0]; level <= range[1]; level++) {
                // Rows carry on across range boundaries. Example: row 5 holds 25, 26, 27 and then
                // 28, 29, 30, and the 90 buttons fill exactly 15 rows of six.
                if (row == null || inRow == 6) {
                    row = new LinearLayout(this);
                    levels.addView(row);
                    inRow = 0;
                }
                final int chosen = level;
                Button button = new Button(this);
                button.setTypeface(typeface);
                boolean solved = prefs.getInt(getString(R.string.Level_) + level, 0) == 2;
                button.setText(solved ? level + " \u2713" : String.valueOf(level));
                button.setBackgroundResource(solved ? R.drawable.sav : R.drawable.ply);
                button.setOnClickListener(v -> openLevel(chosen));
                // Width 0 with weight 1 splits each row into six equal columns.
                row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                inRow++;
            }
        }
    }

    void openLevel(int level) {
        EventLogger.log(1);
        Intent intent = new Intent(getApplicationContext(), screenFor(level));
        intent.putExtra(getString(R.string.level), level);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
