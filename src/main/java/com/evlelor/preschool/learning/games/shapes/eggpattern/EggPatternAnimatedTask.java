/*
 * Runnable that, when run, calls one of two static methods of EggPatternMatchActivity$5 with the
 * owner and ValueAnimator fixed at construction, so one class can carry either action.
 */
package com.evlelor.preschool.learning.games.shapes.eggpattern;

import android.animation.ValueAnimator;

public final class EggPatternAnimatedTask implements Runnable {
    public final EggPatternMatchActivity$5 owner;
    public final ValueAnimator animator;
    public final int selector;

    public EggPatternAnimatedTask(EggPatternMatchActivity$5 owner, ValueAnimator animator, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.animator = animator;
    }

    @Override
    public final void run() {
        // Selector 0 runs runFirstAction; every other value, negative ones included, runs
        // runSecondAction.
        switch (selector) {
            case 0:
                EggPatternMatchActivity$5.runFirstAction(owner, animator);
                return;
            default:
                EggPatternMatchActivity$5.runSecondAction(owner, animator);
                return;
        }
    }
}
