/*
 * Dispatches clicks on CakeMakingLevelActivity buttons by a fixed choice: 0 calls onEasyClick, 1
 * onHardClick, and any other value onCloseClick, each given the clicked view.
 */
package com.evlelor.preschool.learning.games.foods.cake_making;

import android.view.View;

public final class LevelButtonListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so one listener class can serve several buttons.
     */
    public final int choice;

    public final CakeMakingLevelActivity activity;

    public LevelButtonListener(CakeMakingLevelActivity activity, int choice) {
        this.choice = choice;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (choice) {
            case 0:
                activity.onEasyClick(view);
                break;
            case 1:
                activity.onHardClick(view);
                break;
            default:
                activity.onCloseClick(view);
                break;
        }
    }
}
