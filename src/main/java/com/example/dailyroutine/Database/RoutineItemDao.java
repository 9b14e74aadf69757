/*
 * Declares the Room operations on routine_item: insert, delete and update each matched by the
 * entity's primary key, and a LiveData of every row that Room re-queries when the table changes.
 */
package com.example.dailyroutine.Database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.example.dailyroutine.Model.RoutineItem;

import java.util.List;

/**
 * The routine items a parent has picked (RoutineItemDao_Impl holds the queries).
 */
@Dao
public interface RoutineItemDao {
    /**
     * The default conflict strategy aborts, so inserting an existing primary key throws instead of
     * replacing.
     */
    @Insert
    void insert(RoutineItem routineItem);

    @Delete
    void delete(RoutineItem routineItem);

    @Update
    void update(RoutineItem routineItem);

    @Query("SELECT * FROM routine_item")
    LiveData<List<RoutineItem>> getAll();
}
