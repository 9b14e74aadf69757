package com.example.balloonview;

/**
 * A point on the balloon view, in pixels.
 */
public class Vector2D {
    public final float x;
    public final float y;

    public Vector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
