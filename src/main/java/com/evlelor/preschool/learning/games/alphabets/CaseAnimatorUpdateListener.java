/*
 * Forwards each animation frame, together with its animator, to the frame handler of either the
 * lower-case or the upper-case letter activity, picked by id.
 */
package com.evlelor.preschool.learning.games.alphabets;

import android.animation.ValueAnimator;

import androidx.appcompat.app.AppCompatActivity;

public final class CaseAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    // Selects which handler onAnimationUpdate() dispatches to.
    public final int id;
    /**
     * Stored as the common supertype. Id 0 needs a LowerCaseActivity and any other id needs an
     * UpperCaseActivity, or the cast throws ClassCastException on the first frame.
     */
    public final AppCompatActivity target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (id) {
            case 0:
                LowerCaseActivity.handleAnimationUpdate((LowerCaseActivity) target, valueAnimator);
                return;
            default:
                UpperCaseActivity.handleAnimationUpdate((UpperCaseActivity) target, valueAnimator);
                return;
        }
    }

    public CaseAnimatorUpdateListener(AppCompatActivity appCompatActivity, int id) {
        this.id = id;
        this.target = appCompatActivity;
    }
}
