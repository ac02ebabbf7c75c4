package com.google.android.gms.autls;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import wordpics.breakgames.com.R;

/** The host's part of a run: the media that a device would have (the intro music). */
final class Host {
    private Host() {
    }

    static void registerIntroSound() {
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://wordpics.breakgames.com/" + R.raw.intr),
                new ShadowMediaPlayer.MediaInfo(1500, 0));
    }
}
