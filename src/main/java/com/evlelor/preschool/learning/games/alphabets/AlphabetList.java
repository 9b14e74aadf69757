package com.evlelor.preschool.learning.games.alphabets;

/**
 * One letter of the egg game: the letter shown on an egg and its sound.
 */
public class AlphabetList {

    public String alphaText;
    public int alphSound;

    public AlphabetList(String alphaText, int alphSound) {
        this.alphaText = alphaText;
        this.alphSound = alphSound;
    }

    public String getAlphaText() {
        return alphaText;
    }

    public int getAlphSound() {
        return alphSound;
    }
}
