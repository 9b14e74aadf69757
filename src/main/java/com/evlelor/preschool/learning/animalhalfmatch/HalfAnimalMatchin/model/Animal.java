/*
 * A mutable holder for one Animal entry that can be built in two ways: with animalImage,
 * firstHalfAnimalImage, a tag and a type string, or with just a tag and a list of food ints.
 * Fields that the chosen constructor skips keep Java defaults, so getFood returns null for the
 * first form and getType returns null for the second.
 */
package com.evlelor.preschool.learning.animalhalfmatch.HalfAnimalMatchin.model;

import java.util.ArrayList;

public class Animal {
    int animalImage;
    int firstHalfAnimalImage;
    ArrayList<Integer> food;
    int tag;
    String type;

    public Animal(int animalImage, int firstHalfAnimalImage, int tag,String type) {
        this.animalImage = animalImage;
        this.firstHalfAnimalImage = firstHalfAnimalImage;
        this.tag = tag;
        this.type=type;
    }

    /**
     * Leaves both image ints at 0 and type at null. The list reference is stored as given, so
     * later changes the caller makes to it show through getFood.
     */
    public Animal(int tag, ArrayList<Integer> food) {
        this.tag = tag;
        this.food = food;
    }

    public int getAnimalImage() {
        return animalImage;
    }

    public int getFirstHalfAnimalImage() {
        return firstHalfAnimalImage;
    }

    public ArrayList<Integer> getFood() {
        return food;
    }

    public int getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public void setAnimalImage(int animalImage) {
        this.animalImage = animalImage;
    }

    public void setFirstHalfAnimalImage(int firstHalfAnimalImage) {
        this.firstHalfAnimalImage = firstHalfAnimalImage;
    }

    /**
     * Replaces the stored reference without copying, so the caller's list and this object share
     * the same contents from here on.
     */
    public void setFood(ArrayList<Integer> food) {
        this.food = food;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }
}
