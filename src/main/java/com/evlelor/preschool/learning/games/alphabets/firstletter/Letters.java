package com.evlelor.preschool.learning.games.alphabets.firstletter;

/**
 * A picture and its first letter, with the letter's phonic (half) and name (full) sounds. The tag
 * tells pictures apart that share a first letter. The three-argument form is a letter tile
 * without a picture.
 */
public class Letters {

    public int images;
    public String first_letter;
    public int halfLetter_sound;
    public int fullLetter_sound;
    public int tag;

    public Letters(int images, String first_letter, int halfLetter_sound, int fullLetter_sound, int tag) {
        this.images = images;
        this.first_letter = first_letter;
        this.halfLetter_sound = halfLetter_sound;
        this.fullLetter_sound = fullLetter_sound;
        this.tag = tag;
    }

    public Letters(String first_letter, int halfLetter_sound, int tag) {
        this.first_letter = first_letter;
        this.halfLetter_sound = halfLetter_sound;
        this.tag = tag;
    }

    public int getImages() {
        return images;
    }

    public String getFirst_letter() {
        return first_letter;
    }

    public int getHalfLetter_sound() {
        return halfLetter_sound;
    }

    public int getFullLetter_sound() {
        return fullLetter_sound;
    }

    public int getTag() {
        return tag;
    }
}
