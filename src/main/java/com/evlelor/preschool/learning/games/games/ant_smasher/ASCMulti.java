/*
 * Draws a group of crawling ants held in a MovingAnts object and turns taps into kills. A
 * repeating ValueAnimator calls invalidate on each update, so onDraw runs continuously and lets
 * MovingAnts advance and paint the ants. Play starts through startBubbleAnimation: the first call
 * sets isFirstTime so the next onDraw builds the ants from the view height and starts the
 * animator, while later calls go through restart. Touches go to isAntSmashed, which counts a kill,
 * removes the ant and notifies the single registered listener.
 */
package com.evlelor.preschool.learning.games.games.ant_smasher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.example.balloonview.TempData;

public class ASCMulti extends View {
    private Context context;
    public ValueAnimator animator;

    private MovingAnts movingAnts;

    private int topHeight;
    private int topWidth;
    private int kills = 0;

    private antEventChangeListener eventChangeListener;
    public boolean begin = false;
    public boolean isFirstTime = false;

    public ASCMulti(Context context) {
        super(context);
        this.context = context;
        MyMediaPlayer.getInstance(context);
        movingAnts = null;
        // Animates ints 0 to 10 over 10 seconds, repeated forever; the values only gate the
        // invalidate call.
        animator = ValueAnimator.ofInt(0, 10);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // ofInt(0, 10) never yields more than 10, so each animation frame requests a
                // redraw.
                if (value <= 10) {
                    invalidate();
                }
            }
        });
        animator.setDuration(10000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    /**
     * Keeps one listener; a second call replaces the first.
     */
    public void addAntEventChangeListener(antEventChangeListener listener) {
        this.eventChangeListener = listener;
    }

    public int getKills() {
        return kills;
    }

    public boolean isAntSmashed(float x, float y) {
        AntStatus status;
        // The short-circuit order matters: isBallonHit is asked only once TempData.isExplosionDead
        // is set and live ants exist, and its status supplies the index of the ant to remove.
        if (TempData.isExplosionDead && movingAnts != null && movingAnts.isAlive() && (status = movingAnts.isBallonHit(x, y)).isItHit()) {
            if (this.context != null) {
                startExploding();
                kills++;
                killAnt(status.getIndexNo());
                onKill();
            }
            // Reports a hit even when context is null, in which case no kill is counted.
            return true;
        }
        return false;
    }

    public boolean isGameFinished() {
        if (movingAnts.isDead()) {
            return true;
        }
        return false;
    }

    public void killAnt(int index) {
        if (movingAnts != null) {
            movingAnts.removeAnt(index);
        }
    }

    public void killRandomly() {
        if (movingAnts != null) {
            movingAnts.killAntRandomly();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // isFirstTime is set by startBubbleAnimation, so the ants are built here, after
        // onSizeChanged has stored the height they need.
        if (this.isFirstTime){
            startAnimation();
        }
        if (begin) {
            // Once every ant is dead the animator is cancelled so no more redraws are requested,
            // and the shared hit flag is cleared.
            if (this.movingAnts.isDead()) {
                Log.d("dsds", "bows reset");

                if (animator != null) {
                    animator.removeAllListeners();
                    animator.cancel();
                }
                TempData.isItHit = false;
            }
            if (movingAnts != null && movingAnts.isAlive()) {
                movingAnts.startMovingBalloons(canvas);
            }
        }

        boolean isItHit = TempData.isItHit;
    }

    public void onKill() {
        if (eventChangeListener != null) {
            eventChangeListener.onKill();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        this.topHeight = h;
        this.topWidth = w;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction matches only the first finger's down; later fingers arrive as
        // ACTION_POINTER_DOWN, whose coordinates are read at the action index. Returning true
        // keeps the view receiving the rest of the gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isAntSmashed(event.getX(), event.getY());
        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            isAntSmashed(event.getX(event.getActionIndex()),
                    event.getY(event.getActionIndex()));
        }
        return true;
    }

    /**
     * Needs movingAnts to exist already; startBubbleAnimation calls this only after the first
     * start has built it.
     */
    public void restart() {
        kills = 0;
        movingAnts.reset();
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 10);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (value <= 10) {
                    invalidate();
                }
            }
        });
        animator.setDuration(10000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void startAnimation() {
        if (movingAnts != null
                && !movingAnts.isDead()) {
            // Either way a fresh MovingAnts is built from the stored height; begin, which onDraw
            // needs before drawing anything, is set only when there was no live set.
            movingAnts = new MovingAnts(context, topHeight, 5);
        } else {
            movingAnts = new MovingAnts(context, topHeight, 5);
            begin = true;
        }
        this.isFirstTime = false;
        animator.start();
    }

    public void startBubbleAnimation() {
        if (movingAnts == null) {
            isFirstTime = true;
            this.invalidate();
        } else {
            restart();
        }
    }

    /**
     * Only raises the shared TempData flag; onDraw clears it again once all ants are dead.
     */
    public void startExploding() {
        TempData.isItHit = true;
    }

    public void stopAnimation() {
        if (movingAnts != null) {
            movingAnts.stopMovingAnts();
        }
    }

    public interface antEventChangeListener {
        void onKill();
    }
}
