/*
 * Deferred task for BubbleAlphabetActivity: id 0 calls resetDuck with the stored activity, and any
 * other id calls runDelayedStep. The id is fixed at construction, so a given instance always runs
 * the same step.
 */
package com.evlelor.preschool.learning.games.alphabets.Bubble;

public final class BubbleTaskRunnable implements Runnable {

    // Selects which handler run() dispatches to.
    public final int id;
    public final BubbleAlphabetActivity target;

    @Override
    public final void run() {
        switch (id) {
            case 0:
                BubbleAlphabetActivity.resetDuck(this.target);
                return;
            default:
                BubbleAlphabetActivity.runDelayedStep(this.target);
                return;
        }
    }

    public BubbleTaskRunnable(BubbleAlphabetActivity bubbleAlphabetActivity, int id) {
        this.id = id;
        this.target = bubbleAlphabetActivity;
    }
}
