/*
 * Adds a round's play count and score to per-category report rows in the database for the selected
 * profile. saveToDataBase loads the games from SingletonGameList whose name text equals the given
 * category, then for each one resolves its category text and finds the existing row through
 * getReportData. It then inserts a new row or writes back the summed values.
 */
package com.evlelor.preschool.learning.games.database;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.settings.ReportData;

import java.util.ArrayList;

public class ScoreUpdater {
    public final Context context;
    public ArrayList gameList;
    public SharedPreference preferences;
    public final DataBaseHelper dbHelper;

    public ScoreUpdater(Context context) {
        this.context = context;
        dbHelper = DataBaseHelper.getInstance(context);
        // The field is null at this point, so each instance creates its own SharedPreference.
        if (preferences == null) {
            preferences = new SharedPreference("pref_name", "pref_key");
        }
    }

    /**
     * Keeps list order, and returns an empty list if no name matches.
     */
    private ArrayList<Games> getGameData(String cat) {
        SingletonGameList data = SingletonGameList.getInstance();
        ArrayList<Games> fullList = data.getGameList();
        ArrayList<Games> filteredList = new ArrayList<>();
        for (int i = 0; i < fullList.size(); i++) {
            int item = fullList.get(i).getName();
            String category = context.getString(item);
            if (category.equals(cat)) {
                filteredList.add(fullList.get(i));
            }
        }
        return filteredList;
    }

    /**
     * Returns the first row of the selected profile whose column 1 equals cat, built from columns
     * 2 and 3, or null if none matches; the finally block closes the cursor on the early return
     * too.
     */
    private ReportData getReportData(String cat) {
        int selectedProfile = preferences.getSelectedProfile(context);
        Cursor cursor = dbHelper.getAllDataReport(selectedProfile);
        try {
            while (cursor.moveToNext()) {
                String category = cursor.getString(1);
                if (category.equals(cat)) {
                    return new ReportData(cursor.getInt(2), cursor.getInt(3));
                }
            }
        } finally {
            cursor.close();
        }

        return null;
    }
    public void saveToDataBase(int play_count, int total_play, String category, boolean isPremium){

        // Loaded only while null or empty, so once filled, later calls reuse this list even when a
        // different category is passed.
        if (gameList == null || gameList.isEmpty()) {
            gameList = getGameData(category);
        }

        // Negative scores are clamped, so -5 is stored as 0; play_count is not clamped.
        int total = Math.max(total_play, 0);

        int selectedProfile = preferences.getSelectedProfile(context);
        for (int i = 0; i < gameList.size(); i++) {
            String cat = context.getString(((Games) gameList.get(i)).getCategory());
            ReportData data = getReportData(cat);
            if (cat.equals(context.getString(R.string.cat_number_tracing))
                    || cat.equals(context.getString(R.string.cat_letter_tracing))
                    || cat.equals(context.getString(R.string.cat_physical_workout)) ||
                    cat.equals(context.getString(R.string.cat_match_color_sequence))
                    || cat.equals(context.getString(R.string.cat_memory_match))) {
                if (data == null) {
                    dbHelper.insertDataReport(cat, play_count, total, selectedProfile, isPremium);
                } else {
                    // Adds onto the stored row: 3 stored plays and 20 points, plus play_count 1
                    // and total 5, give 4 and 25.
                    int newPlayCount = data.getPlay_count() + play_count;
                    int newTotalScore = data.getScore() + total;
                    dbHelper.updateDataReport(cat, newPlayCount, newTotalScore, selectedProfile);
                }
            } else {
                if (data == null) {
                    dbHelper.insertDataReport(cat, play_count, total, selectedProfile, isPremium);
                } else {
                    Log.d("DATABASE_TEST", "category: " + cat + " total: " + total);
                    int newPlayCount = data.getPlay_count() + play_count;
                    int newTotalScore = data.getScore() + total;
                    dbHelper.updateDataReport(cat, newPlayCount, newTotalScore, selectedProfile);
                }
            }
        }
    }
}
