package com.evlelor.preschool.learning.games.alphabets.hotairballoon;

/**
 * A letter of the hot-air-balloon game with its picture and its text.
 */
public class ModelClass {

    public char character;
    public int picture;
    public String text;

    public ModelClass(char character, int picture, String text) {
        this.character = character;
        this.picture = picture;
        this.text = text;
    }

    public char getCharacter() {
        return character;
    }

    public int getPicture() {
        return picture;
    }
}
