/*
 * Holds one pair of int values, an animal half-match value and an animal sound value, set once by
 * the constructor and read through two getters.
 */
package com.evlelor.preschool.learning.games.animals;

public class AnimalHalfMatchModelAnimal {

    int AnimalHalfMatch;
    int AnimalSounds;

    public AnimalHalfMatchModelAnimal(int animalshalfmatch, int animalsounds) {
        AnimalHalfMatch = animalshalfmatch;
        AnimalSounds = animalsounds;
    }

    public int getAnimalshalfmatch() {
        return AnimalHalfMatch;
    }

    public int getAnimalsounds() {
        return AnimalSounds;
    }

}
