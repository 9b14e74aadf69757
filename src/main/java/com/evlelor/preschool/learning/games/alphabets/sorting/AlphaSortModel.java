/*
 * Holds one sorting entry: a letter, a list of drawable ids for its objects, and the resource id
 * of its phonic sound, all public and settable.
 */
package com.evlelor.preschool.learning.games.alphabets.sorting;

import java.util.ArrayList;

public class AlphaSortModel {
    public String alpha;
    /**
     * Raw ArrayList, so getObjects_list returns it unchecked and a non-Integer element would only
     * fail when read as Integer.
     */
    public ArrayList objects_list;
    public int sound_phonics;

    public AlphaSortModel(String alpha, ArrayList<Integer> objects_list, int sound_phonics) {
        this.alpha = alpha;
        this.objects_list = objects_list;
        this.sound_phonics = sound_phonics;
    }

    public String getAlpha() {
        return alpha;
    }

    public ArrayList<Integer> getObjects_list() {
        return objects_list;
    }

    public int getSound_phonics() {
        return sound_phonics;
    }

    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }

    public void setObjects_list(ArrayList<Integer> objects_list) {
        this.objects_list = objects_list;
    }

    public void setSound_phonics(int sound_phonics) {
        this.sound_phonics = sound_phonics;
    }
}
