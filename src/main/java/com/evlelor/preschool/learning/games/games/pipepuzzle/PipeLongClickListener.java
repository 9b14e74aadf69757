/*
 * Forwards a long press on a grid tile to PipePuzzleGameActivity, carrying the tile position fixed
 * at construction so each listener serves one cell.
 */
package com.evlelor.preschool.learning.games.games.pipepuzzle;

import android.view.View;

public final class PipeLongClickListener implements View.OnLongClickListener {
    public final int selector;

    public final PipePuzzleGameActivity activity;

    public final int position;

    public PipeLongClickListener(PipePuzzleGameActivity activity, int position, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean handled;
        switch (this.selector) {
            // Only selector 0 replaces; every other value clears. The handler's boolean is
            // returned as whether the long press was consumed.
            default:
                handled = PipePuzzleGameActivity.onPipeLongClickClear(activity, position, view);
                    return handled;
            case 0:
                handled = PipePuzzleGameActivity.onPipeLongClickReplace(activity, position, view);
                    return handled;
        }
    }
}
