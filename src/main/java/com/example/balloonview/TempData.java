package com.example.balloonview;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;

/**
 * Shared sizes and flags of the canvas games (ants, germs, arrows and balloons, fireworks) and of
 * the balloon celebration. The games set the sizes from their screen before they draw.
 */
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

    public static int SCREEN_WIDTH = 0;
    public static int SCREEN_HEIGHT = 0;
    public static int BORDER = 0;
    public static int BOW_WIDTH = 0;
    public static int BOW_HEIGHT = 0;
    public static int ARROW_WIDTH = 0;
    public static int ARROW_HEIGHT = 0;

    /**
     * Balloon sizes in pixels and lifetime in frames. BalloonAnimation sets the sizes from its
     * view; Balloon reads BALLOON_AGE once, when its class loads. BALLOON_COUNT balloons fly per
     * celebration, and deadBallons counts those of the current group that are gone.
     */
    public static int BALLOON_WIDTH = 0;
    public static int BALLOON_HEIGHT = 0;
    public static int BALLOON_AGE = 600;
    public static int BALLOON_COUNT = 10;
    public static int deadBallons = 0;

    /**
     * Firework particles: lifetime in frames, speed in pixels per frame, star size in pixels and
     * the index of the star picture. Particle reads them once, when its class loads.
     */
    public static int PARTICLE_LIFE = 60;
    public static int PARTICLE_SPEED = 12;
    public static int STAR_HEIGHT = 48;
    public static int STAR_NO = 0;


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
