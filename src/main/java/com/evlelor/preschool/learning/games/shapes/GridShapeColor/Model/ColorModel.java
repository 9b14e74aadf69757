/*
 * Carries four int values, shColor, adjColor, colorTag and colorSound, as one record for the grid
 * shape-and-color game. Every field is public and has a getter and setter that read or write it
 * directly, with no checks.
 */
package com.evlelor.preschool.learning.games.shapes.GridShapeColor.Model;

public class ColorModel {

    public int shColor;
    public int adjColor;
    public int colorTag;
    public int colorSound;

    /**
     * Argument order matches the field order: shColor, adjColor, colorTag, colorSound.
     */
    public ColorModel(int shColor, int adjColor, int colorTag, int colorSound) {
        this.shColor = shColor;
        this.adjColor = adjColor;
        this.colorTag = colorTag;
        this.colorSound = colorSound;
    }

    public int getColorSound() {
        return colorSound;
    }

    public void setColorSound(int colorSound) {
        this.colorSound = colorSound;
    }

    public int getColorTag() {
        return colorTag;
    }

    public void setColorTag(int colorTag) {
        this.colorTag = colorTag;
    }

    public int getAdjColor() {
        return adjColor;
    }

    public void setAdjColor(int adjColor) {
        this.adjColor = adjColor;
    }

    public int getShColor() {
        return shColor;
    }

    public void setShColor(int shColor) {
        this.shColor = shColor;
    }
}
