package com.evlelor.preschool.learning.games.alphabets;

/**
 * One letter of the grid puzzle: its picture, its sound and the letter itself. The picture is
 * both the cell image and the key a tapped cell is matched on.
 */
public class AlphabetGridModel {

    public int img1_id;
    public int sound;
    public String letter;

    public AlphabetGridModel(int img1_id, int sound, String letter) {
        this.img1_id = img1_id;
        this.sound = sound;
        this.letter = letter;
    }

    public int getImg() {
        return img1_id;
    }

    public int getImg1_id() {
        return img1_id;
    }

    public int getSound() {
        return sound;
    }
}
