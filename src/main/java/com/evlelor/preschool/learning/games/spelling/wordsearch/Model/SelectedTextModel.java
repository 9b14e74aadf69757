package com.evlelor.preschool.learning.games.spelling.wordsearch.Model;

import android.widget.TextView;

/**
 * A grid cell held in the current selection: its text view, its place in the grid, whether it is
 * part of a found word and the background that marks it.
 */
public class SelectedTextModel {

    private boolean selected;
    private TextView gridTextView;
    private int column;
    private int row;
    private int b_gcolor;

    public SelectedTextModel() {
    }

    public SelectedTextModel(boolean selected, TextView gridTextView) {
        this.selected = selected;
        this.gridTextView = gridTextView;
    }

    public TextView getGridTextView() {
        return gridTextView;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getB_gcolor() {
        return b_gcolor;
    }

    public void setB_gcolor(int b_gcolor) {
        this.b_gcolor = b_gcolor;
    }
}
