/*
 * Holds one odd-one-out level as an immutable value. Every field is final, set once by the
 * constructor and read back through plain getters, with nothing derived or checked. The
 * constructor's parameters follow the field order, and many of them share a type (four floats, six
 * booleans, seven ints), so two swapped arguments still compile and silently describe a different
 * level.
 */
package com.evlelor.preschool.learning.games.games.OddOneOut;

/**
 * One level of the odd-one-out game: the right and the odd picture, the time allowed, the grid's
 * rows and columns, how many odd pictures hide in it, the angles they are turned by and which
 * moves (turn, flip, slides) the level plays.
 */
public class GridGameModel {

    private final int level;
    /**
     * Drawable resource ids: the picture that fills the grid and the odd picture hidden among
     * them.
     */
    private final int imgDrawable;
    private final int imgWrongDrawable;
    private final int lvlTimer;
    /**
     * Nothing here checks that noOddImagesToFind fits in the grid; with 3 rows and 4 columns there
     * are 12 squares, so callers must keep the odd count at or below that.
     */
    private final int noRowOfImages;
    private final int noColumnOfImages;
    private final int noOddImagesToFind;
    /**
     * Four fixed angle slots, stored as given; the misspelled "Angel" names are used as they stand
     * throughout.
     */
    private final float noAngelOfImages1;
    private final float noAngelOfImages2;
    private final float noAngelOfImages3;
    private final float noAngelOfImages4;
    /**
     * The six move flags are independent; the constructor accepts any mix, including all false or
     * all true.
     */
    private final boolean imageRotate;
    private final boolean imageFlip;
    private final boolean imageRightSlide;
    private final boolean imageLeftSlide;
    private final boolean imageUpSlide;
    private final boolean imageDownSlide;

    /**
     * Argument order is positional and must match the level tables exactly; for example, rows come
     * before columns and imageRotate before imageFlip.
     */
    public GridGameModel(int level, int imgDrawable, int imgWrongDrawable, int lvlTimer, int noRowOfImages, int noColumnOfImages, int noOddImagesToFind, float noAngelOfImages1, float noAngelOfImages2, float noAngelOfImages3, float noAngelOfImages4, boolean imageRotate, boolean imageFlip, boolean imageRightSlide, boolean imageLeftSlide, boolean imageUpSlide, boolean imageDownSlide) {
        this.level = level;
        this.imgDrawable = imgDrawable;
        this.imgWrongDrawable = imgWrongDrawable;
        this.lvlTimer = lvlTimer;
        this.noRowOfImages = noRowOfImages;
        this.noColumnOfImages = noColumnOfImages;
        this.noOddImagesToFind = noOddImagesToFind;
        this.noAngelOfImages1 = noAngelOfImages1;
        this.noAngelOfImages2 = noAngelOfImages2;
        this.noAngelOfImages3 = noAngelOfImages3;
        this.noAngelOfImages4 = noAngelOfImages4;
        this.imageRotate = imageRotate;
        this.imageFlip = imageFlip;
        this.imageRightSlide = imageRightSlide;
        this.imageLeftSlide = imageLeftSlide;
        this.imageUpSlide = imageUpSlide;
        this.imageDownSlide = imageDownSlide;
    }

    public int getImgDrawable() {
        return imgDrawable;
    }

    public int getImgWrongDrawable() {
        return imgWrongDrawable;
    }

    public int getLvlTimer() {
        return lvlTimer;
    }

    public int getNoRowOfImages() {
        return noRowOfImages;
    }

    public int getNoColumnOfImages() {
        return noColumnOfImages;
    }

    public int getNoOddImagesToFind() {
        return noOddImagesToFind;
    }

    public float getNoAngelOfImages1() {
        return noAngelOfImages1;
    }

    public float getNoAngelOfImages2() {
        return noAngelOfImages2;
    }

    public float getNoAngelOfImages3() {
        return noAngelOfImages3;
    }

    public float getNoAngelOfImages4() {
        return noAngelOfImages4;
    }

    /**
     * The boolean getters use the get prefix rather than is, so callers look for getImageRotate
     * and the other get names.
     */
    public boolean getImageRotate() {
        return imageRotate;
    }

    public boolean getImageFlip() {
        return imageFlip;
    }

    public boolean getImageRightSlide() {
        return imageRightSlide;
    }

    public boolean getImageLeftSlide() {
        return imageLeftSlide;
    }

    public boolean getImageUpSlide() {
        return imageUpSlide;
    }

    public boolean getImageDownSlide() {
        return imageDownSlide;
    }
}
