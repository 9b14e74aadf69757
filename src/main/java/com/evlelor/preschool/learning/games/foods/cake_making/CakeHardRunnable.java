/*
 * Wraps one of two CakeMakingHardActivity actions as a Runnable so it can be posted or scheduled;
 * choice 0 calls placeholderAction and every other value calls scrollEndStickers.
 */
package com.evlelor.preschool.learning.games.foods.cake_making;

public final class CakeHardRunnable implements Runnable {
    public final int choice;

    public final CakeMakingHardActivity activity;

    public CakeHardRunnable(CakeMakingHardActivity activity, int choice) {
        this.choice = choice;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (choice) {
            case 0:
                activity.placeholderAction();
                break;
            default:
                activity.scrollEndStickers();
                break;
        }
    }
}
