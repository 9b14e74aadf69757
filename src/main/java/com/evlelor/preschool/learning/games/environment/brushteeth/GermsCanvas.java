/*
 * Custom View that hosts the germ game: it publishes the play-area size to TempData, owns a
 * MovingGerms group and a toothbrush sprite, and turns taps into kills. An infinitely repeating
 * ValueAnimator invalidates the view, so each onDraw draws and advances every germ through
 * MovingGerms and then draws and steps the brush. Play starts with startCrawlAnimation, which on
 * first use defers creating MovingGerms to the next onDraw, after onSizeChanged has set the
 * dimensions, and later restarts the existing group; stopAnimation stops the germs and cancels the
 * animator. Each tap tests for a hit, reports kills through antEventChangeListener, and sends the
 * brush up to the tap point and back.
 */
package com.evlelor.preschool.learning.games.environment.brushteeth;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.ant_smasher.AntStatus;
import com.example.balloonview.TempData;

public class GermsCanvas extends View {
    /**
     * Set once startAnimation has created MovingGerms; onDraw skips the germs until then.
     */
    public boolean begin = false;
    /**
     * Set by startCrawlAnimation so the next onDraw creates or resets the germs after layout has
     * run.
     */
    public boolean isFirstTime = false;
    private int kills = 0;
    /**
     * While true, touches are ignored.
     */
    public boolean isCPURunning = false;
    public int germCount = 5;
    private Context context;
    private MovingGerms movingGerms;
    public ValueAnimator animator;
    public boolean isBrushMoving,isMovingUp;
    /**
     * Brush geometry in view pixels: brushY is the top edge of brushRect, which is centred on
     * brushX, and it travels between brushTopLimit and brushBottomLimit.
     */
    public float brushSpeed,brushTopLimit,brushBottomLimit,brushY,
    brushX,brushHeight,brushWidth;
    public Bitmap brushBitmap;
    public final RectF brushRect= new RectF();
    /**
     * View height and width from onSizeChanged; topHeight is passed to new MovingGerms and
     * topWidth sizes the brush.
     */
    private  int topHeight,topWidth;


    public final Paint brushPaint = new Paint();
    /**
     * Holds the constructor's isSoundEnabled; when false, a kill also scatters nearby germs.
     */
    public final boolean showWarnings;
    public GermsCanvas(Context context, int antCount, boolean isSoundEnabled) {
        super(context);
        this.context = context;
        this.germCount = antCount;
        showWarnings = isSoundEnabled;
        this.movingGerms = null;
        setAnimator();
    }
    /**
     * The brush is a tenth of the view width, with its height kept to the bitmap's aspect ratio;
     * needs topWidth from onSizeChanged.
     */
    private void loadBrush(){
        brushBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.brush_face);
        float ratio = (float)brushBitmap.getHeight()/(float)brushBitmap.getWidth();
        brushWidth = topWidth/10f;
        brushHeight = ratio*brushWidth;
        brushRect.set(brushX-brushWidth/2,brushY,brushX+brushWidth/2,brushY+brushHeight);

    }
    /**
     * While moving up, the brush rises 70 pixels per frame until it reaches brushTopLimit, then
     * falls 70 per frame to brushBottomLimit and stops. With the bottom at 800 and a tap at 500,
     * brushY goes 730, 660, 590, 520, 450, 380 and back down to 800, so it can pass the tap point
     * by up to two steps.
     */
    private void moveBrush(){

        if(isBrushMoving){
            if(isMovingUp){
                brushSpeed = -70;
                if(brushY<=brushTopLimit){
                    isMovingUp = false;
                }
            }else{
                brushSpeed = 70;
                if(brushY>=brushBottomLimit){
                    isBrushMoving = false;
                    brushSpeed = 0;
                }
            }
        }else{
            brushSpeed = 0;
        }
        brushY+=brushSpeed;
        brushRect.set(brushX-brushWidth/2,brushY,brushX+brushWidth/2,brushY+brushHeight);

    }

    public void addAntEventChangeListener(antEventChangeListener elistener) {
        eventChangeListener = elistener;
    }

    public int getKills() {
        return kills;
    }

    /**
     * Acts only while TempData.isExplosionDead is set. On a hit it flags isItHit, counts the kill,
     * puts that germ into its dying state and notifies the listener; a hit returns true even
     * without a context.
     */
    public boolean isAntSmashed(float touchedX, float touchedY) {
        if (TempData.isExplosionDead) {
            if (this.movingGerms != null && this.movingGerms.isAlive()) {
                AntStatus ballonHitStatus = this.movingGerms.isBallonHit(touchedX, touchedY);
                if (ballonHitStatus.isItHit()) {
                    if (this.context != null) {
                        smashIt();
                        kills++;
                        killAnt(ballonHitStatus.getIndexNo());
                        onKill();
                        // Without warnings, every germ near the touch is pushed away from it.
                        if(!showWarnings){
                            this.movingGerms.warnBugs(touchedX,touchedY);
                        }

                    }
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * True once MovingGerms has been stopped, not while germs are merely dying.
     */
    public boolean isGameFinished() {
        if (this.movingGerms.isDead()) {
            return true;
        } else {
            return false;
        }
    }

    public void killAnt(int indexNo) {
        if (movingGerms != null) {
            movingGerms.removeAnt(indexNo);


        }
    }

    public void killAnts() {
        if (movingGerms != null) {
            movingGerms.stopMovingAnts();


        }
    }

    /**
     * Picks one germ slot at random and counts a kill only if that germ was still alive, so a call
     * can do nothing.
     */
    public void killRandomly() {
        if (movingGerms != null) {
            if (movingGerms.killAntRandomly()) {
                smashIt();
                kills++;
                onKill();
            }


        }
    }

    /**
     * Each frame stops the animator if the germs were stopped, otherwise draws and advances them,
     * then draws the brush and steps it for the next frame.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isFirstTime) {
            startAnimation();
        }
        if (begin) {
            if (movingGerms.isDead()) {
                if (animator != null) {
                    animator.removeAllListeners();
                    animator.cancel();

                }
                TempData.isItHit = false;

            }
            if (movingGerms != null && movingGerms.isAlive()) {
                movingGerms.startMovingBalloons(canvas);
            }


        }
        if(brushBitmap!=null){
            canvas.drawBitmap(brushBitmap,null,brushRect,brushPaint);
        }
        moveBrush();


    }

    private antEventChangeListener eventChangeListener;

    public void onKill() {
        if (eventChangeListener != null) {
            eventChangeListener.onKill();
        }

    }

    public interface antEventChangeListener {
        public void onKill();
    }

    /**
     * Publishes the view size to the static TempData fields that Germ reads when spawning, so it
     * must run before any Germ is created. Germs are a quarter of the height and the brush rests
     * with its top at two thirds; e.g. 1000x1200 gives ANT_SIZE 300 and brushY 800.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        TempData.GWINDOW_WIDTH = w;
        TempData.GWINDOW_HEIGHT = h;
        TempData.ANT_SIZE = h/4;
        topHeight=h;
        topWidth = w;
        brushY = h-h/3f;
        // Both limits equal the rest position, so the brush stays still until a touch.
        brushTopLimit=brushY;
        brushBottomLimit=brushY;
        brushX = w/2f;
        loadBrush();


    }

    /**
     * The first finger arrives as ACTION_DOWN and later fingers as ACTION_POINTER_DOWN, read at
     * the action index. Each one tests for a hit, moves the brush to the touch column and launches
     * it up to the touch height. Returning true keeps the gesture's later events coming.
     */
    @Override
    public boolean onTouchEvent(MotionEvent evente) {
        if (!isCPURunning) {
            if ((evente.getAction() == MotionEvent.ACTION_DOWN)) {

                isAntSmashed(evente.getX(), evente.getY());
                brushX = evente.getX();
                brushTopLimit = evente.getY();
                isBrushMoving = true;
                isMovingUp = true;


            } else if (evente.getActionMasked() == MotionEvent
                    .ACTION_POINTER_DOWN) {
                isAntSmashed(evente.getX(evente.getActionIndex()), evente.getY(evente.getActionIndex()));
                brushX = evente.getX(evente.getActionIndex());
                brushTopLimit = evente.getY(evente.getActionIndex());
                isBrushMoving = true;
                isMovingUp = true;
            }
        }

        return true;

    }

    /**
     * Clears the kill count and revives the existing group, creating the animator only if none
     * exists; each animator tick invalidates the view.
     */
    public void restart() {
        kills = 0;
        movingGerms.reset();

        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 10);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if ((Integer) animation.getAnimatedValue() <= 10) {
                        invalidate();
                    }

                }
            });

            animator.setDuration(5000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator.start();
    }

    public void smashIt() {
        TempData.isItHit = true;
    }

    /**
     * Runs from onDraw after startCrawlAnimation: it builds a new group when none exists or the
     * old one was stopped, and otherwise revives it.
     */
    public void startAnimation() {
        if (movingGerms == null || movingGerms.isDead()) {
            movingGerms = new MovingGerms(context, topHeight, germCount);
            begin = true;
        } else {
            movingGerms.reset();
        }
        isFirstTime = false;
        animator.start();
    }

    /**
     * Animates 0..10 over 5 seconds and repeats forever; the value only drives invalidate, so
     * redraws follow the animator's frame callbacks.
     */
    private void setAnimator() {
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 10);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if ((Integer) animation.getAnimatedValue() <= 10) {
                        invalidate();
                    }

                }
            });

            animator.setDuration(5000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
    }

    /**
     * The first start is deferred to onDraw so the view size is known when the germs are created.
     */
    public void startCrawlAnimation() {
        if (movingGerms == null) {
            isFirstTime = true;
            invalidate();

        } else {
            this.restart();
        }
    }

    /**
     * Stops the group so onDraw no longer draws it, then cancels the animator.
     */
    public void stopAnimation() {
        if (movingGerms != null) {
            movingGerms.stopMovingAnts();


        }
        if (this.animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }
}
