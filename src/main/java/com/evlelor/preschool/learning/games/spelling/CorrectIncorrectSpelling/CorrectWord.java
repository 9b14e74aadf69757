package com.evlelor.preschool.learning.games.spelling.CorrectIncorrectSpelling;

/**
 * A word of the correct/incorrect spelling game: its picture, its right spelling and its sound.
 */
public class CorrectWord {

    private final int wordImage;
    private final String correctWord;
    private final int wordSound;

    public CorrectWord(int wordImage, String correctWord, int wordSound) {
        this.wordImage = wordImage;
        this.correctWord = correctWord;
        this.wordSound = wordSound;
    }

    public int getWordImage() {
        return wordImage;
    }

    public String getCorrectWord() {
        return correctWord;
    }

    public int getWordSound() {
        return wordSound;
    }
}
