package com.evlelor.preschool.learning.games.numbers;

/**
 * A picture showing count dots, paired by tag with an Items entry.
 */
public class Dots {
    private final int picture;
    private final int count;
    private final String dog_tag;

    public Dots(int picture, int count, String tag) {
        this.picture = picture;
        this.count = count;
        this.dog_tag = tag;
    }

    public int getPicture() {
        return picture;
    }

    public int getCount() {
        return count;
    }

    public String getDog_tag() {
        return dog_tag;
    }
}
