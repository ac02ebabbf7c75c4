/*
 * Runs the app's main menu screen. onCreate loads one private preferences file, a font and a
 * string-array config, finds four tab panels and five icon buttons by composed resource names, and
 * wires their clicks to dialogs, links or other activities. The tabs then slide in one after
 * another. Persistent state is read through keys taken from string resources and written through
 * saveInt and saveLong, which the settings, language and reset actions also use. On the first run
 * it seeds default values and opens the language dialog. Once the tgo flag is 1, onCreate forwards
 * to g47 and finishes. A Lottie badge opens a promo or hint dialog, and the intro music player
 * made here is released in onDestroy.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import wordpics.breakgames.com.R;

public class ma extends Activity {

    /**
     * Created on the main thread, so every delayed task posted through it runs on the UI thread:
     * the tab slide-ins, hiding the badge after the hint dialog, and clearing the back-press
     * counter.
     */
    Handler handler = new Handler();
    /**
     * Back presses in the current window. At 0 the next press only warns; at 1 the next press
     * finishes the activity. onBackPressed posts a runnable that sets it back to 0 after 3 s.
     */
    int backPressCount = 0;
    /**
     * Each tab array has tabCount slots, but the loop in onCreate fills only indices 1 to tabCount
     * - 1, so slot 0 stays null and must not be read.
     */
    LinearLayout[] tabLayouts;
    TextView[] tabTitles;
    ImageView[] tabIcons;
    ImageView[] tabCornerIcons;
    /**
     * Six slots, of which onCreate fills 1 to 5 from the ivc1 to ivc5 views; slot 0 stays null.
     */
    ImageView[] socialButtons;
    int tabCount;
    SharedPreferences prefs;
    Typeface typeface;
    MediaPlayer musicPlayer;
    ImageView logoView;
    Dialog helpDialog;
    Dialog promoDialog;
    Dialog languageDialog;
    /**
     * The gifbre preference as read once in onCreate: 0 before the promo dialog has been shown.
     * showPromoDialog writes 1 to the preferences but does not change this field, so the badge
     * click keeps reading the value loaded at creation.
     */
    int promoCount;
    /**
     * Read from the conf array resource; only indices 0, 1, 5 and 6 are used, so the array needs
     * at least seven entries.
     */
    String[] config;
    LottieAnimationView animationView;
    GridView gridView;
    LinearLayout mainLayout;
    String rateUrl;
    String shareUrl;
    String link1;
    String link2;
    TextView titleView;
    LinearLayout iconLayout;
    LinearLayout ribbonLayout;
    LinearLayout adLayout;
    LinearLayout animLayout;
    LinearLayout ivcsLayout;
    LinearLayout menuLayout;


    /**
     * Preference key names, resolved from string resources in onCreate and null before it runs.
     * levelKey and groupOpenKey are prefixes with a level or group number appended, such as
     * levelKey + "1".
     */
    String confirmConnectKey;
    String volumeKey;
    String tgoKey;
    String checkLastKey;
    String helpKey;
    String levelKey;
    String groupOpenKey;
    String difficultyKey;


    /**
     * Sizes the per-tab arrays from tabCount before onCreate fills them; tabCount must be set
     * first, because each array length is read from it.
     */
    public ma() {
        tabCount = 5;
        tabLayouts = new LinearLayout[tabCount];
        tabTitles = new TextView[tabCount];
        tabIcons = new ImageView[tabCount];
        tabCornerIcons = new ImageView[tabCount];
        socialButtons = new ImageView[6];
    }

    /**
     * Despite its name, delaySeconds goes straight to postDelayed and so counts milliseconds: 500
     * means half a second. When the delay ends, the view slides from 150 px left of its place back
     * to its place over 1 s with an overshoot. setFillAfter keeps the last frame. The view is made
     * VISIBLE only inside the runnable, so it stays hidden, though still laid out, until then.
     */
    private void showWithDelay(final View view, int delaySeconds) {
        try {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation animation = new TranslateAnimation(-150.0f, 0.0f, 0.0f, 0.0f);
                    animation.setDuration(1000L);
                    animation.setFillAfter(true);
                    animation.setInterpolator(new OvershootInterpolator());
                    view.startAnimation(animation);
                    view.setVisibility(View.VISIBLE);
                }
            }, delaySeconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the intro again only if the last recorded check was between 12 and 24 hours ago
     * (43,200,000 to 86,400,000 ms). The first call only records the current time, and so does a
     * call after the window, which starts a new one. Before the window nothing happens.
     */
    private void showDailyPrompt() {

            String checkTime = getString(R.string.checkit);
            long lastCheckTime = prefs.getLong(checkTime, 0);
            long currentTime = System.currentTimeMillis();
            if (lastCheckTime == 0) {
                saveLong(checkTime, currentTime);
            } else {
                // Example: a check saved at 10:00 and a call at 23:00 give 46,800,000 ms, inside
                // the window, so the time is saved and the intro plays. A gap of exactly
                // 43,200,000 ms hits neither branch and saves nothing. So does a negative gap,
                // after the clock has moved back.
                long timeDiff = currentTime - lastCheckTime;
                if (timeDiff > 43200000 && timeDiff < 86400000) {
                    saveLong(checkTime, currentTime);
                    playIntroAnimation();
                } else if (timeDiff >= 86400000) {
                    saveLong(checkTime, currentTime);
                }
            }

    }

    /**
     * Counts every opening under both help_str and grant. The badge click in onCreate reads only
     * grant, so this and the 1.2 s badge hide below are what limit how often it comes back.
     */
    private void showHelpDialog() {

        EventLogger.log(3);
        // Hides the badge 1.2 s after the call, whether or not the dialog is still open. No code
        // here makes the badge visible again, so it stays hidden for the rest of this activity
        // instance.
        handler.postDelayed(() -> animationView.setVisibility(View.GONE), 1200);
// Increment help count
        int helpCount = prefs.getInt(helpKey, 0) + 1;
        saveInt(helpKey, helpCount);

// Increment grant count
        int grantCount = prefs.getInt(getString(R.string.grant), 0) + 1;
        saveInt(getString(R.string.grant), grantCount);

// Create dialog
        helpDialog = new Dialog(ma.this, R.style.customDialog_right_to_left);
        helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Back presses and outside taps do not close it; only the yes button dismisses it, apart
        // from onDestroy.
        helpDialog.setCancelable(false);
        helpDialog.setContentView(R.layout.ghlp);

        LinearLayout mainLayout = helpDialog.findViewById(R.id.mln);
        mainLayout.setBackgroundResource(R.drawable.stdialog);
        mainLayout.setVisibility(View.VISIBLE);

        TextView messageText = helpDialog.findViewById(R.id.tv_text);
        messageText.setTypeface(typeface);
        messageText.setAllCaps(true);
        messageText.setVisibility(View.VISIBLE);
        messageText.setText(getString(R.string.dhint));

        TextView titleText = helpDialog.findViewById(R.id.tv_title);
        titleText.setTypeface(typeface);
        titleText.setAllCaps(true);
        titleText.setText(getString(R.string.dhint_ti));

        Button yesButton = helpDialog.findViewById(R.id.bu_yes);
        yesButton.setTypeface(typeface);
        yesButton.setVisibility(View.VISIBLE);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);
                helpDialog.dismiss();
            }
        });

        helpDialog.show();
    }

    /**
     * Saves gifbre = 1 before the dialog is built, so the next onCreate counts the promo as shown
     * even if the user picks later.
     */
    private void showPromoDialog() {
        saveInt(getString(R.string.gifbre), 1);
        EventLogger.log(3);
        promoDialog = new Dialog(ma.this, R.style.customDialog_right_to_left);
        promoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        promoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        promoDialog.setCancelable(false);
        promoDialog.setContentView(R.layout.adgam);

        LinearLayout mainLayout = promoDialog.findViewById(R.id.adgamln);
        mainLayout.setVisibility(View.VISIBLE);
        mainLayout.setBackgroundResource(R.drawable.smeddlg);

        LinearLayout buttonLayout = promoDialog.findViewById(R.id.lnrnb);
        buttonLayout.setVisibility(View.VISIBLE);
        buttonLayout.setBackgroundResource(R.drawable.dialgrib);

        ImageView iconView = promoDialog.findViewById(R.id.iv_dlg2);
        iconView.setBackgroundResource(R.drawable.orgam3);

        TextView messageText = promoDialog.findViewById(R.id.tv_text);
        messageText.setTypeface(typeface);
        messageText.setText(getString(R.string.ougam3));

        TextView titleText = promoDialog.findViewById(R.id.tv_title);
        titleText.setTypeface(typeface);
        titleText.setText(getString(R.string.ngam));

        Button noButton = promoDialog.findViewById(R.id.bu_no);
        noButton.setTypeface(typeface);
        noButton.setBackgroundResource(R.drawable.normallbu);
        noButton.setText(getString(R.string.later));
        // Both buttons dismiss the dialog and hide the badge. Only yes also opens the link.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);
                promoDialog.dismiss();
                animationView.setVisibility(View.GONE);
            }
        });

        Button yesButton = promoDialog.findViewById(R.id.bu_yes);
        yesButton.setTypeface(typeface);
        yesButton.setBackgroundResource(R.drawable.normallbu);
        yesButton.setText(getString(R.string.tryn));
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);
                promoDialog.dismiss();
                animationView.setVisibility(View.GONE);
                // The g2ln link is opened with ACTION_VIEW. If no app can handle it, the
                // ActivityNotFoundException is printed and the user stays on the menu.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.g2ln)));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        promoDialog.show();
    }

    /**
     * Called only from onCreate when tgo is already 1. It keeps that flag set, starts g47 and
     * finishes this activity, so back from g47 does not return to the menu.
     */
    private void openGameScreen() {
        saveInt(tgoKey, 1);
        Intent intent = new Intent(getApplicationContext(), g47.class);
        startActivity(intent);
        finish();
    }

    /**
     * animLayout starts GONE in onCreate and is made VISIBLE only here. The Lottie file named by
     * the jgit string is loaded and loops until the view is hidden.
     */
    private void playIntroAnimation() {
        animLayout.setVisibility(View.VISIBLE);
            animationView.setAnimation(getString(R.string.jgit));
        animationView.loop(true);
        animationView.playAnimation();


    }

    private void skipAdSetup() {
    }

    /**
     * Fades the view from transparent to opaque over 1 s. It does not change visibility, so a GONE
     * or INVISIBLE view stays hidden.
     */
    public void fadeIn(View view) {
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(1000L);
        view.startAnimation(animation);
    }

    /**
     * Cancelable, so back or the close icon dismiss it without changing anything. The two language
     * icons store 2 or 1 under the lang key and then restart the activity.
     */
    private void showLanguageDialog() {

        languageDialog = new Dialog(this, R.style.animationdialog);
        languageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        languageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        languageDialog.setCancelable(true);
        languageDialog.setContentView(R.layout.lan);


        LinearLayout layout = languageDialog.findViewById(R.id.mln);
        layout.setBackgroundResource(R.drawable.sclg);
        layout.setVisibility(View.VISIBLE);

        LinearLayout titleLayout = languageDialog.findViewById(R.id.lntit);
        titleLayout.setBackgroundResource(R.drawable.prcti);
        titleLayout.setVisibility(View.VISIBLE);

        TextView titleText = languageDialog.findViewById(R.id.tvtit);
        titleText.setTypeface(typeface);
        titleText.setText(getString(R.string.seclang));


        TextView textView1 = languageDialog.findViewById(R.id.tvic1);
        textView1.setTypeface(typeface);
        TextView textView2 = languageDialog.findViewById(R.id.tvic2);
        textView2.setTypeface(typeface);

        ImageView closeIcon = languageDialog.findViewById(R.id.ivcls);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languageDialog.dismiss();

                EventLogger.log(1);
            }
        });


        ImageView englishIcon = languageDialog.findViewById(R.id.iven);
        englishIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);

                saveInt(getString(R.string.lang), 2);
                languageDialog.dismiss();
                // finish() followed by startActivity(getIntent()) relaunches with the same intent,
                // so a restart extra it carried is passed on unchanged. The new onCreate picks the
                // logo from the saved lang value: 2 gives en_luncher, any other value gives logo.
                finish();
                startActivity(getIntent());
            }
        });

        ImageView arabicIcon = languageDialog.findViewById(R.id.ivar);
        arabicIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);

                saveInt(getString(R.string.lang), 1);
                languageDialog.dismiss();
                finish();
                startActivity(getIntent());
            }
        });


        languageDialog.show();
    }

    /**
     * Builds a new dialog on each call and keeps it only in a local variable. Each toggle writes
     * to the preferences at once, so there is no save or cancel step, and closing the dialog keeps
     * every change.
     */
    private void showSettingsDialog() {
        final Dialog dialog = new Dialog(this, R.style.customDialog_right_to_left);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.ste343);

        LinearLayout mainLayout = dialog.findViewById(R.id.liner);
        mainLayout.setVisibility(View.VISIBLE);
        mainLayout.setBackgroundResource(R.drawable.gdbo);

        LinearLayout titleLayout = dialog.findViewById(R.id.lintit);
        titleLayout.setBackgroundResource(R.drawable.orgrb);
        titleLayout.setVisibility(View.VISIBLE);

        LinearLayout soundLayout = dialog.findViewById(R.id.sndln);
        soundLayout.setVisibility(View.VISIBLE);
        LinearLayout buttonInfoLayout = dialog.findViewById(R.id.buln);
        buttonInfoLayout.setVisibility(View.VISIBLE);
        LinearLayout difficultyLayout = dialog.findViewById(R.id.difln);
        difficultyLayout.setVisibility(View.VISIBLE);

        ImageView closeButton = dialog.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                EventLogger.log(1);
            }
        });


        TextView difficultyText = dialog.findViewById(R.id.tv_dif);
        final Button diff1 = dialog.findViewById(R.id.bu_dif1);
        final Button diff2 = dialog.findViewById(R.id.bu_dif2);
        final Button diff3 = dialog.findViewById(R.id.bu_dif3);


        diff1.setTypeface(typeface);
        diff2.setTypeface(typeface);
        diff3.setTypeface(typeface);
        diff1.setText(getString(R.string.dif1));
        diff2.setText(getString(R.string.dif2));
        diff3.setText(getString(R.string.dif3));

        difficultyText.setTypeface(typeface);
        difficultyText.setText(getString(R.string.lev));

        diff1.setBackgroundResource(R.drawable.gg4);
        diff2.setBackgroundResource(R.drawable.gg4);
        diff3.setBackgroundResource(R.drawable.gg4);

        // Difficulty is stored as 1, 2 or 3. The matching button gets its highlight (sagba, gg2 or
        // gg3) and the other two keep gg4. A stored 0, before the first-run seeding, highlights
        // none.
        int difficulty = prefs.getInt(difficultyKey, 0);
        if (difficulty == 1) diff1.setBackgroundResource(R.drawable.sagba);
        if (difficulty == 2) diff2.setBackgroundResource(R.drawable.gg2);
        if (difficulty == 3) diff3.setBackgroundResource(R.drawable.gg3);
        // Each difficulty listener saves its value, reads it back and repaints all three buttons.
        // apply() updates the in-memory preferences at once, so the read already returns the new
        // value.
        diff1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);
                saveInt(difficultyKey, 1);
                int difficulty = prefs.getInt(difficultyKey, 0);

                diff1.setBackgroundResource(R.drawable.gg4);
                diff2.setBackgroundResource(R.drawable.gg4);
                diff3.setBackgroundResource(R.drawable.gg4);

                if (difficulty == 1) diff1.setBackgroundResource(R.drawable.sagba);
                if (difficulty == 2) diff2.setBackgroundResource(R.drawable.gg2);
                if (difficulty == 3) diff3.setBackgroundResource(R.drawable.gg3);
            }
        });
        diff2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);
                saveInt(difficultyKey, 2);
                int difficulty = prefs.getInt(difficultyKey, 0);

                diff1.setBackgroundResource(R.drawable.gg4);
                diff2.setBackgroundResource(R.drawable.gg4);
                diff3.setBackgroundResource(R.drawable.gg4);

                if (difficulty == 1) diff1.setBackgroundResource(R.drawable.sagba);
                if (difficulty == 2) diff2.setBackgroundResource(R.drawable.gg2);
                if (difficulty == 3) diff3.setBackgroundResource(R.drawable.gg3);
            }
        });
        diff3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);
                saveInt(difficultyKey, 3);
                int difficulty = prefs.getInt(difficultyKey, 0);

                diff1.setBackgroundResource(R.drawable.gg4);
                diff2.setBackgroundResource(R.drawable.gg4);
                diff3.setBackgroundResource(R.drawable.gg4);

                if (difficulty == 1) diff1.setBackgroundResource(R.drawable.sagba);
                if (difficulty == 2) diff2.setBackgroundResource(R.drawable.gg2);
                if (difficulty == 3) diff3.setBackgroundResource(R.drawable.gg3);
            }
        });

        TextView titleText = dialog.findViewById(R.id.tv_title);
        titleText.setText(getString(R.string.setng));
        TextView soundText = dialog.findViewById(R.id.tv_text);
        soundText.setText(getString(R.string.ssnd));
        TextView screenText = dialog.findViewById(R.id.tv_text2);
        screenText.setText(getString(R.string.setng));

        screenText.setTypeface(typeface);
        soundText.setTypeface(typeface);
        titleText.setTypeface(typeface);

        // These calls replace the texts set just above, so the labels shown are snd for the sound
        // row, kepscnr for the screen row and setng for the title.
        soundText.setText(getString(R.string.snd));
        screenText.setText(getString(R.string.kepscnr));
        titleText.setText(getString(R.string.setng));


        // scron is stored as 0 or 1, and first-run seeding sets it to 1. This row uses the sound
        // and sound_off drawables, showing sound for 1 and sound_off for 0.
        int keepScreenOn = prefs.getInt(getString(R.string.scron), 0);
        final ImageView screenIcon = dialog.findViewById(R.id.iv_scr);
        if (keepScreenOn == 0)
            screenIcon.setBackgroundResource(R.drawable.sound_off);
        else
            screenIcon.setBackgroundResource(R.drawable.sound);
        screenIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);

                String screenKey = getString(R.string.scron);
                int keepScreenOn = prefs.getInt(screenKey, 0); // default value

                // Only 0 and 1 flip. Any other stored value leaves both the icon and the
                // preference unchanged.
                if (keepScreenOn == 0) {
                    screenIcon.setBackgroundResource(R.drawable.sound);

                    saveInt(screenKey, 1);

                } else if (keepScreenOn == 1) {
                    screenIcon.setBackgroundResource(R.drawable.sound_off);

                    saveInt(screenKey, 0);
                }
            }
        });


        final ImageView soundIcon = dialog.findViewById(R.id.iv_sound);
        // Here 1 means muted. 0 shows the sound icon and lets onCreate start the intro music; 1
        // shows sound_off. Any other value leaves the icon unset.
        int volume = prefs.getInt(volumeKey, 0);
        if (volume == 0) soundIcon.setBackgroundResource(R.drawable.sound);
        if (volume == 1) soundIcon.setBackgroundResource(R.drawable.sound_off);


        soundIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between 0 and 1 and shows a toast; the event is logged only when sound is
                // turned back on. musicPlayer is not touched, so the change only takes effect at
                // the next onCreate.
                int volume = prefs.getInt(volumeKey, 0);
                if (volume == 0) {
                    soundIcon.setBackgroundResource(R.drawable.sound_off);
                    saveInt(volumeKey, 1);
                    Toast.makeText(getApplicationContext(), getString(R.string.soundoff), Toast.LENGTH_SHORT).show();

                } else if (volume == 1) {
                    soundIcon.setBackgroundResource(R.drawable.sound);
                    saveInt(volumeKey, 0);
                    Toast.makeText(getApplicationContext(), getString(R.string.soundon), Toast.LENGTH_SHORT).show();
                    EventLogger.log(1);
                }
            }

        });


        Button shareButton = dialog.findViewById(R.id.bu_share);
        shareButton.setBackgroundResource(R.drawable.twsta);
        shareButton.setTypeface(typeface);
        shareButton.setText(getString(R.string.b4));
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventLogger.log(1);

                // A plain-text ACTION_SEND: the subject is app_name, and the body is share_intent,
                // two spaces, then shareUrl from config[0]. The chooser lets the user pick the
                // target app.
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, ma.this.getResources().getString(R.string.app_name));
                share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_intent) + "  " + shareUrl);

                startActivity(Intent.createChooser(share, getResources().getString(R.string.app_name)));
                dialog.dismiss();
            }
        });


        Button guideButton = dialog.findViewById(R.id.bu_gud);
        guideButton.setBackgroundResource(R.drawable.twsta);
        guideButton.setText(getString(R.string.b1));
        guideButton.setTypeface(typeface);
        guideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);
                // Opens the guide without dismissing the settings dialog, so closing the guide
                // returns to settings.
                ActivityHelper.showGuideDialog(ma.this, typeface);
            }
        });


        Button facebookButton = dialog.findViewById(R.id.busfc);
        facebookButton.setVisibility(View.VISIBLE);
        facebookButton.setBackgroundResource(R.drawable.fbcon);
        facebookButton.setText(getString(R.string.b2));
        facebookButton.setTypeface(typeface);
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);
                ActivityHelper.openFacebookPage(ma.this);
                dialog.dismiss();
            }
        });


        Button contactButton = dialog.findViewById(R.id.bu_con);
        contactButton.setBackgroundResource(R.drawable.twsta);
        contactButton.setText(getString(R.string.b3));
        contactButton.setTypeface(typeface);
        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);
                ActivityHelper.openFacebookPage(ma.this);
                dialog.dismiss();
            }
        });

        Button rateButton = dialog.findViewById(R.id.burt);
        rateButton.setBackgroundResource(R.drawable.twsta);
        rateButton.setText(getString(R.string.b6));
        rateButton.setTypeface(typeface);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);
                // Opens config[0] with the ac1/act2 transition, then closes the settings dialog.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl));

                startActivity(browserIntent);
                overridePendingTransition(R.anim.ac1, R.anim.act2);
                dialog.dismiss();
            }
        });

        Button resetButton = dialog.findViewById(R.id.bu_reset);
        resetButton.setTypeface(typeface);
        resetButton.setText(getString(R.string.b5));
        resetButton.setBackgroundResource(R.drawable.twsta);
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);


                // Asks for confirmation in a Holo-themed alert; only the positive button clears
                // progress.
                new AlertDialog.Builder(new ContextThemeWrapper(ma.this, android.R.style.Theme_Holo_Dialog_MinWidth))
                        .setTitle(getString(R.string.reset_title))
                        .setMessage(getString(R.string.resetgame))

                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                EventLogger.log(1);
                                //Reset all levels
                                for (int i = 2; i <= 18; i++) {

                                    saveInt(getString(R.string.Grbopen_) + i, 0);
                                }
                                for (int i = 2; i <= 108; i++) {
                                    saveInt(getString(R.string.Level_) + i, 0);
                                }

                                Toast.makeText(getApplicationContext(), getString(R.string.resetdone), Toast.LENGTH_LONG).show();

                                Intent intent = new Intent(getApplicationContext(), ma.class);
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.ac1, R.anim.act2);
                            }
                        })

                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                EventLogger.log(1);
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .show();


            }
        });


        dialog.show();
    }


    /**
     * Staggers the reveals 500 ms apart: tabs 1 to 4, then ivcsLayout at 2.5 s. Each slide lasts 1
     * s, so the last one settles at 3.5 s. These views start invisible in onCreate; a restart
     * shows them at once instead.
     */
    private void animateTabs() {
        showWithDelay(tabLayouts[1], 500);
        showWithDelay(tabLayouts[2], 1000);
        showWithDelay(tabLayouts[3], 1500);
        showWithDelay(tabLayouts[4], 2000);
        showWithDelay(ivcsLayout, 2500);
    }

    /**
     * apply() updates memory at once and writes to disk in the background. Any exception is
     * printed and swallowed, so callers never learn that a write failed.
     */
    private void saveLong(String key, Long value) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every int preference in this class is written through here, with the same swallow-and-print
     * handling as saveLong.
     */
    private void saveInt(String key, int value) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The yes button opens rateUrl (config[1]); if no app can handle it, the error is only
     * printed. The only caller is tab 4, whose own try/catch also covers failures while building
     * this dialog.
     */
    void showRateDialog() {

        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle(getString(R.string.stor1))
                .setMessage(getString(R.string.stor2))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        EventLogger.log(1);
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rateUrl));
                            startActivity(intent);
                            overridePendingTransition(R.anim.ac1, R.anim.act2);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }

                    }
                })

                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventLogger.log(1);
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();
    }

    @Override
    public void onBackPressed() {
        // First press warns, a second press finishes. Each press posts a reset 3 s later, so
        // presses at 0 s and 2 s exit, while presses at 0 s and 3.5 s only warn twice.
        if (backPressCount == 0) {
            backPressCount++;
            Toast.makeText(this, getString(R.string.backexit), Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressCount = 0;
            }
        }, 3000);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, which the platform requires, and
        // prefs must be loaded before any preference read below.
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ActivityHelper.applyLocale(this);
        setContentView(R.layout.amact303);

        // Every preference read in this class goes through this one private file, named by the
        // file string resource.
        prefs = getApplicationContext().getSharedPreferences(getString(R.string.file), MODE_PRIVATE);
        typeface = Typeface.createFromAsset(getAssets(), getString(R.string.fonty));

        gridView = findViewById(R.id.gridvi);
        gridView.setVisibility(GridView.GONE);

        mainLayout = findViewById(R.id.mliner);
        mainLayout.setVisibility(View.VISIBLE);
        mainLayout.setBackgroundResource(R.color.body);

        ribbonLayout = findViewById(R.id.ribn);
        ribbonLayout.setVisibility(View.VISIBLE);
        ribbonLayout.setBackgroundResource(R.drawable.rife);

        adLayout = findViewById(R.id.adm);
        adLayout.setVisibility(View.VISIBLE);

        menuLayout = findViewById(R.id.mblne);
        menuLayout.setVisibility(View.VISIBLE);

        ivcsLayout = findViewById(R.id.lnivcs);
        // INVISIBLE rather than GONE, so the row keeps its space in the layout while it waits for
        // its slide-in.
        ivcsLayout.setVisibility(View.INVISIBLE);

        animLayout = findViewById(R.id.anvim);
        // Stays GONE until playIntroAnimation shows it.
        animLayout.setVisibility(View.GONE);

        iconLayout = findViewById(R.id.ivln);
        iconLayout.setVisibility(View.VISIBLE);

        titleView = findViewById(R.id.tvtit);
        titleView.setText(getString(R.string.appname));
        titleView.setTextAppearance(this, R.style.sha);
        titleView.setTypeface(typeface);
        titleView.setAllCaps(true);

        animationView = findViewById(R.id.animv);

        // The completion callback is empty, and the banner request below is sent without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitStatus status) {
            }
        });

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        skipAdSetup();

        logoView = findViewById(R.id.ivgo);
        logoView.setVisibility(View.VISIBLE);

        // lang 2 selects en_luncher; 0, 1 or any other value selects logo.
        int language = prefs.getInt(getString(R.string.lang), 0);
        if (language == 2) {
            logoView.setBackgroundResource(R.drawable.en_luncher);
        } else {
            logoView.setBackgroundResource(R.drawable.logo);
        }


        // shareUrl is config[0], rateUrl is config[1], and link1 and link2 are config[5] and
        // config[6].
        config = getResources().getStringArray(R.array.conf);
        shareUrl = config[0];
        rateUrl = config[1];
        link1 = config[5];
        link2 = config[6];

        confirmConnectKey = getString(R.string.confirm_connect);
        volumeKey = getString(R.string.volume);
        tgoKey = getString(R.string.tgo);
        checkLastKey = getString(R.string.checklast);
        helpKey = getString(R.string.help_str);
        levelKey = getString(R.string.Level_);
        groupOpenKey = getString(R.string.Grbopen_);
        difficultyKey = getString(R.string.difcult);

        // Released in onDestroy, which also dismisses the dialog fields.
        musicPlayer = MediaPlayer.create(this, R.raw.intr);
        ActivityHelper.checkPackageIntegrity(this);

        promoCount = prefs.getInt(getString(R.string.gifbre), 0);

        // The intro is only considered once the first run has been recorded. With firun at 1 and
        // no promo shown yet, it plays at once; otherwise the 12-to-24-hour check decides. On the
        // very first launch firun is still 0 here, because the seeding block below sets it.
        int firstRunDone = prefs.getInt(getString(R.string.firun), 0);
        if (firstRunDone == 1) {
            if (promoCount == 0) {
                playIntroAnimation();
            } else {
                showDailyPrompt();
            }
        }

        String packageName = getPackageName();
        int i = 1;
        // Tabs 1 to 4 are found by composed names. For i = 2 that is layout ln2, icon ivlg2,
        // corner icon ivlc2, title tv2 with text from string ms2, and an icon image named by the
        // bm string plus 2. getIdentifier returns 0 for an unknown name, so each of these must
        // exist in the layout.
        while (i < tabCount) {
            //Layout
            String layoutIdName = "ln" + String.valueOf(i);
            int resId = getResources().getIdentifier(layoutIdName, "id", packageName);
            tabLayouts[i] = findViewById(resId);
            // INVISIBLE so each tab keeps its place until animateTabs or the restart branch below
            // shows it.
            tabLayouts[i].setVisibility(View.INVISIBLE);
            //Icons
            String iconIdName = "ivlg" + String.valueOf(i);
            int iconResId = getResources().getIdentifier(iconIdName, "id", packageName);
            tabIcons[i] = findViewById(iconResId);
            tabIcons[i].setVisibility(View.VISIBLE);
            String iconAsset = getString(R.string.bm) + i;

            ActivityHelper.loadAssetImage(this, iconAsset, tabIcons[i]);

            String tabCornerIconName = "ivlc" + String.valueOf(i);
            int tabCornerIconResId = getResources().getIdentifier(tabCornerIconName, "id", packageName);
            tabCornerIcons[i] = findViewById(tabCornerIconResId);
            tabCornerIcons[i].setVisibility(View.VISIBLE);
            //Icon Titles
            String textViewIdName = "tv" + String.valueOf(i);

            int textViewResId = getResources().getIdentifier(textViewIdName, "id", packageName);
            tabTitles[i] = findViewById(textViewResId);
            tabTitles[i].setTextAppearance(this, R.style.sha);
            tabTitles[i].setTypeface(typeface);
            tabTitles[i].setAllCaps(true);

            int stringResId = getResources().getIdentifier("ms" + String.valueOf(i), "string",
                    getPackageName());

            tabTitles[i].setText(getResources().getString(stringResId));
            i++;
        }


        int j = 1;
        // ivc1 to ivc5 fill socialButtons[1] to [5], and each gets its own click action below.
        while (j < 6) {
            //Social icons
            String socialIconName = "ivc" + String.valueOf(j);
            int socialIconId = getResources().getIdentifier(socialIconName, "id", packageName);
            socialButtons[j] = findViewById(socialIconId);
            socialButtons[j].setVisibility(View.VISIBLE);
            j++;
        }


        socialButtons[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);
                showLanguageDialog();
            }
        });

        socialButtons[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);
                ActivityHelper.openFacebookPage(ma.this);
            }
        });


        socialButtons[3].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EventLogger.log(1);
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link1));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            }
        });

        socialButtons[4].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EventLogger.log(1);
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link2));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            }
        });

        // Twitter: app if installed, otherwise the web page
        socialButtons[5].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EventLogger.log(1);
                Intent intent;
                try {

                    getPackageManager().getPackageInfo("com.twitter.android", 0);
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://studioexample"));
                    // NEW_TASK is added only for the app route; the web fallback opens in the
                    // current task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } catch (Exception e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/studioexample"));
                }
                startActivity(intent);
            }
        });


        tabLayouts[1].setBackgroundResource(R.drawable.sagba);
        tabLayouts[2].setBackgroundResource(R.drawable.gg2);
        tabLayouts[3].setBackgroundResource(R.drawable.gg3);
        tabLayouts[4].setBackgroundResource(R.drawable.gg4);

        // Runs only while firun is 0. It opens group 1 and level 1, and sets difficulty 1, scron
        // 1, help_str 5 and language 1. It then sets firun so the block never runs again, and
        // shows the language dialog over the menu.
        int firstRunState = prefs.getInt(getString(R.string.firun), 0);
        if (firstRunState == 0) {
            saveInt(groupOpenKey + String.valueOf(1), 1);
            saveInt(levelKey + String.valueOf(1), 1);
            saveInt(difficultyKey, 1);
            saveInt(getString(R.string.scron), 1);
            saveInt(helpKey, 5);
            saveInt(getString(R.string.firun), 1);
            saveInt(getString(R.string.lang), 1);
            showLanguageDialog();
        }

        // While promoCount is 0 a tap opens the promo. After that, a tap opens the hint dialog
        // only while grant is at most 10. Starting from 0, the hint dialog can open 11 times, at
        // grant 0 through 10, since each opening adds 1.
        animationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (promoCount == 0) {
                    showPromoDialog();
                } else {
                    int helpCount = prefs.getInt(getString(R.string.grant), 0);
                    if (helpCount <=10) {
                        showHelpDialog();
                    }
                }
            }
        });

        // A restart extra of 1 skips the intro music and shows the tabs without their slide-in.
        int determineToGoTimeVal = prefs.getInt(tgoKey, 0);
        int restart = getIntent().getIntExtra(getString(R.string.restart), 0);
        int volume = prefs.getInt(volumeKey, 0);

        // With tgo at 1 the activity forwards to g47 and finishes, but the rest of onCreate still
        // runs on this instance, including the tab reveal.
        if (determineToGoTimeVal == 1) {
            openGameScreen();
        } else {
            // volume 1 means muted, so the music starts only when it is not muted and this is not
            // a restart.
            if (restart != 1 && volume != 1) {
                // MediaPlayer.create has already prepared the player.
                musicPlayer.start();
            }
        }

        if (restart != 1) {
            animateTabs();
        } else {
            // Restart path: all four tabs and the icon row are shown at once, with no slide-in.
            for (int t = 1; t < tabCount; t++) {
                tabLayouts[t].setVisibility(View.VISIBLE);
            }
            ivcsLayout.setVisibility(View.VISIBLE);
        }

        tabLayouts[1].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EventLogger.log(1);
                // Starts the level select without finishing the menu, so back returns here. The
                // ac1/act2 transition matches the other screen changes in this class.
                Intent intent = new Intent(getApplicationContext(), LevelSelectActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.ac1, R.anim.act2);
            }
        });

        tabLayouts[2].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EventLogger.log(1);
                showSettingsDialog();
            }
        });


        tabLayouts[3].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EventLogger.log(1);

                // Same as tab 1 but opens LevelSelectActivity2, entering with ops and no exit
                // animation.
                Intent intent = new Intent(getApplicationContext(), LevelSelectActivity2.class);
                startActivity(intent);
                overridePendingTransition(R.anim.ops, 0);

            }
        });


        tabLayouts[4].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EventLogger.log(1);
                try {
                    showRateDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismisses each dialog field that is still showing, so no dialog window outlives the
        // activity. The player is then stopped, reset and released and must not be used after
        // this. One try covers all steps, so an exception skips the rest, but super.onDestroy
        // still runs.
        try {
            if (helpDialog != null && helpDialog.isShowing()) {
                helpDialog.dismiss();
            }
            if (promoDialog != null && promoDialog.isShowing()) {
                promoDialog.dismiss();
            }
            if (languageDialog != null && languageDialog.isShowing()) {
                languageDialog.dismiss();
            }
            musicPlayer.stop();
            musicPlayer.reset();
            musicPlayer.release();

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
