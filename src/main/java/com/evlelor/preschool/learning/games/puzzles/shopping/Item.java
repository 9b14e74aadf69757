package com.evlelor.preschool.learning.games.puzzles.shopping;

import java.io.Serializable;

/**
 * A shop item: its drawable and the tag that identifies it.
 */
public class Item implements Serializable {
    private final int item;
    private final int tag;

    public Item(int item, int tag) {
        this.item = item;
        this.tag = tag;
    }

    public int getItem() {
        return item;
    }

    public int getTag() {
        return tag;
    }
}
