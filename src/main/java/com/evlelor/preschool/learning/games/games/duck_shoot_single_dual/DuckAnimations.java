/*
 * Moves one duck image horizontally across the screen in a single pass and removes it from its
 * layout when the pass ends. Each constructor sets up one direction: the overload with an int last
 * parameter fills the left-to-right fields and animates x from -500 to screenWidth + 500, while
 * the overload with a char last parameter fills the right-to-left fields and runs the reverse
 * path. Both take their duration from a shuffled list of three speed constants. The animation
 * starts inside the constructor, so only the chosen direction's fields are set and the other view,
 * layout and animator stay null.
 */
package com.evlelor.preschool.learning.games.games.duck_shoot_single_dual;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.MyConstant;

import java.util.ArrayList;
import java.util.Collections;

public class DuckAnimations {
    public final int screenWidth;
    public ImageView leftToRightView;
    public ConstraintLayout leftToRightLayout;
    public ImageView rightToLeftView;
    public ConstraintLayout rightToLeftLayout;
    public ValueAnimator leftToRightAnimator;
    public ValueAnimator rightToLeftAnimator;
    /**
     * Candidate durations in milliseconds for ValueAnimator.setDuration; getDuration reorders this
     * list in place on every call.
     */
    public final ArrayList<Integer> speeds;

    /**
     * Starts the left-to-right pass as soon as the object is built; the other overload differs
     * only in direction and in the fields it fills.
     */
    public DuckAnimations(Context context, int screenWidth, ImageView leftToRightView, ConstraintLayout leftToRightLayout , int durationFactor) {
        this.screenWidth = screenWidth;
        this.leftToRightView = leftToRightView;
        this.leftToRightLayout = leftToRightLayout;
        new Handler();
        speeds = new ArrayList<Integer>();
        speeds.add(MyConstant.SPEED1);
        speeds.add(MyConstant.SPEED2);
        speeds.add(MyConstant.SPEED3);
        move_lr();
    }

    /**
     * The char argument's type is what selects this overload over the int one.
     */
    public DuckAnimations(Context context, int screenWidth, ImageView rightToLeftView, ConstraintLayout rightToLeftLayout, char c) {
        this.screenWidth = screenWidth;
        this.rightToLeftView = rightToLeftView;
        this.rightToLeftLayout = rightToLeftLayout;
        speeds = new ArrayList<Integer>();
        speeds.add(MyConstant.SPEED1);
        speeds.add(MyConstant.SPEED2);
        speeds.add(MyConstant.SPEED3);
        move_rl();
    }

    private void move_lr(){
        // The 500-pixel margin puts the view's left edge 500 px beyond each screen edge at the
        // ends; for example, with screenWidth 1080 x runs from -500 to 1580.
        leftToRightAnimator = ValueAnimator.ofFloat(-500, screenWidth + 500);
        leftToRightAnimator.setDuration(getDuration());
        leftToRightAnimator.start();
        // Each frame writes the interpolated float straight to the view's x, so the position
        // depends only on the elapsed fraction of the chosen duration.
        leftToRightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                leftToRightView.setX((Float) valueAnimator.getAnimatedValue());
            }
        });
        leftToRightAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Removes this duck's own view from the layout.
                leftToRightLayout.removeView(leftToRightView);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    private void move_rl(){
        // Mirror of move_lr; with screenWidth 1080, x runs from 1580 down to -500.
        rightToLeftAnimator = ValueAnimator.ofFloat(screenWidth + 500,-500);
        rightToLeftAnimator.setDuration(getDuration());
        rightToLeftAnimator.start();
        rightToLeftAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                rightToLeftView.setX((Float) valueAnimator.getAnimatedValue());
            }
        });
        rightToLeftAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // As in the left-to-right end handler, this removes rightToLeftView.
                rightToLeftLayout.removeView(rightToLeftView);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Shuffles speeds in place and returns the first element, so each of the three constants is
     * equally likely; Log.e records every pick under the DURATION tag.
     */
    public int getDuration() {
        Collections.shuffle(speeds);
        Log.e("DURATION", speeds.get(0) + "");
        return speeds.get(0);
    }

}
