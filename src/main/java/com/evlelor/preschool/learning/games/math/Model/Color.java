package com.evlelor.preschool.learning.games.math.Model;

/**
 * A liquid colour of the maths lab: the colour, its tag and the bubble drawn in it.
 */
public class Color {
    private final int color;
    private final int tag;
    private final int color_bubble;

    public Color(int color, int tag, int color_bubble) {
        this.color = color;
        this.tag = tag;
        this.color_bubble = color_bubble;
    }

    public int getColor() {
        return color;
    }

    public int getTag() {
        return tag;
    }

    public int getColor_bubble() {
        return color_bubble;
    }
}
