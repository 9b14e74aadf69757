package com.evlelor.preschool.learning.games.puzzles.opositematch;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * One line of the line match view: its path and paint, whether to draw it and whether its pair
 * is matched.
 */
public class PathModel {
    private final int index;
    private final Path path;
    private final Paint paint;
    private boolean todraw;
    private boolean done;

    public PathModel(int index, Path path, Paint paint, boolean todraw, boolean done) {
        this.index = index;
        this.path = path;
        this.paint = paint;
        this.todraw = todraw;
        this.done = done;
    }

    public Path getPath() {
        return path;
    }

    public Paint getPaint() {
        return paint;
    }

    public boolean isTodraw() {
        return todraw;
    }

    public void setTodraw(boolean todraw) {
        this.todraw = todraw;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
