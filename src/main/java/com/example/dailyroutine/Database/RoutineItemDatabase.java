/*
 * Room database for the routine_item table, stored in a file of the same name. Callers share one
 * lazily built instance and a fixed pool of six threads, which the repository uses for every
 * routine-item write.
 */
package com.example.dailyroutine.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.example.dailyroutine.Model.RoutineItem;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = RoutineItem.class, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class RoutineItemDatabase extends RoomDatabase {
    private static volatile RoutineItemDatabase INSTANCE;
    private static final int NUMBER_OF_THREADS = 6;
    /**
     * All routine-item inserts, updates and deletes from the repository are posted to this pool.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public abstract RoutineItemDao routineItemDao();

    public static RoutineItemDatabase getInstance(final Context context) {
        // Volatile plus a second check under the class lock ensures that only one instance is
        // built. Using the application context keeps the singleton from holding an activity, and
        // allowMainThreadQueries permits synchronous reads on the UI thread.
        if (INSTANCE == null) {
            synchronized (RoutineItemDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), RoutineItemDatabase.class, "routine_item")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return INSTANCE;
    }
}
