package com.evlelor.preschool.learning.games.numbers;

/**
 * A number and the sound that says it.
 */
public class MySoundModel {
    private final int sound;
    private final int num;

    public MySoundModel(int sound, int num) {
        this.sound = sound;
        this.num = num;
    }

    public int getSound() {
        return sound;
    }

    public int getNum() {
        return num;
    }
}
