package com.evlelor.preschool.learning.games.games.sinkandfloat;

/**
 * An object of the sink-and-float game: its picture and how it behaves in water (0 floats, 1
 * hangs mid-water, 2 sinks).
 */
public class ObjModel {

    private final int drawableId;
    private final int animationIndex;

    public ObjModel(int drawableId, int animationIndex) {
        this.drawableId = drawableId;
        this.animationIndex = animationIndex;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getAnimationIndex() {
        return animationIndex;
    }
}
