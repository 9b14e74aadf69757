package com.evlelor.preschool.learning.games.vehicles.trafficsignal;

/** A car of the traffic game: its picture and its sound (or, in the choice list, a plain count). */
public class CarModel {
    private final int car_drawables;
    private final int sound_drawables;

    public CarModel(int car_drawables, int sound_drawables) {
        this.car_drawables = car_drawables;
        this.sound_drawables = sound_drawables;
    }

    public int getCar_drawables() {
        return car_drawables;
    }

    public int getSound_drawables() {
        return sound_drawables;
    }
}
