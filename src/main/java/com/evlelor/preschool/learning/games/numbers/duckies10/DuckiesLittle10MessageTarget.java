/*
 * Routes each ExoPlayer message to one of two static handlers on DuckiesLittle10Activity, picked
 * by the kind fixed at construction.
 */
package com.evlelor.preschool.learning.games.numbers.duckies10;

import com.google.android.exoplayer2.PlayerMessage;

public final class DuckiesLittle10MessageTarget implements PlayerMessage.Target {
    public final DuckiesLittle10Activity activity;
    public final int kind;

    public DuckiesLittle10MessageTarget(DuckiesLittle10Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void handleMessage(int messageType, Object payload) {
        // Kind 0 selects triggerFirstGame. Any other value, not only 1, goes to triggerSecondGame,
        // with the activity, type and payload passed through unchanged.
        switch (this.kind) {
            case 0:
                DuckiesLittle10Activity.triggerFirstGame(this.activity, messageType, payload);
                return;
            default:
                DuckiesLittle10Activity.triggerSecondGame(this.activity, messageType, payload);
                return;
        }
    }
}
