/*
 * Launches short-lived copies of a drawable from the centre of a given view and animates each one
 * away and out of sight. Each copy is an ImageView added to the window's decor view and sized as a
 * fraction of the layer width. It moves along a random angle for speed times duration while it
 * scales and fades to alpha 0, and its end action removes it from the layer. The setters only
 * store ranges, so they affect only burst or emit calls made after them; every random value is
 * drawn separately for each particle.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

/**
 * A particle burst: copies of a drawable fly out from a view's centre at random angles and speeds,
 * scale and fade, and are removed when they end. Sizes are fractions of the screen width, speeds
 * pixels per millisecond and angles degrees.
 */
public class BurstAnimator {
    private final Activity activity;
    private final int drawable;
    private final long timeToLive;
    private final Random random = new Random();
    private float minScale = 1f, maxScale = 1f;
    private float minSize = 0.03f, maxSize = 0.06f;
    private float minAngle = 0f, maxAngle = 360f;
    private float minSpeed = 0.05f, maxSpeed = 0.2f;
    private long duration;
    private Interpolator interpolator = new LinearInterpolator();

    public BurstAnimator(Activity activity, int maxParticles, int drawable, long timeToLive) {
        this.activity = activity;
        this.drawable = drawable;
        this.timeToLive = timeToLive;
        // duration starts equal to timeToLive, so without setDuration each particle animates for
        // the time to live; setDuration changes only duration, and emit still spaces its start
        // times over timeToLive.
        this.duration = timeToLive;
    }

    public BurstAnimator setScaleRange(float min, float max) {
        minScale = min;
        maxScale = max;
        return this;
    }

    public BurstAnimator setSizeRange(float min, float max) {
        minSize = min;
        maxSize = max;
        return this;
    }

    public BurstAnimator setAngleRange(float min, float max) {
        minAngle = min;
        maxAngle = max;
        return this;
    }

    public BurstAnimator setSpeedRange(float min, float max) {
        minSpeed = min;
        maxSpeed = max;
        return this;
    }

    public BurstAnimator setDuration(long duration, Interpolator interpolator) {
        this.duration = duration;
        this.interpolator = interpolator;
        return this;
    }

    /** All particles start at once. */
    public void burst(View view, int count) {
        start(view, count, 0);
    }

    /** The particles start one after another over the time to live. */
    public void emit(View view, int count) {
        // The step uses integer division, and Math.max stops a count of 0 from dividing by zero.
        // Example: 1000 ms and 4 particles give start delays of 0, 250, 500 and 750 ms.
        start(view, count, timeToLive / Math.max(1, count));
    }

    private float between(float min, float max) {
        // nextFloat is in [0, 1), so the result runs from min up to but not including max; a
        // reversed range with min above max still works and yields values in (max, min].
        return min + random.nextFloat() * (max - min);
    }

    private void start(View view, int count, long step) {
        // getLocationInWindow and the decor view share the window's coordinate space, so origin
        // plus half the view's size is its centre in this layer.
        final ViewGroup layer = (ViewGroup) activity.getWindow().getDecorView();
        int[] origin = new int[2];
        view.getLocationInWindow(origin);
        float centreX = origin[0] + view.getWidth() / 2f;
        float centreY = origin[1] + view.getHeight() / 2f;
        // Before the first layout the decor view can report width 0, so the display width is used
        // instead. Example: width 1080 and a size fraction of 0.05 give a 54 px particle.
        int screenWidth = layer.getWidth() > 0 ? layer.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < count; i++) {
            final ImageView particle = new ImageView(activity);
            particle.setImageResource(drawable);
            // Math.max keeps each particle at least 1 px when the fraction times the width
            // truncates to 0.
            int size = Math.max(1, (int) (between(minSize, maxSize) * screenWidth));
            layer.addView(particle, new FrameLayout.LayoutParams(size, size));
            // Subtracting half the size centres the particle on the view's centre point rather
            // than putting its corner there.
            particle.setX(centreX - size / 2f);
            particle.setY(centreY - size / 2f);
            // The Y offset below uses -sin because screen Y grows downward, so 90 degrees moves
            // up. Example: 90 degrees at 0.1 px/ms over 500 ms moves 50 px straight up.
            double angle = Math.toRadians(between(minAngle, maxAngle));
            // Distance is speed times duration, so a longer duration set through setDuration also
            // makes particles travel farther at the same speed.
            float distance = between(minSpeed, maxSpeed) * duration;
            float scale = between(minScale, maxScale);
            // Translation is relative to the start point, while scale and alpha animate to
            // absolute end values. The start delay is i times step, which is 0 for every particle
            // in burst. The end action removes each finished particle so the layer does not
            // collect them.
            particle.animate()
                    .translationXBy((float) (Math.cos(angle) * distance))
                    .translationYBy((float) (-Math.sin(angle) * distance))
                    .scaleX(scale).scaleY(scale).alpha(0f)
                    .setStartDelay(i * step)
                    .setDuration(duration)
                    .setInterpolator(interpolator)
                    .withEndAction(() -> layer.removeView(particle));
        }
    }
}
