package com.evlelor.preschool.learning.games.puzzles.opositematch;

/**
 * Where one picture of the line match sits, which picture it is and its sound.
 */
public class PosModel {
    private final int x;
    private final int y;
    private final int img;
    private final int sounds;

    public PosModel(int x, int y, int img, int sounds) {
        this.x = x;
        this.y = y;
        this.img = img;
        this.sounds = sounds;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getImg() {
        return img;
    }

    public int getSounds() {
        return sounds;
    }
}
