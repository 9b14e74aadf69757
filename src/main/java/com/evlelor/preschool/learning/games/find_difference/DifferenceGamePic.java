package com.evlelor.preschool.learning.games.find_difference;

/** A downloaded picture pair: its id (the plain picture's file name) and the paths of both pictures. */
public class DifferenceGamePic {
    private final String id;
    private final String picture;
    private final String d_picture;

    public DifferenceGamePic(String id, String picture, String d_picture) {
        this.id = id;
        this.picture = picture;
        this.d_picture = d_picture;
    }

    public String getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getD_picture() {
        return d_picture;
    }
}
