/*
 * Moves a monkey sprite holding a banana down to a set bottom line and then back up off the top,
 * one step per update call. It tells its listener once when it turns around and once when it
 * leaves. The owner sets bottom, speed and banana before updating, then calls update and draw each
 * frame, and reset to start another trip.
 */
package com.evlelor.preschool.learning.games.numbers.duckies5;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

public class Monkey2 {

    public final float width;
    public final float height;

    public float bottom;
    public float speed;

    public float posX, posY;
    public boolean ascending;
    public boolean active;
    public boolean passed = false;

    public float bananaSize;

    public final Bitmap monkeyBitmap;
    public Bitmap banana;

    public final RectF monkeyBounds = new RectF();
    public final RectF bananaBounds = new RectF();

    public final Paint paint = new Paint();

    public OnStateChangeListener listener;

    public Monkey2(float posX, float posY, float width, float height, Bitmap monkeyBitmap) {
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.monkeyBitmap = monkeyBitmap;

        ascending = true;
        active = true;

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
    }

    public void draw(Canvas canvas) {
        if (!passed)
            canvas.drawBitmap(banana, null, bananaBounds, paint);
        canvas.drawBitmap(monkeyBitmap, null, monkeyBounds, paint);

    }

    public void reset() {
        passed = false;
        active = true;
        ascending = true;
        // posY goes back to 1, near the top edge. posX is kept, so a caller wanting a new column
        // sets it before or after this call.
        posY = 1;
    }

    public void setBanana(Bitmap banana, float bananaSize) {
        this.banana = banana;
        this.bananaSize = bananaSize;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public void setPosY(float posY) {
        this.posY = posY;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * Both rectangles use the position from before this step moves it, so what draw shows lags the
     * state by one update.
     */
    public void update() {
        monkeyBounds.set(
                posX - width/2,
                posY - height,
                posX + width/2,
                posY
        );

        // The banana's bottom lines up with the monkey's bottom, and its center sits width/8 to
        // the right of the monkey's center.
        bananaBounds.set(
                posX + width/8 - bananaSize/2,
                posY - bananaSize,
                posX + width/8 + bananaSize/2,
                posY
        );

        if (active) {
            // A rising posY moves the sprite down the canvas. With bottom 300 and speed 7.5,
            // starting from posY 1, the 40th step gives 301 and triggers the turn below.
            if (posY < bottom && ascending) {
                posY += speed;
            }

            if (posY >= bottom) {
                ascending = false;
                if (!passed) {
                    passed = true;
                    onThrough();
                }
            }

            // This also runs in the call that made the turn, so posY moves back up by speed on
            // that same frame.
            if (!ascending) {
                posY -= speed;
            }

            // monkeyBounds.bottom holds posY from before this step. The monkey stops once an
            // update begins with posY below zero, and it stays still until reset.
            if (monkeyBounds.bottom < 0) {
                active = false;
                OnEnd();
            }
        }

        Log.d("MONKEY_TEST", "update: " + posY);
    }

    private void onThrough() {
        if (listener != null) {
            listener.OnThrough();
        }
    }

    private void OnEnd() {
        if (listener != null) {
            listener.OnEnd();
        }
    }

    public interface OnStateChangeListener {
        void OnEnd();
        void OnThrough();
    }
}
