/*
 * Wraps one of two static FruitsCatchingActivity$1 calls in a Runnable, chosen by index: 0 calls
 * updateScoreLabel on the owner.
 */
package com.evlelor.preschool.learning.games.games.fruitscatching;

public final class NestedActionRunnable implements Runnable {

    public final int index;
    public final FruitsCatchingActivity$1 owner;

    public NestedActionRunnable(FruitsCatchingActivity$1 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                FruitsCatchingActivity$1.updateScoreLabel(owner);
                break;
            }
            // Every other index, negatives included, calls playMissSound.
            default: {
                FruitsCatchingActivity$1.playMissSound(owner);
            }
        }
    }
}
