/*
 * Wraps one of two BalloonMakerActivity actions in a Runnable so it can be posted or scheduled
 * later. The integer given at construction fixes which action runs, against the activity stored
 * alongside it.
 */
package app.balloon.click;

import com.evlelor.preschool.learning.games.games.balloon_maker.BalloonMakerActivity;
import com.evlelor.preschool.learning.games.games.balloon_maker.BalloonMakerActivity$pumperOut$1$1;

public final class BalloonActionRunnable implements Runnable {
    // Selects which action runs
    public final int actionId;
    public final BalloonMakerActivity activity;

    public BalloonActionRunnable(BalloonMakerActivity balloonMakerActivity, int actionId) {
        this.actionId = actionId;
        this.activity = balloonMakerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                BalloonMakerActivity.resetClickFlag(this.activity);
                return;
            // Any id other than 0 runs onPumperOut, so 1, 2 and negative ids all behave the same.
            default:
                BalloonMakerActivity$pumperOut$1$1.onPumperOut(this.activity);
                return;
        }
    }
}
