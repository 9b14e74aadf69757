package com.evlelor.preschool.learning.games.preschool_store;

/**
 * One toy on the store's shelf: its picture, its price in diamonds and whether it is bought.
 */
public class ToysPrice {
    private final int toy_img;
    private final int toy_price;
    private final boolean buy;

    public ToysPrice(int toy_img, int toy_price, boolean buy) {
        this.toy_img = toy_img;
        this.toy_price = toy_price;
        this.buy = buy;
    }

    public int getToy_img() {
        return toy_img;
    }

    public int getToy_price() {
        return toy_price;
    }

    public boolean isBuy() {
        return buy;
    }
}
