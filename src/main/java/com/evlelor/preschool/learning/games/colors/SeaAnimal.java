/*
 * Holds one sea animal entry, made up of an id, three image values, a colour, a colour sound and a
 * to_left flag, as public fields with plain getters and setters and no checks.
 */
package com.evlelor.preschool.learning.games.colors;

public class SeaAnimal
{
    public int id;
    public int img_blank;
    public int img_fill;
    public int img_outline;
    public int color;
    public int color_sound;
    /**
     * to_left is the only boolean field; this class stores it and never reads it itself.
     */
    public boolean to_left;

    public int getColor() {
        return this.color;
    }

    public int getColor_sound() {
        return this.color_sound;
    }

    public int getId() {
        return this.id;
    }

    public int getImg_blank() {
        return this.img_blank;
    }

    public int getImg_fill() {
        return this.img_fill;
    }

    public int getImg_outline() {
        return this.img_outline;
    }

    public boolean isTo_left() {
        return this.to_left;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColor_sound(int colorSound) {
        this.color_sound = colorSound;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg_blank(int imgBlank) {
        this.img_blank = imgBlank;
    }

    public void setImg_fill(int imgFill) {
        this.img_fill = imgFill;
    }

    public void setImg_outline(int imgOutline) {
        this.img_outline = imgOutline;
    }

    public void setTo_left(boolean toLeft) {
        this.to_left = toLeft;
    }

    /**
     * Arguments follow the field order id, imgBlank, imgFill, imgOutline, color, colorSound,
     * toLeft. The ints after id compile in any order, so match them carefully at call sites.
     */
    public SeaAnimal(int id, int imgBlank, int imgFill, int imgOutline, int color, int colorSound, boolean toLeft) {
        this.id = id;
        this.img_blank = imgBlank;
        this.img_fill = imgFill;
        this.img_outline = imgOutline;
        this.color = color;
        this.color_sound = colorSound;
        this.to_left = toLeft;
    }
}
