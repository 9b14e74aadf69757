/*
 * Runnable that runs one of six static steps of MatchingDesignationActivity on the stored
 * activity. The selector given to the constructor fixes which step it is, letting a single class
 * stand for all six steps.
 */
package com.evlelor.preschool.learning.games.shapes.matchch;

public final class MatchingDesignationStepTask implements Runnable {
    public final MatchingDesignationActivity activity;
    public final int selector;

    public MatchingDesignationStepTask(MatchingDesignationActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Selectors 0 to 4 map to the first five steps in order; any other value runs
        // runSixthStep.
        switch (selector) {
            case 0:
                MatchingDesignationActivity.runFirstStep(activity);
                return;
            case 1:
                MatchingDesignationActivity.runSecondStep(activity);
                return;
            case 2:
                MatchingDesignationActivity.runThirdStep(activity);
                return;
            case 3:
                MatchingDesignationActivity.runFourthStep(activity);
                return;
            case 4:
                MatchingDesignationActivity.runFifthStep(activity);
                return;
            default:
                MatchingDesignationActivity.runSixthStep(activity);
                return;
        }
    }
}
