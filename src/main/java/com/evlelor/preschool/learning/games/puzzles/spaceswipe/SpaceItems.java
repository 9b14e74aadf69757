package com.evlelor.preschool.learning.games.puzzles.spaceswipe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A star to collect or an asteroid to avoid, falling with the background. A hit asteroid shows
 * its blast for a few frames before it dies.
 */
public class SpaceItems {

    public float posX;
    public float posY;
    public final float height;
    public final float width;
    public final Bitmap[] bitmaps;
    public final boolean isAsteroid;
    public Bitmap blastBitmap;
    public boolean isAlive = true;
    public boolean isHit = false;
    public int blastFrames = 0;
    public final RectF rect = new RectF();
    public final Paint paint = new Paint();
    private OnCollisionListener listener;
    private boolean pending = false;

    public SpaceItems(float posX, float posY, float height, float width, Bitmap[] bitmaps, boolean isAsteroid) {
        this.posX = posX;
        this.posY = posY;
        this.height = height;
        this.width = width;
        this.bitmaps = bitmaps;
        this.isAsteroid = isAsteroid;
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }

    /**
     * The view sets the listener after checking collisions, so a collision found in that check is
     * reported here.
     */
    public void addOnCollisionListener(OnCollisionListener listener) {
        this.listener = listener;
        if (pending) {
            pending = false;
            listener.onCollide(isAsteroid);
        }
    }

    /**
     * Called by the ship when it touches this item: an asteroid will report a hit, a star a collect.
     */
    public void onCollide() {
        if (!isAlive || isHit) return;
        if (isAsteroid) {
            isHit = true;
        } else {
            isAlive = false;
        }
        pending = true;
    }

    public void update() {
        posY += SpaceView.scrollSpeed;
        rect.set(posX, posY, posX + width, posY + height);
        if (isHit && ++blastFrames > 10) {
            isAlive = false;
        }
    }

    public void draw(Canvas canvas) {
        Bitmap bitmap = isHit && blastBitmap != null ? blastBitmap : bitmaps[0];
        canvas.drawBitmap(bitmap, null, rect, paint);
    }

    public interface OnCollisionListener {
        void onCollide(boolean isCollide);
    }
}
