/*
 * A plain holder for one picture's id and its DifferencePoints list, which starts empty rather
 * than null.
 */
package com.evlelor.preschool.learning.games.find_difference;

import java.util.ArrayList;

/** A picture of imagepoints.xml: its id and its differences. */
public class ImageModel {
    private int image_id;
    private ArrayList<DifferencePoints> pointData = new ArrayList<>();

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    public int getImage_id() {
        return image_id;
    }

    public void setPointData(ArrayList<DifferencePoints> pointData) {
        // Keeps the caller's list object itself, so later changes to that list show here.
        this.pointData = pointData;
    }

    public ArrayList<DifferencePoints> getPointData() {
        return pointData;
    }
}
