package com.evlelor.preschool.learning.games.environment.hmaquarium;

/**
 * A fish of the aquarium half-match game: a is its first half, b its second half and c the tag that pairs them.
 */
public class AquariumHalfMatchModel {

    public final int a;
    public final int b;
    public final int c;

    public AquariumHalfMatchModel(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
