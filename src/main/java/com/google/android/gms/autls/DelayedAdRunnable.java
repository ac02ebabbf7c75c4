/*
 * Runs 500 ms after the win dialog closes and passes its WinButtonListener's activity, level, next
 * value and ad to showInterstitialThen.
 */
package com.google.android.gms.autls;

class DelayedAdRunnable implements Runnable {
    final WinButtonListener listener;

    DelayedAdRunnable(WinButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ActivityHelper.showInterstitialThen(listener.activity, listener.level, listener.nextValue, listener.interstitial);
    }
}
