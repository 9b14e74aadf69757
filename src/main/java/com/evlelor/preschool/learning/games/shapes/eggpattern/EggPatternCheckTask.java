/*
 * Runnable tied to an EggPatternMatchActivity$3 owner that, when run, calls one of that type's two
 * static actions with the owner, the choice fixed by the selector given at construction.
 */
package com.evlelor.preschool.learning.games.shapes.eggpattern;

public final class EggPatternCheckTask implements Runnable {
    public final EggPatternMatchActivity$3 owner;
    public final int selector;

    public EggPatternCheckTask(EggPatternMatchActivity$3 owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // 0 picks runFirstAction; any other value falls through to runSecondAction.
        switch (selector) {
            case 0:
                EggPatternMatchActivity$3.runFirstAction(owner);
                return;
            default:
                EggPatternMatchActivity$3.runSecondAction(owner);
                return;
        }
    }
}
