package com.evlelor.preschool.learning.games.foods.Vege_fruitSort;

/**
 * One Runnable type serves several callbacks. caseIndex picks which task runs and also
 * which type target must be.
 */
public final class VF_SortingDispatcher implements Runnable {
    public final int caseIndex;
    public final Object target;

    public VF_SortingDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    // Runs the task selected by caseIndex on the given target
    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                ((VF_SortingActivity) target).runFirstTask();
                break;
            case 1:
                ((VF_SortingActivity) target).runSecondTask();
                break;
            case 2:
                ((VF_SortingActivity) target).runThirdTask();
                break;
            // Any index other than 0, 1 or 2 expects target to be a SortingCallback. A target of
            // another type makes the cast throw ClassCastException.
            default:
                ((VF_SortingActivity.SortingCallback) target).runTask();
                break;
        }
    }
}
