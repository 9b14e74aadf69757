package com.evlelor.preschool.learning.games.alphabets;

import android.graphics.drawable.AnimationDrawable;

/**
 * Defers a call that takes a target, one argument and a boolean flag: the grid puzzle stops the
 * face animation given as argument.
 */
public final class MultiActionRunnable implements Runnable {

    // Selects which handler run() dispatches to.
    public final int id;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    @Override
    public final void run() {
        switch (id) {
            default:
                ((AlphabetGridPuzzle) this.target).stopFaceAnim(this.flag, (AnimationDrawable) this.argument);
                return;
        }
    }

    /**
     * In this general form id comes first, unlike the other dispatchers.
     */
    public MultiActionRunnable(int id, Object target, Object argument, boolean flag) {
        this.id = id;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }
}
