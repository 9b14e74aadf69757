package com.evlelor.preschool.learning.games.colors;

/**
 * A colour option: its splash picture, spoken name, sound and id (an index into
 * MyConstant.colorArray).
 */
public class Colors {
    public int picture;
    public String name;
    public int sound;
    public int id;

    public Colors(int picture, String name, int sound, int id) {
        this.picture = picture;
        this.name = name;
        this.sound = sound;
        this.id = id;
    }

    public int getPicture() {
        return picture;
    }

    public int getId() {
        return id;
    }
}
