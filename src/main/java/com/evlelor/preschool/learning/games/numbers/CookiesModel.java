package com.evlelor.preschool.learning.games.numbers;

/**
 * One candy picture for the balancing game.
 */
public class CookiesModel {
    private final int cookImg;

    public CookiesModel(int cookImg) {
        this.cookImg = cookImg;
    }

    public int getCookImg() {
        return cookImg;
    }
}
