package com.evlelor.preschool.learning.games.storybook;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * The view animations of the story screen: the record timer grows in and shrinks out, the story
 * text and picture fade out and in between pages, and the picture zooms on a tap.
 */
public class AllAnimations {

    public static Animation scaleIn() {
        return scale(0f, 1f, 300);
    }

    public static Animation scaleOut() {
        return scale(1f, 0f, 300);
    }

    public static Animation getFadeIn() {
        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(500);
        return fadeIn;
    }

    public static Animation getFadeOut() {
        Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(500);
        return fadeOut;
    }

    public static Animation playScaleIn() {
        return scale(1f, 1.1f, 400);
    }

    public static Animation playScaleOut() {
        return scale(1.1f, 1f, 400);
    }

    private static Animation scale(float from, float to, long duration) {
        Animation scale = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(duration);
        return scale;
    }
}
