package com.evlelor.preschool.learning.games.colors;

/**
 * A colour picture with the sound that names it. The balloon game also keeps the colour's name,
 * its tag (the matching key) and its palette colour.
 */
public class ColorSound {
    public int color;
    public int color_sound;
    public String colName;
    public int tag;
    public int colorPalette;

    public ColorSound(int color, int color_sound) {
        this.color = color;
        this.color_sound = color_sound;
    }

    public ColorSound(int color, int color_sound, String colName, int tag, int colorPalette) {
        this(color, color_sound);
        this.colName = colName;
        this.tag = tag;
        this.colorPalette = colorPalette;
    }

    public int getColor() {
        return color;
    }

    public int getColor_sound() {
        return color_sound;
    }

    public String getColName() {
        return colName;
    }

    public int getTag() {
        return tag;
    }

    public int getColorPalette() {
        return colorPalette;
    }
}
