/*
 * Models a sprite that drops from its start height to a floor line while carrying a banana, then
 * climbs back until it is fully above the top edge. update() rebuilds the monkey and banana
 * rectangles from posX/posY before moving, so draw() always paints the position from the start of
 * the last step. Reaching the floor fires OnThrough once per cycle and hides the banana. Leaving
 * the top fires OnEnd and stops motion until reset() starts a new cycle.
 */
package com.evlelor.preschool.learning.games.environment.monkeyGame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

public class Monkey {

    public final Bitmap monkeyBitmap;
    public Bitmap banana;
    public float posX, posY;
    public float speed;
    public float bottom;
    /**
     * Set on the first step at or below bottom in a cycle; it stops OnThrough from repeating and
     * hides the banana in draw().
     */
    public boolean through = false;
    public OnStateChangeListener onStateChangeListener;
    public boolean active, falling;
    public final float width, height;

    public final RectF monkeyRect = new RectF();
    public final RectF bananaRect = new RectF();

    public float bananaWidth;
    public final Paint paint = new Paint();


    public Monkey(float posX, float posY, float width, float height, Bitmap monkeyBitmap) {
        this.posX = posX;
        this.posY = posY;

        this.width = width;
        this.height = height;

        this.monkeyBitmap = monkeyBitmap;

        this.falling = true;
        this.active = true;

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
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

    public void setBanana(Bitmap bitmap, float bananaWidth) {
        banana = bitmap;
        this.bananaWidth = bananaWidth;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    public void update() {
        // posY is the rectangle's bottom edge and posX its horizontal centre.
        monkeyRect.set(posX - width / 2, posY - height, posX + width / 2, posY);
        // The banana sits one eighth of the monkey width right of centre, with its bottom on the
        // monkey's bottom.
        float bananaPosX = posX + width / 8;
        bananaRect.set(bananaPosX - bananaWidth / 2, posY - bananaWidth, bananaPosX + bananaWidth / 2, posY);
        if (active) {
            if (posY < bottom && falling)
                posY += speed;
            // Checked after the fall step, so posY may overshoot bottom by up to one speed.
            // Example: bottom 300, speed 7.5, posY 295 becomes 302.5, then drops back to 295 below
            // in the same call.
            if (posY >= bottom) {
                falling = false;
                if (!through) {
                    through = true;
                    onThrough();
                }
            }
            if (!falling)
                posY -= speed;
            // Uses the rectangle built at the start of this call, so the whole monkey was already
            // above the top edge.
            if (monkeyRect.bottom < 0) {
                active = false;
                OnEnd();
            }
        }
        Log.d("MONKEY_TEST", "update: " + posY);
    }

    public void draw(Canvas canvas) {
        if (!through) {
            canvas.drawBitmap(banana, null, bananaRect, paint);
        }
        canvas.drawBitmap(monkeyBitmap, null, monkeyRect, paint);
    }

    public void reset() {
        through = false;
        active = true;
        falling = true;
        // Restarts near the top rather than at the constructor's posY; posX is left as it was.
        posY = 1;
    }

    private void onThrough() {
        if (onStateChangeListener != null)
            onStateChangeListener.OnThrough();
    }

    private void OnEnd() {
        if (onStateChangeListener != null)
            onStateChangeListener.OnEnd();
    }

    public interface OnStateChangeListener {
        void OnThrough();

        void OnEnd();
    }

}
