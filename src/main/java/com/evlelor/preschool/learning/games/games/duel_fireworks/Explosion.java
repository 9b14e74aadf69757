/*
 * Groups a fixed number of firework particles spawned at one point and steps them frame by frame
 * until all have died. Each Particle gets a listener that increments explosionTimes when it dies.
 * startExplosion draws every particle, then either marks the explosion dead once that count equals
 * the particle count or advances each particle one step. Calling startExplosion once per frame is
 * what moves the explosion forward, and isAlive and isDead report the resulting state.
 */
package com.evlelor.preschool.learning.games.games.duel_fireworks;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;

public class Explosion {

    public static final int STATE_ALIVE = 0;
    public static final int STATE_DEAD = 1;
    private int size;
    private int state;
    private Particle[] particles;
    private boolean isExploded;
    /**
     * A Particle fires its listener only on its first change to dead, so this count reaches
     * particles.length once.
     */
    private int explosionTimes = 0;

    /**
     * With size 0 no particles are made, so the first startExplosion finds 0 == 0 and marks the
     * explosion dead at once.
     */
    public Explosion(Context context, int size, float startX, float startY, boolean status) {
        Log.d("dsds", "Explosion created at " + startX + "," + startY);
        this.state = STATE_ALIVE;
        this.particles = new Particle[size];
        for (int i = 0; i < particles.length; i++) {
            final Particle particleTemp = new Particle(context, startX, startY);
            this.particles[i] = particleTemp;
            particleTemp.addOnParticleActionListener(new Particle.OnParticleActionListener() {
                @Override
                public void onDead() {
                    explosionTimes++;
                }
            });
        }
        this.size = size;
        isExploded = status;
    }

    public boolean isAlive() {
        return this.state == STATE_ALIVE;
    }

    public boolean isDead() {
        return this.state == STATE_DEAD;
    }

    public boolean isExploded() {
        return isExploded;
    }

    public void startExplosion(Canvas canvas) {
        isExploded = true;
        for (int i = 0; i < particles.length; i++) {
            Particle particleTemp = particles[i];
            if (particleTemp != null) {
                particleTemp.draw(canvas);
            }
        }
        // Once dead, the counter resets to 0, but the state is never set back to alive, so later
        // calls keep it dead.
        if (explosionTimes == particles.length) {
            state = STATE_DEAD;
            explosionTimes = 0;
        } else {
            updateExplosion();
        }
    }

    public void updateExplosion() {
        for (int i = 0; i < particles.length; i++) {
            Particle particleTemp = particles[i];
            if (particleTemp != null) {
                particleTemp.update();
            }
        }
    }
}
