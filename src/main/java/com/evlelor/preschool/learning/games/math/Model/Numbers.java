package com.evlelor.preschool.learning.games.math.Model;

/**
 * A number of the maths games: the sound that says it, the number itself (its tag) and, in the
 * lab, the flask body drawn in its colour.
 */
public class Numbers {
    private int num_sound;
    private int num_tag;
    private int flaskColorBody;

    public Numbers() {
    }

    public Numbers(int num_sound, int num_tag) {
        this.num_sound = num_sound;
        this.num_tag = num_tag;
    }

    public Numbers(int num_sound, int num_tag, int flaskColorBody) {
        this(num_sound, num_tag);
        this.flaskColorBody = flaskColorBody;
    }

    public int getNum_sound() {
        return num_sound;
    }

    public void setNum_sound(int num_sound) {
        this.num_sound = num_sound;
    }

    public int getNum_tag() {
        return num_tag;
    }

    public void setNum_tag(int num_tag) {
        this.num_tag = num_tag;
    }

    public int getFlaskColorBody() {
        return flaskColorBody;
    }
}
