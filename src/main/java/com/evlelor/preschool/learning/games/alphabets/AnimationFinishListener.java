/*
 * Routes the end-of-animation callback from a rocket or a balloon animation to a celebration-end
 * handler, picked by id. One object can serve both libraries because both listener interfaces
 * declare the same onFinish().
 */
package com.evlelor.preschool.learning.games.alphabets;

import androidx.appcompat.app.AppCompatActivity;

import com.example.balloonview.BalloonAnimation;
import com.subhajit.rocketview.RocketAnimation;

public final class AnimationFinishListener implements RocketAnimation.OnAnimationEndListener, BalloonAnimation.OnAnimationEndListener {

    // Selects which handler onFinish() dispatches to.
    public final int id;
    /**
     * The id decides which activity subclass this field is cast to, so a mismatched pair throws
     * ClassCastException.
     */
    public final AppCompatActivity target;

    @Override
    public final void onFinish() {
        switch (id) {
            case 0:
                AlphabetEggGameActivity.onCelebrationAnimationEnd((AlphabetEggGameActivity) target);
                return;
            // Every id other than 0, including negative ids, lands here.
            default:
                AlphabetsPracticeActivity.onCelebrationAnimationEnd((AlphabetsPracticeActivity) target);
                return;
        }
    }

    public AnimationFinishListener(AppCompatActivity appCompatActivity, int id) {
        this.id = id;
        this.target = appCompatActivity;
    }
}
