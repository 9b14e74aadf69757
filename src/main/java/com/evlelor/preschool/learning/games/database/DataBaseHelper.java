/*
 * One SQLite helper, shared through getInstance, holds three tables: profiles, per-profile game
 * hiding and play reports. The games table stores one 0/1 column per profile, picked by profile
 * number through STATS. Methods that return a Cursor leave it open for the caller to close, while
 * the lookups close theirs before returning.
 */
package com.evlelor.preschool.learning.games.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database. Column order is what the screens read by index:
 * users (0 id, 1 name, 2 age, 3 picture); games (0 id, 1 name, 2-5 hidden flag of profiles 1-4);
 * report (0 id, 1 category, 2 play count, 3 score, 4 premium, 5 profile).
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "preschool.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_USERS = "users";
    private static final String TABLE_GAMES = "games";
    private static final String TABLE_REPORT = "report";
    /**
     * Profile n uses STATS[n - 1]. Column names come only from this array and never from a caller,
     * since SQL cannot bind a column name.
     */
    private static final String[] STATS = {"stats1", "stats2", "stats3", "stats4"};

    private static DataBaseHelper instance;

    /**
     * Synchronized so two threads cannot both create the instance. Holding the application context
     * keeps no screen alive.
     */
    public static synchronized DataBaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DataBaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_USERS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, age INTEGER, picture INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_GAMES + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, stats1 INTEGER, stats2 INTEGER, stats3 INTEGER, stats4 INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_REPORT + " (id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT, play_count INTEGER, score INTEGER, premium INTEGER, profile INTEGER)");
    }

    /**
     * SQLiteOpenHelper calls this only when DATABASE_VERSION rises above the stored version; at
     * version 1 it has nothing to do.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    //region users
    public Cursor getAllDataUser() {
        return getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_USERS, null);
    }

    public boolean insertDataUser(String name, int age, int picture) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("age", age);
        values.put("picture", picture);
        // insert returns -1 on failure, which becomes false here.
        return getWritableDatabase().insert(TABLE_USERS, null, values) != -1;
    }

    public boolean updateDataUser(int id, String name, int age, int picture) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("age", age);
        values.put("picture", picture);
        // True only when a row with that id existed and was changed.
        return getWritableDatabase().update(TABLE_USERS, values, "id = ?", new String[]{String.valueOf(id)}) > 0;
    }
    //endregion

    //region games
    public boolean insertDataGame(String name, boolean stats1, boolean stats2, boolean stats3, boolean stats4) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        // Booleans are stored as 1 and 0, and getGameInvisible reads them back with > 0.
        values.put("stats1", stats1 ? 1 : 0);
        values.put("stats2", stats2 ? 1 : 0);
        values.put("stats3", stats3 ? 1 : 0);
        values.put("stats4", stats4 ? 1 : 0);
        return getWritableDatabase().insert(TABLE_GAMES, null, values) != -1;
    }

    public Cursor getAllDataGame() {
        return getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_GAMES, null);
    }

    public boolean isGameExist(String name) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id FROM " + TABLE_GAMES + " WHERE name = ?", new String[]{name})) {
            // try-with-resources closes the cursor. Any row at all means the game is registered.
            return cursor.moveToFirst();
        }
    }

    /**
     * True when the game is hidden for the profile (1 to 4). Unknown games and profiles are shown.
     */
    public boolean getGameInvisible(String name, int profile) {
        // An out-of-range profile, such as 0 or 5, returns false before STATS is indexed.
        if (profile < 1 || profile > STATS.length) {
            return false;
        }
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT " + STATS[profile - 1] + " FROM " + TABLE_GAMES + " WHERE name = ?", new String[]{name})) {
            // No matching row also gives false. For example, profile 2 reads stats2, and a name
            // that was never inserted counts as shown.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    public boolean updateDataGame(String name, int profile, boolean hidden) {
        if (profile < 1 || profile > STATS.length) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(STATS[profile - 1], hidden ? 1 : 0);
        // Changes every row with that name. Returns false when there is none, the same as for an
        // out-of-range profile.
        return getWritableDatabase().update(TABLE_GAMES, values, "name = ?", new String[]{name}) > 0;
    }
    //endregion

    //region report
    public boolean insertDataReport(String category, int playCount, int score, int profile, boolean premium) {
        // The parameters list profile before premium, but in the table premium is column 4 and
        // profile is column 5, which is the order index readers see.
        ContentValues values = new ContentValues();
        values.put("category", category);
        values.put("play_count", playCount);
        values.put("score", score);
        values.put("premium", premium ? 1 : 0);
        values.put("profile", profile);
        return getWritableDatabase().insert(TABLE_REPORT, null, values) != -1;
    }

    public Cursor getAllDataReport(int profile) {
        // Returns only the given profile's rows, and the caller closes the cursor.
        return getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_REPORT + " WHERE profile = ?", new String[]{String.valueOf(profile)});
    }

    public boolean updateDataReport(String category, int playCount, int score, int profile) {
        ContentValues values = new ContentValues();
        values.put("play_count", playCount);
        values.put("score", score);
        // A category is matched per profile, so the same game keeps a separate row for each
        // profile. Returns false when that pair has no row yet.
        return getWritableDatabase().update(TABLE_REPORT, values, "category = ? AND profile = ?",
                new String[]{category, String.valueOf(profile)}) > 0;
    }
    //endregion
}
