package com.evlelor.preschool.learning.games.colors;

/**
 * An object picture and the colour resource it matches.
 */
public class ObjectModel {
    public int obj;
    public int objColor;

    public ObjectModel(int obj, int objColor) {
        this.obj = obj;
        this.objColor = objColor;
    }

    public int getObj() {
        return obj;
    }

    public int getObjColor() {
        return objColor;
    }
}
