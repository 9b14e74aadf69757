package com.evlelor.preschool.learning.games.animals;

import android.view.View;

// Runs the deferred task selected by type on the given target.
public final class ActivityTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ActivityTaskRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // target is cast by type only when run, so a wrong pairing throws ClassCastException
        // later, on whatever thread runs this. Case 1 needs a View, and any value beyond 7 needs a
        // FarmvsjungleActivity.
        switch (type) {
            case 0:
                AnimalPracticeActivity.MyDragListener.runLambdaOnDrag0((AnimalPracticeActivity.MyDragListener) target);
                return;
            case 1:
                AnimalPracticeActivity.MyTouchListener.runLambdaOnTouch0((View) target);
                return;
            case 2:
                FarmGameActivity$2.runShowHint((FarmGameActivity$2) target);
                return;
            case 3:
                FarmvsjungleActivity$3.setUpAnimalsIfUnfinished((FarmvsjungleActivity$3) target);
                return;
            case 4:
                FishTrashGameActivity.MyDragListener.checkRoundEnd((FishTrashGameActivity.MyDragListener) target);
                return;
            case 5:
                AnimalFlashCardsActivity.runDelayedTask((AnimalFlashCardsActivity) target);
                return;
            case 6:
                AnimalMatchActivity.invokeTrainGoesOut((AnimalMatchActivity) target);
                return;
            case 7:
                AnimalPracticeActivity.runLambdaVisibleAllView3((AnimalPracticeActivity) target);
                return;
            default:
                FarmvsjungleActivity.playClapAndGameOver((FarmvsjungleActivity) target);
                return;
        }
    }
}
