/*
 * Holds one grid entry as a shape, its sound, a color and a tag. The shape, color and tag are
 * boxed Integers and may be null, while the sound is a primitive int.
 */
package com.evlelor.preschool.learning.games.shapes.GridShapeColor.Model;

public class ItemView {
    public Integer imageShape;
    public int imageShapeSound;
    public Integer imageColor;
    public Integer imageTag;

    /**
     * Parameters map in order to imageShape, imageShapeSound, imageColor and imageTag.
     */
    public ItemView(Integer shapeId, int shapeSoundId, Integer colorsId, Integer tagId) {
        imageShape = shapeId;
        imageShapeSound = shapeSoundId;
        imageColor = colorsId;
        imageTag = tagId;
    }

    public Integer getImageColor() {
        return imageColor;
    }

    public void setImageColor(Integer imageColor) {
        this.imageColor = imageColor;
    }

    public Integer getImageShape() {
        return imageShape;
    }

    public void setImageShape(Integer imageShape) {
        this.imageShape = imageShape;
    }

    public int getImageShapeSound() {
        return imageShapeSound;
    }

    public void setImageShapeSound(int imageShapeSound) {
        this.imageShapeSound = imageShapeSound;
    }

    /**
     * Returns int from an Integer field, so auto-unboxing throws NullPointerException when
     * imageTag is null.
     */
    public int getImageTag() {
        return imageTag;
    }

    public void setImageTag(Integer imageTag) {
        this.imageTag = imageTag;
    }
}
