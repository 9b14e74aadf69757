package com.evlelor.preschool.learning.games.numbers.turkeyRun;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * An egg or a fire on one lane. posX is the left edge and posY the bottom. It scrolls left with
 * the ground while the turkey runs and goes inactive once it has left the screen or been touched.
 */
public class Item {
    public interface OnCollisionListener {
        void onCollide(boolean isFire);
    }

    public float posX;
    public final float posY;
    public final float width;
    public final float height;
    public final Bitmap[] frames;
    public final boolean isFire;
    public boolean isActive = true;
    public int frameCounter;
    public final RectF bounds = new RectF();
    private OnCollisionListener collisionListener;

    public Item(float posX, float posY, float width, float height, Bitmap[] frames, boolean isFire) {
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.frames = frames;
        this.isFire = isFire;
        bounds.set(posX, posY - height, posX + width, posY);
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void addOnCollisionListener(OnCollisionListener listener) {
        this.collisionListener = listener;
    }

    /**
     * Called by the turkey on touch. An item reports one collision only.
     */
    public void collide() {
        if (isActive) {
            isActive = false;
            if (collisionListener != null) {
                collisionListener.onCollide(isFire);
            }
        }
    }

    public void draw(Canvas canvas) {
        if (isActive) {
            // Frames change every ten updates.
            canvas.drawBitmap(frames[(frameCounter / 10) % frames.length], null, bounds, null);
        }
    }

    public void update() {
        frameCounter++;
        if (!TurkeyView.gameOver && TurkeyView.ready) {
            posX -= TurkeyView.scrollSpeed;
        }
        bounds.set(posX, posY - height, posX + width, posY);
        if (bounds.right < 0) {
            isActive = false;
        }
    }
}
