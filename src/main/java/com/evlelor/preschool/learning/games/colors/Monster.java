package com.evlelor.preschool.learning.games.colors;

/**
 * A monster picture and the code of the colour it eats.
 */
public class Monster {
    public int picture;
    public int col_code;

    public Monster(int picture, int col_code) {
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
