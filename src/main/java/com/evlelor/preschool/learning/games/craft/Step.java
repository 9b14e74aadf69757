package com.evlelor.preschool.learning.games.craft;

import java.io.Serializable;

/**
 * One page of a craft: its picture (the path of the downloaded image once CraftsActivity has set
 * it) and the words shown under it. Serializable because the list goes to CraftStepActivity as an
 * Intent extra.
 */
public class Step implements Serializable {
    private String stepImg;
    private String stepTitle;

    public Step(String stepImg, String stepTitle) {
        this.stepImg = stepImg;
        this.stepTitle = stepTitle;
    }

    public String getStepImg() {
        return stepImg;
    }

    public void setStepImg(String stepImg) {
        this.stepImg = stepImg;
    }

    public String getStepTitle() {
        return stepTitle;
    }
}
