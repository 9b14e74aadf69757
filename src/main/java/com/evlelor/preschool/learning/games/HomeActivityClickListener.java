/*
 * Routes a click on the home screen to one of three static HomeActivity arrow handlers, chosen by
 * the action code given at construction.
 */
package com.evlelor.preschool.learning.games;

import android.view.View;

public final class HomeActivityClickListener implements View.OnClickListener {
    public final int action;
    public final HomeActivity activity;

    public HomeActivityClickListener(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 and 1 pick explore and puzzle; any other code runs the counting handler.
        switch (action) {
            case 0:
                HomeActivity.arrowExplore(activity, view);
                return;
            case 1:
                HomeActivity.arrowPuzzleGenius(activity, view);
                return;
            default:
                HomeActivity.arrowTodCounting(activity, view);
        }
    }
}
