package com.evlelor.preschool.learning.games.alphabets.hotairballoon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Floats one cloud from the right edge of the screen to past its left edge. On every frame it
 * hands the cloud's x to the listener, which decides whether the cloud meets the balloon; when
 * the flight ends the cloud is removed from its layout.
 */
public class OptionAnimations {

    public static final long FLIGHT_DURATION = 6000;

    /**
     * Called on each frame with the cloud's current x and the cloud itself.
     */
    public interface OnCollideListener {
        void onCollide(float x, FrameLayout cloud);
    }

    public final ValueAnimator animator;

    public OptionAnimations(Activity activity, final ConstraintLayout layout, int screenWidth,
                            final FrameLayout cloud, final OnCollideListener listener) {
        animator = ValueAnimator.ofFloat(screenWidth, -screenWidth / 4f);
        animator.setDuration(FLIGHT_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float x = (float) valueAnimator.getAnimatedValue();
                cloud.setX(x);
                listener.onCollide(x, cloud);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                layout.removeView(cloud);
            }
        });
        if (!activity.isFinishing()) {
            animator.start();
        }
    }
}
