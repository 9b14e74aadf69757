package com.evlelor.preschool.learning.games.puzzles;

/**
 * A drawable with the tag the games compare to find a match.
 */
public class Picture {
    private final int picture;
    private final String tag;

    public Picture(int picture, String tag) {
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
