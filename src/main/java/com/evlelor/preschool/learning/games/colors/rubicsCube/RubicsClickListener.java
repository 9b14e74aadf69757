/*
 * Routes clicks from several views of a RubicsActivity into its static handlers. A single listener
 * class is used, and its action id decides which handler receives the activity and the clicked
 * view.
 */
package com.evlelor.preschool.learning.games.colors.rubicsCube;

import android.view.View;

public final class RubicsClickListener implements View.OnClickListener {
    public final int actionId;
    public final RubicsActivity activity;

    public RubicsClickListener(RubicsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                RubicsActivity.onDustbinClick(this.activity, view);
                return;
            case 1:
                RubicsActivity.onStartButtonClick(this.activity, view);
                return;
            case 2:
                RubicsActivity.onCheckButtonClick(this.activity, view);
                return;
            // Ids 0, 1 and 2 map to the dustbin, start and check handlers, and any other id,
            // negatives included, goes to the back-button handler.
            default:
                RubicsActivity.onBackButtonClick(this.activity, view);
                return;
        }
    }
}
