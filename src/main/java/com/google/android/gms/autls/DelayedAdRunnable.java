package com.google.android.gms.autls;

/**
 * Reads the listener's fields when it runs.
 */
class DelayedAdRunnable implements Runnable {
    final WinButtonListener outer;

    DelayedAdRunnable(WinButtonListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Runs 500 ms after the win button is clicked.
        ActivityHelper.showInterstitialThen(outer.activity, outer.level, outer.nextValue, outer.ad);
    }
}
