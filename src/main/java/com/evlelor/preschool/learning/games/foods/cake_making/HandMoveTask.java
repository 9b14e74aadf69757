/*
 * Runnable wrapper over two CakeMakingEasyActivity methods, picked by the choice given at
 * construction: 0 calls onCreateStub, any other value calls onScrollToTop.
 */
package com.evlelor.preschool.learning.games.foods.cake_making;

public final class HandMoveTask implements Runnable {
    public final int choice;

    public final CakeMakingEasyActivity activity;

    public HandMoveTask(CakeMakingEasyActivity activity, int choice) {
        this.choice = choice;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (choice) {
            case 0:
                activity.onCreateStub();
                break;
            default:
                activity.onScrollToTop();
                break;
        }
    }
}
