package com.evlelor.preschool.learning.rescueanimal.model;

/**
 * One food of the feeding room: its picture and the eating-habit tag of the animals that eat it.
 */
public class Food {
    private final int foodImage;
    private final int foodTag;

    public Food(int foodImage, int foodTag) {
        this.foodImage = foodImage;
        this.foodTag = foodTag;
    }

    public int getFoodImage() {
        return foodImage;
    }

    public int getFoodTag() {
        return foodTag;
    }
}
