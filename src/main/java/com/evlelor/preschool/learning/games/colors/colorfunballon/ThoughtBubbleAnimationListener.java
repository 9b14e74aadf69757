package com.evlelor.preschool.learning.games.colors.colorfunballon;

import android.view.animation.Animation;

/**
 * When the thought bubble has popped up, the round is open: Eli says the colour, the balloons and
 * Eli take taps, and the hand points at the balloons.
 */
public final class ThoughtBubbleAnimationListener implements Animation.AnimationListener {
    public final ColorFunIceBalloonActivity activity;

    public ThoughtBubbleAnimationListener(ColorFunIceBalloonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ColorFunIceBalloonActivity.accessCallTouchEliSound(activity);
        ColorFunIceBalloonActivity.accessClickEnable(activity);
        ColorFunIceBalloonActivity.getEli(activity).setClickable(true);
        ColorFunIceBalloonActivity.accessShowHand(activity, ColorFunIceBalloonActivity.getHand(activity));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
