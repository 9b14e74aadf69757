/*
 * Click listener for the egg game. It passes the stored activity, a fixed index and the clicked
 * view to a static handler: id 0 goes to the chicken-egg handler, and every other id goes to the
 * egg handler.
 */
package com.evlelor.preschool.learning.games.alphabets;

import android.view.View;

public final class EggGameClickListener implements View.OnClickListener {

    // Selects which handler onClick() dispatches to.
    public final int id;
    public final AlphabetEggGameActivity target;
    /**
     * Fixed at construction, so each listener is bound to one index, which it hands to the handler
     * unchanged.
     */
    public final int index;

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                AlphabetEggGameActivity.onChickenEggClick$lambda$4(target, index, view);
                return;
            default:
                AlphabetEggGameActivity.onEggClick$lambda$5(target, index, view);
                return;
        }
    }

    /**
     * The arguments come in the order activity, index, id; swapping the two ints still compiles
     * but changes both the index and the handler.
     */
    public EggGameClickListener(AlphabetEggGameActivity alphabetEggGameActivity, int index, int id) {
        this.id = id;
        this.target = alphabetEggGameActivity;
        this.index = index;
    }
}
