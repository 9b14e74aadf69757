/*
 * Runnable that, when run, hands the PuzzleOrientationActivity and Animation captured at
 * construction to one of two static helpers of that activity: opcode 0 selects playShakeAnimation,
 * every other value runShakeAnimation.
 */
package app.listeners;

import android.view.animation.Animation;

import com.evlelor.preschool.learning.games.puzzles.puzzleOrientation.PuzzleOrientationActivity;

public final class AnimationRunnable implements Runnable {
    public final int opcode;
    public final PuzzleOrientationActivity activity;
    public final Animation animation;

    public AnimationRunnable(PuzzleOrientationActivity activity, Animation animation, int opcode) {
        this.opcode = opcode;
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public final void run() {
        // The fields are final, so every run of one instance calls the same helper with the same
        // pair.
        final PuzzleOrientationActivity activity = this.activity;
        Animation animation = this.animation;

        switch (opcode) {
            case 0:
                PuzzleOrientationActivity.playShakeAnimation(activity, animation);
                break;

            default:
                PuzzleOrientationActivity.runShakeAnimation(activity, animation);
                break;
        }
    }
}
