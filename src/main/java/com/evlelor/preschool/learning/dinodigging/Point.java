/*
 * Mutable pair of float x and y coordinates, starting at the origin when built with no arguments.
 */
package com.evlelor.preschool.learning.dinodigging;

public class Point {

    float x;
    float y;

    public Point() {
        x=0;
        y=0;
    }

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
