package com.evlelor.preschool.learning.games.environment.monkeyGame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A banana the monkey drops. It falls by speed each update; landing in the trash bin tells the
 * listener onCaught, passing the bottom of the screen tells it onMiss. Either way it is no longer
 * active and the view drops it.
 */
public class Banana {

    public interface OnStateListener {
        void onMiss();

        void onCaught();
    }

    public boolean active = true;
    public OnStateListener onStateListener;
    private final float x;
    private float y;
    private final float size;
    private final float speed;
    private final Bitmap bitmap;
    private final RectF bounds = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private int bottom;

    public Banana(float x, float y, float size, float speed, Bitmap bitmap) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.speed = speed;
        this.bitmap = bitmap;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public void update() {
        y += speed;
        bounds.set(x - size / 2, y, x + size / 2, y + size);
        if (active && y > bottom) {
            active = false;
            if (onStateListener != null) {
                onStateListener.onMiss();
            }
        }
    }

    public void checkCollision(RectF trash) {
        if (active && trash.contains(x, y + size / 2)) {
            active = false;
            if (onStateListener != null) {
                onStateListener.onCaught();
            }
        }
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, bounds, paint);
    }
}
