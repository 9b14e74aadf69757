/*
 * Wraps a FarmGameActivity step as a Runnable: type 0 calls the static invokeActionDrop on the
 * stored activity, and every other type calls invokeCheckAns.
 */
package com.evlelor.preschool.learning.games.animals;

public final class FarmGameRunnable implements Runnable {
    public final int type;
    public final FarmGameActivity activity;

    public FarmGameRunnable(FarmGameActivity farmGameActivity, int i) {
        type = i;
        activity = farmGameActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 0:
                FarmGameActivity.invokeActionDrop(activity);
                return;
            default:
                FarmGameActivity.invokeCheckAns(activity);
                return;
        }
    }
}
