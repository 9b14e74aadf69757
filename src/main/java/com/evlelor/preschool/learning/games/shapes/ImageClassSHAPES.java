/*
 * Bundles the display and sound settings of one image in the shapes games: two resource ints, two
 * sound ints each with a boolean flag, a name, a background color, two rotation values, a position
 * and a type. All fields are public, and each has a getter and setter that read or write it with
 * no checks. The rotation field can be reached through two spellings of both its getter and its
 * setter.
 */
package com.evlelor.preschool.learning.games.shapes;

@SuppressWarnings("ALL")
public class ImageClassSHAPES {

    public int imageResourceId;
    public int imageResourceForId;
    public int imageSoundId;
    public int imageType;
    public int imageBackgroundColor;
    public int imageRotation;
    public int imageAlphaRotation;
    public int imageName;
    public int imageNameSoundId;
    public int pos;
    public boolean imageSoundIdFlag;
    public boolean imageNameSoundIdFlag;

    /**
     * The parameter order differs from the field declarations. Each boolean flag comes right
     * before the sound parameter of matching name, and _pos comes before _imageType at the end, so
     * callers must follow this order rather than the field order.
     */
    public ImageClassSHAPES(int _imageResourceId, int _imageResourceForId, boolean _imageSoundIdFlag,
                            int _imageSoundId, boolean _imageNameSoundIdFlag, int _imageNameSoundId,
                            int _imageName, int _imageBackgroundColor, int _imageRotation,
                            int _imageAlphaRotation, int _pos, int _imageType) {

        imageResourceId = _imageResourceId;
        imageResourceForId = _imageResourceForId;
        imageSoundIdFlag = _imageSoundIdFlag;
        imageSoundId = _imageSoundId;
        imageNameSoundIdFlag = _imageNameSoundIdFlag;
        imageNameSoundId = _imageNameSoundId;
        imageName = _imageName;
        imageBackgroundColor = _imageBackgroundColor;
        imageRotation = _imageRotation;
        imageAlphaRotation = _imageAlphaRotation;
        pos = _pos;
        imageType = _imageType;
    }

    public int getImageAlphaRoation() {
        return imageAlphaRotation;
    }

    public int getImageBackgroundColor() {
        return imageBackgroundColor;
    }

    public int getImageName() {
        return imageName;
    }

    public int getImageNameSoundID() {
        return imageNameSoundId;
    }

    public int getImageResourceForId() {
        return imageResourceForId;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Reads the same field as getImageRotation, so either name can be used.
     */
    public int getImageRotaion() {
        return imageRotation;
    }

    public int getImageRotation() {
        return imageRotation;
    }

    public int getImageSoundId() {
        return imageSoundId;
    }

    public int getImageType() {
        return imageType;
    }

    public int getPos() {
        return pos;
    }

    public boolean isImageNameSoundIDFlag() {
        return imageNameSoundIdFlag;
    }

    public boolean isImageSoundIdFlag() {
        return imageSoundIdFlag;
    }

    /**
     * Sets imageAlphaRotation, which is read back through getImageAlphaRoation.
     */
    public void setImageAlphaRoation(int _ImageAlphaRotation) {
        imageAlphaRotation = _ImageAlphaRotation;
    }

    public void setImageBackgroundColor(int _ImageBackgroundColor) {
        imageBackgroundColor = _ImageBackgroundColor;


    }

    public void setImageName(int _ImageName) {
        imageName = _ImageName;
    }

    public void setImageNameSoundID(int _ImageNameSoundID) {
        imageNameSoundId = _ImageNameSoundID;
    }

    public void setImageNameSoundIDFlag(boolean _ImageNameSoundIDFlag) {
        imageNameSoundIdFlag = _ImageNameSoundIDFlag;
    }

    public void setImageResourceForId(int _ImageResourceForId) {
        imageResourceForId = _ImageResourceForId;
    }

    public void setImageResourceId(int _ImageResourceId) {
        imageResourceId = _ImageResourceId;
    }

    /**
     * Writes the same imageRotation field as setImageRotation, so the two setters can never hold
     * different values.
     */
    public void setImageRotaion(int _ImageRotaion) {
        imageRotation = _ImageRotaion;
    }

    public void setImageRotation(int _ImageRotation) {
        imageRotation = _ImageRotation;
    }

    public void setImageSoundId(int _ImageSoundId) {
        imageSoundId = _ImageSoundId;
    }

    public void setImageSoundIdFlag(boolean _ImageSoundIdFlag) {
        imageSoundIdFlag = _ImageSoundIdFlag;
    }

    public void setImageType(int _ImageType) {
        imageType = _ImageType;
    }

    public void setPos(int _Pos) {
        pos = _Pos;
    }

}
