/*
 * Forwards clicks to a static handler on FishingActivity along with the clicked view: kind 0 calls
 * handleClick and any other value calls handleSecondaryClick, so one listener class serves two
 * roles.
 */
package com.evlelor.preschool.learning.games.games.fishing;

import android.view.View;

public final class FishingClickListener implements View.OnClickListener {

    public final FishingActivity activity;
    public final int kind;

    public FishingClickListener(FishingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which of the activity's click handlers is invoked
        switch (kind) {
            case 0:
                FishingActivity.handleClick(activity, view);
                break;
            default:
                FishingActivity.handleSecondaryClick(activity, view);
                break;
        }
    }
}
