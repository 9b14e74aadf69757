package com.evlelor.preschool.learning.games.find_difference;

import java.io.Serializable;

/**
 * One difference of a picture pair, in the 960x1080 reference space of one picture: its number, its
 * centre and its half-size box. Serializable so the list rides in the game's Intent ("points").
 */
public class DifferencePoints implements Serializable {
    private final int id;
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public DifferencePoints(int id, int x, int y, int width, int height) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getId() {
        return id;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
