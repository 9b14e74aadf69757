/*
 * Forwards each ValueAnimator frame, together with the View fixed at construction, to a static
 * helper chosen by opcode: 0 goes to PuzzleOrientationActivity, 1 and 2 to two
 * BubbleAlphabetActivity helpers, and any other value to CarWashActivity.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import com.evlelor.preschool.learning.games.alphabets.Bubble.BubbleAlphabetActivity;
import com.evlelor.preschool.learning.games.puzzles.puzzleOrientation.PuzzleOrientationActivity;
import com.evlelor.preschool.learning.games.vehicles.carwash.CarWashActivity;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int opcode;
    public final View view;

    public AnimationUpdateListener(View view, int opcode) {
        this.opcode = opcode;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        View view = this.view;
        // Runs once per animation frame; the animator goes to the helper unchanged and nothing is
        // stored between frames.
        switch (opcode) {
            case 0:
                PuzzleOrientationActivity.applyRotationUpdate(view, animation);
                break;
            case 1:
                BubbleAlphabetActivity.setViewX(view, animation);
                break;
            case 2:
                BubbleAlphabetActivity.setViewY(view, animation);
                break;
            default:
                CarWashActivity.applyHeightUpdate(view, animation);
                break;
        }
    }
}
