/*
 * Routes a click to one of two static handlers on OddOneOutGameActivity, chosen by the integer
 * given at construction, so one listener class serves two kinds of button.
 */
package com.evlelor.preschool.learning.games.games.OddOneOut;

import android.view.View;

public final class OddOneOutClickListener implements View.OnClickListener {

    public final int clickType;
    public final OddOneOutGameActivity activity;

    public OddOneOutClickListener(OddOneOutGameActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to the finish-dialog handler; every other value, not only 1, falls through
        // to the onCreate handler.
        switch (this.clickType) {
            case 0:
                OddOneOutGameActivity.dispatchFinishDialogClick(this.activity, view);
                return;
            default:
                OddOneOutGameActivity.dispatchOnCreateClick(this.activity, view);
                return;
        }
    }
}
