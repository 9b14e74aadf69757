package com.evlelor.preschool.learning.games.calendar.christmas_design;

/** Top-left corner of a sticker on the Christmas scene, in whole pixels. */
public class CT_Point {
    public int x;
    public int y;

    public CT_Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public CT_Point(float x, float y) {
        this((int) x, (int) y);
    }
}
