/*
 * Hands one of four FishTrashGameActivity methods to code that takes a Runnable. The type fixed at
 * construction selects the method: 0, 1 and 2 map to the first three cases, and any other value
 * calls onTrashMatched.
 */
package com.evlelor.preschool.learning.games.animals;

public final class FishTrashGameRunnable implements Runnable {
    public final int type;
    public final FishTrashGameActivity activity;

    public FishTrashGameRunnable(FishTrashGameActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 0:
                activity.finishOrNextRound();
                return;
            case 1:
                activity.restartGameAndSetup();
                return;
            case 2:
                activity.onWalrusMatched();
                return;
            default:
                activity.onTrashMatched();
                return;
        }
    }
}
