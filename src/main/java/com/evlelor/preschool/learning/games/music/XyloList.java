package com.evlelor.preschool.learning.games.music;

/** One bar of the xylophone quiz: its note tag, the number shown on it, its note sound and its colour. */
public class XyloList {
    public String tag;
    public int xyloNum;
    public int sound;
    public int drawable;

    public XyloList(String tag, int xyloNum, int sound, int drawable) {
        this.tag = tag;
        this.xyloNum = xyloNum;
        this.sound = sound;
        this.drawable = drawable;
    }

    public int getXyloNum() {
        return xyloNum;
    }
}
