package com.evlelor.preschool.learning.games.alphabets;

/**
 * Scheduled steps for AlphabetGridPuzzle. Ids 0 to 3 select a fixed step and any other id runs the
 * generic delayed step.
 */
public final class GridPuzzleTaskRunnable implements Runnable {

    // Selects which handler run() dispatches to.
    public final int id;
    public final AlphabetGridPuzzle target;

    @Override
    public final void run() {
        switch (id) {
            case 0:
                AlphabetGridPuzzle.resetRoundLeft(this.target);
                return;
            case 1:
                AlphabetGridPuzzle.showBalloonBoard(this.target);
                return;
            case 2:
                AlphabetGridPuzzle.showClouds(this.target);
                return;
            case 3:
                AlphabetGridPuzzle.resetRoundRight(this.target);
                return;
            default:
                AlphabetGridPuzzle.runDelayedStep(this.target);
                return;
        }
    }

    /**
     * Target first, then id.
     */
    public GridPuzzleTaskRunnable(AlphabetGridPuzzle alphabetGridPuzzle, int i) {
        this.id = i;
        this.target = alphabetGridPuzzle;
    }
}
