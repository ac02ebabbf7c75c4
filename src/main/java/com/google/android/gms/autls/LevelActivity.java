/*
 * Builds five level buttons for the group passed in the intent. onResume refreshes their labels
 * and backgrounds from preferences, so results saved by a game show up on return. A tap plays the
 * button sound, then either shows a toast for a locked level or starts the game screen and
 * finishes this list.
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
import android.widget.Toast;

import wordpics.breakgames.com.R;

/**
 * The five levels of one group, 5g-4 to 5g, with their state Level_n: 0 locked, 1 open, 2 solved.
 * An open or solved level starts its game: WordPuzzleActivity2 for levels 1-65, WordGameActivity
 * for 66-90.
 */
public class LevelActivity extends Activity {
    SharedPreferences prefs;
    int group;
    /**
     * Six slots so the buttons sit at indexes 1 to 5, matching the loop counter; index 0 stays
     * null.
     */
    Button[] levelButtons = new Button[6];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActivityHelper.applyLocale(this);
        setContentView(R.layout.lvact);
        prefs = getApplicationContext().getSharedPreferences(getString(R.string.file), MODE_PRIVATE);
        // Group 1 is used when the intent has no such extra.
        group = getIntent().getIntExtra(getString(R.string.level_val), 1);
        Typeface typeface = Typeface.createFromAsset(getAssets(), getString(R.string.fonty));

        TextView title = findViewById(R.id.tv_title);
        title.setTypeface(typeface);
        // The title string is looked up by name, prefix plus group number. getIdentifier returns 0
        // when no such string exists, and getString(0) then throws Resources.NotFoundException.
        int nameId = getResources().getIdentifier(getString(R.string.groub) + group, "string", getPackageName());
        title.setText(getString(nameId));

        LinearLayout levels = findViewById(R.id.lnlevels);
        for (int i = 1; i <= 5; i++) {
            // Example: group 3 gives levels 11 to 15.
            final int level = 5 * group - 5 + i;
            Button button = new Button(this);
            button.setTypeface(typeface);
            button.setOnClickListener(v -> openLevel(level));
            levels.addView(button);
            levelButtons[i] = button;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (int i = 1; i <= 5; i++) {
            int level = 5 * group - 5 + i;
            int state = prefs.getInt(getString(R.string.Level_) + level, 0);
            levelButtons[i].setText(getString(R.string.lev) + " " + level + (state == 2 ? " \u2713" : ""));
            // Any stored state other than 0 or 2 shows the open background.
            levelButtons[i].setBackgroundResource(state == 0 ? R.drawable.lock : state == 2 ? R.drawable.sav : R.drawable.ply);
        }
    }

    void openLevel(int level) {
        EventLogger.log(1);
        // A level with no saved value reads as 0, so it counts as locked.
        if (prefs.getInt(getString(R.string.Level_) + level, 0) == 0) {
            Toast.makeText(this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(getApplicationContext(), level <= 65 ? WordPuzzleActivity2.class : WordGameActivity.class);
        intent.putExtra(getString(R.string.level), level);
        startActivity(intent);
        // Finishing here means that going back from the game does not return to this list.
        finish();
        overridePendingTransition(R.anim.ac1, R.anim.act2);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.actba1, R.anim.actba2);
    }
}
