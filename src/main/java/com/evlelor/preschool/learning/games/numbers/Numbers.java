/*
 * Holds one number item's resource ids and tag, filled by whichever of the two constructors is
 * used. Fields the chosen constructor leaves unset keep Java's defaults: 0 for ids and null for
 * tag.
 */
package com.evlelor.preschool.learning.games.numbers;

public class Numbers {


    private int num_pic;
    private int num_sound;
    private int num_tag;
    private String tag;


    public Numbers(int num_sound, int num_tag) {
        this.num_sound = num_sound;
        this.num_tag = num_tag;
    }


    public int getNum_pic() {
        return num_pic;
    }

    public int getNum_sound() {
        return num_sound;
    }

    public int getNum_tag() {
        return num_tag;
    }

    public String getTag() {
        return tag;
    }

    public Numbers(int num_pic, String tag, int num_sound) {

        this.num_pic = num_pic;
        this.tag = tag;
        this.num_sound = num_sound;
    }
}
