/*
 * Holds one pair for the opposites game: a picture resource id, its opposite's picture or text,
 * and a sound id for each. The game builds these from parallel resource arrays and reads them back
 * through the getters. The second constructor fills the opposite as a string and leaves ano_o_img
 * at 0.
 */
package com.evlelor.preschool.learning.games.puzzles.opositematch;

public class AntoImgModel {
    public int ano_img;
    public int ano_o_img;
    public int ano_sounds;
    public int ano_o_sounds;
    public String ano_o_str;

    /**
     * Stores the given int as its decimal text, so 12 becomes "12".
     */
    public void setAno_o_str(int ano_o_str) {
        this.ano_o_str = String.valueOf(ano_o_str);
    }




    public AntoImgModel(int ano_img, int ano_o_img, int ano_Sounds,int ano_o_sounds) {
        this.ano_img = ano_img;
        this.ano_o_img = ano_o_img;
        this.ano_sounds = ano_Sounds;
        this.ano_o_sounds = ano_o_sounds;
    }

    public int getAno_img() {
        return ano_img;
    }

    public int getAno_o_img() {
        return ano_o_img;
    }

    public int getAno_sounds() {
        return ano_sounds;
    }

    public int getAno_o_sounds() {
        return ano_o_sounds;
    }

    public void setAno_img(int ano_img) {
        this.ano_img = ano_img;
    }

    public void setAno_o_img(int ano_o_img) {
        this.ano_o_img = ano_o_img;
    }

    public void setAno_sounds(int ano_sounds) {
        this.ano_sounds = ano_sounds;
    }

    public void setAno_o_sounds(int ano_o_sounds) {
        this.ano_o_sounds = ano_o_sounds;
    }

    /**
     * Used when the opposite is shown as text rather than a picture.
     */
    public AntoImgModel(int ano_img, String ano_o_str, int ano_sounds, int ano_o_sounds) {
        this.ano_img = ano_img;
        this.ano_o_str = ano_o_str;
        this.ano_sounds = ano_sounds;
        this.ano_o_sounds = ano_o_sounds;
    }

    public String getAno_o_str() {
        return ano_o_str;
    }
}
