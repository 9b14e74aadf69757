/*
 * Holds one picture of the line match as plain data: the picture, the frame shown once it is
 * correct, its size, its position, a sound id and a done flag. Every field is fixed at
 * construction except done, which setDone changes and isDone reads. The nine-argument constructor
 * calls the eight-argument one and then adds a tile background.
 */
package com.evlelor.preschool.learning.games.puzzles.opositematch;

import android.graphics.Bitmap;

/**
 * A picture drawn by the line match view, with its "correct" frame, size, place, state and sound.
 */
public class BitmapModel {
    private final Bitmap bitmap;
    private final Bitmap correctbitmap;
    private final int height;
    private final int width;
    private final int pos_x;
    private final int pos_y;
    private boolean done;
    private final int sound;

    public BitmapModel(Bitmap bitmap, Bitmap correctbitmap, int height, int width, int pos_x, int pos_y, boolean done, int sound) {
        this.bitmap = bitmap;
        this.correctbitmap = correctbitmap;
        this.height = height;
        this.width = width;
        this.pos_x = pos_x;
        this.pos_y = pos_y;
        this.done = done;
        this.sound = sound;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Bitmap getCorrectbitmap() {
        return correctbitmap;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getPos_x() {
        return pos_x;
    }

    public int getPos_y() {
        return pos_y;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public int getSound() {
        return sound;
    }

    /** The spelling line-match form: a tile background drawn under the picture. */
    private Bitmap bitmap_bg;

    /**
     * Chains to the eight-argument constructor first, so the shared fields are set in one place;
     * objects built with the eight-argument form keep bitmap_bg null, so getBitmap_bg returns null
     * for them.
     */
    public BitmapModel(Bitmap bitmap_bg, Bitmap bitmap, Bitmap correctbitmap, int height, int width, int pos_x, int pos_y, boolean done, int sound) {
        this(bitmap, correctbitmap, height, width, pos_x, pos_y, done, sound);
        this.bitmap_bg = bitmap_bg;
    }

    public Bitmap getBitmap_bg() {
        return bitmap_bg;
    }
}
