/*
 * Runs one of two static ColorFunIceBalloonActivity hooks on the stored activity, picked by the
 * constructor's mode. Mode 0 calls accessCallTouchEliSound and any other value calls
 * accessCallBucketMove, so one class serves as two different posted tasks.
 */
package com.evlelor.preschool.learning.games.colors.colorfunballon;

public final class BalloonRunnable implements Runnable {
    public final int mode;
    public final ColorFunIceBalloonActivity activity;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ColorFunIceBalloonActivity.accessCallTouchEliSound(this.activity);
                return;
            default:
                ColorFunIceBalloonActivity.accessCallBucketMove(this.activity);
                return;
        }
    }

    public BalloonRunnable(ColorFunIceBalloonActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
