/*
 * Runnable that dispatches on kind: 0 calls invokeAnimationEndLambda on a DiggingGameActivity$5
 * target, and any other value calls DiggingGameActivity.finishParallax. The target must be the
 * type that kind selects, or the cast fails.
 */
package com.evlelor.preschool.learning.games.alphabets.digging;

public final class DiggingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DiggingRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DiggingGameActivity$5.invokeAnimationEndLambda((DiggingGameActivity$5) this.target);
                return;
            default:
                DiggingGameActivity.finishParallax((DiggingGameActivity) this.target);
                return;
        }
    }
}
