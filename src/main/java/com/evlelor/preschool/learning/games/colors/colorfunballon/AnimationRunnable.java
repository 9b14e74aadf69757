package com.evlelor.preschool.learning.games.colors.colorfunballon;

import android.graphics.drawable.AnimationDrawable;

/**
 * The target must be an AnimationDrawable, otherwise the cast throws ClassCastException. (A mode 0
 * that called an anonymous class found nowhere in the source is left out; nothing created it.)
 */
public final class AnimationRunnable implements Runnable {
    public final int mode;
    public final Object target;

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                ColorFunIceBalloonActivity.accessStopDrawable((AnimationDrawable) this.target);
                return;
        }
    }

    public AnimationRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
