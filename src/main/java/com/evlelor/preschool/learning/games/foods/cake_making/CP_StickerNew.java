/*
 * Plain holder for one sticker of the canvas view: bitmap, paint, top-left position, square size,
 * rotation, mirror flag, falling flag and hit rectangle.
 */
package com.evlelor.preschool.learning.games.foods.cake_making;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

public class CP_StickerNew {
    public Bitmap bitmap;
    public Rect bounds;
    public boolean flip;
    public boolean move;
    public Paint paint;
    public CP_Point position;
    public float rotation;
    public int drawableId;
    public int size;

    /**
     * The comparisons are strict, so edge pixels miss. The test uses bounds rather than position,
     * so it does not follow setPos.
     */
    public boolean contains(int x, int y) {
        Rect rect = this.bounds;
        return x > rect.left && x < rect.right && y > rect.top && y < rect.bottom;
    }

    public boolean isMove() {
        return this.move;
    }

    /**
     * The previous bitmap is recycled, so it must not be drawn anywhere else afterwards.
     */
    public void setBitmap(Bitmap newBitmap) {
        Bitmap oldBitmap = this.bitmap;
        if (oldBitmap != null && !oldBitmap.isRecycled()) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
        this.bitmap = newBitmap;
    }

    public void setFlip(boolean flip) {
        this.flip = flip;
    }

    public void setMove(boolean move) {
        this.move = move;
    }

    public void setPos(CP_Point point) {
        this.position = point;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }
}
