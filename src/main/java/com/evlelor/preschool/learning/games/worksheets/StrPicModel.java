package com.evlelor.preschool.learning.games.worksheets;

/**
 * A worksheet page missing on the device, by its file name on the server (e.g. "6.png").
 */
public class StrPicModel {

    public final String name;

    public StrPicModel(String name) {
        this.name = name;
    }
}
