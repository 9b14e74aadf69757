package com.evlelor.preschool.learning.games.puzzles.cntObjt;

/**
 * A cell of the board by row and column; two equal coordinates are the same cell.
 */
public class Cordonnee {
    public final int row;
    public final int col;

    public Cordonnee(int row, int col) {
        this.row = row;
        this.col = col;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Cordonnee && ((Cordonnee) o).row == row && ((Cordonnee) o).col == col;
    }

    @Override
    public int hashCode() {
        return row * 31 + col;
    }
}
