package com.evlelor.preschool.learning.games.games.arrowNballoon;

/**
 * Result of testing an arrow tip against the balloons: the index of the balloon hit, or -1.
 */
public class BallonStatus {
    private final int indexNo;
    private final boolean isItHit;

    public BallonStatus(int indexNo, boolean isItHit) {
        this.indexNo = indexNo;
        this.isItHit = isItHit;
    }

    public int getIndexNo() {
        return indexNo;
    }

    public boolean isItHit() {
        return isItHit;
    }
}
