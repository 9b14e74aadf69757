/*
 * Plain holder for one sticker's bitmap, hit box, transform and source resource, filled field by
 * field by the canvas view.
 */
package com.evlelor.preschool.learning.games.scene_design;

import android.graphics.Point;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

public class StickerNew {

    public Bitmap bitmap;
    public Rect bounds;
    public float rotation;
    public int size;
    public Point position;
    public Paint paint;
    public int resourceId;
    public boolean flipped;

    /**
     * Edges are excluded: with bounds (10,10,60,60), (10,30) misses and (11,30) hits.
     */
    public boolean contains(int x, int y) {
        return x > this.bounds.left && x < this.bounds.right && y > this.bounds.top && y < this.bounds.bottom;
    }

    /**
     * Recycles the previous bitmap unless it is already recycled, so nothing else may still draw
     * it.
     */
    public void setBitmap(Bitmap bitmap) {
        Bitmap oldBitmap = this.bitmap;
        if (oldBitmap != null && !oldBitmap.isRecycled()) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
        this.bitmap = bitmap;
    }

    public void setFlip(boolean flipped) {
        this.flipped = flipped;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }
}
