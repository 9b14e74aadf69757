/*
 * Groups three int values, bigShape, smallShape and shapeSound, into one package-private record
 * for the shapes games; the fields are public and are also exposed through plain getters and
 * setters.
 */
package com.evlelor.preschool.learning.games.shapes;

class FishShapesModel {

    public int bigShape;
    public int smallShape;
    public int shapeSound;

    /**
     * Arguments are kept as given, with no validation or defaults.
     */
    public FishShapesModel(int bigShape, int smallShape, int shapeSound) {
        this.bigShape = bigShape;
        this.smallShape = smallShape;
        this.shapeSound = shapeSound;
    }

    public int getBigShape() {
        return bigShape;
    }

    public void setBigShape(int bigShape) {
        this.bigShape = bigShape;
    }

    public int getShapeSound() {
        return shapeSound;
    }

    public void setShapeSound(int shapeSound) {
        this.shapeSound = shapeSound;
    }

    public int getSmallShape() {
        return smallShape;
    }

    public void setSmallShape(int smallShape) {
        this.smallShape = smallShape;
    }
}
