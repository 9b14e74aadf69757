package com.evlelor.preschool.learning.games.colors.colorfunballon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.R;

/**
 * When the bucket has risen with the matched balloon, the round counts as won. The next of the
 * five rounds starts; after the fifth the score is saved and Eli leaves for the reward.
 */
public final class BalloonUpAnimatorListener extends AnimatorListenerAdapter {
    public final ColorFunIceBalloonActivity activity;
    public final ConstraintLayout bucket;

    public BalloonUpAnimatorListener(ColorFunIceBalloonActivity activity, ConstraintLayout bucket) {
        this.activity = activity;
        this.bucket = bucket;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animation.removeListener(this);
        activity.score++;
        activity.playCount++;
        int gameCount = ColorFunIceBalloonActivity.getGameCount(activity) + 1;
        ColorFunIceBalloonActivity.setGameCount(activity, gameCount);
        if (gameCount < 5) {
            ColorFunIceBalloonActivity.accessSetGame(activity);
        } else {
            activity.scoreUpdater.saveToDataBase(activity.playCount, activity.score,
                    activity.getString(R.string.col_fun_balloon), false);
            ColorFunIceBalloonActivity.accessEliOutOfScreen(activity);
        }
    }
}
