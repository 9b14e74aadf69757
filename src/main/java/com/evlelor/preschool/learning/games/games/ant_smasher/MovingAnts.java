/*
 * Drives a fixed array of Ant objects as one group, the same way as for the CPU ants: each frame
 * draws the ants not dead and then advances them, a touch is matched to the topmost hit ant, and
 * stopMovingAnts calls checkDeadStatus on each ant before marking the group dead. warnBugs adds a
 * pass that asks each ant about a touch point and runs the running-sound step at most once per
 * call.
 */
package com.evlelor.preschool.learning.games.games.ant_smasher;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;

import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.Random;

public class MovingAnts {
    public static final int STATE_ALIVE = 0;
    public static final int STATE_DEAD = 1;

    private Ant[] ants;

    public final Random random;

    private int state, size, x;
    /**
     * Set by playRandomRunnningSound and cleared at the end of each warnBugs call.
     */
    public boolean runningSoundPlaying = false;

    public MovingAnts(Context context, int hintHeight, int numBalloon) {
        Log.d("dsds", "Explosion created at " + this.x);

        this.random = new Random();
        new MyMediaPlayer(context);

        state = STATE_ALIVE;
        ants = new Ant[numBalloon];
        for (int i = 0; i < ants.length; i++) {
            ants[i] = new Ant(context, hintHeight);
        }

        size = numBalloon;
    }

    public boolean isAlive() {
        return state == STATE_ALIVE;
    }

    /**
     * Highest index first, so the ant drawn last wins where ants overlap; -1 and false on a miss.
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
     * One random slot, no retry; an empty array makes Random.nextInt throw.
     */
    public boolean killAntRandomly() {
        Ant ant = ants[random.nextInt(ants.length)];
        if (ant != null && ant.isAlive()) {
            ant.kill();
            return true;
        }
        return false;
    }

    public void playRandomRunnningSound() {
        runningSoundPlaying = true;
        random.nextInt(3);
    }

    /**
     * The index must lie inside the array.
     */
    public void removeAnt(int index) {

        Ant ant = ants[index];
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

    /**
     * Every ant not dead is asked, even after one answers true; the flag makes the sound step run
     * at most once per call, and clearing it before returning lets the next touch start it again.
     * The result is always false.
     */
    public boolean warnBugs(float touch_x, float touch_y) {
        for (int i = 0; i < ants.length; i++) {
            if (ants[i] != null) {

                if (!ants[i].isDead()) {
                    if (ants[i].isSomeBugKilled(touch_x, touch_y)) {
                        if (!runningSoundPlaying) {
                            playRandomRunnningSound();
                        }
                    }
                }

            }
        }

        runningSoundPlaying = false;
        return false;
    }

}
