package com.evlelor.preschool.learning.games.environment.GarbageSorting;

/**
 * A piece of rubbish of the sorting game: its picture, the bin colour it belongs in and whether it can be recycled.
 */
public class GarbageTypeList {

    private final int picture;
    private final String tag;
    private final boolean recyclable;

    public GarbageTypeList(int picture, String tag, boolean recyclable) {
        this.picture = picture;
        this.tag = tag;
        this.recyclable = recyclable;
    }

    public int getPicture() {
        return picture;
    }

    public String getTag() {
        return tag;
    }

    public boolean isRecyclable() {
        return recyclable;
    }
}
