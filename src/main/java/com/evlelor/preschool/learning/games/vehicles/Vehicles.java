package com.evlelor.preschool.learning.games.vehicles;

/** A vehicle of the garage game: its name (also its tag), its name sound, its picture and its moving sound. */
public class Vehicles {
    private final String tag;
    private final int sound;
    private final int imageIds;
    private final int anim;

    public Vehicles(String tag, int sound, int imageIds, int anim) {
        this.tag = tag;
        this.sound = sound;
        this.imageIds = imageIds;
        this.anim = anim;
    }

    public String getTag() {
        return tag;
    }

    public int getSound() {
        return sound;
    }

    public int getImageIds() {
        return imageIds;
    }

    public int getAnim_soundIds() {
        return anim;
    }
}
