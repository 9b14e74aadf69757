/*
 * Holds one image entry as twelve public fields, ten ints and two booleans, with a getter and
 * setter for each; nothing validates them or ties one field to another.
 */
package com.evlelor.preschool.learning.games.colors;

public class ImageClassCOLORS
{
    /**
     * The fields are public, so callers can skip the accessors; both routes read and write the
     * same storage.
     */
    public int imageAlphaRotation;
    public int imageBackgroundColor;
    public int imageName;
    public int imageNameSoundId;
    public boolean imageNameSoundIdFlag;
    public int imageResourceForId;
    public int imageResourceId;
    public int imageRotation;
    public int imageSoundId;
    public boolean imageSoundIdFlag;
    public int imageType;
    public int pos;

    /**
     * These accessors keep the spelling Roation and read and write imageAlphaRotation.
     */
    public int getImageAlphaRoation() {
        return this.imageAlphaRotation;
    }

    public void setImageAlphaRoation(int imageAlphaRotation) {
        this.imageAlphaRotation = imageAlphaRotation;
    }

    public int getImageBackgroundColor() {
        return this.imageBackgroundColor;
    }

    public void setImageBackgroundColor(int imageBackgroundColor) {
        this.imageBackgroundColor = imageBackgroundColor;
    }

    public int getImageName() {
        return this.imageName;
    }

    public void setImageName(int imageName) {
        this.imageName = imageName;
    }

    /**
     * The ID-suffixed accessors read and write imageNameSoundId and imageNameSoundIdFlag.
     */
    public int getImageNameSoundID() {
        return this.imageNameSoundId;
    }

    public void setImageNameSoundID(int imageNameSoundId) {
        this.imageNameSoundId = imageNameSoundId;
    }

    public boolean isImageNameSoundIDFlag() {
        return this.imageNameSoundIdFlag;
    }

    public void setImageNameSoundIDFlag(boolean imageNameSoundIdFlag) {
        this.imageNameSoundIdFlag = imageNameSoundIdFlag;
    }

    public int getImageResourceForId() {
        return this.imageResourceForId;
    }

    public void setImageResourceForId(int imageResourceForId) {
        this.imageResourceForId = imageResourceForId;
    }

    public int getImageResourceId() {
        return this.imageResourceId;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    /**
     * getImageRotaion and setImageRotaion, and getImageRotation and setImageRotation further down,
     * are two pairs over the single imageRotation field, so a write through either pair is seen by
     * both.
     */
    public int getImageRotaion() {
        return this.imageRotation;
    }

    public void setImageRotaion(int imageRotation) {
        this.imageRotation = imageRotation;
    }

    public int getImageSoundId() {
        return this.imageSoundId;
    }

    public void setImageSoundId(int imageSoundId) {
        this.imageSoundId = imageSoundId;
    }

    public boolean isImageSoundIdFlag() {
        return this.imageSoundIdFlag;
    }

    public void setImageSoundIdFlag(boolean imageSoundIdFlag) {
        this.imageSoundIdFlag = imageSoundIdFlag;
    }

    public int getImageType() {
        return this.imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public int getImageRotation() {
        return this.imageRotation;
    }

    public void setImageRotation(int imageRotation) {
        this.imageRotation = imageRotation;
    }

    public int getPos() {
        return this.pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * Parameters run in a different order from the fields: resource id, resource-for id, sound
     * flag, sound id, name-sound flag, name-sound id, name, background colour, rotation, alpha
     * rotation, pos, type. Adjacent ints swap without a compile error, so check the order at each
     * call site.
     */
    public ImageClassCOLORS(int imageResourceId, int imageResourceForId, boolean imageSoundIdFlag, int imageSoundId, boolean imageNameSoundIdFlag, int imageNameSoundId, int imageName, int imageBackgroundColor, int imageRotaion, int imageAlphaRotaion, int pos, int imageType) {
        this.imageResourceId = imageResourceId;
        this.imageResourceForId = imageResourceForId;
        this.imageSoundIdFlag = imageSoundIdFlag;
        this.imageSoundId = imageSoundId;
        this.imageNameSoundIdFlag = imageNameSoundIdFlag;
        this.imageNameSoundId = imageNameSoundId;
        this.imageName = imageName;
        this.imageBackgroundColor = imageBackgroundColor;
        this.imageRotation = imageRotaion;
        this.imageAlphaRotation = imageAlphaRotaion;
        this.pos = pos;
        this.imageType = imageType;
    }
}
