/*
 * Holds one fish's drawable resource, color, tag and front flag, exposed through getters. The
 * two-argument constructor leaves drawable at 0 and front at false, Java's defaults.
 */
package com.evlelor.preschool.learning.games.games.fishing;

public class FishingModel {
    public final int color;
    public int drawable;
    public final String tag;
    public boolean front;

    public FishingModel(int drawable, int color, String tag, boolean front) {
        this.drawable = drawable;
        this.color = color;
        this.tag = tag;
        this.front = front;
    }

    public FishingModel(int color, String tag) {
        this.color = color;
        this.tag = tag;
    }

    public int getColor() {
        return color;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getTag() {
        return tag;
    }

    public boolean isFront() {
        return front;
    }
}
