package com.evlelor.preschool.learning.games.find_difference;

/**
 * Maps a point of the 960x1080 reference space back onto the screen: each picture spans half the
 * screen width and the full height (the inverse of the touch mapping of PlayDifferenceActivity).
 */
public class PointCalculate {
    private final int outPointX;
    private final int outPointY;

    public PointCalculate(int x, int y, int displayWidth, int displayHeight) {
        outPointX = (int) (x * (displayWidth / 2.0) / 960);
        outPointY = (int) (y * (double) displayHeight / 1080);
    }

    public int getOutPointX() {
        return outPointX;
    }

    public int getOutPointY() {
        return outPointY;
    }
}
