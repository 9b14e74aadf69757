/*
 * Forwards a click to one of three static handlers on BubbleAlphabetActivity, picked by id,
 * passing in the stored activity and the clicked view.
 */
package com.evlelor.preschool.learning.games.alphabets.Bubble;

import android.view.View;

public final class BubbleClickListener implements View.OnClickListener {

    // Selects which handler onClick() dispatches to.
    public final int id;
    /**
     * Every branch passes this activity as the first argument to a static handler.
     */
    public final BubbleAlphabetActivity target;

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                BubbleAlphabetActivity.onCreate$lambda$0(target, view);
                return;
            case 1:
                BubbleAlphabetActivity.onCreate$lambda$1(target, view);
                return;
            // Any id other than 0 and 1, including negative ids, reaches the third handler.
            default:
                BubbleAlphabetActivity.onCreate$lambda$2(target, view);
                return;
        }
    }

    public BubbleClickListener(BubbleAlphabetActivity bubbleAlphabetActivity, int id) {
        this.id = id;
        this.target = bubbleAlphabetActivity;
    }
}
