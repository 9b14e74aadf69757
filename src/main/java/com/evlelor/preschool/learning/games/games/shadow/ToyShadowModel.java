package com.evlelor.preschool.learning.games.games.shadow;

/**
 * A toy of the shadow game: its picture, its shadow and the tag that matches the two.
 */
public class ToyShadowModel {

    private final int toy;
    private final int shadow;
    private final int tag;

    public ToyShadowModel(int toy, int shadow, int tag) {
        this.toy = toy;
        this.shadow = shadow;
        this.tag = tag;
    }

    public int getToy() {
        return toy;
    }

    public int getShadow() {
        return shadow;
    }

    public int getTag() {
        return tag;
    }
}
