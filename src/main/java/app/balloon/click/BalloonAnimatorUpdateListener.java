/*
 * Forwards each ValueAnimator frame to one of three static update methods on BalloonMakerActivity.
 * The animator itself is passed along so the chosen method can read its current animated value,
 * and the id set at construction decides which method that is.
 */
package app.balloon.click;

import android.animation.ValueAnimator;

import com.evlelor.preschool.learning.games.games.balloon_maker.BalloonMakerActivity;

public final class BalloonAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which animation update handler runs
    public final int actionId;
    public final BalloonMakerActivity activity;

    public BalloonAnimatorUpdateListener(BalloonMakerActivity balloonMakerActivity, int actionId) {
        this.actionId = actionId;
        this.activity = balloonMakerActivity;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The id is final, so one listener drives the same update method on every frame for its
        // whole life.
        switch (this.actionId) {
            case 0:
                BalloonMakerActivity.updateLineY(this.activity, valueAnimator);
                return;
            case 1:
                BalloonMakerActivity.updateSmallBalloonScale(this.activity, valueAnimator);
                return;
            // Ids other than 0 and 1, such as 2 or -1, all reach the pop-scale update.
            default:
                BalloonMakerActivity.updateBalloonPopScale(this.activity, valueAnimator);
                return;
        }
    }
}
