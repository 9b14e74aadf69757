/*
 * Forwards each frame of a ValueAnimator to a static handler on FishingActivity, passing the
 * activity, the stored view and the animator. kind 0 goes to applyAnimatorUpdate and every other
 * value to applySecondaryAnimatorUpdate, so one class serves both animation roles.
 */
package com.evlelor.preschool.learning.games.games.fishing;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class FishingAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final FishingActivity activity;
    /**
     * 0 picks the primary handler; any other value, negative included, picks the secondary one.
     */
    public final int kind;

    public final ImageView view;


    public FishingAnimatorUpdateListener(FishingActivity activity, ImageView view, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // kind selects which of the activity's animation handlers is invoked
        switch (kind) {
            case 0:
                FishingActivity.applyAnimatorUpdate(activity, view, valueAnimator);
                break;
            default:
                FishingActivity.applySecondaryAnimatorUpdate(activity, view, valueAnimator);
                break;
        }
    }
}
