package com.evlelor.preschool.learning.games;

import android.content.Intent;

import com.evlelor.preschool.learning.games.videos.Videos;

import java.util.ArrayList;

/**
 * One tile of the home grid or of a category menu. A tile whose game lives in an on-demand module
 * carries the module name and the picture shown until the module is installed.
 */
public class GameItem {
    private final int img;
    private final Intent gameintent;
    private final String name;
    private final boolean hidden;
    private boolean toDownload;
    private String module = "";
    private int loadImg;
    private int age;
    private boolean video;
    private ArrayList<Videos> videos;

    public GameItem(int img, Intent gameintent, String name, boolean hidden) {
        this.img = img;
        this.gameintent = gameintent;
        this.name = name;
        this.hidden = hidden;
    }

    public GameItem(int img, Intent gameintent, String name, boolean hidden, boolean toDownload, String module, int loadImg) {
        this(img, gameintent, name, hidden);
        this.toDownload = toDownload;
        this.module = module;
        this.loadImg = loadImg;
    }

    public int getImg() {
        return img;
    }

    public Intent getGameintent() {
        return gameintent;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isToDownload() {
        return toDownload;
    }

    public String getModule() {
        return module;
    }

    public int getLoadImg() {
        return loadImg;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public ArrayList<Videos> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<Videos> videos) {
        this.videos = videos;
    }
}
