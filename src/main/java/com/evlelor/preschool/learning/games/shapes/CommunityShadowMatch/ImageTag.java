package com.evlelor.preschool.learning.games.shapes.CommunityShadowMatch;

/**
 * A picture and the tag that pairs it with its shadow.
 */
public class ImageTag {
    private final Integer img;
    private final int tag;

    public ImageTag(Integer img, int tag) {
        this.img = img;
        this.tag = tag;
    }

    public Integer getImg() {
        return img;
    }

    public int getTag() {
        return tag;
    }
}
