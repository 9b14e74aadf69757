/*
 * Holds one fixed pairing of a ball drawable with its container drawable, along with the size name
 * and scale factor that go with the pair. All four values are set once in the constructor and only
 * read through the getters.
 */
package com.evlelor.preschool.learning.games.puzzles;

/**
 * A ball, its container and the size name and scale that pair them.
 */
public class BallContainer {
    private final int ballimage;
    private final int containerimage;
    private final String size;
    private final float scale;

    public BallContainer(int ballimage, int containerimage, String size, float scale) {
        this.ballimage = ballimage;
        this.containerimage = containerimage;
        this.size = size;
        this.scale = scale;
    }

    public int getBallimage() {
        return ballimage;
    }

    public int getContainerimage() {
        return containerimage;
    }

    public String getSize() {
        return size;
    }

    public float getScale() {
        return scale;
    }
}
