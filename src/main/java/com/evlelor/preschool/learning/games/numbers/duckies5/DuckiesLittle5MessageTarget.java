/*
 * Routes each ExoPlayer message to one of two static handlers on DuckiesLittle5Activity, picked by
 * the kind fixed at construction.
 */
package com.evlelor.preschool.learning.games.numbers.duckies5;

import com.google.android.exoplayer2.PlayerMessage;

public final class DuckiesLittle5MessageTarget implements PlayerMessage.Target {
    public final DuckiesLittle5Activity activity;
    public final int kind;

    public DuckiesLittle5MessageTarget(DuckiesLittle5Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void handleMessage(int messageType, Object payload) {
        // Kind 0 selects onFirstPlayerMessage. Any other value, not only 1, goes to
        // onSecondPlayerMessage, with the activity, type and payload passed through unchanged.
        switch (this.kind) {
            case 0:
                DuckiesLittle5Activity.onFirstPlayerMessage(this.activity, messageType, payload);
                return;
            default:
                DuckiesLittle5Activity.onSecondPlayerMessage(this.activity, messageType, payload);
                return;
        }
    }
}
