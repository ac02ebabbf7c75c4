/*
 * Maps an event number to a raw sound resource and plays it through one shared SoundPool, created
 * on the first call that can play. Each resource is loaded once and its sample id is cached.
 * Playback is skipped when the application instance is not set yet, when the event has no sound,
 * or when the saved volume preference equals 1.
 */
package com.google.android.gms.autls;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import wordpics.breakgames.com.R;

/**
 * Plays the UI sound for an event number: 1 button, 3 correct, 4 tab, 5 levelup, 6 success2, 7 and
 * 8 achivee. Silent while the preference volume is 1 (sound off).
 */
public final class EventLogger {
    static SoundPool soundPool;
    /**
     * Keys are raw resource ids and values are SoundPool sample ids. SparseIntArray.get returns 0
     * for a missing key, which is why 0 means the sound has not been loaded yet.
     */
    private static final SparseIntArray loadedSounds = new SparseIntArray();

    private EventLogger() {
    }

    static int soundFor(int event) {
        switch (event) {
            case 1: return R.raw.button;
            case 3: return R.raw.correct;
            case 4: return R.raw.tab;
            case 5: return R.raw.levelup;
            case 6: return R.raw.success2;
            case 7:
            case 8: return R.raw.achivee;
            default: return 0;
        }
    }

    public static void log(int event) {
        Context context = GameApplication.instance;
        int sound = soundFor(event);
        if (context == null || sound == 0) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.file), Context.MODE_PRIVATE);
        if (prefs.getInt(context.getString(R.string.volume), 0) == 1) {
            return;
        }
        if (soundPool == null) {
            // Up to five sounds can play at once; the pool is kept in a static field and reused by
            // every later call.
            soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        }
        int soundId = loadedSounds.get(sound);
        if (soundId == 0) {
            soundId = soundPool.load(context, sound, 1);
            loadedSounds.put(sound, soundId);
        }
        // SoundPool.load is asynchronous, so the first play just after loading a sound may not be
        // heard because the sample is not ready yet.
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
    }

    public static void logEvent(int event) {
        log(event);
    }
}
