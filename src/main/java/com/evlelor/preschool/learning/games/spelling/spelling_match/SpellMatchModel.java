package com.evlelor.preschool.learning.games.spelling.spelling_match;

/**
 * A colour of the spell-match game: its tile background, its text colour and the spoken colour.
 */
public class SpellMatchModel {

    private final int color;
    private final int textcolor;
    private final int color_sound;

    public SpellMatchModel(int color, int textcolor, int color_sound) {
        this.color = color;
        this.textcolor = textcolor;
        this.color_sound = color_sound;
    }

    public int getColor() {
        return color;
    }

    public int getTextcolor() {
        return textcolor;
    }

    public int getColor_sound() {
        return color_sound;
    }
}
