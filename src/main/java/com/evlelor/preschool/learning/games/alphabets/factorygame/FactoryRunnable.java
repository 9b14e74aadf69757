/*
 * Runnable bound to a FactoryGameActivity that calls callFruitComesIn when kind is 0 and
 * callStopLeoAnimations for any other kind. One class can therefore serve both tasks, chosen by
 * the int given at construction.
 */
package com.evlelor.preschool.learning.games.alphabets.factorygame;

public final class FactoryRunnable implements Runnable {
    public final int kind;
    public final FactoryGameActivity activity;

    public FactoryRunnable(FactoryGameActivity factoryGameActivity, int kind) {
        this.kind = kind;
        this.activity = factoryGameActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FactoryGameActivity.callFruitComesIn(this.activity);
                return;
            default:
                FactoryGameActivity.callStopLeoAnimations(this.activity);
                return;
        }
    }
}
