/*
 * Holds one item's image, color and kind as plain ints; image and color can be changed through
 * setters, while kind is fixed once constructed.
 */
package com.evlelor.preschool.learning.games.games.monkeychew;

public class MonkeyChewModel {
    public int image;
    public int color;
    public final int kind;
    public MonkeyChewModel(int image,int color,int kind){
        this.image = image;
        this.color = color;
        this.kind = kind;
    }

    public int getColor() {
        return color;
    }

    public int getImage() {
        return image;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
