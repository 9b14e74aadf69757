/*
 * A mutable holder for one tracing item: an image resource id, text, a color id with its sequence
 * number, and a clicked flag that starts false.
 */
package com.evlelor.preschool.learning.games.tracing;

public class Data {

    public boolean clicked;
    public int imageId;
    public String txt;
    public int colorId, colorSeq;

    /**
     * The parameter order differs from the field order: colorSeq comes first and colorId last, so
     * callers must not swap the two ints.
     */
    public Data(int colorSeq, int imageId, String txt, int colorId) {

        super();
        this.imageId = imageId;
        this.txt = txt;
        this.colorSeq = colorSeq;
        this.colorId = colorId;
        // Every new item starts unselected; only setClicked changes it.
        this.clicked = false;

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
