package com.evlelor.preschool.learning.games.alphabets;

/**
 * One letter of the grid puzzle: its picture, its sound and the letter itself. The letter is the
 * key a tapped cell is matched on; the picture fills the cell.
 */
public class AlphabetGridModel {

    public int img1_id;
    public int sound;
    public String img;

    public AlphabetGridModel(int img1_id, int sound, String img) {
        this.img1_id = img1_id;
        this.sound = sound;
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public int getImg1_id() {
        return img1_id;
    }

    public int getSound() {
        return sound;
    }
}
