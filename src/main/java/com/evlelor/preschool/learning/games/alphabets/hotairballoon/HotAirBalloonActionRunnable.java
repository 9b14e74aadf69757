/*
 * Wraps one of five HotAirBalloonsActivity calls in a Runnable, chosen by an integer code. This
 * lets one class be handed to any API that takes a Runnable.
 */
package com.evlelor.preschool.learning.games.alphabets.hotairballoon;

public final class HotAirBalloonActionRunnable implements Runnable {

    public final int action;
    public final HotAirBalloonsActivity activity;

    public HotAirBalloonActionRunnable(HotAirBalloonsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                activity.runResetBalloonUp();
                return;
            case 1:
                activity.onBackPressed();
                return;
            case 2:
                activity.runAnimateBoard();
                return;
            case 3:
                activity.runGiveSticker();
                return;
            // Any code outside 0 to 3, including negative values, resets the balloon downward.
            default:
                activity.runResetBalloonDn();
        }
    }
}
