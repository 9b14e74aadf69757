/*
 * Holds one label for the color-by-number page: the text to draw and the point, in view pixels,
 * that its glyphs are centred on; ColorMatchingPage creates these in drawText and reads them in
 * onDraw.
 */
package com.evlelor.preschool.learning.games.colors.colorbynumber;

public class ColorNumber {

    private float x = 0.0F;
    private float y = 0.0F;
    private String pointNumber = "";

    public ColorNumber() {
    }

    public ColorNumber(float x, float y, String pointNumber) {
        this.x = x;
        this.y = y;
        this.pointNumber = pointNumber;
    }

    public String getPointNumber() {
        return pointNumber;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setPointNumber(String pointNumber) {
        this.pointNumber = pointNumber;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
