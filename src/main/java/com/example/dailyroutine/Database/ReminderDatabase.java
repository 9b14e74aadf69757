/*
 * Room database in the file "reminder_database". It declares both the Reminder and Days entities
 * but exposes only the reminder DAO. One lazily built instance and a six-thread pool are shared by
 * all callers.
 */
package com.example.dailyroutine.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.example.dailyroutine.Model.Days;
import com.example.dailyroutine.Model.Reminder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = {Reminder.class, Days.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class ReminderDatabase extends RoomDatabase {
    private static volatile ReminderDatabase INSTANCE;
    private static final int NUMBER_OF_THREADS = 6;
    // The repository posts reminder inserts, deletes and updates here, and also day deletes.
    public static final ExecutorService executor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public abstract ReminderDao reminderDao();

    public static ReminderDatabase getInstance(final Context context) {
        // The second null check inside the lock stops two threads that both saw null from building
        // two databases. The application context is used so the singleton does not outlive an
        // activity it holds.
        if (INSTANCE == null) {
            synchronized (ReminderDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), ReminderDatabase.class, "reminder_database")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return INSTANCE;
    }
}
