/*
 * Forwards a MediaPlayer's end-of-playback callback, with the player, to the completion handler of
 * either the lower-case or the upper-case letter activity, picked by id.
 */
package com.evlelor.preschool.learning.games.alphabets;

import android.media.MediaPlayer;

import androidx.appcompat.app.AppCompatActivity;

public final class CaseCompletionListener implements MediaPlayer.OnCompletionListener {

    // Selects which handler onCompletion() dispatches to.
    public final int id;
    /**
     * Id 0 needs a LowerCaseActivity and any other id an UpperCaseActivity; a mismatch throws
     * ClassCastException once playback completes.
     */
    public final AppCompatActivity target;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (id) {
            case 0:
                LowerCaseActivity.handlePlayerCompletion((LowerCaseActivity) target, mediaPlayer);
                return;
            default:
                UpperCaseActivity.handlePlayerCompletion((UpperCaseActivity) target, mediaPlayer);
                return;
        }
    }

    public CaseCompletionListener(AppCompatActivity appCompatActivity, int id) {
        this.id = id;
        this.target = appCompatActivity;
    }
}
