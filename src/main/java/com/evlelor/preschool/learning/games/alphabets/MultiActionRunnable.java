package com.evlelor.preschool.learning.games.alphabets;

import android.graphics.drawable.AnimationDrawable;

import com.inmobi.media.e5;
import com.inmobi.media.h2;
import com.inmobi.media.t7;

/**
 * Defers a call that takes a target, one argument and a boolean flag. How each slot is cast
 * depends on id.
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
            case 0:
                AlphabetGridPuzzle.stopFaceAnim$lambda$13((AlphabetGridPuzzle) this.target, this.flag, (AnimationDrawable) this.argument);
                return;
            case 1:
                h2.c((String) this.target, this.flag, (e5) this.argument);
                return;
            default:
                t7.c.a((t7.c) this.target, (t7) this.argument, this.flag);
                return;
        }
    }

    /**
     * In this general form id comes first, unlike the other dispatchers.
     */
    public MultiActionRunnable(int i, Object obj, Object obj2, boolean z) {
        this.id = i;
        this.target = obj;
        this.flag = z;
        this.argument = obj2;
    }

    /**
     * This overload always sets id to 2, the default branch, so its argument types match what that
     * branch casts to.
     */
    public MultiActionRunnable(t7.c cVar, t7 t7Var, boolean z) {
        this.id = 2;
        this.target = cVar;
        this.argument = t7Var;
        this.flag = z;
    }
}
