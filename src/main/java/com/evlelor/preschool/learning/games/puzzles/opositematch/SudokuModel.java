package com.evlelor.preschool.learning.games.puzzles.opositematch;

/**
 * One row of the 4x4 sudoku. The four-value form holds the symbols 1..4; the eight-value form
 * keeps the symbols and holds the drawable ids of the row as img1_id..img4_id.
 */
public class SudokuModel {
    private final int img1_id, img2_id, img3_id, img4_id;
    private int pos1, pos2, pos3, pos4;

    public SudokuModel(int img1_id, int img2_id, int img3_id, int img4_id) {
        this.img1_id = img1_id;
        this.img2_id = img2_id;
        this.img3_id = img3_id;
        this.img4_id = img4_id;
    }

    public SudokuModel(int pos1, int pos2, int pos3, int pos4, int img1_id, int img2_id, int img3_id, int img4_id) {
        this(img1_id, img2_id, img3_id, img4_id);
        this.pos1 = pos1;
        this.pos2 = pos2;
        this.pos3 = pos3;
        this.pos4 = pos4;
    }

    public int getImg1_id() {
        return img1_id;
    }

    public int getImg2_id() {
        return img2_id;
    }

    public int getImg3_id() {
        return img3_id;
    }

    public int getImg4_id() {
        return img4_id;
    }
}
