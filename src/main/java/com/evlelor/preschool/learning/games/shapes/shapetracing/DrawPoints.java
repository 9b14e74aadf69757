/*
 * Checkpoint on a traced outline, holding its centre, a square hit box around it and a filled flag
 * that touch handling flips.
 */
package com.evlelor.preschool.learning.games.shapes.shapetracing;

import android.graphics.RectF;

public class DrawPoints {

    public final float centerX;
    public final float centerY;

    /**
     * For a point at (200, 300) the box spans x 150 to 250 and y 250 to 350, larger than the
     * radius-30 dot DrawingView draws for it.
     */
    public final RectF bounds = new RectF();

    public boolean filled;

    public DrawPoints(float x, float y,boolean filled) {
        centerX = x;
        centerY = y;
        this.filled = filled;
        // 100 x 100 touch area centred on the point
        bounds.set(x - 100 / 2, y - 100 / 2, x + 100 / 2, y + 100 / 2);
    }
}
