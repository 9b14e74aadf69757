package com.evlelor.preschool.learning.games.animals;

public final class FishTrashGameRunnable implements Runnable {
    public final int type;
    public final FishTrashGameActivity activity;

    public FishTrashGameRunnable(FishTrashGameActivity fishTrashGameActivity, int i) {
        type = i;
        activity = fishTrashGameActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 runs finishOrNextRound, 1 restartGameAndSetup, 2 onWalrusMatched, and any other value
        // onTrashMatched.
        switch (type) {
            case 0:
                FishTrashGameActivity.finishOrNextRound(activity);
                return;
            case 1:
                FishTrashGameActivity.restartGameAndSetup(activity);
                return;
            case 2:
                FishTrashGameActivity.onWalrusMatched(activity);
                return;
            default:
                FishTrashGameActivity.onTrashMatched(activity);
                return;
        }
    }
}
