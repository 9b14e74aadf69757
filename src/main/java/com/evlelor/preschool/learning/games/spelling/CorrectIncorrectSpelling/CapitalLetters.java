/*
 * Holds a capital letter with a tag and two int sound values, exposed both as public fields and
 * through getters and setters.
 */
package com.evlelor.preschool.learning.games.spelling.CorrectIncorrectSpelling;

public class CapitalLetters {

    public String capitalLetter, tag;

    public int halfLetter_sound, fullLetter_sound;

    /**
     * The third argument fills halfLetter_sound and the fourth, named half, fills
     * fullLetter_sound.
     */
    public CapitalLetters(String letter, String tag, int halfLetter_sound, int half) {
        this.capitalLetter = letter;
        this.tag = tag;
        this.halfLetter_sound = halfLetter_sound;
        this.fullLetter_sound = half;
    }

    public String getCapitalLetter() {
        return capitalLetter;
    }

    public int getFullLetter_sound() {
        return fullLetter_sound;
    }

    public int getHalfLetter_sound() {
        return halfLetter_sound;
    }

    public String getTag() {
        return tag;
    }

    public void setCapitalLetter(String capitalLetter) {
        this.capitalLetter = capitalLetter;
    }

    public void setFullLetter_sound(int fullLetter_sound) {
        this.fullLetter_sound = fullLetter_sound;
    }

    public void setHalfLetter_sound(int halfLetter_sound) {
        this.halfLetter_sound = halfLetter_sound;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Sets only the letter and the tag; both sound fields keep the int default of 0, and the
     * argument named halfLetter goes into capitalLetter.
     */
    public CapitalLetters(String halfLetter, String tag) {
        this.capitalLetter = halfLetter;
        this.tag = tag;
    }


}
