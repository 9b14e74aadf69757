package com.example.balloonview;

import android.content.Context;
import android.graphics.Canvas;

import androidx.core.app.GameHelpers;

import java.util.Random;

/**
 * A group of balloons that counts as dead once the shared deadBallons counter equals the number of
 * balloons.
 */
public class MovingBalloons {
    public static final int STATE_ALIVE = 0;
    public static final int STATE_DEAD = 1;
    private Balloon[] balloons;
    private int counter;
    private int size;
    private int state;
    private int x;
    public final Random random = new Random();

    public MovingBalloons(Context context, int i, int i2, int i3, int i4) {
        this.state = 0;
        this.counter = 0;
        this.balloons = new Balloon[i2];
        for (int i5 = 0; i5 < this.balloons.length; i5++) {
            // Each balloon starts in one of four horizontal lanes. With i3 = 1000, three of them
            // are 100, 500 and 900. The fourth comes from d_2.f.
            int nextInt = this.random.nextInt(4);
            if (nextInt != 0) {
                if (nextInt != 1) {
                    if (nextInt != 2) {
                        if (nextInt == 3) {
                            this.balloons[i5] = new Balloon(context, i, i3 - (i3 / 10), i4);
                        }
                    } else {
                        this.balloons[i5] = new Balloon(context, i, i3 / 2, i4);
                    }
                } else {
                    this.balloons[i5] = new Balloon(context, i, GameHelpers.divideByRandom(this.random, 4, 1, i3), i4);
                }
            } else {
                this.balloons[i5] = new Balloon(context, i, i3 / 10, i4);
            }
        }
        this.size = i2;
    }

    /**
     * Draws first and then advances positions, so each frame shows where the balloons were before
     * this update.
     */
    public void floatBalloons(Canvas canvas) {
        int i = 0;
        while (true) {
            Balloon[] balloonArr = this.balloons;
            if (i >= balloonArr.length) {
                break;
            }
            Balloon balloon = balloonArr[i];
            if (balloon != null && balloon.isAlive()) {
                this.balloons[i].draw(canvas);
            }
            i++;
        }
        // deadBallons is static, so it is reset here to let the next group start counting from
        // zero.
        if (TempData.deadBallons == this.balloons.length) {
            this.state = 1;
            TempData.deadBallons = 0;
            return;
        }
        updateExplosion();
    }

    public boolean isAlive() {
        return this.state == 0;
    }

    public boolean isBallonHit(float f2, float f3, float f4) {
        // Checks from the last index down. Later balloons are drawn on top, so the topmost one
        // takes the tap, and only one balloon pops per call.
        for (int length = this.balloons.length - 1; length >= 0; length--) {
            Balloon balloon = this.balloons[length];
            if (balloon != null && balloon.isAlive() && this.balloons[length].isBallonTouched(f2, f3, f4)) {
                return true;
            }
        }
        return false;
    }

    public boolean isDead() {
        return this.state == 1;
    }

    public void updateExplosion() {
        int i = 0;
        while (true) {
            Balloon[] balloonArr = this.balloons;
            if (i >= balloonArr.length) {
                return;
            }
            Balloon balloon = balloonArr[i];
            // Dead balloons are skipped, so their positions and age stop changing.
            if (balloon != null && balloon.isAlive()) {
                this.balloons[i].update();
            }
            i++;
        }
    }
}
