package com.evlelor.preschool.learning.games.ServerService.ChildEndpoints;

import org.json.JSONObject;

/**
 * One child as the server keeps it: {kid_id, kids_name, kids_age, profile_pic_id, is_active}.
 */
public class ChildInfoModel {
    private final int kidId;
    private final String kidsName;
    private final int kidsAge;
    private final int profilePicId;
    private final int isActive;

    public ChildInfoModel(JSONObject child) {
        kidId = child.optInt("kid_id");
        kidsName = child.optString("kids_name");
        kidsAge = child.optInt("kids_age");
        profilePicId = child.optInt("profile_pic_id");
        isActive = child.optInt("is_active");
    }

    public int getKidId() {
        return kidId;
    }

    public String getKidsName() {
        return kidsName;
    }

    public int getKidsAge() {
        return kidsAge;
    }

    public int getProfilePicId() {
        return profilePicId;
    }

    public int getIsActive() {
        return isActive;
    }
}
