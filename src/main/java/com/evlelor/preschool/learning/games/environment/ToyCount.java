package com.evlelor.preschool.learning.games.environment;

/**
 * A counting word of the room-cleaning game (the spoken number).
 */
public class ToyCount {

    private final int sound;

    public ToyCount(int sound) {
        this.sound = sound;
    }
}
