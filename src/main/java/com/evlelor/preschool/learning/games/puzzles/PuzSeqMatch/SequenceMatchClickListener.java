/*
 * Routes a click to one of four static handlers on the sequence-match activity, chosen by the
 * action code fixed at construction.
 */
package com.evlelor.preschool.learning.games.puzzles.PuzSeqMatch;

import android.view.View;

public final class SequenceMatchClickListener implements View.OnClickListener {
    public final int action;
    public final SequenceMatchPuzActivity activity;

    public SequenceMatchClickListener(SequenceMatchPuzActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 2 pick the dustbin, start and check handlers; any other value, negative
        // included, falls through to the back handler.
        switch (this.action) {
            case 0:
                SequenceMatchPuzActivity.playDustbinClick(this.activity, view);
                return;
            case 1:
                SequenceMatchPuzActivity.runStartClick(this.activity, view);
                return;
            case 2:
                SequenceMatchPuzActivity.onCheckClick(this.activity, view);
                return;
            default:
                SequenceMatchPuzActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
