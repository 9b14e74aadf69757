package com.evlelor.preschool.learning.games.alphabets;

/**
 * A letter tile of the word builder: its picture, its tag (the lower-case letter) and its sound.
 */
public class Letters {

    public int letter_pic;
    public String letter_tag;
    public int let_sound;

    public Letters(int letter_pic, String letter_tag, int let_sound) {
        this.letter_pic = letter_pic;
        this.letter_tag = letter_tag;
        this.let_sound = let_sound;
    }

    public int getLetter_pic() {
        return letter_pic;
    }

    public String getLetter_tag() {
        return letter_tag;
    }

    public int getLet_sound() {
        return let_sound;
    }
}
