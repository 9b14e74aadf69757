package com.evlelor.preschool.learning.games.global_model;

/**
 * A kid shown beside a flash card: its voice clip and its picture.
 */
public class Kid {

    public int soundId;
    public int imageId;

    public Kid(int soundId, int imageId) {
        this.soundId = soundId;
        this.imageId = imageId;
    }

    public int getSoundId() {
        return soundId;
    }

    public int getImageId() {
        return imageId;
    }
}
