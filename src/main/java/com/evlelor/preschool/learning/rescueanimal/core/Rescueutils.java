/*
 * Moves the game from one scene to the next with a chain of view animations, then swaps in a new
 * fragment. layout_goes_out slides the current scene off to the left while a parallax view slides
 * in from the right. When the parallax view is in place it starts scrolling and the caller's
 * SoundListener is called. Three seconds later runParallaxOut hands off to parallax_out, which
 * slides the parallax view out while a background layout slides in. When that exit ends,
 * addFragment replaces the fragment container. All state travels through parameters, and every
 * step runs on the main thread.
 */
package com.evlelor.preschool.learning.rescueanimal.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evlelor.preschool.learning.games.animals.MyParallaxView;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.rescueanimal.R;

public class Rescueutils {
    /**
     * Replaces whatever sits in R.id.fragmentContainer with the given fragment and returns that
     * same fragment. If the commit throws IllegalStateException, for example when the activity's
     * state has already been saved, no replacement happens and the activity's back action runs
     * instead.
     */
    public static Fragment addFragment(Fragment fragment, AppCompatActivity appCompatActivity) {

        try {
            FragmentTransaction transaction = appCompatActivity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragmentContainer,fragment);
            transaction.commit();
        }catch (IllegalStateException e){
            if(appCompatActivity!=null)
                appCompatActivity.onBackPressed();
        }
        return  fragment;
    }

    /**
     * Callback that layout_goes_out calls once the parallax view has finished sliding in. It
     * receives the same MyMediaPlayer the caller passed in, so the caller decides what plays at
     * that moment.
     */
    public interface SoundListener{
        void  OnSound(MyMediaPlayer mediaPlayer);
    }

    /**
     * Timeline measured from when view_start begins moving: view_end slides in from 0 to 870 ms,
     * then scrolls for 3000 ms, then parallax_out takes 1000 ms more. The fragment swap therefore
     * comes about 4870 ms after the start.
     */
    public static void layout_goes_out(View view_start, MyParallaxView view_end, int screenWidth, ConstraintLayout parallaxBgLayout, Fragment fragment, AppCompatActivity appCompatActivity, SoundListener soundListener, MyMediaPlayer mediaPlayer) {
        // The delayed hand-off is posted on this local main-looper Handler, not on any handler the
        // caller holds.
        Handler handler = new Handler(Looper.getMainLooper());

        TranslateAnimation transAnimation_truck_comes = new TranslateAnimation(0, -screenWidth, 0, 0);
        transAnimation_truck_comes.setDuration(1000);
        transAnimation_truck_comes.setFillAfter(true);
        view_start.setVisibility(View.VISIBLE);
        view_start.startAnimation(transAnimation_truck_comes);
        // The listener is attached just after startAnimation. It still receives onAnimationStart
        // because the animation only begins on the view's next draw pass.
        transAnimation_truck_comes.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Starts when the exit starts, so the two views move together. The 870 ms entry
                // ends before the 1000 ms exit does.
                TranslateAnimation transAnim = new TranslateAnimation(screenWidth, 0, 0, 0);

                transAnim.setFillAfter(true);
                transAnim.setDuration(870);
                view_end.setVisibility(View.VISIBLE);
                view_end.startAnimation(transAnim);

                transAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Scrolling and the sound callback begin only after view_end has reached
                        // its final position.
                        view_end.start();

                        soundListener.OnSound(mediaPlayer);

                        // let the parallax run for a while, then slide it out
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                view_end.stop();
                                view_end.clearAnimation();
                                // After 3000 ms the scrolling is stopped and the fill-after
                                // translation is cleared before the exit animation takes over.
                                runParallaxOut(view_end, screenWidth, parallaxBgLayout, fragment, appCompatActivity, soundListener, mediaPlayer);
                            }
                        }, 3000);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Same two-view pattern as layout_goes_out: view_parallax moves left by one screen width while
     * parallaxBgLayout enters from the right in 870 ms. The fragment is replaced only after the
     * 1000 ms exit ends.
     */
    private static void parallax_out(MyParallaxView view_parallax, int screenWidth, ConstraintLayout parallaxBgLayout, Fragment fragment, AppCompatActivity appCompatActivity, SoundListener soundListener, MyMediaPlayer mediaPlayer) {
        TranslateAnimation parallaxExit = new TranslateAnimation(0, -screenWidth, 0, 0);
        parallaxExit.setDuration(1000);
        parallaxExit.setFillAfter(true);
        view_parallax.setVisibility(View.VISIBLE);
        view_parallax.startAnimation(parallaxExit);
        parallaxExit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                TranslateAnimation transAnim = new TranslateAnimation(screenWidth, 0, 0, 0);
                transAnim.setFillAfter(true);
                transAnim.setDuration(870);
                parallaxBgLayout.setVisibility(View.VISIBLE);
                parallaxBgLayout.startAnimation(transAnim);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This is the last step of the chain. The new fragment replaces the container's
                // current content.
                addFragment(fragment, appCompatActivity);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Package-private entry point that passes all its arguments straight to parallax_out.
     */
    static void runParallaxOut(MyParallaxView view_parallax, int screenWidth, ConstraintLayout parallaxBgLayout, Fragment fragment, AppCompatActivity appCompatActivity, SoundListener soundListener, MyMediaPlayer mediaPlayer) {
        parallax_out(view_parallax, screenWidth, parallaxBgLayout, fragment, appCompatActivity, soundListener, mediaPlayer);
    }
}
