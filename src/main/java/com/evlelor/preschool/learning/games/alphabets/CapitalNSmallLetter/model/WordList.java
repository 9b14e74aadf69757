package com.evlelor.preschool.learning.games.alphabets.CapitalNSmallLetter.model;

/**
 * A word to spell: its picture, its spoken sound and the word itself.
 */
public class WordList {

    public int picture;
    public int word_sound;
    public String name;

    public WordList(int picture, int word_sound, String name) {
        this.picture = picture;
        this.word_sound = word_sound;
        this.name = name;
    }

    public int getPicture() {
        return picture;
    }

    public int getWord_sound() {
        return word_sound;
    }

    public String getName() {
        return name;
    }
}
