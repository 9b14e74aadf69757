package com.evlelor.preschool.learning.games.foods.cake_making;

/**
 * Deferred work for PizzaDesignActivity: 0 runs grill out, 1 calls bridgeThrowUnsupported, any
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
                PizzaDesignActivity.bridgeRunGrillOut(activity);
                break;
            case 1:
                PizzaDesignActivity.bridgeThrowUnsupported(activity);
                break;
            default:
                PizzaDesignActivity.bridgeScrollToTop(activity);
                break;
        }
    }
}
