package com.evlelor.preschool.learning.games.numbers;

/**
 * One fish picture and the side it swims to.
 */
public class FishClass {
    private final int picture;
    private final String tag;

    public FishClass(int picture, String tag) {
        this.picture = picture;
        this.tag = tag;
    }

    public int getPicture() {
        return picture;
    }

    public String getTag() {
        return tag;
    }
}
