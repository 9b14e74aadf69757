/*
 * A mutable holder pairing two int values, foodId and food, with a type string. All three are set
 * by the constructor, and each has its own getter and setter.
 */
package com.evlelor.preschool.learning.animalhalfmatch.HalfAnimalMatchin.model;

public class Food {
    int foodId;
    int food;
    String type;

    public Food(int foodId, int food, String type) {
        this.foodId = foodId;
        this.food = food;
        this.type = type;
    }

    public int getFood() {
        return food;
    }

    public int getFoodId() {
        return foodId;
    }

    public String getType() {
        return type;
    }

    public void setFood(int food) {
        this.food = food;
    }

    public void setFoodId(int foodId) {
        this.foodId = foodId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
