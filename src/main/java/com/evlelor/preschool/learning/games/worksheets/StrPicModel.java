package com.evlelor.preschool.learning.games.worksheets;

/**
 * A worksheet page missing on the device, by its file name on the server (e.g. "6.png").
 */
public class StrPicModel {

    public final String str_pic;

    public StrPicModel(String str_pic) {
        this.str_pic = str_pic;
    }

    /** A picture and its second ("d") copy; only str_pic is fetched. */
    public StrPicModel(String str_pic, String d_pic) {
        this(str_pic);
    }
}
