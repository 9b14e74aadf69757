/*
 * Holds three public int values with plain getters and setters and no checks.
 */
package com.evlelor.preschool.learning.games.colors;

public class CakeNumber
{
    public int cakeNum;
    public int cupCake;
    public int numSound;

    public int getCakeNum() {
        return this.cakeNum;
    }

    public int getCupCake() {
        return this.cupCake;
    }

    public int getNumSound() {
        return this.numSound;
    }

    public void setCakeNum(int cakeNum) {
        this.cakeNum = cakeNum;
    }

    public void setCupCake(int cupCake) {
        this.cupCake = cupCake;
    }

    public void setNumSound(int numSound) {
        this.numSound = numSound;
    }

    /**
     * The argument order is cupCake, cakeNum, numSound, which differs from the field order;
     * swapped ints still compile.
     */
    public CakeNumber(int cupCake, int cakeNum, int numSound) {
        this.cupCake = cupCake;
        this.cakeNum = cakeNum;
        this.numSound = numSound;
    }
}
