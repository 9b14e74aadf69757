/*
 * Lets one Runnable class stand for two actions on a LearnColorSCardActivity, chosen by the action
 * id given at construction.
 */
package com.evlelor.preschool.learning.games.colors.learncolor;

public final class LearnColorRunnable implements Runnable {
    public final int actionId;
    public final LearnColorSCardActivity activity;

    public LearnColorRunnable(LearnColorSCardActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 calls showHandAnimation, and every other id falls to the default and calls
        // scheduleHandAnimation.
        switch (this.actionId) {
            case 0:
                LearnColorSCardActivity.showHandAnimation(this.activity);
                return;
            default:
                LearnColorSCardActivity.scheduleHandAnimation(this.activity);
                return;
        }
    }
}
