package com.evlelor.preschool.learning.games.foods.cake_making;

/**
 * Deferred work for PizzaDesignActivity: 0 runs grill out, 1 calls unsupportedThrow, any
 * other value scrolls to top.
 */
public final class ActivityDelayedRunnable implements Runnable {
    public final int choice;

    public final PizzaDesignActivity activity;

    public ActivityDelayedRunnable(PizzaDesignActivity activity, int choice) {
        this.choice = choice;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (choice) {
            case 0:
                activity.startGrillOut();
                break;
            case 1:
                activity.unsupportedThrow();
                break;
            default:
                activity.scrollToTop();
                break;
        }
    }
}
