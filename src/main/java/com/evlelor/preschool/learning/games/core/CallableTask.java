/*
 * Decides, as a Callable returning a Boolean, whether a named game is marked for the selected
 * profile. It reads every game row from DataBaseHelper and stops at the first row whose column 1
 * equals the name. That row's column for the profile becomes true when its value is above zero.
 * The Boolean given to the constructor is the answer whenever no row decides it.
 */
package com.evlelor.preschool.learning.games.core;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;

import java.util.concurrent.Callable;

public class CallableTask implements Callable<Boolean> {
    private Boolean res;
    public final Context context;
    public final DataBaseHelper dbHelper;
    private String name;
    public SharedPreference preference;

    public CallableTask(Boolean res, String name, Context context) {
        this.res = res;
        this.name = name;
        this.context = context;
        this.dbHelper = DataBaseHelper.getInstance(context);
        if (preference == null) {
            preference = new SharedPreference("pref_name", "pref_key");
        }
    }

    @Override
    public Boolean call() throws InterruptedException {
        // Waits 100 ms before querying. An interrupt during the wait ends call with
        // InterruptedException before any cursor is opened.
        Thread.sleep(100);
        Cursor allDataGame = this.dbHelper.getAllDataGame();
        int selectedProfile = this.preference.getSelectedProfile(this.context);
        // Profiles 1 to 4 read columns 2 to 5. For example, profile 3 with 2 in column 4 gives
        // true, and with 0 gives false. If no row matches, or the profile is outside 1 to 4, res
        // keeps the constructor value and the scan runs through every row.
        while (allDataGame.moveToNext()) {
            if (allDataGame.getString(1).equals(this.name)) {
                Log.d("CHECKING", allDataGame.getString(1) + " : " + this.name);
                if (selectedProfile == 1) {
                    this.res = allDataGame.getInt(2) > 0;
                    com.google.android.gms.internal.firebase_auth_api.GameUtils.appendCursorIntAndLog(allDataGame, 2, new StringBuilder("stats1 : "), "CHECKING");
                    break;
                } else if (selectedProfile == 2) {
                    this.res = allDataGame.getInt(3) > 0;
                    com.google.android.gms.internal.firebase_auth_api.GameUtils.appendCursorIntAndLog(allDataGame, 3, new StringBuilder("stats2 : "), "CHECKING");
                    break;
                } else if (selectedProfile == 3) {
                    this.res = allDataGame.getInt(4) > 0;
                    com.google.android.gms.internal.firebase_auth_api.GameUtils.appendCursorIntAndLog(allDataGame, 4, new StringBuilder("stats3 : "), "CHECKING");
                    break;
                } else if (selectedProfile == 4) {
                    this.res = allDataGame.getInt(5) > 0;
                    com.google.android.gms.internal.firebase_auth_api.GameUtils.appendCursorIntAndLog(allDataGame, 5, new StringBuilder("stats4 : "), "CHECKING");
                    break;
                }
            }
        }
        Log.d("TAG", "call: " + this.res);
        allDataGame.close();
        return this.res;
    }
}
