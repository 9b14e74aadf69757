/*
 * Routes clicks on CakeMakingEasyActivity buttons to one of four activity methods, chosen by the
 * int given at construction, and hands each method the clicked view.
 */
package com.evlelor.preschool.learning.games.foods.cake_making;

import android.view.View;

public final class CakeEasyClickListener implements View.OnClickListener {
    public final int choice;

    public final CakeMakingEasyActivity activity;

    public CakeEasyClickListener(CakeMakingEasyActivity activity, int choice) {
        this.choice = choice;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Choice 2 calls onReplayRestart; every value other than 0, 1 and 2 reaches
        // onReplayHomeClick, so an out-of-range number still lands there instead of failing.
        switch (choice) {
            case 0:
                activity.onNextClick(view);
                break;
            case 1:
                activity.onBackClick(view);
                break;
            case 2:
                activity.onReplayRestart(view);
                break;
            default:
                activity.onReplayHomeClick(view);
                break;
        }
    }
}
