package com.evlelor.preschool.learning.games.colors.colorfunballon;

import android.view.View;
import android.view.animation.Animation;

/**
 * A balloon that flew off the top stays hidden, instead of snapping back to its place.
 */
public final class BalloonUpAnimationListener implements Animation.AnimationListener {
    public final View view;

    public BalloonUpAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.clearAnimation();
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
