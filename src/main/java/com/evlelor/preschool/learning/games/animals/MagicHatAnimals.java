package com.evlelor.preschool.learning.games.animals;

/**
 * An animal picture and its animation (a smiling face, or a sound in the alphabet collection).
 */
public class MagicHatAnimals {
    public int animalImgs;
    public int animalAnimation;

    public MagicHatAnimals(int animalImgs, int animalAnimation) {
        this.animalImgs = animalImgs;
        this.animalAnimation = animalAnimation;
    }

    public int getAnimalImgs() {
        return animalImgs;
    }

    public int getAnimalAnimation() {
        return animalAnimation;
    }
}
