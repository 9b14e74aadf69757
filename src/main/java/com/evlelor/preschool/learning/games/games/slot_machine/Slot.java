package com.evlelor.preschool.learning.games.games.slot_machine;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * One picture on a slot reel. It moves by speed pixels each update (down, or up when isReverse),
 * tells its listener once when it crosses the reel's centre (onCenter with its tag), once when it
 * has moved a picture's height so the next picture can follow (onSpawn) and once when it leaves
 * the reel (onOut); then alive turns false and the reel drops it.
 */
public class Slot {

    public interface OnStateListener {
        void onCenter(String slotID);

        void onOut();

        void onSpawn();

        void onCorrect();
    }

    public float speed;
    public OnStateListener stateListener;
    public boolean isReverse;
    public boolean alive = true;
    private final float x;
    private float y;
    private final float startY;
    private final int viewHeight;
    private final int bitmapHeight;
    private final Bitmap bitmap;
    private int bottom;
    private String slotID;
    private boolean centred;
    private boolean spawned;

    public Slot(float x, float y, int viewHeight, int bitmapHeight, float speed, Bitmap bitmap) {
        this.x = x;
        this.y = y;
        this.startY = y;
        this.viewHeight = viewHeight;
        this.bitmapHeight = bitmapHeight;
        this.speed = speed;
        this.bitmap = bitmap;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public void setSlotID(String slotID) {
        this.slotID = slotID;
    }

    public void update() {
        y += isReverse ? -speed : speed;
        if (stateListener == null) {
            return;
        }
        float centre = y + bitmapHeight / 2f;
        if (!centred && (isReverse ? centre <= viewHeight / 2f : centre >= viewHeight / 2f)) {
            centred = true;
            stateListener.onCenter(slotID);
        }
        if (!spawned && Math.abs(y - startY) >= bitmapHeight) {
            spawned = true;
            stateListener.onSpawn();
        }
        if (isReverse ? y + bitmapHeight < bottom : y > bottom) {
            alive = false;
            stateListener.onOut();
        }
    }

    /** Tells the listener the picture is right when it sits in the reel's centre and has stopped. */
    public void checkCorrect(int stoppedSpeed) {
        if (stateListener != null && centred && speed < stoppedSpeed) {
            stateListener.onCorrect();
        }
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y, null);
    }
}
