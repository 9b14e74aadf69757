/*
 * Sends one letter bubble across a container. It bobs the bubble up and down and, at the same
 * time, sweeps it sideways. Each constructor stores the bubble and its container, fills the
 * duration list from MyConstant speeds, and starts the motion at once. The constructor that is
 * called decides which direction-named fields get set, how large the bob is and which duration
 * entry the sweep uses. When the sideways sweep ends, the whole set of animations is cancelled and
 * the first child of the container is removed.
 */
package com.evlelor.preschool.learning.games.alphabets.Bubble;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.MyConstant;

import java.util.ArrayList;

public class BubbleAnimations {

    public ValueAnimator moveLrAnimator;
    public ValueAnimator moveRlAnimator;
    /**
     * Position of the bubble on screen, refreshed on every frame of the LR sweep only; the RL path
     * leaves both values at 0.
     */
    public int posX = 0;
    public int posY = 0;
    public final int containerWidth;
    public TextView bubbleLr;
    public TextView bubbleRl;
    public ConstraintLayout containerLr;
    public ConstraintLayout containerRl;

    /**
     * Sweep durations in milliseconds. Index 0 drives the LR sweep and index 1 drives the RL
     * sweep, so the list must hold at least two entries before either move method runs.
     */
    public final ArrayList<Integer> durations;

    public int getDuration() {
        Log.e("DURATION", durations.get(0) + "");
        return durations.get(0);
    }

    public int getDuration1() {
        Log.e("DURATION", durations.get(1) + "");
        return durations.get(1);
    }


    // LR Constructor
    public BubbleAnimations(Context context, int containerWidth, TextView bubbleLr, ConstraintLayout containerLr, int duration) {
        this.containerWidth = containerWidth;
        this.bubbleLr = bubbleLr;
        this.containerLr = containerLr;
        Handler mHandler = new Handler();
        this.durations = new ArrayList<>();
        durations.add(MyConstant.SPEED1);
        durations.add(MyConstant.SPEED2);
        move_lr();
    }

    // RL Constructor
    public BubbleAnimations(Context context, int containerWidth, TextView bubbleRl, ConstraintLayout containerRl, char marker) {
        // The char parameter is never read; it only gives this constructor a signature that
        // differs from the LR one, whose last parameter is an int.
        this.containerWidth = containerWidth;
        this.bubbleRl = bubbleRl;
        this.containerRl = containerRl;
        Handler mHandler = new Handler();
        this.durations = new ArrayList<>();
        durations.add(MyConstant.SPEED1);
        durations.add(MyConstant.SPEED2);
        durations.add(MyConstant.SPEED3);
        move_rl();
    }

    private void move_lr() {

        // The bubble bobs from y=50 up to y=-50 and back, taking 2000 ms per cycle and repeating
        // forever.
        ValueAnimator moveUpDownAnimator1 = ValueAnimator.ofFloat(50, -50, 50);

        moveUpDownAnimator1.addUpdateListener(animation -> {
            float height = (float) animation.getAnimatedValue();
            bubbleLr.setY(height);

        });

        moveUpDownAnimator1.setRepeatCount(ValueAnimator.INFINITE);
        moveUpDownAnimator1.setDuration(2000);

        // The sweep starts 500 px left of the container and ends 500 px past its right edge; with
        // containerWidth 1000, x runs from -500 to 1500.
        moveLrAnimator = ValueAnimator.ofFloat(-500, containerWidth + 500);

        moveLrAnimator.setDuration(getDuration());

        moveLrAnimator.addUpdateListener(animation -> {
            float width = (float) animation.getAnimatedValue();
            bubbleLr.setX(width);
            posX = (int) bubbleLr.getX();
            posY = (int) bubbleLr.getY();


        });

        AnimatorSet animatorSet = new AnimatorSet();
        // The bob repeats forever, so the set never finishes on its own and must be stopped from
        // the end callback of the sweep.
        animatorSet.play(moveUpDownAnimator1).with(moveLrAnimator);
        animatorSet.start();

        moveLrAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling the set stops the endless bob; the code then removes the view at
                // index 0 of the container, which is whichever child comes first, not necessarily
                // bubbleLr.
                animatorSet.cancel();
                containerLr.removeView(containerLr.getChildAt(0));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    private void move_rl() {

        // The bob here is smaller than on the LR path: y goes from 30 to -30 and back.
        ValueAnimator moveUpDownAnimator2 = ValueAnimator.ofFloat(30, -30, 30);
        moveUpDownAnimator2.addUpdateListener(animation -> {
            float height = (float) animation.getAnimatedValue();
            bubbleRl.setY(height);

        });

        moveUpDownAnimator2.setRepeatCount(ValueAnimator.INFINITE);
        moveUpDownAnimator2.setDuration(2000);


        // Same x range as the LR sweep, from -500 to containerWidth + 500.
        moveRlAnimator = ValueAnimator.ofFloat(-500, containerWidth + 500);

        moveRlAnimator.setDuration(getDuration1());
        moveRlAnimator.start();
        moveRlAnimator.addUpdateListener(animation -> {
            float width = (float) animation.getAnimatedValue();
            bubbleRl.setX(width);

        });


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(moveUpDownAnimator2).with(moveRlAnimator);
        animatorSet.start();

        moveRlAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animatorSet.cancel();
                containerRl.removeView(containerRl.getChildAt(0));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }
}
