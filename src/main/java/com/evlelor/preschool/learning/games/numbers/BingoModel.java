package com.evlelor.preschool.learning.games.numbers;

/**
 * One bingo number and the sound that calls it.
 */
public class BingoModel {
    private final int num;
    private final int numSound;

    public BingoModel(int num, int numSound) {
        this.num = num;
        this.numSound = numSound;
    }

    public int getNum() {
        return num;
    }

    public int getNumSound() {
        return numSound;
    }
}
