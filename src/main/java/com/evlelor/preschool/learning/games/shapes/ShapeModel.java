package com.evlelor.preschool.learning.games.shapes;

/**
 * A shape picture with the sound that names it, its shape type and the background of that type.
 */
public class ShapeModel {
    private final int shapeResImg;
    private final int shapeSound;
    private final String shapeType;
    private final int shapeTypeBg;

    public ShapeModel(int shapeResImg, int shapeSound, String shapeType, int shapeTypeBg) {
        this.shapeResImg = shapeResImg;
        this.shapeSound = shapeSound;
        this.shapeType = shapeType;
        this.shapeTypeBg = shapeTypeBg;
    }

    public int getShapeResImg() {
        return shapeResImg;
    }

    public int getShapeSound() {
        return shapeSound;
    }

    public String getShapeType() {
        return shapeType;
    }

    public int getShapeTypeBg() {
        return shapeTypeBg;
    }
}
