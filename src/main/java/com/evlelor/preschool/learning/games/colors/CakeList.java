/*
 * Holds one cake entry as five public int fields and a colour name string, each with a plain
 * getter and setter; nothing checks or links the values.
 */
package com.evlelor.preschool.learning.games.colors;

public class CakeList
{
    public int mould;
    public int plate;
    public String ColorName;
    public int ColorSound;
    public int creme;
    public int pattern;

    public String getColorName() {
        return this.ColorName;
    }

    public int getColorSound() {
        return this.ColorSound;
    }

    public int getCreme() {
        return this.creme;
    }

    public int getMould() {
        return this.mould;
    }

    public int getPattern() {
        return this.pattern;
    }

    public int getPlate() {
        return this.plate;
    }

    public void setColorName(String colorName) {
        this.ColorName = colorName;
    }

    public void setColorSound(int colorSound) {
        this.ColorSound = colorSound;
    }

    public void setCreme(int creme) {
        this.creme = creme;
    }

    public void setMould(int mould) {
        this.mould = mould;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public void setPlate(int plate) {
        this.plate = plate;
    }

    /**
     * Arguments come in the order plate, creme, mould, pattern, colorName, colorSound, which
     * differs from the field order; the four leading ints compile in any order, so match them
     * carefully at call sites.
     */
    public CakeList(int plate, int creme, int mould, int pattern, String colorName, int colorSound) {
        this.plate = plate;
        this.creme = creme;
        this.mould = mould;
        this.pattern = pattern;
        this.ColorName = colorName;
        this.ColorSound = colorSound;
    }
}
