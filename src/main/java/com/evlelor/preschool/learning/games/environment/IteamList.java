package com.evlelor.preschool.learning.games.environment;

/**
 * An item of the egg-crack game: its picture, the animation it shows with, the effect sound, its spoken name and the tag it is matched by.
 */
public class IteamList {

    private final int imgIteam;
    private final int imgAnimation;
    private final int imgIteamSound;
    private final int imgIteamName;
    public final int iteamTag;

    public IteamList(int imgIteam, int imgAnimation, int imgIteamSound, int imgIteamName, int iteamTag) {
        this.imgIteam = imgIteam;
        this.imgAnimation = imgAnimation;
        this.imgIteamSound = imgIteamSound;
        this.imgIteamName = imgIteamName;
        this.iteamTag = iteamTag;
    }

    public int getImgIteam() {
        return imgIteam;
    }

    public int getImgAnimation() {
        return imgAnimation;
    }

    public int getImgIteamSound() {
        return imgIteamSound;
    }

    public int getImgIteamName() {
        return imgIteamName;
    }

    public int getIteamTag() {
        return iteamTag;
    }
}
