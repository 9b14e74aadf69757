package com.evlelor.preschool.learning.games.numbers.turkeyRun;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * The running turkey. posX is its centre and posY its bottom. A new turkey walks down from the top
 * to finalPosY and then reports onReady. It shows the run frames while the ground scrolls and the
 * idle frames otherwise; after touching fire it shows the roast turkey in flames.
 */
public class Turkey {
    public interface OnStateChangeListener {
        void onReady();
    }

    public final float posX;
    public float posY;
    public float finalPosY;
    public final float width;
    public final float height;
    public final Bitmap[] runFrames;
    public final Bitmap[] idleFrames;
    public Bitmap flameBitmap, roastBitmap;
    public float flameWidth, flameHeight, roastWidth, roastHeight;
    public boolean isReady;
    public boolean isBurnt;
    public int frameCounter;
    public final RectF bounds = new RectF();
    private final RectF extraBounds = new RectF();
    private OnStateChangeListener stateChangeListener;

    public Turkey(float posX, float posY, float width, float height, Bitmap[] runFrames, Bitmap[] idleFrames) {
        this.posX = posX;
        this.finalPosY = posY;
        // Starts just above the screen and walks down to finalPosY.
        this.posY = 0;
        this.width = width;
        this.height = height;
        this.runFrames = runFrames;
        this.idleFrames = idleFrames;
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    public void setFlame(Bitmap bitmap, float width, float height) {
        this.flameBitmap = bitmap;
        this.flameWidth = width;
        this.flameHeight = height;
    }

    public void setRoastTurkey(Bitmap bitmap, float width, float height) {
        this.roastBitmap = bitmap;
        this.roastWidth = width;
        this.roastHeight = height;
    }

    public void setFinalPosY(float finalPosY) {
        this.finalPosY = finalPosY;
    }

    /**
     * Lane change; ignored while the turkey is still walking in.
     */
    public void setPosY(float posY) {
        if (isReady) {
            this.posY = posY;
            this.finalPosY = posY;
        }
    }

    /**
     * A touched item reports its own collision once; touching fire burns the turkey.
     */
    public void checkCollision(Item item) {
        if (isReady && !isBurnt && item.isActive && RectF.intersects(bounds, item.bounds)) {
            if (item.isFire) {
                isBurnt = true;
            }
            item.collide();
        }
    }

    public void update() {
        frameCounter++;
        if (!isReady) {
            posY = Math.min(finalPosY, posY + height / 10);
            if (posY >= finalPosY) {
                isReady = true;
                if (stateChangeListener != null) {
                    stateChangeListener.onReady();
                }
            }
        }
        bounds.set(posX - width / 2, posY - height, posX + width / 2, posY);
    }

    public void draw(Canvas canvas) {
        if (isBurnt) {
            extraBounds.set(posX - roastWidth / 2, posY - roastHeight, posX + roastWidth / 2, posY);
            canvas.drawBitmap(roastBitmap, null, extraBounds, null);
            extraBounds.set(posX - flameWidth / 2, posY - roastHeight - flameHeight / 2, posX + flameWidth / 2, posY - roastHeight / 2);
            canvas.drawBitmap(flameBitmap, null, extraBounds, null);
            return;
        }
        Bitmap[] frames = TurkeyView.scrollSpeed != 0 && isReady ? runFrames : idleFrames;
        // Frames change every five updates.
        canvas.drawBitmap(frames[(frameCounter / 5) % frames.length], null, bounds, null);
    }
}
