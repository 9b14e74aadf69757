package com.evlelor.preschool.learning.games.colors.colorfunballon;

import android.graphics.drawable.AnimationDrawable;

/**
 * The target's type must match the mode: 0 expects ColorFunIceBalloonActivity$2 and any other mode
 * an AnimationDrawable, otherwise the cast throws ClassCastException.
 */
public final class AnimationRunnable implements Runnable {
    public final int mode;
    public final Object target;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ColorFunIceBalloonActivity$2.runDelayedAction((ColorFunIceBalloonActivity$2) this.target);
                return;
            default:
                ColorFunIceBalloonActivity.stopDrawable((AnimationDrawable) this.target);
                return;
        }
    }

    public AnimationRunnable(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
