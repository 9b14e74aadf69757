package com.evlelor.preschool.learning.games.games.objectcollect;

/**
 * An object to collect: its id (which also picks its sound) and its picture.
 */
public class ObjectView {

    private final int id;
    private final int imageView;

    public ObjectView(int id, int imageView) {
        this.id = id;
        this.imageView = imageView;
    }

    public int getId() {
        return id;
    }

    public int getImageView() {
        return imageView;
    }
}
