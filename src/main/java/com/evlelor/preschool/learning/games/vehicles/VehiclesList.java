package com.evlelor.preschool.learning.games.vehicles;

/** A vehicle of the vehicles quiz: its picture, its group tag, its name and its name sound. */
public class VehiclesList {
    private final int vImg;
    private final int vTag;
    private final String vName;
    private final int vSound;

    public VehiclesList(int vImg, int vTag, String vName, int vSound) {
        this.vImg = vImg;
        this.vTag = vTag;
        this.vName = vName;
        this.vSound = vSound;
    }

    public int getvImg() {
        return vImg;
    }

    public int getvTag() {
        return vTag;
    }

    public String getvName() {
        return vName;
    }

    public int getvSound() {
        return vSound;
    }
}
