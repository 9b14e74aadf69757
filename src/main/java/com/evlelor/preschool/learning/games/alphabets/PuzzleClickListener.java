/*
 * Routes a click either to the grid puzzle or to the egg game. Ids 0 to 5 call instance handlers
 * on AlphabetGridPuzzle for the left cloud, the right cloud, back, birds, balloon and
 * subscription, in that order. Every other id calls openSubscription on AlphabetEggGameActivity.
 */
package com.evlelor.preschool.learning.games.alphabets;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class PuzzleClickListener implements View.OnClickListener {

    // Selects which handler onClick() dispatches to.
    public final int id;
    /**
     * The cast in each branch sets the type this field must hold: ids 0 to 5 need an
     * AlphabetGridPuzzle and any other id needs an AlphabetEggGameActivity, or the click throws
     * ClassCastException.
     */
    public final AppCompatActivity target;

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                ((AlphabetGridPuzzle) this.target).onCloudTapLeft(view);
                return;
            case 1:
                ((AlphabetGridPuzzle) this.target).onCloudTapRight(view);
                return;
            case 2:
                ((AlphabetGridPuzzle) this.target).onBackClick(view);
                return;
            case 3:
                ((AlphabetGridPuzzle) this.target).onBirdsClick(view);
                return;
            case 4:
                ((AlphabetGridPuzzle) this.target).onBalloonClick(view);
                return;
            case 5:
                ((AlphabetGridPuzzle) this.target).openSubscription(view);
                return;
            // Covers id 6 and every id outside 0 to 5.
            default:
                ((AlphabetEggGameActivity) this.target).openSubscription(view);
                return;
        }
    }

    public PuzzleClickListener(AppCompatActivity appCompatActivity, int id) {
        this.id = id;
        this.target = appCompatActivity;
    }
}
