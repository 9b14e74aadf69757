/*
 * Same dispatch pattern for CakeMakingHardActivity: each instance holds a fixed choice, and
 * onClick turns it into a call to one of five activity handlers with the clicked view.
 */
package com.evlelor.preschool.learning.games.foods.cake_making;

import android.view.View;

public final class CakeHardClickListener implements View.OnClickListener {
    public final int choice;

    public final CakeMakingHardActivity activity;

    public CakeHardClickListener(CakeMakingHardActivity activity, int choice) {
        this.choice = choice;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls onNextClicked, 1 onSubscribeClick, 2 onBackButtonClick, 3 onReplayClicked; 4 and
        // every other value go to onReplayBackClicked.
        switch (choice) {
            case 0:
                activity.onNextClicked(view);
                break;
            case 1:
                activity.onSubscribeClick(view);
                break;
            case 2:
                activity.onBackButtonClick(view);
                break;
            case 3:
                activity.onReplayClicked(view);
                break;
            default:
                activity.onReplayBackClicked(view);
                break;
        }
    }
}
