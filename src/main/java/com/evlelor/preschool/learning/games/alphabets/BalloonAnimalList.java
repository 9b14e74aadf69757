package com.evlelor.preschool.learning.games.alphabets;

/**
 * The animal that rides the balloon in the grid puzzle: its body, its still face and its face
 * animation (an animation-list drawable).
 */
public class BalloonAnimalList {

    public int img;
    public int face_normal;
    public int face_anim;

    public BalloonAnimalList(int img, int face_normal, int face_anim) {
        this.img = img;
        this.face_normal = face_normal;
        this.face_anim = face_anim;
    }

    public int getImg() {
        return img;
    }

    public int getFace_normal() {
        return face_normal;
    }

    public int getFace_anim() {
        return face_anim;
    }
}
