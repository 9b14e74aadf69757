/*
 * Runnable that hands its owner and a stored position to one of two static
 * EggPatternMatchActivity$2 actions, so several tasks can share the owner while each carries its
 * own position.
 */
package com.evlelor.preschool.learning.games.shapes.eggpattern;

public final class EggPatternPairTask implements Runnable {
    public final EggPatternMatchActivity$2 owner;
    public final int position;
    public final int selector;

    public EggPatternPairTask(EggPatternMatchActivity$2 owner, int position, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        // 0 selects runFirstAction, anything else runSecondAction; position is passed through
        // unchanged either way.
        switch (selector) {
            case 0:
                EggPatternMatchActivity$2.runFirstAction(owner, position);
                return;
            default:
                EggPatternMatchActivity$2.runSecondAction(owner, position);
                return;
        }
    }
}
