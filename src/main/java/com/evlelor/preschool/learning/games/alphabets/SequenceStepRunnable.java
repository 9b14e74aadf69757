/*
 * Runs one numbered step of ABCSequenceLionCageActivity when executed, so that step can be posted
 * to a Handler and run later, with the activity and the step fixed at construction.
 */
package com.evlelor.preschool.learning.games.alphabets;

public final class SequenceStepRunnable implements Runnable {
    public final int step;
    public final ABCSequenceLionCageActivity activity;

    public SequenceStepRunnable(ABCSequenceLionCageActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Steps 0 to 8 each call one activity method and return; any other value, negatives
        // included, unlocks all images.
        switch (step) {
            case 0:
                activity.unlockAfterLetter();
                return;
            case 1:
                activity.unlockAfterCheck();
                return;
            case 2:
                activity.unlockAfterBottom();
                return;
            case 3:
                activity.revealBottom1();
                return;
            case 4:
                activity.revealBottom2();
                return;
            case 5:
                activity.revealBottom3();
                return;
            case 6:
                activity.revealBottom4();
                return;
            case 7:
                activity.awardCorrectAnswer();
                return;
            case 8:
                activity.onWrongAnswer();
                return;
            default:
                activity.unlockAllImages();
        }
    }
}
