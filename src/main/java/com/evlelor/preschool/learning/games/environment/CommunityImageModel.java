package com.evlelor.preschool.learning.games.environment;

/**
 * A community helper of the find-me game: the helper's picture, spoken name and name.
 */
public class CommunityImageModel {

    private final int imgResID_1;
    private final int cmSound;
    private final String cmName;
    private int catId;
    private int typeId;

    public CommunityImageModel(int imgResID_1, int cmSound, String cmName) {
        this.imgResID_1 = imgResID_1;
        this.cmSound = cmSound;
        this.cmName = cmName;
    }

    /** The picture with its category and kind (AlphaCollectionHelper.addCommunityImage). */
    public CommunityImageModel(int imgResID_1, int catId, int typeId, String cmName) {
        this(imgResID_1, 0, cmName);
        this.catId = catId;
        this.typeId = typeId;
    }

    public int getImgResID_1() {
        return imgResID_1;
    }

    public int getCmSound() {
        return cmSound;
    }

    public String getCmName() {
        return cmName;
    }
}
