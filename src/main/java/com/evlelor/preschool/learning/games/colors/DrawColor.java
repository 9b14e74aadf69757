package com.evlelor.preschool.learning.games.colors;

/**
 * One colour of the magic-hat picture (an index into MyConstant.colorArray) and whether its cells
 * are painted yet.
 */
public class DrawColor {
    public int id;
    public boolean draw;

    public DrawColor(int id, boolean draw) {
        this.id = id;
        this.draw = draw;
    }

    public int getId() {
        return id;
    }

    public boolean isDraw() {
        return draw;
    }

    public void setDraw(boolean draw) {
        this.draw = draw;
    }
}
