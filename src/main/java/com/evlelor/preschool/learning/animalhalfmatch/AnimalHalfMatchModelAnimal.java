/*
 * Holds two int values, animalHalfMatch and animalSounds, set once by the constructor and read
 * back through two getters; there are no setters, so they never change.
 */
package com.evlelor.preschool.learning.animalhalfmatch;

public class AnimalHalfMatchModelAnimal {
    int animalHalfMatch;

    int animalSounds;

    public AnimalHalfMatchModelAnimal(int animalHalfMatch, int animalSounds) {
        this.animalHalfMatch = animalHalfMatch;
        this.animalSounds = animalSounds;
    }

    public int getAnimalshalfmatch() {
        return animalHalfMatch;
    }

    public int getAnimalsounds() {
        return animalSounds;
    }
    
}
