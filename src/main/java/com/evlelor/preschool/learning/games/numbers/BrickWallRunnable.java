/*
 * Packs several deferred actions into one Runnable, picking the action by the index given at
 * construction when run is called, for example after being posted to a handler. The target is kept
 * as an Object and cast in run, so indexes 0 to 6 need a Brick_Wall_1020 and every other index
 * needs a Brick_Wall_1020$23.
 */
package com.evlelor.preschool.learning.games.numbers;

public final class BrickWallRunnable implements Runnable {
    public final int index;
    public final Object target;

    public BrickWallRunnable(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 calls callSetDragDrop6, and indexes 1 to 6 call callHighlightBrick0 to
        // callHighlightBrick5, so brick n sits at index n + 1.
        switch (index) {
            case 0:
                Brick_Wall_1020.callSetDragDrop6((Brick_Wall_1020) target);
                return;
            case 1:
                Brick_Wall_1020.callHighlightBrick0((Brick_Wall_1020) target);
                return;
            case 2:
                Brick_Wall_1020.callHighlightBrick1((Brick_Wall_1020) target);
                return;
            case 3:
                Brick_Wall_1020.callHighlightBrick2((Brick_Wall_1020) target);
                return;
            case 4:
                Brick_Wall_1020.callHighlightBrick3((Brick_Wall_1020) target);
                return;
            case 5:
                Brick_Wall_1020.callHighlightBrick4((Brick_Wall_1020) target);
                return;
            case 6:
                Brick_Wall_1020.callHighlightBrick5((Brick_Wall_1020) target);
                return;
            default:
                Brick_Wall_1020$23.runDelayed((Brick_Wall_1020$23) target);
                return;
        }
    }
}
