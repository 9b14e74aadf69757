package com.evlelor.preschool.learning.games.games.arrowNballoon;

import android.content.Context;
import android.graphics.Canvas;

/**
 * The balloons rising between the two archers, drawn and moved together. A balloon hit or gone
 * respawns below the screen; the group stays alive until stopMovingBalloons.
 */
public class MoveBallons {
    public static final int STATE_ALIVE = 0;
    public static final int STATE_DEAD = 1;
    private final Balloon[] balloons;
    private int state;

    public MoveBallons(Context context, int topHeight, int numBalloon) {
        state = STATE_ALIVE;
        balloons = new Balloon[numBalloon];
        for (int i = 0; i < balloons.length; i++) {
            balloons[i] = new Balloon(context, topHeight);
        }
    }

    public boolean isAlive() {
        return state == STATE_ALIVE;
    }

    public boolean isDead() {
        return state == STATE_DEAD;
    }

    /**
     * Last to first, so the balloon drawn on top wins; a miss gives index -1.
     */
    public BallonStatus isBallonHit(int x, int y) {
        for (int i = balloons.length - 1; i >= 0; i--) {
            if (balloons[i].isAlive() && balloons[i].isBallonTouched(x, y, 0)) {
                return new BallonStatus(i, true);
            }
        }
        return new BallonStatus(-1, false);
    }

    public void removeBallon(int index) {
        balloons[index].kill();
    }

    public void reset() {
        state = STATE_ALIVE;
    }

    public void startMovingBalloons(Canvas canvas) {
        for (Balloon balloon : balloons) {
            balloon.draw(canvas);
        }
        for (Balloon balloon : balloons) {
            balloon.update();
        }
    }

    public void stopMovingBalloons() {
        state = STATE_DEAD;
    }
}
