/*
 * Launches ma on a 360 by 640 dp xhdpi screen with native graphics, lets four seconds of
 * main-looper time pass, then writes the window to target/start.png and prints its visible texts;
 * a dialog still showing is saved and printed the same way. save draws a laid-out view into an
 * ARGB bitmap and writes it as PNG. textsOf walks a view tree and is also used by MainMenuTest to
 * read the guide pager.
 */
package com.google.android.gms.autls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): launches the main menu as a device would, saves a picture of
 * the screen as target/start.png and prints the texts shown. Not a test: surefire runs it only
 * when named with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        Host.registerIntroSound();
        ma menu = Robolectric.buildActivity(ma.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        View screen = menu.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        save(screen, new File("target/start.png"));
        System.out.println("Screen texts:");
        printTexts(screen);
        if (dialog != null && dialog.isShowing()) {
            save(dialog.getWindow().getDecorView(), new File("target/start-dialog.png"));
            System.out.println("Dialog texts:");
            printTexts(dialog.getWindow().getDecorView());
        }
    }

    /**
     * The view must already be laid out, since a width or height of 0 makes createBitmap throw;
     * the target directory must exist, or opening the stream fails.
     */
    static void save(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }

    static void printTexts(View view) {
        for (String text : textsOf(view)) {
            System.out.println("  " + text);
        }
    }

    /** The texts of the visible TextViews under view, in layout order. */
    static List<String> textsOf(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, so nothing below it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are skipped, so blank labels add no lines to the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order and each child's whole subtree comes before the
            // next child, giving parent first, depth first order.
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(textsOf(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
