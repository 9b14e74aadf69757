package com.evlelor.preschool.learning.games.puzzles.PuzSeqMatch;

/**
 * A drawable and the tag that tells which place it matches.
 */
public class ObjectTagModel {
    private final int object;
    private final int tag;

    public ObjectTagModel(int object, int tag) {
        this.object = object;
        this.tag = tag;
    }

    public int getObject() {
        return object;
    }

    public int getTag() {
        return tag;
    }
}
