package com.evlelor.preschool.learning.games.colors.icecream;

/**
 * An ice-cream scoop picture and its tag (the matching key).
 */
public class Scoop {
    public int image;
    public int tag;

    public Scoop(int image, int tag) {
        this.image = image;
        this.tag = tag;
    }

    public int getImage() {
        return image;
    }

    public int getTag() {
        return tag;
    }
}
