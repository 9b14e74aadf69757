package com.evlelor.preschool.learning.games.animals;

/**
 * A thing in the fish's water and the number of the bin it belongs to.
 */
public class TrashFishModel {
    public int itemImg;
    public int setTagNum;

    public TrashFishModel(int itemImg, int setTagNum) {
        this.itemImg = itemImg;
        this.setTagNum = setTagNum;
    }

    public int getItemImg() {
        return itemImg;
    }

    public int getSetTagNum() {
        return setTagNum;
    }
}
