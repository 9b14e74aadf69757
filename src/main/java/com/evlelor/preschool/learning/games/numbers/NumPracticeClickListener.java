/*
 * Forwards a click to one of two NumPracticeActivity handlers, chosen by the index fixed when the
 * listener is built.
 */
package com.evlelor.preschool.learning.games.numbers;

import android.view.View;

public final class NumPracticeClickListener implements View.OnClickListener {
    public final int index;
    public final NumPracticeActivity activity;

    public NumPracticeClickListener(NumPracticeActivity numPracticeActivity, int index) {
        this.index = index;
        this.activity = numPracticeActivity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 reaches the first handler; every other value, not just 1, reaches the second.
        switch (this.index) {
            case 0:
                NumPracticeActivity.onFirstViewClick(this.activity, view);
                return;
            default:
                NumPracticeActivity.onSecondViewClick(this.activity, view);
                return;
        }
    }
}
