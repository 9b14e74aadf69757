package com.evlelor.preschool.learning.games.craft;

import java.util.ArrayList;

/**
 * One craft of the crafts menu, as read from crafts.json. The field names are the JSON keys, so
 * ObjSaveHelper's Gson text reads back through CraftsActivity.jsonParse.
 */
public class CraftMenu {
    private String menuImg;
    private int stepCount;
    private int craftNo;
    private boolean isHard;
    private boolean isLock;
    private ArrayList<Step> steps;

    public void setMenuImg(String menuImg) {
        this.menuImg = menuImg;
    }

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public int getCraftNo() {
        return craftNo;
    }

    public void setCraftNo(int craftNo) {
        this.craftNo = craftNo;
    }

    public void setHard(boolean hard) {
        isHard = hard;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public ArrayList<Step> getSteps() {
        return steps;
    }

    public void setSteps(ArrayList<Step> steps) {
        this.steps = steps;
    }
}
