/*
 * Room database for the Days table only, stored in the file "day_table". Callers reach it through
 * one lazily built instance and share a fixed pool of six threads for background writes.
 */
package com.example.dailyroutine.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.example.dailyroutine.Model.Days;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = Days.class, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class DayDatabase extends RoomDatabase {
    private static volatile DayDatabase INSTANCE;
    private static final int NUMBER_OF_THREADS = 6;
    /**
     * The repository posts day inserts and updates here; tasks queue while all six threads are
     * busy.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public abstract DaysDao daysDao();

    public static DayDatabase getInstance(final Context context) {
        // Double-checked locking on a volatile field lets concurrent first calls build exactly one
        // instance. The application context keeps the singleton from holding an activity, and
        // allowMainThreadQueries lets synchronous DAO calls run on the UI thread.
        if (INSTANCE == null) {
            synchronized (DayDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), DayDatabase.class, "day_table")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return INSTANCE;
    }
}
