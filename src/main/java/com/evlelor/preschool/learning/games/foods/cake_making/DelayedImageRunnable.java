/*
 * Defers one of two static calls until run: choice 0 passes the target to
 * PizzaDesignActivity$13.onDelayedRun, any other value passes it to
 * CakeMakingHardActivity.enableClick.
 */
package com.evlelor.preschool.learning.games.foods.cake_making;

import android.widget.ImageView;

public final class DelayedImageRunnable implements Runnable {
    public final int choice;

    // A PizzaDesignActivity$13 for choice 0, an ImageView otherwise.
    public final Object target;

    public DelayedImageRunnable(Object target, int choice) {
        this.choice = choice;
        this.target = target;
    }

    @Override
    public final void run() {
        // The cast follows the choice, so a target of the wrong type throws ClassCastException
        // when the runnable runs, not when it is built.
        switch (choice) {
            case 0:
                PizzaDesignActivity$13.onDelayedRun((PizzaDesignActivity$13) target);
                break;
            default:
                CakeMakingHardActivity.enableClick((ImageView) target);
                break;
        }
    }
}
