/*
 * A click listener that sends a tap on its view to the sorting activity's onBackPressed, so the
 * button runs the same back handling.
 */
package com.evlelor.preschool.learning.games.puzzles.sortingcolorobject;

import android.view.View;

/**
 * The back button of the sorting screen.
 */
public final class BackClickListener implements View.OnClickListener {
    private final SortingColorObjectActivity activity;

    public BackClickListener(SortingColorObjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
