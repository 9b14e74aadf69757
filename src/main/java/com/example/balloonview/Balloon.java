package com.example.balloonview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.Random;

/**
 * One balloon that rises from below its start height. It pulses in height, dies when it leaves the
 * screen, reaches its lifetime or is touched, and shares a static dead-balloon counter.
 */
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

    public Balloon(Context context, int i, int i2, int i3) {
        this.x = i2;
        // Starts a half, a third or a quarter of i below i. With i = 1200 that gives 1800, 1600 or
        // 1500.
        this.topHeight = i + (i / (this.random.nextInt(3) + 2));
        this.state = 0;
        this.speed = i3;
        this.lifetime = DEFAULT_LIFETIME;
        this.age = 0;
        this.width = TempData.BALLOON_WIDTH;
        this.height = TempData.BALLOON_HEIGHT;
        int i4 = this.height / 36;
        // MAX_SPEED is static, so each new balloon overwrites the value every other balloon sees.
        MAX_SPEED = i4;
        // Speeds from 1 to 35 scale the velocity up by dividing height by 36 - speed. Other values
        // keep height / 36. With height 360 and speed 0, xv falls in -2..1 and yv in 6..15.
        if (i3 <= 0 || i3 >= 36 || this.height <= 0) {
            this.xv = this.random.nextInt((i4 / 4) * 2) - (MAX_SPEED / 4);
            this.yv = this.random.nextInt(MAX_SPEED) + (MAX_SPEED / 2) + (MAX_SPEED / 6);
        } else {
            // With height 360 and speed 26 the divisor is 10. That gives MAX_SPEED 36, xv in -9..8
            // and yv in 24..59.
            int i5 = this.height / (36 - i3);
            MAX_SPEED = i5;
            this.xv = this.random.nextInt((i5 / 4) * 2) - (MAX_SPEED / 4);
            this.yv = this.random.nextInt(MAX_SPEED) + (MAX_SPEED / 2) + (MAX_SPEED / 6);
        }
        Paint paint = new Paint(1);
        this.paint = paint;
        paint.setColor(-65536);
        // One shared index keeps the colour name matched to its drawable. Both arrays need at
        // least five entries.
        int nextInt = this.random.nextInt(5);
        this.colorName = AppKeys.colors[nextInt];
        this.gBallon = ContextCompat.getDrawable(context, AppKeys.drawables[nextInt]);
        this.gBallonRect = new Rect();
        int i6 = this.height / 6;
        this.maxOffset = i6;
        this.sizeRange = i6;
        // With height 360, maxOffset is 60 and step is 4. The +1 keeps step at least 1 when
        // maxOffset is under 20.
        this.step = (i6 / 20) + 1;
    }

    public void animateBallons() {
        // Pulse the balloon's vertical inset up to maxOffset and back to zero
        boolean z = this.isSizeIncreasing;
        if (z) {
            int i = this.offset;
            if (i <= this.maxOffset) {
                this.offset = i + this.step;
            } else {
                this.isSizeIncreasing = !z;
            }
        } else {
            int i2 = this.offset;
            if (i2 != 0) {
                this.offset = i2 - this.step;
            } else {
                // After each full pulse, a new depth from 1 to sizeRange is picked, and the step
                // is recomputed from it.
                int nextInt = this.random.nextInt(this.sizeRange) + 1;
                this.maxOffset = nextInt;
                this.step = (nextInt / 20) + 1;
                this.isSizeIncreasing = !z;
            }
        }
        double d2 = this.topHeight;
        // The balloon stays drawn while any part of it could be on screen. Once it is fully above
        // the top or fully outside left or right, it is marked dead.
        if (d2 > (-this.height) && this.x > (-this.width) && this.x < TempData.SCREEN_WIDTH) {
            this.gBallonRect.left = (int) this.x;
            this.gBallonRect.top = ((int) d2) + this.offset;
            this.gBallonRect.right = this.width + ((int) this.x);
            // The offset is taken off both top and bottom, so the balloon squeezes toward its
            // middle.
            this.gBallonRect.bottom = (((int) d2) + this.height) - this.offset;
            this.gBallon.setBounds(this.gBallonRect);
            return;
        }
        checkDeadStatus();
    }

    public void checkDeadStatus() {
        // The state guard makes each balloon add to deadBallons only once, however many times
        // death is detected.
        if (this.state != 1) {
            TempData.deadBallons++;
            this.gBallonRect.set(0, 0, 0, 0);
            this.gBallon.setBounds(this.gBallonRect);
            this.state = 1;
        }
    }

    public void draw(Canvas canvas) {
        animateBallons();
        if (this.state != 1) {
            this.gBallon.draw(canvas);
            return;
        }
        Log.d("dsds", this.colorName + " closed");
    }

    public boolean isAlive() {
        return this.state == 0;
    }

    public boolean isBallonTouched(float f2, float f3, float f4) {
        float intrinsicWidth = this.gBallon.getIntrinsicWidth();
        // Only the top 60 percent of the drawable's intrinsic height counts as a hit, leaving out
        // the lower part. Both edges are exclusive.
        float intrinsicHeight = this.gBallon.getIntrinsicHeight() * 0.6f;
        double d2 = this.topHeight;
        float f5 = this.x;
        if (f2 <= f5 || f2 >= f5 + intrinsicWidth) {
            return false;
        }
        double d3 = f3;
        if (d3 <= d2 || d3 >= d2 + intrinsicHeight) {
            return false;
        }
        // A hit kills the balloon immediately and sets the shared explosion flags.
        checkDeadStatus();
        TempData.isExplosionDead = true;
        TempData.isItHit = false;
        return true;
    }

    public boolean isDead() {
        return this.state == 1;
    }

    public void update() {
        if (this.state != 1) {
            this.x = (float) (this.x + this.xv);
            this.topHeight -= this.yv;
            this.age++;
            if (this.age >= this.lifetime) {
                checkDeadStatus();
                return;
            }
            return;
        }
        // A dead balloon keeps empty bounds, so it can never be drawn again.
        this.gBallonRect.set(0, 0, 0, 0);
        this.gBallon.setBounds(this.gBallonRect);
    }
}
