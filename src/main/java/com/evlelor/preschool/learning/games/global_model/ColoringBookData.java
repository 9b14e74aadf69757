/*
 * Holds one coloring-book entry: an image resource id, a label, a sequence number, a color id and
 * a clicked flag. All are public and also reachable through plain getters and setters.
 */
package com.evlelor.preschool.learning.games.global_model;

public class ColoringBookData {
    public int imageId;
    public String txt;
    public int colorSeq;
    public  boolean clicked;
    public int colorId;

    /**
     * Takes colorSeq first, ahead of imageId, unlike the field order; clicked always starts false.
     */
    public ColoringBookData(int colorSeq, int imageId, String txt, int colorId) {
        this.imageId = imageId;
        this.txt = txt;
        this.colorSeq = colorSeq;
        this.colorId = colorId;
        clicked = false;


    }

    public int getColorId() {
        return colorId;
    }

    public int getColorSeq() {
        return colorSeq;
    }

    public int getImageId() {
        return imageId;
    }

    public String getTxt() {
        return txt;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setColorSeq(int colorSeq) {
        this.colorSeq = colorSeq;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
