/*
 * Wraps one of four actions on PipePuzzleGameActivity as a Runnable, chosen by a selector fixed at
 * construction, so the work can be handed to anything that runs a Runnable with the activity
 * already captured.
 */
package com.evlelor.preschool.learning.games.games.pipepuzzle;

public final class PipeRunnable implements Runnable {
    public final int selector;

    public final PipePuzzleGameActivity activity;

    public PipeRunnable(PipePuzzleGameActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            // Selectors 0, 1 and 2 have their own cases; any other value runs
            // completeAfterPathFound.
            default:
                PipePuzzleGameActivity$checkIsConnected$3$OnPath$1.completeAfterPathFound(activity);
                break;

            case 2:
                PipePuzzleGameActivity$checkIsConnected$3$OnPath$1.afterPathFound(activity);
                break;

            case 1:
                PipePuzzleGameActivity.recheckConnectionsAfterUpdate(activity);
                break;

            case 0:
                PipePuzzleGameActivity.reenableViewAfterDelay(activity);
                break;

        }
    }

}
