package com.evlelor.preschool.learning.games.pixelart;

/**
 * One painted cell: its row, its column and its colour (an index into MyConstant.colorArray).
 */
public class Grid {
    public int row;
    public int column;
    public int color;

    public Grid(int row, int column, int color) {
        this.row = row;
        this.column = column;
        this.color = color;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public int getColor() {
        return color;
    }
}
