package com.evlelor.preschool.learning.games.workout;

/**
 * A yoga pose: its picture, its name and how to do it.
 */
public class Pose {

    private final int picture;
    private final String pose_name;
    private final String pose_info;

    public Pose(int picture, String pose_name, String pose_info) {
        this.picture = picture;
        this.pose_name = pose_name;
        this.pose_info = pose_info;
    }

    public int getPicture() {
        return picture;
    }

    public String getPose_name() {
        return pose_name;
    }

    public String getPose_info() {
        return pose_info;
    }
}
