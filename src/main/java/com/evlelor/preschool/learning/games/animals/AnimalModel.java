package com.evlelor.preschool.learning.games.animals;

/**
 * An animal picture with its sound, and either its name (the match game) or the sound of its
 * animation (the pick game).
 */
public class AnimalModel {
    public int imgAnimal;
    public int animalSound;
    public String animalName;
    public int animSound;

    public AnimalModel(int imgAnimal, int animalSound, String animalName) {
        this.imgAnimal = imgAnimal;
        this.animalSound = animalSound;
        this.animalName = animalName;
    }

    public AnimalModel(int imgAnimal, int animalSound, int animSound) {
        this.imgAnimal = imgAnimal;
        this.animalSound = animalSound;
        this.animSound = animSound;
    }

    public int getImgAnimal() {
        return imgAnimal;
    }

    public int getAnimalSound() {
        return animalSound;
    }

    public String getAnimalName() {
        return animalName;
    }
}
