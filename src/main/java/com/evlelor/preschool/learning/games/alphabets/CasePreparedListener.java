/*
 * Forwards a MediaPlayer's ready-to-play callback, with the player, to the prepared handler of
 * either the lower-case or the upper-case letter activity, picked by id.
 */
package com.evlelor.preschool.learning.games.alphabets;

import android.media.MediaPlayer;

import androidx.appcompat.app.AppCompatActivity;

public final class CasePreparedListener implements MediaPlayer.OnPreparedListener {

    // Selects which handler onPrepared() dispatches to.
    public final int id;
    /**
     * Id 0 needs a LowerCaseActivity and any other id an UpperCaseActivity; a mismatch throws
     * ClassCastException once preparation finishes.
     */
    public final AppCompatActivity target;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (id) {
            case 0:
                LowerCaseActivity.handlePlayerPrepared((LowerCaseActivity) target, mediaPlayer);
                return;
            default:
                UpperCaseActivity.handlePlayerPrepared((UpperCaseActivity) target, mediaPlayer);
                return;
        }
    }

    public CasePreparedListener(AppCompatActivity appCompatActivity, int id) {
        this.id = id;
        this.target = appCompatActivity;
    }
}
