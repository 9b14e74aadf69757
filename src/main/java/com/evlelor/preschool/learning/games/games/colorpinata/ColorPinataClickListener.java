/*
 * Routes a view click to one of three ColorPinataActivity handlers, chosen by the integer action
 * fixed at construction, so one listener class can serve several buttons.
 */
package com.evlelor.preschool.learning.games.games.colorpinata;

import android.view.View;

public final class ColorPinataClickListener implements View.OnClickListener {
    public final int action;
    public final ColorPinataActivity activity;

    public ColorPinataClickListener(ColorPinataActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 taps the pinata and 1 opens the subscription screen; any other value, negatives
        // included, goes to the back handler.
        switch (action) {
            case 0:
                activity.handlePinataTap(view);
                break;
            case 1:
                activity.openSubscription(view);
                break;
            default:
                activity.handleBackClick(view);
                break;
        }
    }
}
