/*
 * Holds the data for one picture card: its image resource, a name value, a background color, a
 * type number and two sound ids, each paired with a flag. The fields are public and are also
 * exposed through getters and setters that store values without checks.
 */
package com.evlelor.preschool.learning.games.global_model;

public class ImageClass {

   public int imageResourceId;
   public boolean imageNameSoundIdFlag;
   public  int imageNameSoundId;
   public  int imageName;
   public  int imageBackgroundColor;
   public int imageType;
    public  boolean imageSoundIdFlag;
    public int imageSoundId;

    /**
     * Argument order differs from the field order: the image sound flag and id come before the
     * name sound flag and id. With eight positional ints and booleans, two swapped int arguments
     * still compile.
     */
    public ImageClass(int imageResourceId, boolean imageSoundIdFlag, int imageSoundId, boolean imageNameSoundIdFlag, int imageNameSoundId, int imageName, int imageBackgroundColor, int imageType) {
        this.imageResourceId = imageResourceId;
        this.imageSoundIdFlag = imageSoundIdFlag;
        this.imageSoundId = imageSoundId;
        this.imageNameSoundIdFlag = imageNameSoundIdFlag;
        this.imageNameSoundId = imageNameSoundId;
        this.imageName = imageName;
        this.imageBackgroundColor = imageBackgroundColor;
        this.imageType = imageType;
    }

    public boolean isImageSoundIdFlag() {
        return imageSoundIdFlag;
    }

    public void setImageSoundIdFlag(boolean imageSoundIdFlag) {
        this.imageSoundIdFlag = imageSoundIdFlag;
    }

    public int getImageSoundId() {
        return imageSoundId;
    }

    public void setImageSoundId(int imageSoundId) {
        this.imageSoundId = imageSoundId;
    }

    /**
     * The accessors for the name sound fields are spelled with ID in capitals, unlike the fields
     * and the other accessors.
     */
    public boolean isImageNameSoundIDFlag() {
        return imageNameSoundIdFlag;
    }

    public void setImageNameSoundIDFlag(boolean imageNameSoundIDFlag) {
        this.imageNameSoundIdFlag = imageNameSoundIDFlag;
    }

    public int getImageNameSoundID() {
        return imageNameSoundId;
    }

    public void setImageNameSoundID(int Id) {
        imageNameSoundId = Id;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public int getImageName() {
        return imageName;
    }

    public void setImageName(int imageName) {
        this.imageName = imageName;
    }

    public int getImageBackgroundColor() {
        return imageBackgroundColor;
    }

    public void setImageBackgroundColor(int imageBackgroundColor) {
        this.imageBackgroundColor = imageBackgroundColor;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }



}
