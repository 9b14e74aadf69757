package com.evlelor.preschool.learning.games.numbers;

/**
 * One picture to count and the tag that pairs it with its Dots entries.
 */
public class Items {
    private final int picture;
    private final String tag;

    public Items(int picture, String tag) {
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
