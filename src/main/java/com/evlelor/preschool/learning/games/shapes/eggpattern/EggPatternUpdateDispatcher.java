/*
 * Animator update listener that forwards each frame of a ValueAnimator, together with the stored
 * activity, to one of two static EggPatternMatchActivity handlers chosen by the constructor's
 * selector.
 */
package com.evlelor.preschool.learning.games.shapes.eggpattern;

import android.animation.ValueAnimator;

public final class EggPatternUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final EggPatternMatchActivity activity;
    public final int selector;

    public EggPatternUpdateDispatcher(EggPatternMatchActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // 0 routes frames to onFirstAnimatorUpdate; every other selector routes them to
        // onSecondAnimatorUpdate.
        switch (selector) {
            case 0:
                EggPatternMatchActivity.onFirstAnimatorUpdate(activity, animation);
                return;
            default:
                EggPatternMatchActivity.onSecondAnimatorUpdate(activity, animation);
                return;
        }
    }
}
