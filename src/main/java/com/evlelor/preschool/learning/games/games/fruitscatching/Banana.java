/*
 * A falling item drawn on a Canvas. Each update copies the current position into bounds and then
 * moves y down by speed. checkCollision tests one point against a basket rectangle, and onCaught
 * marks the item dead and notifies the listener. Only the five-argument constructor sets alive to
 * true and the paint flags; after the other constructors, alive stays false, so onCaught and
 * onMiss do nothing until setAlive(true) is called.
 */
package com.evlelor.preschool.learning.games.games.fruitscatching;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class Banana {

    public float x, y, size, speed;
    public final RectF bounds = new RectF();
    public boolean alive;
    public Bitmap bitmap;
    public int image;
    public final Paint paint = new Paint();
    public final int tag;
    public OnStateListener listener;


    public Banana(float x, float y, float size, float speed, Bitmap bitmap, int tag) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.speed = speed;
        this.bitmap = bitmap;
        this.tag = tag;
        alive = true;
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
    }

    public Banana(int image, int tag) {
        this.image = image;
        this.tag = tag;
    }

    public void setBottom(int bottom) {

    }


    public Banana(Bitmap bitmap, int tag) {


        this.bitmap = bitmap;
        this.tag = tag;

    }

    public void checkCollision(RectF basketBounds) {
        // Tests one point against the basket, using the current y. With x 100, y 0 and size 40,
        // the point is (100, 20).
        if (basketBounds.contains(x, y + size / 2)) {
            onCaught();
        }
    }

    public void draw(Canvas canvas) {

        canvas.drawBitmap(bitmap, null, bounds, paint);
    }

    public int getImage() {

        return image;
    }

    public int getTag() {
        return tag;
    }

    public void onCaught() {
        // The alive check makes a catch report only once, even if the point stays inside the
        // basket on later frames.
        if (listener != null && alive) {
            setAlive(false);
            listener.onCaught();
        }
    }

    public void onMiss() {
        // Unlike onCaught, this only clears alive and sends no callback; it still needs a listener
        // to be set.
        if (listener != null && alive) {
            setAlive(false);
        }
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public void update() {
        // Bounds are set before y moves, so drawing lags one step: with x 100, y 0, size 40 and
        // speed 5, bounds become (80, 0, 120, 40) and y becomes 5.
        bounds.set(x - size / 2, y, x + size / 2, y + size);
        y += speed;
    }

    public interface OnStateListener {
        void onCaught();
    }
}
