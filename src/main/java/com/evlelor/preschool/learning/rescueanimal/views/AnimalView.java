/*
 * Custom view that draws one bitmap, chosen by an int set through setAnimalBitmap, stretched to
 * fill the whole view. The image is decoded and scaled again on every draw and recycled right
 * after being drawn.
 */
package com.evlelor.preschool.learning.rescueanimal.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class AnimalView extends View {
    int animalBitmapId = 0;
    RectF drawRect = new RectF();
    /**
     * These initialisers run during construction, before layout, so both sizes start at 0;
     * calculateSize reads them again.
     */
    int viewHeight = getHeight();
    int viewWidth = getWidth();
    Bitmap bitmap;

    public AnimalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calculateSize();
    }

    /**
     * Does nothing until the view has a non-zero width and height, so the constructor call usually
     * leaves bitmap null.
     */
    private void calculateSize() {
        viewHeight = getHeight();
        viewWidth = getWidth();
        if (viewHeight != 0 && viewWidth != 0) {
            bitmap = BitmapFactory.decodeResource(getResources(), animalBitmapId);
            bitmap = Bitmap.createScaledBitmap(bitmap, viewWidth, viewHeight, false);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        calculateSize();
        drawRect.set(0, 0, viewWidth, viewHeight);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, drawRect, null);
        }
        // The bitmap is recycled once drawn, so it is valid only inside this draw pass; the next
        // onDraw decodes a fresh one.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Only stores the id and does not call invalidate, so the new image appears on the next
     * redraw.
     */
    public void setAnimalBitmap(int bitmapId) {
        animalBitmapId = bitmapId;
    }

}
