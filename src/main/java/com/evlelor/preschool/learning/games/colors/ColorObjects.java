package com.evlelor.preschool.learning.games.colors;

/**
 * An object picture and the code of its colour (the same codes as the colour options).
 */
public class ColorObjects {
    public int picture;
    public int col_code;

    public ColorObjects(int picture, int col_code) {
        this.picture = picture;
        this.col_code = col_code;
    }

    public int getPicture() {
        return picture;
    }

    public int getCol_code() {
        return col_code;
    }
}
