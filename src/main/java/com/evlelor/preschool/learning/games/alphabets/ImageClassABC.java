/*
 * Holds the values of one phonics pager page in public fields. The constructor copies its twelve
 * arguments into the twelve fields, and the getters hand them back unchanged. The class has no
 * logic of its own.
 */
package com.evlelor.preschool.learning.games.alphabets;

/**
 * One letter page of the phonics pager: the letter, its picture, sounds and tilt. Plain data
 * holder with public fields.
 */
public class ImageClassABC {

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
    /**
     * Each flag pairs with the sound id stored beside it, but nothing here checks the flags, so
     * the sound getters return the stored ids whatever the flags hold.
     */
    public boolean imageSoundIdFlag;
    public boolean imageNameSoundIdFlag;

    /**
     * The argument order differs from the field order, with pos and type coming last, and almost
     * every argument is an int. Two swapped ints still compile, so check each call against this
     * list.
     */
    public ImageClassABC(int _imageResourceId, int _imageResourceForId, boolean _imageSoundIdFlag,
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

    /**
     * The getter is spelled "Roation", and callers must use that spelling.
     */
    public int getImageAlphaRoation() {
        return imageAlphaRotation;
    }

    public int getImageBackgroundColor() {
        return imageBackgroundColor;
    }

    public int getImageName() {
        return imageName;
    }

    /**
     * The getter writes "ID" in capitals, unlike the imageNameSoundId field it returns.
     */
    public int getImageNameSoundID() {
        return imageNameSoundId;
    }

    public int getImageResourceForId() {
        return imageResourceForId;
    }

    public int getImageResourceId() {
        return imageResourceId;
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

}
