package com.evlelor.preschool.learning.games.puzzles;

/**
 * A shelf object and the category tag (1 fish, 2 fruit, 3 craft) it belongs to.
 */
public class ShelveList {
    private final int object;
    private final int objTag;

    public ShelveList(int object, int objTag) {
        this.object = object;
        this.objTag = objTag;
    }

    public int getObject() {
        return object;
    }

    public int getObjTag() {
        return objTag;
    }
}
