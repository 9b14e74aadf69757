package com.evlelor.preschool.learning.games.shapes;

/**
 * One half-pattern picture; the drawable id also serves as its tag.
 */
public class PatternModel {
    private final int pImages;

    public PatternModel(int pImages) {
        this.pImages = pImages;
    }

    public int getpImages() {
        return pImages;
    }
}
