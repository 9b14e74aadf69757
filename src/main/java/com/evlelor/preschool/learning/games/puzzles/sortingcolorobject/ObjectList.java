/*
 * Holds one sortable item, given either as a bitmap or as a drawable resource id, with a label and
 * an optional type. Fields that a constructor does not set keep their defaults, so image,
 * objectType and label may be null and resId and index may be 0.
 */
package com.evlelor.preschool.learning.games.puzzles.sortingcolorobject;

import android.graphics.Bitmap;

public class ObjectList {
    public Bitmap image;

    public String objectType;

    public int index;
    public int resId;
    public final String label;

    public String getObjectType() {
        return objectType;
    }

    public ObjectList(Bitmap image, String objectType, String label){
        this.image = image;
        this.objectType = objectType;
        this.label = label;
    }

    public ObjectList(int resId, String objectType, String label) {
        this.resId = resId;
        this.objectType = objectType;
        this.label = label;
    }

    /**
     * Leaves objectType null, so getObjectType returns null for items built this way.
     */
    public ObjectList(Bitmap image, String label) {
        this.label = label;
        this.image = image;
    }

    public ObjectList(int resId, String objectType, String label, String sorted) {
        this.resId = resId;
        this.objectType = objectType;
        this.label = label;
    }

    public ObjectList(int index, String label) {
        this.index = index;
        this.label = label;
    }
}
