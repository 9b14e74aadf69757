package com.evlelor.preschool.learning.games.spelling;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlelor.preschool.learning.games.MyGameSubMenuAdapter;
import com.evlelor.preschool.learning.games.core.AsyncJob;

/**
 * Fills the word games list off the main thread, then shows it: the adapter with the game cards,
 * the age badges and the scroll to the profile's age group.
 */
class GameListLoader implements AsyncJob.AsyncCallBack {

    public final WordGamesActivity activity;
    public final LinearLayout.LayoutParams params;

    GameListLoader(WordGamesActivity activity, LinearLayout.LayoutParams params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void doInBackground() {
        WordGamesActivity.loadListOf(activity);
    }

    @Override
    public void onPostExecute() {
        activity.gameSubMenuAdapter = new MyGameSubMenuAdapter(activity, activity.gameItems, new GameClickListener(new GameListHolder(this)), params);
        activity.fruitsPageRecyclerview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        activity.fruitsPageRecyclerview.setAdapter(activity.gameSubMenuAdapter);
        WordGamesActivity.posesSelectOf(activity);
        WordGamesActivity.moveToPosOf(activity, activity.ageGroup);
    }
}
