/*
 * Plain data holder that pairs a view, or a numeric tag, with a sound resource id and an image
 * number. Its three constructors fill different subsets of the fields, and anything a constructor
 * does not set keeps its default of null or 0. The fields are public, so callers can use either
 * the fields or the matching getters and setters.
 */
package com.evlelor.preschool.learning.games.calendar.monthsong;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class VideoGamesModel {

    public ImageView iv;

    public ConstraintLayout cl_iv;

    /**
     * Both values are raw ints; nothing here checks that they are valid resource ids or in any
     * range.
     */
    public int sound,iv_num;

    public int tag;

    public ConstraintLayout getCl_iv() {
        return cl_iv;
    }

    public ImageView getIv() {
        return iv;
    }

    public int getIv_num() {
        return iv_num;
    }

    public int getSound() {
        return sound;
    }

    public int getTag() {
        return tag;
    }

    public void setCl_iv(ConstraintLayout cl_iv) {
        this.cl_iv = cl_iv;
    }

    public void setIv(ImageView iv) {
        this.iv = iv;
    }

    public void setIv_num(int iv_num) {
        this.iv_num = iv_num;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public VideoGamesModel(ImageView iv, int sound) {
        this.iv = iv;
        this.sound = sound;
    }

    public VideoGamesModel(ConstraintLayout cl_iv, int sound, int iv_num) {
        this.cl_iv = cl_iv;
        this.sound = sound;
        this.iv_num = iv_num;
    }

    /**
     * Use this form when items are found by tag instead of by view; iv and cl_iv then stay null.
     */
    public VideoGamesModel( int tag, int sound, int iv_num) {
        this.tag = tag;
        this.sound = sound;
        this.iv_num = iv_num;
    }
}
