package com.evlelor.preschool.learning.games.animals;

/**
 * A farm or wild animal: its picture, its kind ("farm" or "wild"), the sound that names it, the
 * carriage tag of its kind ("1" farm, "2" wild) and its voice.
 */
public class AnimalFirmWildModel {
    public int imgAnmal;
    public String kind;
    public int soundAnimal;
    public String setTag;
    public int speakAnimal;

    public AnimalFirmWildModel(int imgAnmal, String kind, int soundAnimal, String setTag, int speakAnimal) {
        this.imgAnmal = imgAnmal;
        this.kind = kind;
        this.soundAnimal = soundAnimal;
        this.setTag = setTag;
        this.speakAnimal = speakAnimal;
    }

    public int getImgAnmal() {
        return imgAnmal;
    }

    public int getSoundAnimal() {
        return soundAnimal;
    }

    public String getSetTag() {
        return setTag;
    }

    public int getSpeakAnimal() {
        return speakAnimal;
    }
}
