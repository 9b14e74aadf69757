/*
 * A custom View that runs a two-player arrow-and-balloon round. Balloons move under a MoveBallons
 * instance, each player has three arrows that fly across the screen in fixed rows, and a hit
 * creates an Explosion at the arrow tip. A repeating ValueAnimator serves as the frame clock by
 * invalidating the view. Each onDraw advances everything one step: it creates the balloons when
 * asked, moves and draws them, moves and hit-tests each flying arrow, then draws the explosion.
 * Hits and arrows leaving play are reported to a RocketAnimListener, and two static TempData flags
 * gate the hit tests and the explosion drawing.
 */
package com.evlelor.preschool.learning.games.games.arrowNballoon;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.duel_fireworks.Explosion;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.example.balloonview.TempData;

public class BallonCanvas extends View {
        /**
         * Null until the first onDraw after startArrowAnimation; startBallonAnimations replaces it
         * and restart resets it in place.
         */
        private MoveBallons movingBallons;
        private Explosion explosions;
        /**
         * Set only after the balloons have been created, so onDraw can dereference movingBallons
         * while this is true.
         */
        public boolean begin;
        /**
         * Asks the next onDraw to create the balloons; startBallonAnimations clears it so the
         * creation happens once per request.
         */
        public boolean isFirstTime;
        private RocketAnimListener mRocketAnimListener;
        private Context context;
        private int topWidth,topHeight;
        /**
         * One flag per arrow; while it is true the arrow is moved, drawn and hit-tested on every
         * frame.
         */
        private boolean pl1Arrow1Thrown ,pl1Arrow2Thrown ,pl1Arrow3Thrown ,pl2Arrow1Thrown ,pl2Arrow2Thrown,pl2Arrow3Thrown;
        private Drawable pl1Arrow1 ,pl1Arrow2 ,pl1Arrow3 ,pl2Arrow1 ,pl2Arrow2 ,pl2Arrow3;
        private Rect pl1Arrow1Rect ,pl1Arrow2Rect ,pl1Arrow3Rect ,pl2Arrow1Rect ,pl2Arrow2Rect ,pl2Arrow3Rect;
        /**
         * x11..x13 are player one's arrow left edges and x21..x23 are player two's; y11..y13 are
         * row tops shared by both players, so arrow n of each player flies along the same row.
         */
        private int x11 ,x12,x13,x21,x22,x23,y11 ,y12 ,y13;
        public BallonCanvas(Context context) {
        super(context);
        mRocketAnimListener=null;
        begin=false;
        isFirstTime=false;
        this.context=context;
        movingBallons=null;
        explosions=null;
            MyMediaPlayer.getInstance(context);
            pl1Arrow1Thrown = pl1Arrow2Thrown = pl1Arrow3Thrown = pl2Arrow1Thrown = pl2Arrow2Thrown = pl2Arrow3Thrown =false;
            x11 = x12 = x13 = x21 = x22 = x23 = 0;
            // Centres an arrow in the first bow-high row; the next two rows sit one and two
            // BOW_HEIGHT lower. For example, BOW_HEIGHT 150 and ARROW_HEIGHT 30 give row tops 60,
            // 210 and 360.
            y11 = TempData.BOW_HEIGHT/2-TempData.ARROW_HEIGHT/2;
            y12 = y11 + TempData.BOW_HEIGHT;
            y13 = y11 + 2*TempData.BOW_HEIGHT;
            // Player two's arrows start one bow width in from the right edge and travel left.
            x21=x22=x23=TempData.SCREEN_WIDTH - TempData.BOW_WIDTH ;
            pl1Arrow1 = ContextCompat.getDrawable(context, R.drawable.arrow);
            pl1Arrow2 = ContextCompat.getDrawable(context, R.drawable.arrow);
            pl1Arrow3 = ContextCompat.getDrawable(context, R.drawable.arrow);
            pl2Arrow1 = ContextCompat.getDrawable(context, R.drawable.arrow_2);
            pl2Arrow2 = ContextCompat.getDrawable(context, R.drawable.arrow_2);
            pl2Arrow3 = ContextCompat.getDrawable(context, R.drawable.arrow_2);
            pl1Arrow1Rect = new Rect();
            pl1Arrow2Rect = new Rect();
            pl1Arrow3Rect = new Rect();
            pl2Arrow1Rect = new Rect();
            pl2Arrow2Rect = new Rect();
            pl2Arrow3Rect = new Rect();
            // The animated value never exceeds 10, so every update invalidates. With infinite
            // repeats the animator is only a per-frame redraw trigger, and arrows move BORDER
            // pixels per frame.
            animator = ValueAnimator.ofInt(0, 10);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    if(value <=  10 ){
                        invalidate();
                    }
                }
            });
            animator.setDuration(10000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }

        /**
         * Draws each flying arrow at its current position, then tests its tip against the
         * balloons. On a hit, or once the arrow has left the screen, it is stopped, its bounds
         * collapse to empty and the listener gets onArrowPassed with its number. Otherwise it
         * moves BORDER pixels on for the next frame. Player one's arrows are numbered 1 to 3 and
         * move right; player two's are 4 to 6 and move left.
         */
        public void checkAndDrawArrows(Canvas canvas){
            if(pl1Arrow1Thrown){
                pl1Arrow1Rect.set(x11,y11,x11+ TempData.ARROW_WIDTH,y11+ TempData.ARROW_HEIGHT);
                pl1Arrow1.setBounds(pl1Arrow1Rect);
                pl1Arrow1.draw(canvas);
                // The test point is the arrow's bottom corner at its tip: bottom-right for
                // player 1, bottom-left for player 2.
                if(isBalloonHit(x11+ TempData.ARROW_WIDTH, y11+ TempData.ARROW_HEIGHT,1)){
                    // With empty bounds this draw paints nothing, so the arrow stays invisible
                    // until it is thrown again.
                    pl1Arrow1Thrown=false;
                    pl1Arrow1Rect.set(0,0,0,0);
                    pl1Arrow1.setBounds(pl1Arrow1Rect);
                    pl1Arrow1.draw(canvas);
                    onArrowPassed(1);
                }else {
                    // The position is checked before moving, so the arrow is drawn once at or past
                    // the edge before it stops. With SCREEN_WIDTH 1000 and BORDER 20 it is drawn
                    // at 0, 20, …, 1000, which is 51 frames if nothing is hit.
                    if (x11 >= TempData.SCREEN_WIDTH) {
                        pl1Arrow1Thrown = false;
                        pl1Arrow1Rect.set(0, 0, 0, 0);
                        pl1Arrow1.setBounds(pl1Arrow1Rect);
                        pl1Arrow1.draw(canvas);
                        onArrowPassed(1);
                    } else {
                        x11 += TempData.BORDER;
                    }
                }
            }
            if(pl1Arrow2Thrown){
                pl1Arrow2Rect.set(x12,y12,x12+ TempData.ARROW_WIDTH,y12+ TempData.ARROW_HEIGHT);
                pl1Arrow2.setBounds(pl1Arrow2Rect);
                pl1Arrow2.draw(canvas);
                if(isBalloonHit(x12+ TempData.ARROW_WIDTH, y12+ TempData.ARROW_HEIGHT,1)){
                    pl1Arrow2Thrown=false;
                    pl1Arrow2Rect.set(0,0,0,0);
                    pl1Arrow2.setBounds(pl1Arrow2Rect);
                    pl1Arrow2.draw(canvas);
                    onArrowPassed(2);
                }else {
                    if (x12 >= TempData.SCREEN_WIDTH) {
                        pl1Arrow2Thrown = false;
                        pl1Arrow2Rect.set(0, 0, 0, 0);
                        pl1Arrow2.setBounds(pl1Arrow2Rect);
                        pl1Arrow2.draw(canvas);
                        onArrowPassed(2);
                    } else {
                        x12 += TempData.BORDER;
                    }
                }
            }
            if(pl1Arrow3Thrown){
                pl1Arrow3Rect.set(x13,y13,x13+ TempData.ARROW_WIDTH,y13+ TempData.ARROW_HEIGHT);
                pl1Arrow3.setBounds(pl1Arrow3Rect);
                pl1Arrow3.draw(canvas);
                if(isBalloonHit(x13+ TempData.ARROW_WIDTH, y13+ TempData.ARROW_HEIGHT,1)){
                    pl1Arrow3Thrown=false;
                    pl1Arrow3Rect.set(0,0,0,0);
                    pl1Arrow3.setBounds(pl1Arrow3Rect);
                    pl1Arrow3.draw(canvas);
                    onArrowPassed(3);
                }else {
                    if (x13 >= TempData.SCREEN_WIDTH) {
                        pl1Arrow3Thrown = false;
                        pl1Arrow3Rect.set(0, 0, 0, 0);
                        pl1Arrow3.setBounds(pl1Arrow3Rect);
                        pl1Arrow3.draw(canvas);
                        onArrowPassed(3);
                    } else {
                        x13 += TempData.BORDER;
                    }
                }
            }
            if(pl2Arrow1Thrown){
                pl2Arrow1Rect.set(x21,y11,x21+ TempData.ARROW_WIDTH,y11+ TempData.ARROW_HEIGHT);
                pl2Arrow1.setBounds(pl2Arrow1Rect);
                pl2Arrow1.draw(canvas);
                if(isBalloonHit(x21, y11+ TempData.ARROW_HEIGHT,2)){
                    pl2Arrow1Thrown=false;
                    pl2Arrow1Rect.set(0,0,0,0);
                    pl2Arrow1.setBounds(pl2Arrow1Rect);
                    pl2Arrow1.draw(canvas);
                    onArrowPassed(4);
                }else {
                    // A player-two arrow stops only once its left edge has gone below zero, one
                    // step past the left side.
                    if (x21 < 0){
                        pl2Arrow1Thrown=false;
                        pl2Arrow1Rect.set(0,0,0,0);
                        pl2Arrow1.setBounds(pl2Arrow1Rect);
                        pl2Arrow1.draw(canvas);
                        onArrowPassed(4);
                    } else{
                        x21 -= TempData.BORDER ;
                    }
                }
            }
            if(pl2Arrow2Thrown){
                pl2Arrow2Rect.set(x22,y12,x22+ TempData.ARROW_WIDTH,y12+ TempData.ARROW_HEIGHT);
                pl2Arrow2.setBounds(pl2Arrow2Rect);
                pl2Arrow2.draw(canvas);
                if(isBalloonHit(x22, y12+ TempData.ARROW_HEIGHT,2)){
                    pl2Arrow2Thrown=false;
                    pl2Arrow2Rect.set(0,0,0,0);
                    pl2Arrow2.setBounds(pl2Arrow2Rect);
                    pl2Arrow2.draw(canvas);
                    onArrowPassed(5);
                }else {
                    if (x22 < 0) {
                        pl2Arrow2Thrown=false;
                        pl2Arrow2Rect.set(0,0,0,0);
                        pl2Arrow2.setBounds(pl2Arrow2Rect);
                        pl2Arrow2.draw(canvas);
                        onArrowPassed(5);
                    } else {
                        x22 -= TempData.BORDER ;
                    }
                }
            }
            if(pl2Arrow3Thrown){
                pl2Arrow3Rect.set(x23,y13,x23+ TempData.ARROW_WIDTH,y13+ TempData.ARROW_HEIGHT);
                pl2Arrow3.setBounds(pl2Arrow3Rect);
                pl2Arrow3.draw(canvas);
                if(isBalloonHit(x23, y13+ TempData.ARROW_HEIGHT,2)){
                    pl2Arrow3Thrown=false;
                    pl2Arrow3Rect.set(0,0,0,0);
                    pl2Arrow3.setBounds(pl2Arrow3Rect);
                    pl2Arrow3.draw(canvas);
                    onArrowPassed(6);
                }else {
                    if ( x23 < 0) {
                        pl2Arrow3Thrown=false;
                        pl2Arrow3Rect.set(0,0,0,0);
                        pl2Arrow3.setBounds(pl2Arrow3Rect);
                        pl2Arrow3.draw(canvas);
                        onArrowPassed(6);
                    } else {
                        x23 -= TempData.BORDER ;
                    }
                }
            }
        }
    /**
     * Returns true only when TempData.isExplosionDead allows hit tests, the balloons are alive and
     * MoveBallons reports a hit at the point. In that case it replaces any previous explosion with
     * a new Explosion created at the point. It then passes the hit balloon's index and the player
     * number, 1 or 2, to the listener. The new explosion is drawn only once TempData.isItHit is
     * set, which startExploding does.
     */
    public boolean isBalloonHit(int x, int y, int player){
        if(TempData.isExplosionDead) {
            if (movingBallons != null && movingBallons.isAlive()) {
                BallonStatus bs = movingBallons.isBallonHit(x, y);
                if (bs.isItHit()) {
                    explosions = null;
                    explosions = new Explosion(context, 40, x, y, false);
                    if (mRocketAnimListener != null) {
                        mRocketAnimListener.onBalloonHit(bs.getIndexNo(), player);
                    }
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }else {
            return false;
        }
    }
    /**
     * Requires the balloons to exist, that is, startBallonAnimations must have run.
     */
    public boolean isGameFinished(){
        if(movingBallons.isDead())
            return true;
        else
            return false;
    }
    public void killBalloon(int index){
        if(movingBallons !=null)
            movingBallons.removeBallon(index);
    }
    /**
     * Forwards to the listener and does nothing when none is set.
     */
    public void onArrowPassed(int arrowNumber){
        if(mRocketAnimListener != null){
            mRocketAnimListener.onArrowPassed(arrowNumber);
        }
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Balloon creation waits for onDraw, by which time onSizeChanged has stored the height
        // handed to MoveBallons.
        if(isFirstTime){
            startBallonAnimations();
        }
        if(begin){
            // When the balloons are dead the round ends: every arrow is cleared and reported, the
            // animator is cancelled so it stops triggering redraws, and the explosion flag is
            // dropped.
            if(movingBallons.isDead()){
                resetArrows(canvas);
                Log.d("dsds","bows reset");
                if (animator != null) {
                    animator.removeAllListeners();
                    animator.cancel();
                }
                TempData.isItHit=false;
            }
            // Balloons are drawn before the arrows so that arrows and the explosion appear on top
            // of them.
            if(movingBallons !=null && movingBallons.isAlive()){
                movingBallons.startMovingBalloons(canvas);
            }
        }
        // Arrows run every frame even before begin, so an arrow thrown before any balloons exist
        // still flies but cannot hit anything.
        checkAndDrawArrows(canvas);
        // The explosion created by isBalloonHit is drawn only while startExploding's flag is set
        // and the explosion reports itself alive.
        if(TempData.isItHit){
            if(explosions !=null && explosions.isAlive()){
                explosions.startExplosion(canvas);
            }
        }
    }
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        topHeight=h;
        topWidth=w;
    }
    /**
     * Stops all six arrows, collapses their bounds and reports each of arrows 1 to 6 as passed, so
     * the listener sees every arrow come back.
     */
    public void resetArrows(Canvas canvas){
        pl1Arrow1Thrown=false;
        pl1Arrow2Thrown=false;
        pl1Arrow3Thrown=false;
        pl2Arrow1Thrown=false;
        pl2Arrow2Thrown=false;
        pl2Arrow3Thrown=false;
        pl1Arrow1Rect.set(0, 0, 0, 0);
        pl1Arrow1.setBounds(pl1Arrow1Rect);
        pl1Arrow1.draw(canvas);
        pl1Arrow2Rect.set(0, 0, 0, 0);
        pl1Arrow2.setBounds(pl1Arrow2Rect);
        pl1Arrow2.draw(canvas);
        pl1Arrow3Rect.set(0, 0, 0, 0);
        pl1Arrow3.setBounds(pl1Arrow3Rect);
        pl1Arrow3.draw(canvas);
        pl2Arrow1Rect.set(0, 0, 0, 0);
        pl2Arrow1.setBounds(pl2Arrow1Rect);
        pl2Arrow1.draw(canvas);
        pl2Arrow2Rect.set(0, 0, 0, 0);
        pl2Arrow2.setBounds(pl2Arrow2Rect);
        pl2Arrow2.draw(canvas);
        pl2Arrow3Rect.set(0, 0, 0, 0);
        pl2Arrow3.setBounds(pl2Arrow3Rect);
        pl2Arrow3.draw(canvas);
        onArrowPassed(1);
        onArrowPassed(2);
        onArrowPassed(3);
        onArrowPassed(4);
        onArrowPassed(5);
        onArrowPassed(6);
    }
    /**
     * Reuses the existing balloons by resetting them, then attaches a redraw listener and starts
     * the animator; a new animator is created only if none exists.
     */
    public void restart(){
        movingBallons.reset();
        if(animator == null)
        animator = ValueAnimator.ofInt(0, 10);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if(value <=  10 ){
                    invalidate();
                }
            }
        });
        animator.setDuration(10000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }
    public void setEventListener(RocketAnimListener rocketAnimListener){
        mRocketAnimListener = rocketAnimListener;
    }

    /**
     * The first call only flags the next onDraw to create the balloons; later calls go through
     * restart.
     */
    public void startArrowAnimation(){
        if(movingBallons==null){
            isFirstTime=true;
            invalidate();
        }else{
            this.restart();
        }
    }
        /**
         * Both branches create a fresh MoveBallons with the view height, but begin is set only
         * when there were no balloons or they were all dead. Starting the animator then drives the
         * frames.
         */
        public void startBallonAnimations(){
            if(movingBallons !=null && !movingBallons.isDead()){
                movingBallons = new MoveBallons(context,topHeight, 5);
            } else {
                movingBallons = new MoveBallons(context,topHeight, 5);
                begin = true;
            }
            isFirstTime = false;
            animator.start();
        }
        public void startExploding(){
        TempData.isItHit=true;
        }
        public void stopAnimation(){
            if(movingBallons!=null)
                movingBallons.stopMovingBalloons();
        }
        /**
         * Launches an arrow from its player's edge: arrows 1 to 3 from x 0 for player one, and
         * arrows 4 to 6 from one bow width left of the right edge for player two. Throwing an
         * arrow that is still in flight restarts it from the edge; other numbers are ignored.
         */
        public void throwArrow(int arrowNumber) {
            switch (arrowNumber) {
                case 1:
                    x11 = 0;
                    pl1Arrow1Thrown = true;
                    break;
                case 2:
                    x12 = 0;
                    pl1Arrow2Thrown = true;
                    break;
                case 3:
                    x13 = 0;
                    pl1Arrow3Thrown = true;
                    break;
                case 4:
                    x21 = TempData.SCREEN_WIDTH - TempData.BOW_WIDTH;
                    pl2Arrow1Thrown = true;
                    break;
                case 5:
                    x22 = TempData.SCREEN_WIDTH - TempData.BOW_WIDTH;
                    pl2Arrow2Thrown = true;
                    break;
                case 6:
                    x23 = TempData.SCREEN_WIDTH - TempData.BOW_WIDTH;
                    pl2Arrow3Thrown = true;
                    break;
            }
        }
    /**
     * Shared frame clock used by the constructor, restart, startBallonAnimations and the
     * end-of-round branch of onDraw.
     */
    public ValueAnimator animator;
    /**
     * Receives balloon hits, with the balloon index from MoveBallons and the player number 1 or 2,
     * and arrow numbers 1 to 6 whenever an arrow stops or is reset.
     */
    public interface RocketAnimListener {
        public void onBalloonHit(int balloonIndex, int playerNo);
        public void onArrowPassed(int arrowNumber);
    }
}
