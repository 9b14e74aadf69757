/*
 * Slides a fish image horizontally across its parent by animating its X position with a
 * ValueAnimator. The constructor whose last parameter is an int sets up a left-to-right fish, and
 * the one with a char sets up a right-to-left fish; that parameter's value is never read and only
 * picks the overload. Each constructor stores the width and view, puts one duration in the list
 * and starts the run at once. When a run ends, the left-to-right path removes the parent's first
 * child, while the right-to-left path removes its own view unless it is tagged "clicked".
 */
package com.evlelor.preschool.learning.games.games.fishing;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.R;

import java.util.ArrayList;

public class FishAnimations {

    /**
     * Screen width, used as the far end of each run's travel range.
     */
    public final int width;
    public ImageView leftRightView, rightLeftView;
    public ConstraintLayout leftRightParent, rightLeftParent;
    public ValueAnimator leftRightAnimator, rightLeftAnimator;
    /**
     * Only the first entry is ever read; it is the run length in milliseconds.
     */
    public final ArrayList durations;

    /**
     * Only the left-to-right fields are set here, so rightLeftView, rightLeftParent and
     * rightLeftAnimator stay null for this instance.
     */
    public FishAnimations(Context context, int width, ImageView fish_lr, ConstraintLayout fishParent, int lr) {
        this.width = width;
        this.leftRightView = fish_lr;
        this.leftRightParent = fishParent;
        Handler handler = new Handler();
        durations = new ArrayList<>();
        durations.add(12000);
        move_lr();
    }

    public FishAnimations(Context context, int width, ImageView fish_rl, ConstraintLayout fishParent, char rl) {
        this.width = width;
        this.rightLeftView = fish_rl;
        this.rightLeftParent = fishParent;
        // The end check calls equals on this tag, so it must hold a string; any value other than
        // "clicked" lets the fish be removed.
        rightLeftView.setTag(R.string.age, "not");
        durations = new ArrayList<>();
        durations.add(9000);
        move_rl();
    }

    private void move_lr() {
        // Travel runs from 500 px before the left edge to 500 px past the width: with width 1080
        // the fish goes from -500 to 1580 over 12000 ms.
        leftRightAnimator = ValueAnimator.ofFloat(-500f, width + 500f);
        leftRightAnimator.setDuration(getDuration());
        leftRightAnimator.start();
        leftRightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                leftRightView.setX(value);
            }
        });

        leftRightAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Removes the first child of the parent once the fish has crossed the screen
                ViewGroup parent = leftRightParent;
                parent.removeView(parent.getChildAt(0));
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }

    private void move_rl() {
        // With width 1080 the fish goes from 1280 to -1000, which is 2280 px in 9000 ms, so it
        // moves faster than the left-to-right fish.
        rightLeftAnimator = ValueAnimator.ofFloat(width + 200f, -1000f);
        rightLeftAnimator.setDuration(getDuration());
        rightLeftAnimator.start();
        rightLeftAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                rightLeftView.setX(value);
                // Set to visible on every frame, so a fish that starts hidden appears once it
                // moves.
                rightLeftView.setVisibility(View.VISIBLE);
            }
        });
        rightLeftAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (rightLeftView != null) {
                    // Fish that were not caught are removed when they leave the screen
                    if (!rightLeftView.getTag(R.string.age).equals("clicked")) {
                        Log.e("Fish", "removed" );
                        rightLeftParent.removeView(rightLeftView);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    public int getDuration() {
        Log.e("DURATION", durations.get(0) + "");

        // The raw list returns an Object, which this cast unboxes to the stored Integer.
        return (int) durations.get(0);
    }
}
