/*
 * Holds one dot's pixel position and its order in the connect-the-dots sequence. LoadDrawnPic
 * builds these from JSON fractions and compares sequenceNo with its connected count.
 */
package com.evlelor.preschool.learning.games.numbers.connectdots;

public class ScaledPoints {
    private int sequenceNo;
    private float x;
    private float y;

    public ScaledPoints(float x , float y , int sequenceNo){
        this.x = x;
        this.y = y;
        this.sequenceNo = sequenceNo;
    }
    public int getSequenceNo() {
        return sequenceNo;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setSequenceNo(int sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
