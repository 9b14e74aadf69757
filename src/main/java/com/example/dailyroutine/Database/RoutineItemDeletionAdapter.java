/*
 * Deletes routine_item rows whose rTag equals the entity's rTag. bind fills the one placeholder,
 * so every other field of the entity is ignored.
 */
package com.example.dailyroutine.Database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.dailyroutine.Model.RoutineItem;

class RoutineItemDeletionAdapter extends EntityDeletionOrUpdateAdapter<RoutineItem> {
    @Override
    public final void bind(SupportSQLiteStatement statement, RoutineItem entity) {
        // Index 1 is the only "?" in the DELETE query below.
        statement.bindLong(1, entity.rTag);
    }

    public RoutineItemDeletionAdapter(RoomDatabase routineItemDatabase) {
        super(routineItemDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `routine_item` WHERE `rTag` = ?";
    }
}
