/*
 * Deferred task that calls one instance method on the stored AlphabetGridPuzzle, picked by id: 0
 * calls resetRoundLeft, 1 showBalloon, 2 showClouds, 3 resetRoundRight, and any other id
 * playAnimalFace.
 */
package com.evlelor.preschool.learning.games.alphabets;

public final class GridPuzzleTaskRunnable implements Runnable {

    // Selects which handler run() dispatches to.
    public final int id;
    /**
     * These are instance calls, so a null target throws NullPointerException when run() fires.
     */
    public final AlphabetGridPuzzle target;

    @Override
    public final void run() {
        switch (id) {
            case 0:
                this.target.resetRoundLeft();
                return;
            case 1:
                this.target.showBalloon();
                return;
            case 2:
                this.target.showClouds();
                return;
            case 3:
                this.target.resetRoundRight();
                return;
            default:
                this.target.playAnimalFace();
                return;
        }
    }

    public GridPuzzleTaskRunnable(AlphabetGridPuzzle alphabetGridPuzzle, int id) {
        this.id = id;
        this.target = alphabetGridPuzzle;
    }
}
