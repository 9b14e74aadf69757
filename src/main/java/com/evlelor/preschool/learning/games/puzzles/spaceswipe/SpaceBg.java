/*
 * Draws one background bitmap scaled into a rectangle that update moves down by
 * SpaceView.scrollSpeed each frame; setPosY lets the owner place a tile directly.
 */
package com.evlelor.preschool.learning.games.puzzles.spaceswipe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * One background tile of the space swipe view; it scrolls down by SpaceView.scrollSpeed.
 */
public class SpaceBg {

    public final Bitmap bitmap;
    public final float height;
    public final float width;
    public final RectF rect = new RectF();
    public float posX;
    public float posY;

    public SpaceBg(Bitmap bitmap, float posX, float posY, float height, float width, int speed) {
        this.bitmap = bitmap;
        this.posX = posX;
        this.posY = posY;
        this.height = height;
        this.width = width;
        rect.set(posX, posY, posX + width, posY + height);
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, rect, null);
    }

    /**
     * Both position changes rebuild rect because draw uses only rect, not posX and posY.
     */
    public void setPosY(float posY) {
        this.posY = posY;
        rect.set(posX, posY, posX + width, posY + height);
    }

    public void update() {
        posY += SpaceView.scrollSpeed;
        rect.set(posX, posY, posX + width, posY + height);
    }
}
