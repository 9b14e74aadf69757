package com.evlelor.preschool.learning.games.games.slot_machine;

/**
 * One picture of the slot machine reels and the number that tells pictures apart.
 */
public class Item {
    private final int image;
    private final int tag;

    public Item(int image, int tag) {
        this.image = image;
        this.tag = tag;
    }

    public int getImage() {
        return image;
    }

    public int getTag() {
        return tag;
    }
}
