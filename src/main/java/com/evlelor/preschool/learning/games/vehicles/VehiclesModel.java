package com.evlelor.preschool.learning.games.vehicles;

/** A vehicle of the piece puzzle: its picture, its sound, and whether it drives in from the left. */
public class VehiclesModel {
    private final int img;
    private final int sound;
    private final boolean fromLeft;

    public VehiclesModel(int img, int sound, boolean fromLeft) {
        this.img = img;
        this.sound = sound;
        this.fromLeft = fromLeft;
    }

    public int getImg() {
        return img;
    }

    public int getSound() {
        return sound;
    }

    public boolean isFromLeft() {
        return fromLeft;
    }
}
