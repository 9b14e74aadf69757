/*
 * Routes a view click to one of two ShadowGameActivity handlers, picked by the mode fixed at
 * construction: mode 0 calls the static handleSubscribeClick with the activity, and any other mode
 * calls the activity's own onClick.
 */
package com.evlelor.preschool.learning.games.games.shadow;

import android.view.View;

public final class ShadowGameClickListener implements View.OnClickListener {

    public final int mode;
    public final ShadowGameActivity activity;
    public ShadowGameClickListener(ShadowGameActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ShadowGameActivity.handleSubscribeClick(activity, view);
                break;
            default:
                activity.onClick(view);
                break;
        }
    }
}
