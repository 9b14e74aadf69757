package com.evlelor.preschool.learning.games.games.ant_smasher;

/**
 * Result of a touch test on a group of ants: the index of the ant hit, or -1 with isItHit false.
 */
public class AntStatus {
    private final int indexNo;
    private final boolean isItHit;

    public AntStatus(int indexNo, boolean isItHit) {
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
