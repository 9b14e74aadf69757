/*
 * Routes a click to the activity: kind 0 calls onPrimaryClick, and any other kind calls
 * onSecondaryClick, so one class serves two click paths.
 */
package com.evlelor.preschool.learning.games.puzzles.cntObjt;

import android.view.View;

public final class CntObjClickListener implements View.OnClickListener {

    public final int kind;
    public final CntObjActivity activity;

    public CntObjClickListener(CntObjActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onPrimaryClick(view);
                break;
            default:
                activity.onSecondaryClick(view);
                break;
        }
    }
}
