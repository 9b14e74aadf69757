/*
 * Keeps an ordered trail of Cordonnee positions with no repeats, matched with equals. Appending a
 * position already in the trail cuts the trail back to that position instead of adding it.
 * removeFrom cuts off a position and everything after it.
 */
package com.evlelor.preschool.learning.games.puzzles.cntObjt;

import java.util.ArrayList;
import java.util.List;

public   class CellPath {
    private ArrayList<Cordonnee> path = new ArrayList<>();

 /**
  * For a trail A, B, C, D, appending B removes D and then C, leaving A, B. Removing from the end
  * keeps earlier indices valid.
  */
 public void append(Cordonnee element) {
        int index = path.indexOf(element);
        if (index >= 0) {
            for (int i = path.size() - 1; i > index; i--) {
                path.remove(i);
            }
        } else {
            path.add(element);
        }
    }

    public boolean contains(Cordonnee element) {
        return path.indexOf(element) >= 0;
    }

    public List<Cordonnee> getCordonnees() {
        return path;
    }

    public boolean isEmpty() {
        return path.isEmpty();
    }

    public void removeFrom(Cordonnee element) {
        int index = path.indexOf(element);
        if (index >= 0) {
            for (int i = path.size() - 1; i >= index; i--) {
                path.remove(i);
            }
        }
    }

    public void reset() {
        if (path != null) path.clear();
    }

    public int size() {
        return path.size();
    }
}
