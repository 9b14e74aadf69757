package com.evlelor.preschool.learning.games.settings.memoryclean;

/**
 * One row of the storage list: a game's name, the app-private folders it downloads into and
 * their total size as text.
 */
public class StorageStatus {
    private final String gameName;
    private final String[] mPaths;
    private final String totalSize;

    public StorageStatus(String gameName, String[] mPaths, String totalSize) {
        this.gameName = gameName;
        this.mPaths = mPaths;
        this.totalSize = totalSize;
    }

    public String getGameName() {
        return gameName;
    }

    public String[] getmPaths() {
        return mPaths;
    }

    public String getTotalSize() {
        return totalSize;
    }
}
