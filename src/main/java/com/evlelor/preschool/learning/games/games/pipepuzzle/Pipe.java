/*
 * Describes one tile of the pipe puzzle: which of its four sides are open, its rotation angle, and
 * obstacle and connection flags. Each field carries a SerializedName key so Gson reads and writes
 * it under that name. The four side flags are what pipeType reads to classify the tile, and what
 * checkPos in the path finder compares between two neighbouring tiles. The point field ties a tile
 * to a grid coordinate.
 */
package com.evlelor.preschool.learning.games.games.pipepuzzle;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Pipe {
    @SerializedName("pipeID")
    int pipeID;
    @SerializedName("isStraight")
    boolean isStraight;
    @SerializedName("isObs")
     boolean isObs;
    @SerializedName("angle")
   int angle;
    /**
     * Starts at 2 for tiles made by the constructor, which never sets it; only setGridType changes
     * it.
     */
    @SerializedName("gridType")
    int gridType = 2;
    @SerializedName("isTop")
    boolean isTop;
    @SerializedName("isBottom")
    boolean isBottom;
    @SerializedName("isLeft")
    boolean isLeft;
    @SerializedName("isRight")
    boolean isRight;
    @SerializedName("isConnected")
    boolean isConnected;

    @SerializedName("point")
    CorrectPathFindAzhar.Point point;

    /**
     * Pipe(pipeID, angle, top, bottom, left, right): the boolean flags tell
     * which sides of the pipe are open.
     */
    public Pipe(int pipeID, int angle, boolean  top, boolean bottom, boolean left, boolean right) {
        // Sets only the ID, the angle and the four side flags; isStraight, isObs and isConnected
        // stay false and point stays null until a setter is called.
        this.pipeID = pipeID;
        this.angle = angle;
        this.isTop = top;
        this.isBottom = bottom;
        this.isLeft = left;
        this.isRight = right;
    }

    /**
     * Tests the flag pairs in a fixed order and returns the first match, so a tile open on three
     * or four sides gets the earliest code. For example, open top, left and right returns 1, not 5
     * or 6. Since all six pairs are covered, 0 comes back only when fewer than two sides are open.
     */
    public int pipeType(){
        if(isLeft && isRight)
            return 1;
        else if(isTop && isBottom)
            return 2;
        else if(isLeft && isBottom)
            return 3;
        else if(isRight && isBottom)
            return 4;
        else if(isLeft && isTop)
            return 5;
        else if(isRight && isTop)
            return 6;
        else
            return 0;
    }


    /**
     * Keeps the given Point reference itself, so later changes to that Point show through
     * getPoint.
     */
    public void setPoint(CorrectPathFindAzhar.Point point) {
        this.point = point;
    }

    public CorrectPathFindAzhar.Point getPoint() {
        return point;
    }

    public int getAngle() {
        return angle;
    }
    public int getGridType() {
        return gridType;
    }
    public int getPipeID() {
        return pipeID;
    }
    public boolean isBottom() {
        return isBottom;
    }
    public boolean isConnected() {
        return isConnected;
    }
    public boolean isLeft() {
        return isLeft;
    }
    public boolean isObs() {
        return isObs;
    }
    public boolean isRight() {
        return isRight;
    }
    public boolean isStraight() {
        return isStraight;
    }
    public boolean isTop() {
        return isTop;
    }
    public void setAngle(int angle) {
        this.angle = angle;
    }
    public void setBottom(boolean bottom) {
        isBottom = bottom;
    }
    public void setConnected(boolean connected) {
        isConnected = connected;
    }
    public void setGridType(int gridType) {
        this.gridType = gridType;
    }
    public void setLeft(boolean left) {
        isLeft = left;
    }
    public void setObs(boolean obs) {
        isObs = obs;
    }
    public void setPipeID(int pipeID) {
        this.pipeID = pipeID;
    }
    public void setRight(boolean right) {
        isRight = right;
    }
    public void setStraight(boolean straight) {
        isStraight = straight;
    }
    public void setTop(boolean top) {
        isTop = top;
    }
    @Override
    @NonNull
    public String toString() {
        // Leaves out point, so two tiles at different cells with the same other fields print the
        // same text.
        return "Pipe{" +
                "pipeID=" + pipeID +
                ", isStraight=" + isStraight +
                ", isObs=" + isObs +
                ", angle=" + angle +
                ", gridType=" + gridType +
                ", isTop=" + isTop +
                ", isBottom=" + isBottom +
                ", isLeft=" + isLeft +
                ", isRight=" + isRight +
                ", isConnected=" + isConnected +
                '}';
    }
}
