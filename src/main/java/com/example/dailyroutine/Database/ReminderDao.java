/*
 * Declares the Room operations on reminder_table: an insert that replaces on a clashing
 * reminderId, an update, a delete by id, lookups by tag or by id that block the caller, and two
 * LiveData queries, for all rows or for one playerId, that Room re-runs when the table changes.
 */
package com.example.dailyroutine.Database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.example.dailyroutine.Model.Reminder;

import java.util.List;

/**
 * The reminders (ReminderDao_Impl holds the queries).
 */
@Dao
public interface ReminderDao {
    /**
     * A reminder whose reminderId already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Reminder reminder);

    @Query("DELETE FROM reminder_table WHERE reminderId = :reminderId")
    void delete(int reminderId);

    @Update
    void update(Reminder reminder);

    @Query("SELECT * FROM reminder_table")
    LiveData<List<Reminder>> getAlarms();

    @Query("SELECT * FROM reminder_table WHERE tag = :tag")
    List<Reminder> getReminderListByTag(int tag);

    @Query("SELECT * FROM reminder_table WHERE reminderId = :reminderId")
    Reminder getReminder(int reminderId);

    @Query("SELECT * FROM reminder_table WHERE playerId = :playerId")
    LiveData<List<Reminder>> getReminders(int playerId);
}
