package com.evlelor.preschool.learning.games.shapes.shapetracing.Model;

/**
 * One shape of the tracing game: the gem won for it, the path file drawn, the brush colour, its
 * tag and the sound that names it.
 */
public class Gems {
    private final int original_gem;
    private final int drawing_gem;
    private final int gem_color;
    private final int tag;
    private final int sound;

    public Gems(int original_gem, int drawing_gem, int gem_color, int tag, int sound) {
        this.original_gem = original_gem;
        this.drawing_gem = drawing_gem;
        this.gem_color = gem_color;
        this.tag = tag;
        this.sound = sound;
    }

    public int getOriginal_gem() {
        return original_gem;
    }

    public int getDrawing_gem() {
        return drawing_gem;
    }

    public int getGem_color() {
        return gem_color;
    }

    public int getTag() {
        return tag;
    }

    public int getSound() {
        return sound;
    }
}
