package com.evlelor.preschool.learning.games.alphabets;

/**
 * A word of the word builder: the animal picture, the spoken word, the animal's own sound and the
 * word itself.
 */
public class WordAnimal {

    public int picture;
    public int sound;
    public int anim_sound;
    public String name;

    public WordAnimal(int picture, int sound, int anim_sound, String name) {
        this.picture = picture;
        this.sound = sound;
        this.anim_sound = anim_sound;
        this.name = name;
    }

    public int getPicture() {
        return picture;
    }

    public int getAnim_sound() {
        return anim_sound;
    }

    public String getName() {
        return name;
    }

    /** The spelling games' form: the second number is unused (always 0 there). */
    public WordAnimal(int picture, int unused, int sound, int anim_sound, String name) {
        this(picture, sound, anim_sound, name);
    }

    /** The spoken word (the spelling games' name for sound). */
    public int getAnim_name() {
        return sound;
    }
}
