/*
 * Holds a fixed array of Germ objects and a group state that GermsCanvas checks each frame. While
 * the group is alive, startMovingBalloons draws every germ that is not dead and then updates them.
 * Touch handling goes through isBallonHit for kills and warnBugs for scattering nearby germs.
 * stopMovingAnts respawns each germ and marks the group dead, while reset only marks it alive
 * again and leaves the germs where they are.
 */
package com.evlelor.preschool.learning.games.environment.brushteeth;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;

import com.evlelor.preschool.learning.games.games.ant_smasher.AntStatus;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.Random;

public class MovingGerms {
    private Germ[] germs;
    public static final int STATE_ALIVE = 0;
    public static final int STATE_DEAD = 1;
    private int state;
    public boolean isRunningSoundPlayed = false;


    private int size;
    private int explosionX;

    public final Random random;

    /**
     * One Germ per slot: the second argument is passed on to each Germ, and balloonsCount sets the
     * array length.
     */
    public MovingGerms(Context context, int finalBalloonPosition,
                       int balloonsCount) {
        super();
        Log.d("dsds", "Explosion created at " + explosionX);
        random = new Random();
        new MyMediaPlayer(context);
        state = STATE_ALIVE;
        germs = new Germ[balloonsCount];
        for (int i = 0; i < germs.length; i++) {
            germs[i] = new Germ(context,
                    finalBalloonPosition);
        }
        this.size = balloonsCount;

    }

    public boolean isAlive() {
        if (state == STATE_ALIVE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Scans from the last index down, so the germ drawn last, on top, wins overlapping touches;
     * returns the slot index with true, or -1 with false when nothing is hit.
     */
    public AntStatus isBallonHit(float touchedX, float touchedY) {
        AntStatus antStatus;
        for (int i = germs.length - 1; i >= 0; i--) {
            if (germs[i] != null) {
                if (germs[i].isAlive()) {
                    if (germs[i].isAntTouched(touchedX, touchedY, 0.0f)) {
                        antStatus = new AntStatus(i, true);
                        return antStatus;
                    }
                }
            }
        }
        antStatus = new AntStatus(-1, false);

        return antStatus;
    }

    public boolean isDead() {
        if (state == STATE_DEAD) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tries one random slot only; a dying or null germ there means no kill and false.
     */
    public boolean killAntRandomly() {
        Germ germ = germs[random.nextInt(germs.length)];
        if (germ != null) {
            if (germ.isAlive()) {
                germ.kill();
                return true;
            }
        }

        return false;
    }

    /**
     * Only sets the flag that warnBugs uses to limit this call to once per touch.
     */
    public void playRandomRunnningSound() {
        isRunningSoundPlayed = true;
        random.nextInt(3);
    }

    public void removeAnt(int antNo) {
        Germ ant = germs[antNo];
        if (ant != null) {
            ant.kill();
        }
    }

    public void reset() {
        state = STATE_ALIVE;

    }

    /**
     * Drawing happens before updating, so each frame shows positions from the previous update.
     */
    public void startMovingBalloons(Canvas canvas) {

        for (int i = 0; i < germs.length; i++) {
            if (germs[i] != null) {
                if (!germs[i].isDead()) {
                    germs[i].draw(canvas);
                }

            }
        }
        updateMovingBalloons();
    }

    /**
     * Germs are respawned through checkDeadStatus before the group is marked dead, after which
     * onDraw stops drawing them.
     */
    public void stopMovingAnts() {
        for (int i = germs.length - 1; i >= 0; i--) {
            if (germs[i] != null) {
                germs[i].checkDeadStatus();
            }
        }
        state = STATE_DEAD;

    }

    public void updateMovingBalloons() {
        for (int i = 0; i < germs.length; i++) {
            if (germs[i] != null) {
                if (!germs[i].isDead()) {
                    germs[i].update();
                }

            }
        }
    }

    /**
     * Applies isSomeBugKilled to every germ that is not dead; the flag lets
     * playRandomRunnningSound run at most once per call and is cleared at the end. Always returns
     * false.
     */
    public boolean warnBugs(float x, float y) {
        for (int i = 0; i < germs.length; i++) {
            if (germs[i] != null) {
                if (!germs[i].isDead()) {
                    if (germs[i].isSomeBugKilled(x, y)) {
                        if (!isRunningSoundPlayed) {
                            playRandomRunnningSound();
                        }
                    }

                }

            }
        }
        isRunningSoundPlayed = false;
        return false;

    }
}
