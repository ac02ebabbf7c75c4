/*
 * Static helpers shared by the game's activities. They read and write ints in the
 * SharedPreferences file named by R.string.file, pick English or Arabic text and locale from the
 * stored lang value (2 means English, anything else Arabic), build the guide and win dialogs, and
 * move between levels. At the end of a level, showWinDialog's Next button runs WinButtonListener,
 * which waits 500 ms on the shared handler and then calls showInterstitialThen, which ends in
 * finishOrOpenLevel. Methods that cast their Context to Activity must be passed an Activity.
 */
package com.google.android.gms.autls;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

import wordpics.breakgames.com.R;

public abstract class ActivityHelper extends Activity {

    /**
     * Created when the class initializes, so it posts to that thread's looper; showWinDialog and
     * WinButtonListener use it for their delayed steps.
     */
    public static Handler handler = new Handler();
    public static boolean isLoading = false;
    public static boolean isPremium = false;

    // Helper method to check if storage permission is granted
    public static boolean hasStoragePermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    // Helper method to update hint text
    public static void updateHintText(int difficulty, int wordCount, TextView[] views, String[] hintWords, boolean[] revealed) {
        // Difficulty 1 shows the second hint word and marks it revealed. Difficulty 2 does the
        // same and also replaces the first three characters of the third view with the first three
        // letters of the third hint word, so "???_" with hint "CATS" becomes "CAT_". Any other
        // difficulty changes nothing. Difficulty 2 needs at least three characters in both
        // strings, or substring throws.
        if (difficulty == 1) {
            views[1].setText(hintWords[1]);
            revealed[1] = true;
        }

        if (difficulty == 2) {
            views[1].setText(hintWords[1]);
            revealed[1] = true;

            String currentText = views[2].getText().toString().substring(3); // Get the text from index 3 onwards
            String prefix = hintWords[2].substring(0, 3); // Get the first 3 letters from hintWords[2]
            views[2].setText(prefix + currentText); // Concatenate the prefix with the current text
        }
    }

    // Helper method to open Twitter page
    public static void openTwitter(Activity activity) {
        Intent intent;
        String link = activity.getString(R.string.twiter_lnk);
        try {
            // getPackageInfo throws when the Twitter app is absent, and the catch then falls back
            // to the web URL; only the app path adds FLAG_ACTIVITY_NEW_TASK.
            activity.getPackageManager().getPackageInfo("com.twitter.android", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://puzzlestudio"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/puzzlestudio"));
        }
        activity.startActivity(intent);
    }

    // Helper method to show guide dialog
    public static void showGuideDialog(Context context, Typeface typeface) {
        SharedPreferences pre = context.getApplicationContext().getSharedPreferences(context.getString(R.string.file), MODE_PRIVATE);
        int lang = pre.getInt(context.getString(R.string.lang), 0);
        final Dialog dialog = new Dialog(context, R.style.customDialog_right_to_left);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.gudact45);
        String[] texts;
        // A lang of 2 picks feden; any other value, including the default 0, picks fedar.
        if (lang == 2) {
            texts = context.getResources().getStringArray(R.array.feden);
        } else {
            texts = context.getResources().getStringArray(R.array.fedar);
        }
        // The five images are paired with the text array in GuidePagerAdapter; the indicator is
        // attached only after the pager has its adapter.
        int[] images = {R.drawable.g0, R.drawable.g1, R.drawable.g2, R.drawable.g3, R.drawable.g4};
        ViewPager viewPager = dialog.findViewById(R.id.view_pager);
        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(context, texts, images);
        CircleIndicator indicator = dialog.findViewById(R.id.indicator);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        indicator.setViewPager(viewPager);
        ImageView close = dialog.findViewById(R.id.ivlcose);
        close.setImageResource(R.drawable.close);
        // Closing logs event 1, the same event the win dialog's Next button logs.
        close.setOnClickListener(view -> {
            dialog.dismiss();
            EventLogger.logEvent(1);
        });
        final LinearLayout guidlr = dialog.findViewById(R.id.guidlr);
        guidlr.setBackgroundResource(R.drawable.gdbo);
        guidlr.setVisibility(View.VISIBLE);
        final LinearLayout linrinb = dialog.findViewById(R.id.linrinb);
        linrinb.setVisibility(View.VISIBLE);
        linrinb.setBackgroundResource(R.drawable.orgrb);

        TextView tvText = dialog.findViewById(R.id.tv_text);
        tvText.setTypeface(typeface);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        tvTitle.setTypeface(typeface);
        tvTitle.setText(R.string.wayp);
        tvTitle.setAllCaps(true);
        dialog.show();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // The NameNotFoundException thrown for an absent package is the only signal: it gives
            // false, and a successful lookup gives true.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected());
    }

    /**
     * Levels divisible by five, such as 10, just finish the current activity. Any other level,
     * such as 7, starts LevelActivity with nextValue under the R.string.level_val extra, finishes
     * this activity, and applies the ac1/act2 transition.
     */
    public static void finishOrOpenLevel(Context context, int level, int nextValue) {
        if (level % 5 == 0) {
            ((Activity) context).finish();
        } else {
            Intent intent = new Intent(context, LevelActivity.class);
            intent.putExtra(context.getString(R.string.level_val), nextValue);
            context.startActivity(intent);
            Activity activity = (Activity) context;
            activity.finish();

            activity.overridePendingTransition(R.anim.ac1, R.anim.act2);
        }
    }

    public static void requestStoragePermission(Activity activity) {
        // Asks only when no rationale is due; otherwise nothing happens. Results reach the
        // activity with request code 1.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Levels divisible by three, for example 6, skip the ad, reload ads and move on at once. Other
     * levels, for example 7, move on once the ad is dismissed or fails to show.
     */
    public static void showInterstitialThen(final Activity activity, final int level, final int nextValue, InterstitialAdWrapper interstitial) {
        if (level % 3 == 0 || interstitial == null) {// Every third level, or without an ad, go on without showing one
            // Ads are reloaded only on this no-ad path. For example, level 15 skips the ad and,
            // being divisible by five, then finishes the activity.
            InterstitialAds.load(activity);
            finishOrOpenLevel(activity, level, nextValue);
        } else {
            interstitial.show(activity);
            // The callback is set right after show. Dismissal and failure both go on to
            // finishOrOpenLevel, while a click only logs.
            interstitial.setFullScreenCallback(new FullScreenCallback() {

                @Override
                public void onAdDismissed() {
                    finishOrOpenLevel(activity, level, nextValue);
                }

                @Override
                public void onAdFailed(AdShowError adError) {
                    Log.e("ContentValues", "Ad failed to show fullscreen content.");
                    finishOrOpenLevel(activity, level, nextValue);
                }

                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad
                    Log.d("ContentValues", "Ad was clicked.");
                }
            });
        }
    }

    public static void openFacebookPage(Activity activity) {
        // R.array.conf needs at least four entries: index 2 is the app link and index 3 the web
        // link.
        String[] links = activity.getResources().getStringArray(R.array.conf);
        String appLink = links[2];
        String webLink = links[3];
        // The app link is used only when the R.string.fbc package is installed. That branch
        // catches only ActivityNotFoundException, while the web branch catches any exception; both
        // print the trace and stay on screen.
        if (isPackageInstalled(activity, activity.getString(R.string.fbc))) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink)));
                activity.overridePendingTransition(R.anim.ac1, R.anim.act2);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webLink)));
                activity.overridePendingTransition(R.anim.ac1, R.anim.act2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void checkPackageIntegrity(Context context) {
        // Joins the GameData and PackageNameSecondHalf strings and compares the result with the
        // running package name. On a mismatch it stores 1 under the R.string.tgo key, opens
        // WordPuzzleActivity and finishes the caller. Because the flag is stored, every later call
        // that reads tgo as 1 redirects the same way, even when the names match.
        String packageName = context.getPackageName();
        GameData gameData = new GameData();
        String firstSection = gameData.getFirstHalf();
        PackageNameSecondHalf packageNameSecondHalf = new PackageNameSecondHalf();
        String secondSection = packageNameSecondHalf.getHalf();
        String originalPackageName = firstSection + secondSection;
        if (!originalPackageName.equals(packageName)) {
            saveIntPref(context, context.getString(R.string.tgo), 1);
            context.startActivity(new Intent(context, WordPuzzleActivity.class));
            ((Activity) context).finish();
        }
        SharedPreferences pre = context.getApplicationContext().getSharedPreferences(context.getString(R.string.file), MODE_PRIVATE);
        int tgo = pre.getInt(context.getString(R.string.tgo), 0);
        if (tgo == 1) {
            saveIntPref(context, context.getString(R.string.tgo), 1);
            context.startActivity(new Intent(context, WordPuzzleActivity.class));
            ((Activity) context).finish();
        }
    }

    public static void loadAssetImage(Activity activity, String assetName, ImageView imageView) {
        // An IOException from opening or reading is printed, and the view keeps its image.
        AssetManager assetManager = activity.getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(assetName);
            // Load the image from the InputStream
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
     * Bursts 25 star drawables from the view over 1200 ms with an accelerating interpolator, at
     * angles from 10 to 180.
     */
    public static void playStarBurst(final Activity activity, View view) {
        // Initialize the burst animator
        BurstAnimator burst = new BurstAnimator(
                activity,
                25,
                R.drawable.star,       // Drawable resource
                1200L
        );

        // Configure animation parameters
        burst.setScaleRange(0.4f, 1.2f);
        burst.setSizeRange(0.01f, 0.08f);
        burst.setAngleRange(10f, 180f);
        burst.setDuration(1200L, new AccelerateInterpolator());
        burst.burst(view, 25);
    }

    public static void applyLocale(Activity activity) {
        // Stored lang 2 selects en-US; any other value selects ar-SA. The locale becomes the JVM
        // default and is written into the activity's resource configuration, so only resources
        // loaded afterwards use it.
        SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences(activity.getString(R.string.file), MODE_PRIVATE);
        int language = prefs.getInt(activity.getString(R.string.lang), 0);

        Locale newLocale;
        if (language == 2) {
            newLocale = new Locale("en", "US");
        } else {
            newLocale = new Locale("ar", "SA");
        }

        Locale.setDefault(newLocale);

        Resources res = activity.getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(newLocale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * Same settings as playStarBurst, but with 20 st2 drawables and angles up to 130.
     */
    public static void playSmallStarBurst(final Activity activity, View view) {
        // Initialize the burst animator
        BurstAnimator burst = new BurstAnimator(
                activity,
                20,
                R.drawable.st2,        // Drawable resource
                1200L
        );

        // Configure animation parameters
        burst.setScaleRange(0.4f, 1.2f);
        burst.setSizeRange(0.01f, 0.08f);
        burst.setAngleRange(10f, 130f);
        burst.setDuration(1200L, new AccelerateInterpolator());
        burst.burst(view, 20);
    }

    public static void showWinDialog(final Activity activity, String text, int level, int nextValue, Typeface typeface, InterstitialAdWrapper interstitial) {
        // The dialog cannot be cancelled, so the Next button, shown after 3500 ms, is the only way
        // out. Its WinButtonListener carries the level, nextValue and interstitial into the
        // ad-then-next-level path.
        final Dialog dialog = new Dialog(activity, R.style.wpodlg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.win);

        final LinearLayout mainLayout = dialog.findViewById(R.id.mlin);
        mainLayout.setVisibility(View.VISIBLE);
        mainLayout.setBackgroundResource(R.drawable.wdg);

        LinearLayout ribln = dialog.findViewById(R.id.ribln);
        ribln.setVisibility(View.VISIBLE);
        LinearLayout ryln = dialog.findViewById(R.id.ryln);
        ryln.setVisibility(View.VISIBLE);
        LinearLayout bul = dialog.findViewById(R.id.bul);
        bul.setVisibility(View.VISIBLE);


        final Button nextButton = dialog.findViewById(R.id.bu_next);
        nextButton.setTypeface(typeface);
        nextButton.setBackgroundResource(R.drawable.cubu_main);
        nextButton.setAllCaps(true);

        ImageView flare = dialog.findViewById(R.id.flare);
        Animation flareAnimation = AnimationUtils.loadAnimation(activity, R.anim.fla);
        ImageView ivcup = dialog.findViewById(R.id.ivcup);
        // Levels divisible by five, which finishOrOpenLevel ends by finishing, get the winl image;
        // other levels get win2.
        if (level % 5 == 0) {
            ivcup.setBackgroundResource(R.drawable.winl);
        } else {
            ivcup.setBackgroundResource(R.drawable.win2);
        }
        ivcup.setVisibility(View.VISIBLE);
        ImageView istars = dialog.findViewById(R.id.istars);
        istars.setVisibility(View.VISIBLE);

        ImageView exp = dialog.findViewById(R.id.exp);
        exp.bringToFront();
        ivcup.bringToFront();

        flare.startAnimation(flareAnimation);
        flare.setVisibility(View.VISIBLE);

        // Start the confetti shortly after the dialog appears
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // getWidth is read inside this delayed task rather than while the dialog is built,
                // when it would still be 0 before layout.
                KonfettiView konfettiView = dialog.findViewById(R.id.vkonf);
                konfettiView.setVisibility(View.VISIBLE);

                konfettiView.build()
                        .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                        .setDirection(0.0, 359.0)
                        .setSpeed(1.0f, 6.0f)
                        .setFadeOutEnabled(true)
                        .setTimeToLive(2500L)
                        .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                        .addSizes(new Size(10, 6.0f), new Size(10, 3.0f))
                        .setPosition(-50.0f, konfettiView.getWidth() + 50.0f, -50.0f, -50.0f)
                        .burst(700);

            }
        }, 600);

        // Keep the button hidden until it animates in
        nextButton.setVisibility(View.INVISIBLE);
        // The button is INVISIBLE rather than GONE, so the layout keeps its space until poin2 pops
        // it in.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation popIn = AnimationUtils.loadAnimation(activity, R.anim.poin2);
                nextButton.startAnimation(popIn);
                nextButton.setVisibility(View.VISIBLE);
            }
        }, 3500);

        nextButton.setOnClickListener(new WinButtonListener(dialog, level, activity, nextValue, interstitial));
        TextView tvText = dialog.findViewById(R.id.tv_text);
        tvText.setTypeface(typeface);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        tvTitle.setTypeface(typeface);
        tvTitle.setText(activity.getString(R.string.succesd));
        tvText.setText(text);
        dialog.show();
    }

    public static void saveIntPref(Context context, String key, int value) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // Any exception is swallowed, so callers never see a failure.
        try {
            SharedPreferences pref = context.getSharedPreferences(context.getString(R.string.file), MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception ignored) {
        }
    }

    public static void explode(View view) {
        // The view grows from nothing to 1.6 times its size around the parent's centre with a
        // bounce, and the fade to transparent starts 1000 ms in. The set's 4000 ms duration
        // applies to both parts, and fillAfter leaves the view transparent at the end.
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation grow = new ScaleAnimation(0, 1.6f, 0, 1.6f, Animation.RELATIVE_TO_PARENT, .5f, Animation.RELATIVE_TO_PARENT, .5f);
        grow.setInterpolator(new BounceInterpolator());
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        animationSet.addAnimation(grow);
        animationSet.addAnimation(fadeOut);
        fadeOut.setStartOffset(1000);
        animationSet.setDuration(4000);
        animationSet.setFillAfter(true);
        view.startAnimation(animationSet);
    }

}
