package com.evlelor.preschool.learning.games.spelling.wordsearch.Model;

/**
 * A word of the word search: its picture, its letters and its spoken sound, and whether it has
 * been found this round.
 */
public class DataModel {

    private final int animal_face;
    private final String[] letter1;
    private final int sound;
    private boolean selected;

    public DataModel(int animal_face, String[] letter1, int sound) {
        this.animal_face = animal_face;
        this.letter1 = letter1;
        this.sound = sound;
    }

    public int getAnimal_face() {
        return animal_face;
    }

    public String[] getLetter1() {
        return letter1;
    }

    public int getSound() {
        return sound;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
