/*
 * Holds a mutable pair of a letter string and an int sound value; the underscored getter and
 * setter read and write the same bubbleLetter field.
 */
package com.evlelor.preschool.learning.games.alphabets.Bubble;

public class BubbleModel {

    String bubbleLetter;
    int sound;

    public BubbleModel(String bubbleLetter, int sound) {
        this.bubbleLetter = bubbleLetter;
        this.sound = sound;
    }

    public String getBubble_letter() {
        return bubbleLetter;
    }

    public int getSound() {
        return sound;
    }

    public void setBubble_letter(String bubble_letter) {
        this.bubbleLetter = bubble_letter;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }
}
