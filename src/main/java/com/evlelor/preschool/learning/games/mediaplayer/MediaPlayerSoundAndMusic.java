/*
 * Wraps one looping MediaPlayer for a screen's background music. instializeMusic releases any
 * earlier player and creates a new one, startMainMusic and pauseMainMusic switch it on and off,
 * and destroyMusic releases it. The last volume passed in is kept in fields, so a player created
 * later starts at that volume. The music setting is checked only when starting, not when creating.
 */
package com.evlelor.preschool.learning.games.mediaplayer;

import android.content.Context;
import android.media.MediaPlayer;

import com.evlelor.preschool.learning.games.MyConstant;

/**
 * A screen's looping background music. It plays only while the music setting is on.
 */
public class MediaPlayerSoundAndMusic {
    private MediaPlayer music;
    private float leftVolume = 1f, rightVolume = 1f;

    public void instializeMusic(Context context, int resId) {
        // Releasing first keeps at most one player alive per instance when a screen loads another
        // track.
        destroyMusic();
        music = MediaPlayer.create(context, resId);
        // MediaPlayer.create returns null when the resource cannot be prepared, which is why every
        // method checks for null.
        if (music != null) {
            music.setLooping(true);
            music.setVolume(leftVolume, rightVolume);
        }
    }

    public void setVolume(float left, float right) {
        // Stored even when no player exists, so instializeMusic applies it to the next one.
        leftVolume = left;
        rightVolume = right;
        if (music != null) {
            music.setVolume(left, right);
        }
    }

    public void startMainMusic() {
        if (music != null && MyConstant.MUSIC_SETTING && !music.isPlaying()) {
            music.start();
        }
    }

    public void pauseMainMusic() {
        if (music != null && music.isPlaying()) {
            music.pause();
        }
    }

    public void destroyMusic() {
        if (music != null) {
            music.release();
            // Cleared so later calls see no player and a second destroy does nothing.
            music = null;
        }
    }
}
