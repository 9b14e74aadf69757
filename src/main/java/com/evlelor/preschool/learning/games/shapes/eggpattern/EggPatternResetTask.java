/*
 * Runnable that, when run, invokes one of two static EggPatternMatchActivity$7 actions on the
 * owner given at construction.
 */
package com.evlelor.preschool.learning.games.shapes.eggpattern;

public final class EggPatternResetTask implements Runnable {
    public final EggPatternMatchActivity$7 owner;
    public final int selector;

    public EggPatternResetTask(EggPatternMatchActivity$7 owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Selector 0 runs runFirstAction; all other values run runSecondAction.
        switch (selector) {
            case 0:
                EggPatternMatchActivity$7.runFirstAction(owner);
                return;
            default:
                EggPatternMatchActivity$7.runSecondAction(owner);

        }
    }
}
