package com.evlelor.preschool.learning.games.games.shadow;

/**
 * A hat the child can pick for the monster.
 */
public class HatModel {

    private final int hatimage;

    public HatModel(int hatimage) {
        this.hatimage = hatimage;
    }

    public int getHatimage() {
        return hatimage;
    }
}
