/*
 * Plain holder for one reward game: its id, a thumbnail drawable resource, the Intent that starts
 * the game and the Intent for its parent section. For games shipped as on-demand modules it also
 * holds the module name and whether that module still has to be downloaded.
 */
package com.evlelor.preschool.learning.games.rewardgames;

import android.content.Intent;

public class RewardGame {
    public int id;
    public int thumbnail;
    public Intent intentGame;
    public Intent intentParentActivity;
    public String moduleName;
    /**
     * True while the module is not installed; the reward screen then shows the download button
     * instead of play.
     */
    public boolean toDownload;

    public RewardGame() {
    }

    public RewardGame(int id, int thumbnail, Intent intentGame, Intent intentParentActivity) {
        this.id = id;
        this.thumbnail = thumbnail;
        this.intentGame = intentGame;
        this.intentParentActivity = intentParentActivity;
    }

    public int getId() {
        return id;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public Intent getIntentGame() {
        return intentGame;
    }

    public Intent getIntentParentActivity() {
        return intentParentActivity;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public boolean isToDownload() {
        return toDownload;
    }

    public void setToDownload(boolean toDownload) {
        this.toDownload = toDownload;
    }
}
