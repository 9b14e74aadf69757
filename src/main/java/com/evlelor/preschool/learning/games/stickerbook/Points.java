package com.evlelor.preschool.learning.games.stickerbook;

/**
 * A point on a canvas, in pixels.
 */
public class Points {

    public float x;
    public float y;

    public Points(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
