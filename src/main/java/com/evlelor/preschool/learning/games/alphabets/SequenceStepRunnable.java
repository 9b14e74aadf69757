package com.evlelor.preschool.learning.games.alphabets;

/**
 * One delayed step of ABCSequenceLionCageActivity. Each run dispatches once on the step code: 0–2
 * unlock after a letter, check or bottom. 3–6 reveal bottom items 1–4. 7 awards a correct answer
 * and 8 handles a wrong one. Any other value unlocks all images.
 */
public final class SequenceStepRunnable implements Runnable {
    public final int step;
    public final ABCSequenceLionCageActivity activity;

    public SequenceStepRunnable(ABCSequenceLionCageActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0:
                ABCSequenceLionCageActivity.unlockAfterLetter(activity);
                return;
            case 1:
                ABCSequenceLionCageActivity.unlockAfterCheck(activity);
                return;
            case 2:
                ABCSequenceLionCageActivity.unlockAfterBottom(activity);
                return;
            case 3:
                ABCSequenceLionCageActivity.revealBottom1(activity);
                return;
            case 4:
                ABCSequenceLionCageActivity.revealBottom2(activity);
                return;
            case 5:
                ABCSequenceLionCageActivity.revealBottom3(activity);
                return;
            case 6:
                ABCSequenceLionCageActivity.revealBottom4(activity);
                return;
            case 7:
                ABCSequenceLionCageActivity.awardCorrectAnswer(activity);
                return;
            case 8:
                ABCSequenceLionCageActivity.onWrongAnswer(activity);
                return;
            default:
                ABCSequenceLionCageActivity.unlockAllImages(activity);
        }
    }
}
