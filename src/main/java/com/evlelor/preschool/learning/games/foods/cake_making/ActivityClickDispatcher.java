/*
 * Lets one View.OnClickListener class serve several PizzaDesignActivity buttons: the choice fixed
 * at construction decides which activity method each click calls, and the clicked view is passed
 * along.
 */
package com.evlelor.preschool.learning.games.foods.cake_making;

import android.view.View;

public final class ActivityClickDispatcher implements View.OnClickListener {
    /**
     * 0 calls onNextClick, 1 onBackClick, 2 onGrillClick, 3 restart, 4 exitFromReplay; any other
     * value, including negatives, calls openSubscription.
     */
    public final int choice;

    public final PizzaDesignActivity activity;

    public ActivityClickDispatcher(PizzaDesignActivity activity, int choice) {
        this.choice = choice;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (choice) {
            case 0:
                activity.onNextClick(view);
                break;
            case 1:
                activity.onBackClick(view);
                break;
            case 2:
                activity.onGrillClick(view);
                break;
            case 3:
                activity.restart(view);
                break;
            case 4:
                activity.exitFromReplay(view);
                break;
            default:
                activity.openSubscription(view);
                break;
        }
    }
}
