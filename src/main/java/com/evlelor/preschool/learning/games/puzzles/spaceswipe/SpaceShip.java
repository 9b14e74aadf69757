/*
 * Models the rocket. update first lifts it 4 pixels a frame until it is one ship height above
 * where it started, then marks it ready and tells the listener once. After that it moves sideways
 * by speedX times SpaceView.unitSize, clamped so its centre stays half a width from each edge.
 * posX is the centre and posY the top; collisions count only once the rocket is ready.
 */
package com.evlelor.preschool.learning.games.puzzles.spaceswipe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The rocket: it rises from below to its place, reports ready, then moves sideways at speedX
 * inside the screen, with a flickering flame; it shakes while hit.
 */
public class SpaceShip {

    public float posX;
    public float posY;
    public final float width;
    public final float height;
    public final Bitmap[] bitmaps;
    public int scWidth;
    public int speedX = 0;
    public boolean isReady = false;
    public boolean isShaking = false;
    private final float targetY;
    private int frame = 0;
    public final RectF rect = new RectF();
    public final RectF flameRect = new RectF();
    public final Paint paint = new Paint();
    private OnStateChangeListener listener;

    public SpaceShip(float posX, float posY, float width, float height, Bitmap[] bitmaps) {
        this.posX = posX;
        this.width = width;
        this.height = height;
        this.bitmaps = bitmaps;
        // For example, starting at y 1000 with height 200, the ship stops at 800 after 50 frames.
        this.targetY = posY - height;
        this.posY = posY;
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public void setSpeedX(int speedX) {
        this.speedX = speedX;
    }

    public void shakeSpaceShip() {
        isShaking = true;
    }

    public void stopShake() {
        isShaking = false;
    }

    public void checkCollision(SpaceItems item) {
        if (isReady && item.isAlive && RectF.intersects(rect, item.rect)) {
            item.onCollide();
        }
    }

    public void update() {
        frame++;
        if (!isReady) {
            posY -= 4;
            if (posY <= targetY) {
                posY = targetY;
                isReady = true;
                if (listener != null) listener.onReady();
            }
        } else {
            posX += speedX * SpaceView.unitSize;
            if (posX < width / 2) posX = width / 2;
            // scWidth is set by the owner; while it is 0, only the left edge is clamped.
            if (scWidth > 0 && posX > scWidth - width / 2) posX = scWidth - width / 2;
        }
        // While shaking, the drawn rect jumps 6 px left and right on alternate frames, and posX
        // itself stays unchanged.
        float shake = isShaking ? (frame % 2 == 0 ? 6 : -6) : 0;
        rect.set(posX - width / 2 + shake, posY, posX + width / 2 + shake, posY + height);
        flameRect.set(rect.left + width / 4, rect.bottom - height / 8, rect.right - width / 4, rect.bottom + height / 4);
    }

    public void draw(Canvas canvas) {
        // The flame switches between bitmaps 1 and 2 every four frames and is drawn before the
        // body.
        canvas.drawBitmap(bitmaps[1 + (frame / 4) % 2], null, flameRect, paint);
        canvas.drawBitmap(bitmaps[0], null, rect, paint);
    }

    public interface OnStateChangeListener {
        void onReady();
    }
}
