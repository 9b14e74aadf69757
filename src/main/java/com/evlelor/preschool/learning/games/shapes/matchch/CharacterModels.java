package com.evlelor.preschool.learning.games.shapes.matchch;

/**
 * A community helper: picture, the tag name matched against the places, and the sound that says
 * it.
 */
public class CharacterModels {
    public final int imageRes;
    public final String tagName;
    public final int soundRes;

    public CharacterModels(int imageRes, String tagName, int soundRes) {
        this.imageRes = imageRes;
        this.tagName = tagName;
        this.soundRes = soundRes;
    }
}
