package com.evlelor.preschool.learning.games.games.OddOneOut;

/**
 * One square of the odd-one-out grid: its place, the picture it shows and whether that picture is
 * the "correct" one or the odd ("wrong") one to find.
 */
public class GridImageData {

    private int imageID;
    private int imageResId;
    private String status;

    public int getImageID() {
        return imageID;
    }

    public void setImageID(int imageID) {
        this.imageID = imageID;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
