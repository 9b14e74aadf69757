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
    public ViewActionRunnable(Object target, Object first, Object second, Object third, View view, int id) {
        this.id = id;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.view = view;
    }
}
