/*
 * Owns a fixed-size array of Balloon objects built together and runs them each frame.
 * floatBalloons draws the live ones and then moves them. The whole group is marked dead once the
 * static TempData.deadBallons counter equals the array length, and the counter is then reset to
 * zero. That counter is raised by every Balloon, not only by this group's. isBallonHit passes a
 * touch to the live balloons and stops at the first one that takes it.
 */
package com.example.balloonview;

import android.content.Context;
import android.graphics.Canvas;

import androidx.core.app.GameHelpers;

import java.util.Random;

public class MovingBalloons {
    public static final int STATE_ALIVE = 0;
    public static final int STATE_DEAD = 1;
    private Balloon[] balloons;
    private int counter;
    private int size;
    private int state;
    private int x;
    public final Random random = new Random();

    public MovingBalloons(Context context, int screenHeight, int count, int screenWidth, int speed) {
        this.state = STATE_ALIVE;
        this.counter = 0;
        // A negative count throws NegativeArraySizeException.
        this.balloons = new Balloon[count];
        for (int i = 0; i < this.balloons.length; i++) {
            // Each balloon starts in one of four horizontal lanes. With screenWidth = 1000, three of
            // them are 100, 500 and 900. The fourth comes from GameHelpers.divideByRandom.
            int lane = this.random.nextInt(4);
            if (lane != 0) {
                if (lane != 1) {
                    if (lane != 2) {
                        // nextInt(4) yields only 0..3, so this branch covers the last value and
                        // every slot gets a balloon.
                        if (lane == 3) {
                            this.balloons[i] = new Balloon(context, screenHeight, screenWidth - (screenWidth / 10), speed);
                        }
                    } else {
                        this.balloons[i] = new Balloon(context, screenHeight, screenWidth / 2, speed);
                    }
                } else {
                    this.balloons[i] = new Balloon(context, screenHeight, GameHelpers.divideByRandom(this.random, 4, 1, screenWidth), speed);
                }
            } else {
                this.balloons[i] = new Balloon(context, screenHeight, screenWidth / 10, speed);
            }
        }
        this.size = count;
    }

    public void floatBalloons(Canvas canvas) {
        int i = 0;
        while (true) {
            Balloon[] balloonArr = this.balloons;
            if (i >= balloonArr.length) {
                break;
            }
            Balloon balloon = balloonArr[i];
            // Only live balloons are drawn, and drawing also runs their animation step.
            if (balloon != null && balloon.isAlive()) {
                this.balloons[i].draw(canvas);
            }
            i++;
        }
        // Equality with the array length marks the group dead. Resetting the shared counter lets
        // the next group count from zero, and the early return skips the move step for this frame.
        if (TempData.deadBallons == this.balloons.length) {
            this.state = STATE_DEAD;
            TempData.deadBallons = 0;
            return;
        }
        // The move comes after the draw, so each frame shows the positions from the previous
        // update.
        updateExplosion();
    }

    public boolean isAlive() {
        return this.state == STATE_ALIVE;
    }

    public boolean isBallonHit(float touchX, float touchY, float f4) {
        // The scan runs from the last index because later balloons are drawn on top. At most one
        // balloon is killed per touch.
        for (int i = this.balloons.length - 1; i >= 0; i--) {
            Balloon balloon = this.balloons[i];
            if (balloon != null && balloon.isAlive() && this.balloons[i].isBallonTouched(touchX, touchY, f4)) {
                return true;
            }
        }
        return false;
    }

    public boolean isDead() {
        return this.state == STATE_DEAD;
    }

    /**
     * Advances each live balloon by one update. Dead or null slots are skipped.
     */
    public void updateExplosion() {
        int i = 0;
        while (true) {
            Balloon[] balloonArr = this.balloons;
            if (i >= balloonArr.length) {
                return;
            }
            Balloon balloon = balloonArr[i];
            if (balloon != null && balloon.isAlive()) {
                this.balloons[i].update();
            }
            i++;
        }
    }
}
