/*
 * Plain data holder for one animal: int values for the animal, its sound, tag, eating habit, sad
 * and dirty states and mother animal, plus a Lottie name string and a boxed side-rotation flag,
 * each readable and writable through a getter/setter pair.
 */
package com.evlelor.preschool.learning.rescueanimal.model;

public class Animal {

    int animal;
    int animalSound;
    int tag;
    int eatingHabit;
    int animalSad;
    int animalDirt;
    private int mom_animal;
    private String lottie_animal;
    private Boolean isSideRotation;

    /**
     * Arguments are stored in this order: eating habit, sad and dirt come before the Lottie string
     * and rotation flag, and mom_animal comes last.
     */
    public Animal(int animal, int animalSound, int tag, int eating_habit, int animal_sad, int animal_dirt, String lottie_animal,Boolean isSideRotation,int mom_animal) {
        this.animal = animal;
        this.animalSound = animalSound;
        this.tag = tag;
        this.eatingHabit = eating_habit;
        this.animalSad = animal_sad;
        this.animalDirt = animal_dirt;
        this.lottie_animal = lottie_animal;
        this.isSideRotation = isSideRotation;
        this.mom_animal = mom_animal;
    }
    /**
     * The first argument goes into tag, not animal, so getAnimal() returns 0 here. The other ints
     * stay 0, and lottie_animal and isSideRotation stay null.
     */
    public Animal(int animal, int mom_animal){
        this.tag = animal;
        this.mom_animal = mom_animal;

    }

    public int getAnimal() {
        return animal;
    }

    public int getAnimal_dirt() {
        return animalDirt;
    }

    public int getAnimal_sad() {
        return animalSad;
    }

    public int getAnimal_sound() {
        return animalSound;
    }

    public int getEating_habit() {
        return eatingHabit;
    }

    public String getLottie_animal() {
        return lottie_animal;
    }

    public int getMom_animal() {
        return mom_animal;
    }

    /**
     * Returns the boxed flag as it is, so it is null for objects built with the two-argument
     * constructor. Unboxing that null in a condition throws NullPointerException.
     */
    public Boolean getSideRotation() {
        return isSideRotation;
    }

    public int getTag() {
        return tag;
    }

    public void setAnimal(int animal) {
        this.animal = animal;
    }

    public void setAnimal_dirt(int animal_dirt) {
        this.animalDirt = animal_dirt;
    }

    public void setAnimal_sad(int animal_sad) {
        this.animalSad = animal_sad;
    }

    public void setAnimal_sound(int animal_sound) {
        this.animalSound = animal_sound;
    }

    public void setEating_habit(int eating_habit) {
        this.eatingHabit = eating_habit;
    }

    public void setLottie_animal(String lottie_animal) {
        this.lottie_animal = lottie_animal;
    }

    public void setMom_animal(int mom_animal) {
        this.mom_animal = mom_animal;
    }

    public void setSideRotation(Boolean sideRotation) {
        isSideRotation = sideRotation;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
