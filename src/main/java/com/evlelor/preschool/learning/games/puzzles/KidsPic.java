package com.evlelor.preschool.learning.games.puzzles;

/**
 * A kid waiting for a gift, the same kid holding it, and the sound played then.
 */
public class KidsPic {
    private final int thoughtfull_kid;
    private final int happy_kid;
    private final int sound;

    public KidsPic(int thoughtfull_kid, int happy_kid, int sound) {
        this.thoughtfull_kid = thoughtfull_kid;
        this.happy_kid = happy_kid;
        this.sound = sound;
    }

    public int getThoughtfull_kid() {
        return thoughtfull_kid;
    }

    public int getHappy_kid() {
        return happy_kid;
    }

    public int getSound() {
        return sound;
    }
}
