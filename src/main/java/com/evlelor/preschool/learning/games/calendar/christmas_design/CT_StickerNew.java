package com.evlelor.preschool.learning.games.calendar.christmas_design;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Holds one sticker. position and hitRect are in view pixels.
 */
public class CT_StickerNew {
    public Bitmap bitmap;
    public int drawableRes;
    public boolean flipped;
    public Rect hitRect;
    public boolean moving;
    public Paint paint;
    public CT_Point position;
    public float rotation;
    public int size;

    public boolean contains(int i, int i2) {
        Rect rect = this.hitRect;
        // The test is strict, so a touch exactly on an edge misses.
        return i > rect.left && i < rect.right && i2 > rect.top && i2 < rect.bottom;
    }

    public boolean isMove() {
        return this.moving;
    }

    /**
     * The previous bitmap is recycled. Callers must not keep using it, and must not pass back the
     * bitmap already held.
     */
    public void setBitmap(Bitmap bitmap2) {
        Bitmap bitmap3 = this.bitmap;
        if (bitmap3 != null && !bitmap3.isRecycled()) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
        this.bitmap = bitmap2;
    }

    public void setFlip(boolean z) {
        this.flipped = z;
    }

    public void setMove(boolean z) {
        this.moving = z;
    }

    public void setPos(CT_Point Point) {
        this.position = Point;
    }

    public void setRotation(float f) {
        this.rotation = f;
    }
}
