/*
 * Holds the Lottie asset path and resource ids for one body: title and description strings, a name
 * sound and a narration sound. PlanetDetailsActivity uses the five-argument constructor, which
 * leaves imageRes at 0. The three-argument form leaves the Lottie path null and both sound ids at
 * 0.
 */
package com.evlelor.preschool.learning.dressup;

public class Planets {
    String planetLottie;
    int imageRes;
    int titleRes;
    int detailsRes;
    int audioRes;
    /**
     * Narration read through getAudio_def and played in full on the details screen; audioRes is
     * the short name sound played on a tap.
     */
    int audioDefRes;

    public Planets(String planetLottie, int title, int details, int audio, int audioDef) {
        this.planetLottie = planetLottie;
        this.titleRes = title;
        this.detailsRes = details;
        this.audioRes = audio;
        this.audioDefRes = audioDef;
    }

    public Planets(int image, int title, int details) {
        this.imageRes = image;
        this.titleRes = title;
        this.detailsRes = details;
    }

    public String getPlanetLottie() {
        return planetLottie;
    }

    public void setPlanetLottie(String planetLottie) {
        this.planetLottie = planetLottie;
    }

    public int getImage() {
        return imageRes;
    }

    public void setImage(int image) {
        this.imageRes = image;
    }

    public int getTitle() {
        return titleRes;
    }

    public void setTitle(int title) {
        this.titleRes = title;
    }

    public int getDetails() {
        return detailsRes;
    }

    public void setDetails(int details) {
        this.detailsRes = details;
    }

    public int getAudio() {
        return audioRes;
    }

    public void setAudio(int audio) {
        this.audioRes = audio;
    }

    public int getAudio_def() {
        return audioDefRes;
    }

    public void setAudio_def(int audio_def) {
        this.audioDefRes = audio_def;
    }
}
