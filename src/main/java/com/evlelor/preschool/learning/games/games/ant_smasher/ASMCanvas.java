/*
 * Runs the opponent's crawl loop. An endlessly repeating ValueAnimator only invalidates the view,
 * each onDraw draws and moves the CPUMovingAnts group, and touches or killRandomly remove ants and
 * report each kill to the single registered listener. The ants are created lazily in onDraw, and
 * isFirstTime carries the start request from startCrawlAnimation to that draw.
 */
package com.evlelor.preschool.learning.games.games.ant_smasher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.example.balloonview.TempData;

/**
 * The opponent's half of the duel: the same crawl loop as ASCMulti, built from CPUAnt. While
 * isCPURunning the robot kills through killRandomly and touches are ignored; otherwise a second
 * child plays it by touch.
 */
public class ASMCanvas extends View {
    private final Context context;
    private final int numAnts;
    public ValueAnimator animator;
    private CPUMovingAnts movingAnts;
    /**
     * Only one listener is kept; adding another replaces the first.
     */
    private ASCMulti.antEventChangeListener eventChangeListener;
    /**
     * Public and set from outside; while true, isAntSmashed rejects every touch.
     */
    public boolean isCPURunning = false;
    private boolean isFirstTime = false;

    public ASMCanvas(Context context, int numAnts) {
        super(context);
        this.context = context;
        this.numAnts = numAnts;
        // The 0 to 10 values are never read; the animator serves only as a frame clock, firing an
        // update on each frame of a 10-second cycle that repeats forever.
        animator = ValueAnimator.ofInt(0, 10);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        animator.setDuration(10000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void addAntEventChangeListener(ASCMulti.antEventChangeListener listener) {
        this.eventChangeListener = listener;
    }

    /**
     * First call: the ants are built on the next draw, once the view has its size. Later calls
     * bring the stopped ants back.
     */
    public void startCrawlAnimation() {
        // movingAnts is null only until the first draw after this call, so calling again before
        // that draw just sets the flag again.
        if (movingAnts == null) {
            isFirstTime = true;
            invalidate();
        } else {
            movingAnts.reset();
            animator.start();
        }
    }

    /**
     * This only stops the ants; onDraw then skips them because it draws only while
     * movingAnts.isAlive() is true.
     */
    public void stopAnimation() {
        if (movingAnts != null) {
            movingAnts.stopMovingAnts();
        }
    }

    public void killRandomly() {
        // Because of short-circuiting, killAntRandomly runs only on a live group, and onKill fires
        // only when it reports a kill.
        if (movingAnts != null && movingAnts.isAlive() && movingAnts.killAntRandomly()) {
            onKill();
        }
    }

    public boolean isAntSmashed(float x, float y) {
        AntStatus status;
        // The status is assigned inside the condition, so isBallonHit runs only after the CPU,
        // null and alive checks pass, and isItHit is read only on a non-null result.
        if (!isCPURunning && movingAnts != null && movingAnts.isAlive() && (status = movingAnts.isBallonHit(x, y)).isItHit()) {
            movingAnts.removeAnt(status.getIndexNo());
            onKill();
            return true;
        }
        return false;
    }

    public void onKill() {
        if (eventChangeListener != null) {
            eventChangeListener.onKill();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The flag is cleared right after the group is built, so the ants are created and the
        // animator started once per first start.
        if (isFirstTime) {
            movingAnts = new CPUMovingAnts(context, TempData.ANT_SIZE, numAnts);
            isFirstTime = false;
            animator.start();
        }
        if (movingAnts != null && movingAnts.isAlive()) {
            movingAnts.startMovingBalloons(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The first finger arrives as ACTION_DOWN. Extra fingers arrive as ACTION_POINTER_DOWN,
        // which must be read with getActionMasked and located through getActionIndex. Returning
        // true keeps the stream of events coming to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isAntSmashed(event.getX(), event.getY());
        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            isAntSmashed(event.getX(event.getActionIndex()), event.getY(event.getActionIndex()));
        }
        return true;
    }
}
