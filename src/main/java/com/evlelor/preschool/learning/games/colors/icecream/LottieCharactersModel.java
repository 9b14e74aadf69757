/*
 * Holds one character's pair of Lottie names, one for the happy state and one for the sad state,
 * together with an int intro sound. The fields are public and are also reachable through the
 * getters and setters, and nothing here checks the values.
 */
package com.evlelor.preschool.learning.games.colors.icecream;

public class LottieCharactersModel {
    public String happy_lottie;
    public String sad_lottie;
    public int intro_sound;

    public LottieCharactersModel(String happy_lottie, String sad_lottie, int intro_sound){
        this.happy_lottie = happy_lottie;
        this.sad_lottie = sad_lottie;
        this.intro_sound = intro_sound;
    }

    public String getHappy_lottie() {
        return happy_lottie;
    }

    public int getIntro_sound() {
        return intro_sound;
    }

    public String getSad_lottie() {
        return sad_lottie;
    }

    public void setHappy_lottie(String happy_lottie) {
        this.happy_lottie = happy_lottie;
    }

    public void setIntro_sound(int intro_sound) {
        this.intro_sound = intro_sound;
    }

    public void setSad_lottie(String sad_lottie) {
        this.sad_lottie = sad_lottie;
    }
}
