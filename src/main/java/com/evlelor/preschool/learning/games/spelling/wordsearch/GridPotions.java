package com.evlelor.preschool.learning.games.spelling.wordsearch;

/**
 * A cell's place in the word-search grid (column, row), used as a view tag: two positions with
 * the same column and row are equal, so findViewWithTag finds the cell.
 */
public class GridPotions {

    private final int column;
    private final int row;

    public GridPotions(int column, int row) {
        this.column = column;
        this.row = row;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GridPotions)) {
            return false;
        }
        GridPotions other = (GridPotions) o;
        return column == other.column && row == other.row;
    }

    @Override
    public int hashCode() {
        return column * 31 + row;
    }
}
