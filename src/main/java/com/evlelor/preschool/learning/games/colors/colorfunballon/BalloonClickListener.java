/*
 * Routes a view click to one of two static entry points on ColorFunIceBalloonActivity, chosen by
 * the mode fixed at construction. Mode 0 goes to accessCallBackClick and any other value to
 * accessCallTouchEliAction, each given the stored activity and the clicked view.
 */
package com.evlelor.preschool.learning.games.colors.colorfunballon;

import android.view.View;

public final class BalloonClickListener implements View.OnClickListener {
    public final int mode;
    public final ColorFunIceBalloonActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ColorFunIceBalloonActivity.accessCallBackClick(this.activity, view);
                return;
            default:
                ColorFunIceBalloonActivity.accessCallTouchEliAction(this.activity, view);
                return;
        }
    }

    public BalloonClickListener(ColorFunIceBalloonActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
