package com.evlelor.preschool.learning.games.maze;

/**
 * A position in the maze view, in pixels: where the path starts or where the reward waits.
 */
public class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
