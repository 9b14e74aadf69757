package com.evlelor.preschool.learning.games.games.duel_fireworks;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.example.balloonview.TempData;

import java.util.Random;

public class Particle {

    private static final int STATE_ALIVE = 0;
    private static final int STATE_DEAD = 1;

    /**
     * Default lifetime of the particle, counted in update steps.
     */
    private static final int DEFAULT_LIFETIME = TempData.PARTICLE_LIFE;
    /**
     * Base dimension used to pick a particle's random size.
     */
    private static final int MAX_DIMENSION = TempData.STAR_HEIGHT;
    /**
     * Maximum speed, in pixels per update, along each axis.
     * <p/>
     * If the combined speed exceeds this value, both velocities are scaled down.
     */
    private static final int MAX_SPEED = TempData.PARTICLE_SPEED;
    private float x;
    private float y;
    private double xv;
    private double yv;
    private int lifetime;
    private int state;
    private int age;
    private int width;
    /**
     * This is the current color of the particle, including its alpha component
     */
    private int color;
    private Random random;
    private OnParticleActionListener particleActionListener = null;
    private Drawable star;

    /**
     * Creates a randomly colored, sized and speeded particle at the given coordinates.
     */
    public Particle(Context context, float x, float y) {
        /*
         * The particle is positioned at the specified coordinates
         */
        this.x = x;
        this.y = y;

        /*
         * Using some random numbers, we then select the color, size, and velocity
         * of the particle.
         */
        random = new Random();


        this.state = STATE_ALIVE;
        // Width ranges from MAX_DIMENSION/3 up to MAX_DIMENSION/3 + MAX_DIMENSION - 1. For 90 that
        // is 30 to 119.
        this.width = random.nextInt(MAX_DIMENSION) + (MAX_DIMENSION / 3);
        this.lifetime = DEFAULT_LIFETIME;
        this.age = 0;

        /*
         * Each velocity component is random, from -maxSpeed to +maxSpeed
         */
        this.xv = random.nextInt(MAX_SPEED * 2) - MAX_SPEED;
        this.yv = random.nextInt(MAX_SPEED * 2) - MAX_SPEED;
        // Scales down only once, so the speed can still exceed MAX. For example (10, 10), with a
        // magnitude of about 14.1, becomes (7, 7), about 9.9.
        if ((this.xv * this.xv) + (this.yv * this.yv) > (MAX_SPEED * MAX_SPEED)) {
            this.xv *= 0.7;
            this.yv *= 0.7;
        }

        /*
         * Finally we select the color.  The opacity is always 100% at the start,
         * but the red, green, and blue components are randomized.
         */
        color = Color.argb(255, random.nextInt(255), random.nextInt(255), random.nextInt(255));
        star = ContextCompat.getDrawable(context, AppKeys.startDrawables[TempData.STAR_NO]).mutate();
    }

    public void addOnParticleActionListener(OnParticleActionListener particleActionListener) {
        this.particleActionListener = particleActionListener;
    }

    public void checkDeadStatus() {
        // The guard keeps the listener from firing twice when both fading and age end the
        // particle.
        if (this.state != STATE_DEAD) {
            onDead();
            this.state = STATE_DEAD;
        }
    }

    /**
     * Position is truncated to whole pixels and used as the top-left corner of a width×width
     * square.
     */
    public void draw(Canvas canvas) {
        int x = (int) this.x;
        int y = (int) this.y;
        star.setBounds(x, y, x + width, y + width);
        star.draw(canvas);
    }

    public void onDead() {
        if (particleActionListener != null)
            particleActionListener.onDead();
    }

    public void update() {
        // Dead particles stop moving and fading, but Explosion still draws them.
        if (this.state != STATE_DEAD) {
            this.x += this.xv;
            this.y += this.yv;
            int transparency = color >>> 24;
            // Alpha falls from 255 by 2 per update: 253, ..., 1, then -1. Fading kills the
            // particle on update 128 unless lifetime is smaller.
            transparency -= 2;
            if (transparency <= 0) {
                checkDeadStatus();
            } else {
                // Masking keeps the RGB bits while the shifted value replaces the alpha byte.
                color = (color & 0xFFFFFF) + (transparency << 24);
                star.setAlpha(transparency);
                this.age++;
            }

            if (this.age >= this.lifetime) {
                checkDeadStatus();
            }

        }
    }


    /**
     * Callback for particle events.
     */
    public interface OnParticleActionListener {
        void onDead();
    }
}
