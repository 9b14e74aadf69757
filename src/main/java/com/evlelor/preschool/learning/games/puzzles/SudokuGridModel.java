package com.evlelor.preschool.learning.games.puzzles;

import android.widget.ImageView;

/**
 * One sudoku cell: its view and the tag of the picture that belongs there.
 */
public class SudokuGridModel {
    private ImageView imageView;
    private int img_tag;

    public SudokuGridModel() {
    }

    public SudokuGridModel(ImageView imageView) {
        this.imageView = imageView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getImg_tag() {
        return img_tag;
    }

    public void setImg_tag(int img_tag) {
        this.img_tag = img_tag;
    }
}
