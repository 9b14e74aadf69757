package com.evlelor.preschool.learning.games.environment;

/**
 * A toy of the room-cleaning game: its picture and its spoken name.
 */
public class ToyModel {

    private final int toyImg;
    private final int sound;

    public ToyModel(int toyImg, int sound) {
        this.toyImg = toyImg;
        this.sound = sound;
    }

    public int getToyImg() {
        return toyImg;
    }

    public int getSound() {
        return sound;
    }
}
