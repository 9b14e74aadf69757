/*
 * Rewrites every column of the routine_item row whose rTag equals the entity's rTag. bind fills
 * six SET values and then the WHERE key.
 */
package com.example.dailyroutine.Database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.dailyroutine.Model.RoutineItem;

class RoutineItemUpdateAdapter extends EntityDeletionOrUpdateAdapter<RoutineItem> {
    @Override
    public final void bind(SupportSQLiteStatement statement, RoutineItem entity) {
        // Positions 1 to 6 match the SET list in createQuery, in the same order as the insert
        // adapter.
        statement.bindLong(1, entity.rTag);
        statement.bindLong(2, entity.rItemImage);
        if (entity.rCustomItemImagePath == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.rCustomItemImagePath);
        }
        if (entity.rItemName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.rItemName);
        }
        if (entity.rLottie == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.rLottie);
        }
        // The Boolean is converted the same way as on insert: 1, 0 or NULL.
        Integer rCustomized;
        if (entity.rCustomized == null) {
            rCustomized = null;
        } else {
            rCustomized = entity.rCustomized ? 1 : 0;
        }
        if (rCustomized == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, rCustomized);
        }
        // The WHERE key is the same rTag that is bound to SET rTag, so the tag is rewritten to its
        // current value and cannot be changed here. For example, an entity with tag 5 updates only
        // row 5, and nothing changes if that row is missing.
        statement.bindLong(7, entity.rTag);
    }

    public RoutineItemUpdateAdapter(RoomDatabase routineItemDatabase) {
        super(routineItemDatabase);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict throw, and the DAO's transaction then rolls back.
        return "UPDATE OR ABORT `routine_item` SET `rTag` = ?,`rItemImage` = ?,`rCustomItemImagePath` = ?,`rItemName` = ?,`rLottie` = ?,`rCustomized` = ? WHERE `rTag` = ?";
    }
}
