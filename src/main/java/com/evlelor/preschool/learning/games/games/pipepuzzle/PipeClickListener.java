/*
 * Forwards a click to one of five static handlers on PipePuzzleGameActivity, picked by a selector
 * fixed at construction. The activity is passed along with the view so each handler acts on that
 * instance.
 */
package com.evlelor.preschool.learning.games.games.pipepuzzle;

import android.view.View;

public final class PipeClickListener implements View.OnClickListener {
    public final int selector;

    public final PipePuzzleGameActivity activity;

    public PipeClickListener(PipePuzzleGameActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                PipePuzzleGameActivity.onBackClick(activity, view);
                break;

            case 1:
                PipePuzzleGameActivity.onPremiumClick(activity, view);
                break;

            case 2:
                PipePuzzleGameActivity.onHomeClick(activity, view);
                break;

            case 3:
                PipePuzzleGameActivity.onNextLevelClick(activity, view);
                break;
            // Any selector outside 0 to 3, not just 4, runs onSameLevelClick.
            default:
                PipePuzzleGameActivity.onSameLevelClick(activity, view);
                break;
        }
    }
}
