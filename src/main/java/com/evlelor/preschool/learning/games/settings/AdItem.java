package com.evlelor.preschool.learning.games.settings;

/**
 * One promoted app of the more-apps grids: its cached picture, its package (or store link) and
 * whether it is for grown-ups.
 */
public class AdItem {
    private final String picturePath;
    private final String link;
    private final boolean forGrownUps;

    public AdItem(String picturePath, String link, boolean forGrownUps) {
        this.picturePath = picturePath;
        this.link = link;
        this.forGrownUps = forGrownUps;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getLink() {
        return link;
    }

    public boolean isForGrownUps() {
        return forGrownUps;
    }
}
