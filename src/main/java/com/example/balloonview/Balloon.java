/*
 * Models one rising balloon sprite. The constructor places it below the screen at a given x, gives
 * it a random sideways drift and an upward speed worked out from TempData.BALLOON_HEIGHT and the
 * speed argument, and picks one of five colours. Each frame, draw calls animateBallons, which
 * pulses the drawable's bounds or kills the balloon once it leaves the visible area, and update
 * moves and ages it. checkDeadStatus is the only place that marks a balloon dead and bumps the
 * shared TempData.deadBallons counter. Every constructor call overwrites the static MAX_SPEED, so
 * its value comes from the most recently built balloon.
 */
package com.example.balloonview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.Random;

public class Balloon {
    public static final int STATE_ALIVE = 0;
    public static final int STATE_DEAD = 1;
    public static final int DEFAULT_LIFETIME = TempData.BALLOON_AGE;
    public static int MAX_SPEED = 10;

    public final String colorName;
    private Drawable gBallon;
    private Rect gBallonRect;
    private int height;
    private double xv;
    private double yv;
    private float x = 0.0f;
    private double topHeight = 0.0d;
    private boolean isSizeIncreasing = true;
    private int speed = 0;
    public int step = 0;
    public int sizeRange = 0;
    public int offset = 0;
    public int maxOffset = 0;
    private int lifetime = 0;
    private int age = 0;
    private int width = 0;
    private int state = 0;
    private Paint paint = null;
    public final Random random = new Random();

    public Balloon(Context context, int screenHeight, int x, int speed) {
        this.x = x;
        // Starts a half, a third or a quarter of screenHeight below it. With screenHeight = 1200 that
        // gives 1800, 1600 or 1500.
        this.topHeight = screenHeight + (screenHeight / (this.random.nextInt(3) + 2));
        this.state = STATE_ALIVE;
        this.speed = speed;
        this.lifetime = DEFAULT_LIFETIME;
        this.age = 0;
        this.width = TempData.BALLOON_WIDTH;
        this.height = TempData.BALLOON_HEIGHT;
        // The base speed bound is height/36, e.g. a height of 360 gives 10. Random.nextInt needs a
        // positive bound, so (bound/4)*2 must be above zero, which needs a height of at least 144.
        int defaultMaxSpeed = this.height / 36;
        MAX_SPEED = defaultMaxSpeed;
        // Speeds outside 1..35, or a non-positive height, fall back to the base bound instead of
        // the speed-scaled one.
        if (speed <= 0 || speed >= 36 || this.height <= 0) {
            // With MAX_SPEED = 10, xv = nextInt(4) - 2, so it is -2..1, and yv = nextInt(10) + 5 +
            // 1, so it is 6..15 pixels per update.
            this.xv = this.random.nextInt((defaultMaxSpeed / 4) * 2) - (MAX_SPEED / 4);
            this.yv = this.random.nextInt(MAX_SPEED) + (MAX_SPEED / 2) + (MAX_SPEED / 6);
        } else {
            // A larger speed shrinks the divisor and raises the bound, e.g. height 360 and speed 6
            // give 360/30 = 12.
            int scaledMaxSpeed = this.height / (36 - speed);
            MAX_SPEED = scaledMaxSpeed;
            this.xv = this.random.nextInt((scaledMaxSpeed / 4) * 2) - (MAX_SPEED / 4);
            this.yv = this.random.nextInt(MAX_SPEED) + (MAX_SPEED / 2) + (MAX_SPEED / 6);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint = paint;
        paint.setColor(Color.RED);
        // The same index picks from AppKeys.colors and AppKeys.drawables, so both arrays must line
        // up and hold at least five entries.
        int colorIndex = this.random.nextInt(5);
        this.colorName = AppKeys.colors[colorIndex];
        this.gBallon = ContextCompat.getDrawable(context, AppKeys.drawables[colorIndex]);
        this.gBallonRect = new Rect();
        // The pulse amplitude is a sixth of the height, e.g. 360 gives 60 with a step of 60/20 + 1
        // = 4.
        int maxPulse = this.height / 6;
        this.maxOffset = maxPulse;
        this.sizeRange = maxPulse;
        this.step = (maxPulse / 20) + 1;
    }

    public void animateBallons() {
        // Pulse the balloon's vertical inset up to maxOffset and back to zero
        boolean increasing = this.isSizeIncreasing;
        if (increasing) {
            int offset = this.offset;
            // The test is <=, so offset can pass maxOffset by up to one step before the direction
            // flips.
            if (offset <= this.maxOffset) {
                this.offset = offset + this.step;
            } else {
                this.isSizeIncreasing = !increasing;
            }
        } else {
            int offset = this.offset;
            if (offset != 0) {
                this.offset = offset - this.step;
            } else {
                // Each new cycle picks a fresh depth in 1..sizeRange and a matching step, e.g. a
                // depth of 45 gives a step of 3.
                int depth = this.random.nextInt(this.sizeRange) + 1;
                this.maxOffset = depth;
                this.step = (depth / 20) + 1;
                this.isSizeIncreasing = !increasing;
            }
        }
        double top = this.topHeight;
        // Bounds are set only while some part of the balloon can still be on screen. The start
        // position below the screen still passes this test, and any other position kills the
        // balloon.
        if (top > (-this.height) && this.x > (-this.width) && this.x < TempData.SCREEN_WIDTH) {
            this.gBallonRect.left = (int) this.x;
            // The offset insets the top and bottom alike, so the drawn height shrinks by twice the
            // offset and the balloon squashes about its middle.
            this.gBallonRect.top = ((int) top) + this.offset;
            this.gBallonRect.right = this.width + ((int) this.x);
            this.gBallonRect.bottom = (((int) top) + this.height) - this.offset;
            this.gBallon.setBounds(this.gBallonRect);
            return;
        }
        checkDeadStatus();
    }

    /**
     * The state guard makes each balloon add to TempData.deadBallons at most once. The empty rect
     * leaves the drawable with zero-size bounds, so it draws nothing.
     */
    public void checkDeadStatus() {
        if (this.state != STATE_DEAD) {
            TempData.deadBallons++;
            this.gBallonRect.set(0, 0, 0, 0);
            this.gBallon.setBounds(this.gBallonRect);
            this.state = STATE_DEAD;
        }
    }

    /**
     * Animation runs before the state check, so a balloon killed by leaving the screen is not
     * drawn in that same frame.
     */
    public void draw(Canvas canvas) {
        animateBallons();
        if (this.state != STATE_DEAD) {
            this.gBallon.draw(canvas);
            return;
        }
        Log.d("dsds", this.colorName + " closed");
    }

    public boolean isAlive() {
        return this.state == STATE_ALIVE;
    }

    /**
     * The hit box uses the drawable's intrinsic size at the current x and topHeight, not the
     * pulsing bounds, and only the upper 60% of its height. With x = 100 and an intrinsic width of
     * 80, touchX must lie strictly between 100 and 180.
     */
    public boolean isBallonTouched(float touchX, float touchY, float f4) {
        float intrinsicWidth = this.gBallon.getIntrinsicWidth();
        float intrinsicHeight = this.gBallon.getIntrinsicHeight() * 0.6f;
        double top = this.topHeight;
        float left = this.x;
        if (touchX <= left || touchX >= left + intrinsicWidth) {
            return false;
        }
        double y = touchY;
        if (y <= top || y >= top + intrinsicHeight) {
            return false;
        }
        // A hit kills the balloon through the same single-count path and sets the shared TempData
        // flags.
        checkDeadStatus();
        TempData.isExplosionDead = true;
        TempData.isItHit = false;
        return true;
    }

    public boolean isDead() {
        return this.state == STATE_DEAD;
    }

    /**
     * A live balloon drifts by xv and rises as yv is subtracted from topHeight, and it dies after
     * lifetime updates. A dead one keeps its bounds collapsed.
     */
    public void update() {
        if (this.state != STATE_DEAD) {
            this.x = (float) (this.x + this.xv);
            this.topHeight -= this.yv;
            this.age++;
            if (this.age >= this.lifetime) {
                checkDeadStatus();
                return;
            }
            return;
        }
        this.gBallonRect.set(0, 0, 0, 0);
        this.gBallon.setBounds(this.gBallonRect);
    }
}
