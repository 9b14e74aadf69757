/*
 * Wraps one of three static FruitsCatchingActivity calls in a Runnable, chosen by an index fixed
 * at construction, so any of these actions can be handed to code that accepts a Runnable.
 */
package com.evlelor.preschool.learning.games.games.fruitscatching;

public final class ActivityActionRunnable implements Runnable {

    public final int index;
    public final FruitsCatchingActivity activity;

    public ActivityActionRunnable(FruitsCatchingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                FruitsCatchingActivity.endRoundCheck(activity);
                break;
            }
            case 1: {
                FruitsCatchingActivity.resetRound(activity);
                break;
            }
            // Any index other than 0 or 1, negatives included, ends up here.
            default: {
                FruitsCatchingActivity.animateFruitToProgress(activity);
            }
        }

    }
}
