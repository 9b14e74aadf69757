/*
 * Holds a fixed array of CPUAnt objects, all built up front, and drives them as one group:
 * startMovingBalloons draws every ant not dead and then advances them, touches are matched to an
 * ant by position, and stopMovingAnts respawns each ant before marking the group dead. The group
 * state is only a flag read by isAlive and isDead; the draw and update passes run whatever its
 * value.
 */
package com.evlelor.preschool.learning.games.games.ant_smasher;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;

import java.util.Random;

public class CPUMovingAnts {
    public static final int STATE_ALIVE = 0;
    public static final int STATE_DEAD = 1;
    private CPUAnt[] ants;
    public final Random random;

    private int state, size, x;

    public CPUMovingAnts(Context context, int hintHeight, int numBalloon) {
        Log.d("dsds", "Explosion created at " + this.x);

        this.random = new Random();
        state = STATE_ALIVE;
        ants = new CPUAnt[numBalloon];
        for (int i = 0; i < ants.length; i++) {
            ants[i] = new CPUAnt(context, hintHeight);
        }
        size = numBalloon;
    }

    public boolean isAlive() {
        return state == STATE_ALIVE;
    }

    /**
     * Scans from the last index down, so where ants overlap the one drawn last, on top, wins; a
     * miss returns index -1 and false.
     */
    public AntStatus isBallonHit(float touch_x, float touch_y) {
        for (int i = ants.length - 1; i >= 0; i--) {
            if (ants[i] != null && ants[i].isAlive()) {
                boolean hits = ants[i].isAntTouched(touch_x, touch_y, 0);

                if (hits == true) {

                    return new AntStatus(i, hits);

                }
            }
        }
        return new AntStatus(-1, false);
    }

    public boolean isDead() {
        return state == STATE_DEAD;
    }

    /**
     * Tries one random slot and does not retry if that ant is not alive; a marked CPU ant still
     * counts as alive. An empty array makes Random.nextInt throw.
     */
    public boolean killAntRandomly() {
        CPUAnt ant = ants[random.nextInt(ants.length)];
        if (ant != null && ant.isAlive()) {
            ant.kill();
            return true;
        }
        return false;
    }

    /**
     * The index must lie inside the array, as the one returned by a hit does; the ant's state is
     * not checked.
     */
    public void removeAnt(int index) {

        CPUAnt ant = ants[index];
        if (ant != null) {
            ant.kill();
        }
    }

    public void reset() {
        state = STATE_ALIVE;
    }

    public void startMovingBalloons(Canvas canvas) {
        for (int i = 0; i < ants.length; i++) {
            if (ants[i] != null && !ants[i].isDead()) {
                ants[i].draw(canvas);
            }
        }
        updateMovingBalloons();
    }

    public void stopMovingAnts() {

        for (int i = ants.length - 1; i >= 0; i--) {
            if (ants[i] != null) {
                ants[i].checkDeadStatus();
            }
        }
        state = STATE_DEAD;
    }

    public void updateMovingBalloons() {

        for (int i = 0; i < ants.length; i++) {
            if (ants[i] != null && !ants[i].isDead()) {
                ants[i].update();
            }
        }
    }

}
