package com.evlelor.preschool.learning.games.colors;

/**
 * A hat of the rope way game: its tag and its picture.
 */
public class HatModel {
    private final int tag;
    private final int hat;

    public HatModel(int tag, int hat) {
        this.tag = tag;
        this.hat = hat;
    }

    public int getTag() {
        return tag;
    }

    public int getHat() {
        return hat;
    }
}
