/*
 * Runs one of three static SplashScreenActivity steps on the captured activity, chosen by the
 * action code, so a single Runnable type can serve each deferred step.
 */
package com.evlelor.preschool.learning.games;

public final class SplashScreenRunnable implements Runnable {
    public final int action;
    public final SplashScreenActivity activity;

    public SplashScreenRunnable(SplashScreenActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Any code other than 0 or 1 runs the GIF transition.
        switch (action) {
            case 0:
                SplashScreenActivity.animationTransition(activity);
                return;
            case 1:
                SplashScreenActivity.sounds(activity);
                return;
            default:
                SplashScreenActivity.gifTransition(activity);
        }
    }
}
