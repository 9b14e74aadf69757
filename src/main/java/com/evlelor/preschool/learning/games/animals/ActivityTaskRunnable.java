package com.evlelor.preschool.learning.games.animals;

import android.view.View;

// Runs the deferred task selected by type on the given target.
public final class ActivityTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ActivityTaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // target is cast by type only when run, so a wrong pairing throws ClassCastException
        // later, on whatever thread runs this. Any other value needs a FarmvsjungleActivity.
        // (Kinds 0, 1, 2, 6 and 7, which nothing creates, called members found nowhere in the
        // source and are left out.)
        switch (type) {
            case 3:
                ((FarmvsjungleActivity.TrainDepartureListener) target).setUpAnimalsIfUnfinished();
                return;
            case 4:
                ((FishTrashGameActivity.MyDragListener) target).checkRoundEnd();
                return;
            case 5:
                AnimalFlashCardsActivity.runDelayedTask((AnimalFlashCardsActivity) target);
                return;
            default:
                ((FarmvsjungleActivity) target).playClapAndGameOver();
                return;
        }
    }
}
