/*
 * Holds one sticker's state: bitmap, resource id, position, size, rotation, mirror flag, paint,
 * hit rectangle and a moving flag. The canvas view reads and writes these fields directly or
 * through the setters.
 */
package com.evlelor.preschool.learning.games.calendar.christmas_design;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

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

    public boolean contains(int x, int y) {
        Rect rect = this.hitRect;
        // Edges are excluded: with Rect(50,80,150,180), the point (50,100) is outside and (51,100)
        // is inside.
        return x > rect.left && x < rect.right && y > rect.top && y < rect.bottom;
    }

    public boolean isMove() {
        return this.moving;
    }

    public void setBitmap(Bitmap newBitmap) {
        // The current bitmap is recycled first, so the new bitmap must be a different object and
        // the old one must not be drawn afterwards.
        Bitmap oldBitmap = this.bitmap;
        if (oldBitmap != null && !oldBitmap.isRecycled()) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
        this.bitmap = newBitmap;
    }

    public void setFlip(boolean flipped) {
        this.flipped = flipped;
    }

    public void setMove(boolean moving) {
        this.moving = moving;
    }

    public void setPos(CT_Point point) {
        this.position = point;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }
}
