/*
 * Groups six int values for one animal in the washing step: the animal, its dirt, mud, foam and
 * water states, and a tag. All six are set together by the constructor and can then be changed one
 * at a time through the setters.
 */
package com.evlelor.preschool.learning.rescueanimal.model;

public class AnimalWash {
    private int animal;
    private int animalDirt;
    private int animalMud;
    private int animalFoam;
    private int animalWater;
    private int tag;

    /**
     * Stores each argument in the field of the same name without any check, so any int, including
     * 0 or a negative value, is accepted.
     */
    public AnimalWash(int animal, int animalDirt, int animalMud, int animalFoam, int animalWater, int tag) {
        this.animal = animal;
        this.animalDirt = animalDirt;
        this.animalMud = animalMud;
        this.animalFoam = animalFoam;
        this.animalWater = animalWater;
        this.tag = tag;
    }

    public int getAnimal() {
        return animal;
    }

    public int getAnimalDirt() {
        return animalDirt;
    }

    public int getAnimalFoam() {
        return animalFoam;
    }

    public int getAnimalMud() {
        return animalMud;
    }

    public int getAnimalWater() {
        return animalWater;
    }

    public int getTag() {
        return tag;
    }

    public void setAnimal(int animal) {
        this.animal = animal;
    }

    public void setAnimalDirt(int animalDirt) {
        this.animalDirt = animalDirt;
    }

    public void setAnimalFoam(int animalFoam) {
        this.animalFoam = animalFoam;
    }

    public void setAnimalMud(int animalMud) {
        this.animalMud = animalMud;
    }

    public void setAnimalWater(int animalWater) {
        this.animalWater = animalWater;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
