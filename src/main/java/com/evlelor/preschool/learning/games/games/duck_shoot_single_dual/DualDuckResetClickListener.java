/*
 * Restarts the match score. On click it zeroes both players' scores, refreshes both counter views
 * with the "/25" suffix, and plays the activity's scale-down animation on the reset button.
 */
package com.evlelor.preschool.learning.games.games.duck_shoot_single_dual;

import android.view.View;

import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;

class DualDuckResetClickListener implements View.OnClickListener {
    public final DualDuckActivity activity;

    public DualDuckResetClickListener(DualDuckActivity duckActivity) {
        this.activity = duckActivity;
    }

    @Override
    public void onClick(View view) {
        DualDuckActivity duckActivity = this.activity;
        // Bringing both scores back below the 25 cap lets later aim callbacks re-enable the aims
        // and lets hits score again.
        duckActivity.leftDuckScore = 0;
        duckActivity.rightDuckScore = 0;
        AlphaCollectionHelper.appendAndSetText(new StringBuilder(), duckActivity.leftDuckScore, "/25", duckActivity.leftCounter);
        AlphaCollectionHelper.appendAndSetText(new StringBuilder(), duckActivity.rightDuckScore, "/25", duckActivity.rightCounter);
        duckActivity.resetBtn.startAnimation(duckActivity.getScaleDownAnim());
    }
}
