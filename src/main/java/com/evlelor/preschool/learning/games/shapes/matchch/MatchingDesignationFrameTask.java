/*
 * Runnable that calls one of five static frame steps of MatchingDesignationActivity, passing both
 * the activity and an AnimationDrawable fixed at construction. The selector decides the step once,
 * so each instance always runs the same step however often it is run, and one class covers all
 * five steps.
 */
package com.evlelor.preschool.learning.games.shapes.matchch;

import android.graphics.drawable.AnimationDrawable;

public final class MatchingDesignationFrameTask implements Runnable {
    public final MatchingDesignationActivity activity;
    public final AnimationDrawable animation;
    public final int selector;

    public MatchingDesignationFrameTask(MatchingDesignationActivity activity, AnimationDrawable animation, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public final void run() {
        // Selectors 0 to 3 map to the first four frame steps in order; any other value, including
        // negatives or values above 4, runs runFifthFrameStep.
        switch (selector) {
            case 0:
                MatchingDesignationActivity.runFirstFrameStep(activity, animation);
                return;
            case 1:
                MatchingDesignationActivity.runSecondFrameStep(activity, animation);
                return;
            case 2:
                MatchingDesignationActivity.runThirdFrameStep(activity, animation);
                return;
            case 3:
                MatchingDesignationActivity.runFourthFrameStep(activity, animation);
                return;
            default:
                MatchingDesignationActivity.runFifthFrameStep(activity, animation);
                return;
        }
    }
}
