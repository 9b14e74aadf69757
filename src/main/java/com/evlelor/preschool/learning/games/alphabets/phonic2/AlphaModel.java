package com.evlelor.preschool.learning.games.alphabets.phonic2;

/**
 * A letter of the phonics rounds: the letter, its phonic sound, a picture that starts with it and
 * the picture's spoken word.
 */
public class AlphaModel {

    public String alpha;
    public int alphaSound;
    public int alphaimg;
    public int imgSound;

    public AlphaModel(String alpha, int alphaSound, int alphaimg, int imgSound) {
        this.alpha = alpha;
        this.alphaSound = alphaSound;
        this.alphaimg = alphaimg;
        this.imgSound = imgSound;
    }

    public String getAlpha() {
        return alpha;
    }

    public int getAlphaSound() {
        return alphaSound;
    }

    public int getAlphaimg() {
        return alphaimg;
    }

    public int getImgSound() {
        return imgSound;
    }
}
