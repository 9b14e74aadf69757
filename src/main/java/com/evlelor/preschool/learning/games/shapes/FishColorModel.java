/*
 * Holds three int values, shColor, colorTag and colorSound, as one record for the shapes package,
 * readable and writable both through public fields and through plain getters and setters.
 */
package com.evlelor.preschool.learning.games.shapes;

class FishColorModel {

    public int shColor;
    public int colorTag;
    public int colorSound;

    /**
     * Stores the values in the given order, with no checks.
     */
    public FishColorModel(int shColor, int colorTag, int colorSound) {
        this.shColor = shColor;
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

    public int getShColor() {
        return shColor;
    }

    public void setShColor(int shColor) {
        this.shColor = shColor;
    }
}
