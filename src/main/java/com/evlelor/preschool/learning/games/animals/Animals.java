/*
 * Holds one animal's resource ids and tag; each constructor fills only some fields, leaving the
 * others 0 or null.
 */
package com.evlelor.preschool.learning.games.animals;

public class Animals {

    public int animation;
    public final int picture;
    public String tag;
    public int sound;
    public int name;

    public Animals(int picture, int sound, int name, String tag) {
        this.picture = picture;
        this.tag = tag;
        this.sound = sound;
        this.name = name;
    }

    public int getAnim_name() {
        return this.name;
    }

    public int getAnim_picture() {
        return this.picture;
    }

    public int getAnim_sound() {
        return this.sound;
    }

    public int getAnimation() {
        return this.animation;
    }

    /**
     * Sets only picture and animation, so tag stays null and sound and name stay 0.
     */
    public Animals(int picture, int animation) {
        this.picture = picture;
        this.animation = animation;
    }

    public String getTag() {
        return this.tag;
    }
}
