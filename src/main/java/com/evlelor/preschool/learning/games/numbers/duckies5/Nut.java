/*
 * Moves a nut down by a fixed speed on each update. It reports at most once to its listener: a
 * catch when checkCollision finds it in the catcher, or a miss when it passes bottom.
 */
package com.evlelor.preschool.learning.games.numbers.duckies5;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class Nut {
    public final float posX;
    public float posY;
    public final float size;
    public final float speed;
    public int bottom;

    public boolean alive;

    public final Bitmap bitmap;
    public final RectF bounds = new RectF();

    public final Paint paint = new Paint();

    public OnStateListener listener;

    public Nut(float posX, float posY, float size, float speed, Bitmap bitmap) {
        this.posX = posX;
        this.posY = posY;
        this.size = size;
        this.speed = speed;
        this.bitmap = bitmap;
        alive = true;

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
    }

    /**
     * The tested point is the horizontal center, half the nut's size below posY, which is the
     * middle of its drawn box.
     */
    public void checkCollision(RectF catcher) {
        if (catcher.contains(posX, posY + size/2)) {
            onCaught();
        }
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap,null,bounds,paint);
    }

    public void onCaught() {
        // With no listener nothing is reported and alive stays true. With a listener, clearing
        // alive first blocks any second report.
        if (listener != null && alive) {
            setAlive(false);
            listener.onCaught();
        }

    }

    public void onMiss() {
        if (listener != null && alive) {
            setAlive(false);
            listener.onMiss();
        }

    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public void update() {
        bounds.set(
                posX - size/2,
                posY,
                posX + size/2,
                posY + size
        );
        posY += speed;

        // alive is cleared here even with no listener, so the owner's sweep removes the nut either
        // way.
        if (posY > bottom) {
            onMiss();
            alive = false;
        }
    }

    public interface OnStateListener {
        void onCaught();
        void onMiss();
    }

}
