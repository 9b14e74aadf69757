/*
 * Moves a sprite down by speed on each update until it reaches bottomY, then sends it back up
 * until it leaves the top edge. Reaching the bottom fires OnThrough once and hides the banana
 * overlay. Leaving the top deactivates the sprite and fires OnEnd. reset restarts the cycle from
 * near the top. setBanana has to be called before draw while passed is false, because draw reads
 * bananaBitmap.
 */
package com.evlelor.preschool.learning.games.games.fruitscatching;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

public class Monkey {
    // Drop States Definitions.
    public OnStateChangeListener stateChangeListener;

    /**
     * OnThrough fires once per descent, when posY first reaches bottomY. OnEnd fires once the
     * sprite's rectangle is wholly above the top edge.
     */
    public interface OnStateChangeListener {
        void OnEnd();

        void OnThrough();
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    public Bitmap bananaBitmap;
    public float bananaSize;
    // Position Variables
    public float posX;
    public float posY;
    public float speed;
    /**
     * Size of trashRect, which is centred on posX and has posY as its bottom edge.
     */
    public final float width;
    public final float height;
    public float bottomY;

    // Boolean Variables
    public boolean falling;
    public boolean active;
    /**
     * Set once the sprite touches bottomY. It hides the banana and stops OnThrough from firing
     * again until reset.
     */
    public boolean passed = false;

    public final Bitmap fruitBitmap;
    public final RectF trashRect = new RectF();
    public final RectF bananaRect = new RectF();
    public final Paint paint = new Paint();

    public Monkey(float posX, float posY, float width, float height, Bitmap fruitBitmap) {
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.fruitBitmap = fruitBitmap;
        falling = true;
        active = true;
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
    }

    private void OnEnd() {
        if (stateChangeListener != null) {
            stateChangeListener.OnEnd();
        }
    }

    private void onThrough() {
        if (stateChangeListener != null) {
            stateChangeListener.OnThrough();
        }
    }

    /**
     * The banana is drawn first, so the fruit bitmap covers any overlap.
     */
    public void draw(Canvas canvas) {
        if (!passed) {
            canvas.drawBitmap(bananaBitmap, null, bananaRect, paint);
        }
        canvas.drawBitmap(fruitBitmap, null, trashRect, paint);
    }

    public void reset() {
        passed = false;
        active = true;
        falling = true;
        // With posY at 1, the rectangle's bottom is 1, not below 0, so the next update does not
        // end the sprite at once.
        posY = 1f;
    }

    public void setBanana(Bitmap bitmap, float size) {
        this.bananaBitmap = bitmap;
        this.bananaSize = size;
    }

    public void setBottom(float bottom) {
        bottomY = bottom;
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

    public void update() {
        // The rectangles are taken from posY before this call moves it, so draw shows the position
        // from one step earlier.
        trashRect.set(posX - width / 2, posY - height, posX + width / 2, posY);
        // The banana is centred one eighth of the width to the right of posX and shares the bottom
        // edge. For example, posX 100 and width 80 put its centre at 110.
        bananaRect.set(posX + width / 8 - bananaSize / 2, posY - bananaSize, posX + width / 8 + bananaSize / 2, posY);
        if (active) {
            // posY can overshoot bottomY by up to one speed step. For example, bottomY 500, posY
            // 495 and speed 10 give 505.
            if (posY < bottomY && falling) {
                posY += speed;
            }
            if (posY >= bottomY) {
                falling = false;
                if (!passed) {
                    passed = true;
                    onThrough();
                }
            }
            // This runs in the same call that cleared falling, so at the turn the steps cancel
            // out: 495 becomes 505 and then 495 again.
            if (!falling) {
                posY -= speed;
            }
            // Clearing active stops all further movement, so OnEnd fires only once.
            if (trashRect.bottom < 0) {
                active = false;
                OnEnd();
            }
        }
        Log.d("MONKEY_TEST", "update: " + posY);
    }
}
