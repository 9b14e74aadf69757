package com.evlelor.preschool.learning.games.games.ant_smasher;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;

public class TempData {


    public interface OnBugMissedListener {

        public void onBugMissed(int missedBugCount);
    }

    /**
     * These must be set before any ant is built. An ANT_SIZE of 0 makes Bitmap.createScaledBitmap
     * throw.
     */
    public static int ANT_SIZE = 0;
    public static int GWINDOW_WIDTH = 0;
    public static int GWINDOW_HEIGHT = 0;

    public static boolean isItHit = false;

    public static int MISSED_BUGS = 0;
    public static boolean IS_IT_CPU = false;

    /**
     * Static, so listeners stay registered until removed. Removing one inside onBugMissed throws
     * ConcurrentModificationException.
     */
    private static ArrayList<OnBugMissedListener> onBugMissedListeners = new ArrayList<TempData.OnBugMissedListener>();

    public static void addOnBugMissedListener(OnBugMissedListener onBugMissedListener) {
        onBugMissedListeners.add(onBugMissedListener);
    }

    public static void removeBugMissedListener(OnBugMissedListener onBugMissedListener) {
        if (onBugMissedListeners != null && onBugMissedListeners.size() > 0) {
            onBugMissedListeners.remove(onBugMissedListener);
        }
    }

    public static boolean isExplosionDead = true;

    /**
     * Sizes of the arrow and balloon duel, set by ArrowBalloonActivity before its canvas is built.
     */
    public static int SCREEN_WIDTH = 0, SCREEN_HEIGHT = 0, BORDER = 0;
    public static int BOW_WIDTH = 0, BOW_HEIGHT = 0, ARROW_WIDTH = 0, ARROW_HEIGHT = 0;
    public static int BALLOON_WIDTH = 0, BALLOON_HEIGHT = 0, BALLOON_AGE = 0;

    /**
     * Firework particles: lifetime in updates, star size and speed in pixels, and which star
     * picture (duel_fireworks.AppKeys.startDrawables) they use.
     */
    public static int PARTICLE_LIFE = 100, STAR_HEIGHT = 30, PARTICLE_SPEED = 10, STAR_NO = 0;


    public TempData() {


    }

    public void increMissedBugs() {

        // The counter is static, so every ant's own TempData reports the shared total.
        MISSED_BUGS++;
        onBugMissed();

    }

    public void onBugMissed() {

        if (onBugMissedListeners != null && onBugMissedListeners.size() > 0) {
            for (OnBugMissedListener onBugMissedListener : onBugMissedListeners) {
                onBugMissedListener.onBugMissed(MISSED_BUGS);
            }
        }
    }

    public static Animation getRotateAnimation() {
        // Turns half a circle about the view's centre in 500 ms. Without fillAfter, the view
        // returns to its start pose afterwards.
        Animation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        return animation;
    }

    public static Animation getBottomUpAnim() {
        // Slides the view up from one of its own heights below into place over 1000 ms.
        TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        animation.setDuration(1000);
        return animation;
    }

}
