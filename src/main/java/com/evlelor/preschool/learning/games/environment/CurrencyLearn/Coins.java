package com.evlelor.preschool.learning.games.environment.CurrencyLearn;

/**
 * A coin or note of the piggy-bank game: its picture, its shadow in the piggy bank and its tag.
 */
public class Coins {

    private final int coinImage;
    private final int pigCoinImage;
    private final int tag;

    public Coins(int coinImage, int pigCoinImage, int tag) {
        this.coinImage = coinImage;
        this.pigCoinImage = pigCoinImage;
        this.tag = tag;
    }

    /** A coin on the bar below the piggy bank: no shadow. */
    public Coins(int coinImage, int tag) {
        this(coinImage, 0, tag);
    }

    public int getCoinImage() {
        return coinImage;
    }

    public int getPigCoinImage() {
        return pigCoinImage;
    }

    public int getTag() {
        return tag;
    }
}
