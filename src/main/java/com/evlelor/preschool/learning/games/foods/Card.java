package com.evlelor.preschool.learning.games.foods;

import android.widget.ImageView;

/**
 * A turned card of the pancake memory board: its button and its place (column x, row y).
 */
public class Card {
    public final ImageView button;
    public final int x;
    public final int y;

    public Card(ImageView button, int x, int y) {
        this.button = button;
        this.x = x;
        this.y = y;
    }
}
