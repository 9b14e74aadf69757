/*
 * Holds a balloon's picture resource and its colour value as a plain pair.
 */
package com.evlelor.preschool.learning.games.animals;

/**
 * A balloon picture and its colour.
 */
public class BallonModel {
    public int bImg;
    public int bColor;

    public BallonModel(int bImg, int bColor) {
        this.bImg = bImg;
        this.bColor = bColor;
    }

    public int getbImg() {
        return bImg;
    }
}
