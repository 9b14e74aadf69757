/*
 * Runnable that runs one of four static EggPatternMatchActivity$4 actions on its owner, so a
 * single class stands for four separate steps picked by the selector at construction.
 */
package com.evlelor.preschool.learning.games.shapes.eggpattern;

public final class EggPatternStageTask implements Runnable {
    public final EggPatternMatchActivity$4 owner;
    public final int selector;

    public EggPatternStageTask(EggPatternMatchActivity$4 owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Values 0, 1 and 2 map to the first three actions; any other value, including negatives,
        // runs runFourthAction.
        switch (selector) {
            case 0:
                EggPatternMatchActivity$4.runFirstAction(owner);
                return;
            case 1:
                EggPatternMatchActivity$4.runSecondAction(owner);
                return;
            case 2:
                EggPatternMatchActivity$4.runThirdAction(owner);
                return;
            default:
                EggPatternMatchActivity$4.runFourthAction(owner);
                return;
        }
    }
}
