package com.evlelor.preschool.learning.games.videos;

/**
 * One video of the list: its thumbnail, its file name in the app's "Videos" folder and whether
 * that file is there. A locked video needs a subscription; withGame names the game activity
 * offered after it, when there is one.
 */
public class Videos {
    public final int thumbnail;
    public final String file_name;
    public final boolean isExist;
    private boolean lock;
    private String withGame = "";

    public Videos(int thumbnail, String file_name, boolean isExist) {
        this.thumbnail = thumbnail;
        this.file_name = file_name;
        this.isExist = isExist;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public String getFile_name() {
        return file_name;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public String getWithGame() {
        return withGame;
    }

    public void setWithGame(String withGame) {
        this.withGame = withGame;
    }
}
