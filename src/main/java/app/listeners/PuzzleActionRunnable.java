/*
 * Runnable that performs one of four PuzzleOrientationActivity actions on the activity captured at
 * construction, chosen by opcode: 0 randomizeRotations, 1 runHalfImageOnUiThread, 2
 * loadServerImageList, and any other value the revealImage helper on the
 * PuzzleOrientationActivity$revealImage$1 class.
 */
package app.listeners;

import com.evlelor.preschool.learning.games.puzzles.puzzleOrientation.PuzzleOrientationActivity;
import com.evlelor.preschool.learning.games.puzzles.puzzleOrientation.PuzzleOrientationActivity$revealImage$1;

public final class PuzzleActionRunnable implements Runnable {
    public final int opcode;
    public final PuzzleOrientationActivity activity;

    public PuzzleActionRunnable(PuzzleOrientationActivity activity, int opcode) {
        this.opcode = opcode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        PuzzleOrientationActivity activity = this.activity;
        switch (this.opcode) {
            case 0:
                PuzzleOrientationActivity.randomizeRotations(activity);
                return;
            case 1:
                PuzzleOrientationActivity.runHalfImageOnUiThread(activity);
                return;
            case 2:
                PuzzleOrientationActivity.loadServerImageList(activity);
                return;
            // Reached by every opcode other than 0 to 2, negatives included; unlike the other
            // branches this helper lives on a separate class.
            default:
                PuzzleOrientationActivity$revealImage$1.revealImage(activity);
                return;
        }
    }
}
