package com.example.dailyroutine.Model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One activity a routine can hold (wake up, breakfast, a custom pose...): its tag (the key), its
 * picture or the path of a custom one, its name and its animation.
 */
@Entity(tableName = "routine_item")
public class RoutineItem implements Serializable {
    @PrimaryKey
    public int rTag;
    public int rItemImage;
    public String rCustomItemImagePath;
    public String rItemName;
    public String rLottie;
    public Boolean rCustomized;

    public RoutineItem(int rItemImage, String rCustomItemImagePath, String rItemName, int rTag, String rLottie, Boolean rCustomized) {
        this.rItemImage = rItemImage;
        this.rCustomItemImagePath = rCustomItemImagePath;
        this.rItemName = rItemName;
        this.rTag = rTag;
        this.rLottie = rLottie;
        this.rCustomized = rCustomized;
    }

    public int getrTag() {
        return rTag;
    }

    public int getrItemImage() {
        return rItemImage;
    }

    public String getrCustomItemImagePath() {
        return rCustomItemImagePath;
    }

    public String getrItemName() {
        return rItemName;
    }

    public String getrLottie() {
        return rLottie;
    }

    public boolean isCustomized() {
        return rCustomized != null && rCustomized;
    }

    @NonNull
    @Override
    public String toString() {
        return rTag + " " + rItemName;
    }
}
