package com.evlelor.preschool.learning.games.alphabets;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Carries a target, three extra objects and a view for one deferred call: the grid puzzle hides
 * its balloon layout and three images.
 */
public final class ViewActionRunnable implements Runnable {

    // Selects which handler run() dispatches to.
    public final int id;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * This slot always holds the last argument, an ImageView.
     */
    public final View view;

    @Override
    public final void run() {
        switch (id) {
            default:
                ((AlphabetGridPuzzle) this.target).hideBalloons((ConstraintLayout) this.first, (ImageView) this.second, (ImageView) this.third, (ImageView) this.view);
                return;
        }
    }

    /**
     * The order is target, three extra objects, view, then id. Each slot is cast to the type its
     * branch expects.
     */
    public ViewActionRunnable(Object obj, Object obj2, Object obj3, Object obj4, View view, int i) {
        this.id = i;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.view = view;
    }
}
