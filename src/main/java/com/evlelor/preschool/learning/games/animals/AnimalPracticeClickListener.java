/*
 * Lets one listener class stand in for three click handlers of AnimalPracticeActivity: the type
 * chosen at construction picks which static runLambdaOnCreate method receives the stored activity
 * and the clicked view.
 */
package com.evlelor.preschool.learning.games.animals;

import android.view.View;

// Routes a click to the practice activity callback selected by type.
public final class AnimalPracticeClickListener implements View.OnClickListener {
    public final int type;
    public final AnimalPracticeActivity activity;

    public AnimalPracticeClickListener(AnimalPracticeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AnimalPracticeActivity.runLambdaOnCreate0(activity, view);
                return;
            case 1:
                AnimalPracticeActivity.runLambdaOnCreate1(activity, view);
                return;
            // Every type other than 0 and 1, negative values included, falls through to the third
            // handler.
            default:
                AnimalPracticeActivity.runLambdaOnCreate2(activity, view);
                return;
        }
    }
}
