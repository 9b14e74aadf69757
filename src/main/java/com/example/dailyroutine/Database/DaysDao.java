/*
 * Declares the Room queries on days_table: a replace-on-conflict insert, an update, a delete by
 * dayId, and reads by reminder, by dayId and by weekday name. The LiveData reads refresh whenever
 * the table changes. getDayList and getReminderID run at once on the calling thread.
 */
package com.example.dailyroutine.Database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.example.dailyroutine.Model.Days;

import java.util.List;

/**
 * The weekdays of the reminders (DaysDao_Impl holds the queries).
 */
@Dao
public interface DaysDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Days days);

    @Query("DELETE FROM days_table WHERE dayId = :dayId")
    void deleteDays(int dayId);

    @Update
    void update(Days days);

    @Query("SELECT * FROM days_table")
    LiveData<List<Days>> getDays();

    @Query("SELECT * FROM days_table WHERE reminderId = :reminderId")
    List<Days> getDayList(int reminderId);

    @Query("SELECT * FROM days_table WHERE reminderId = :reminderId")
    LiveData<List<Days>> getDay(int reminderId);

    /**
     * Returns 0 when no row has that dayId.
     */
    @Query("SELECT reminderId FROM days_table WHERE dayId = :dayId")
    int getReminderID(int dayId);

    @Query("SELECT * FROM days_table WHERE weekName = :weekName")
    LiveData<List<Days>> loadDaysFromWeekName(String weekName);
}
