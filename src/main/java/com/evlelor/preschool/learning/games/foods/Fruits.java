package com.evlelor.preschool.learning.games.foods;

/**
 * A fruit or vegetable picture, its tag (the matching key) and the sound that names it.
 */
public class Fruits {
    public int id;
    public String tag;
    public int sound_id;

    public Fruits(int id, String tag, int sound_id) {
        this.id = id;
        this.tag = tag;
        this.sound_id = sound_id;
    }

    public int getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public int getSound_id() {
        return sound_id;
    }
}
