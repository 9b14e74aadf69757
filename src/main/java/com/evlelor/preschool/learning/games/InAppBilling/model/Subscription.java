package com.evlelor.preschool.learning.games.InAppBilling.model;

/**
 * One slide of the paywall's slideshow: background, picture and title (resource ids).
 */
public class Subscription {
    private final int background;
    private final int frontImage;
    private final int titleText;

    public Subscription(int background, int frontImage, int titleText) {
        this.background = background;
        this.frontImage = frontImage;
        this.titleText = titleText;
    }

    public int getBackground() {
        return background;
    }

    public int getFrontImage() {
        return frontImage;
    }

    public int getTitleText() {
        return titleText;
    }
}
