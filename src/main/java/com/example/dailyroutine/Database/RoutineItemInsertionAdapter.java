/*
 * Writes one RoutineItem as a new routine_item row. bind fills the six placeholders in the same
 * order as the column list in createQuery.
 */
package com.example.dailyroutine.Database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.dailyroutine.Model.RoutineItem;

class RoutineItemInsertionAdapter extends EntityInsertionAdapter<RoutineItem> {
    @Override
    public final void bind(SupportSQLiteStatement statement, RoutineItem entity) {
        // Positions 1 to 6 follow the column list: tag, image, path, name, lottie, customized.
        statement.bindLong(1, entity.rTag);
        statement.bindLong(2, entity.rItemImage);
        // A null string field is stored as SQL NULL rather than as text.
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
        // The Boolean is stored as an integer: true becomes 1, false becomes 0 and null becomes
        // NULL.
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
    }

    public RoutineItemInsertionAdapter(RoomDatabase routineItemDatabase) {
        super(routineItemDatabase);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict abort the statement and throw, so the DAO's
        // surrounding transaction rolls back.
        return "INSERT OR ABORT INTO `routine_item` (`rTag`,`rItemImage`,`rCustomItemImagePath`,`rItemName`,`rLottie`,`rCustomized`) VALUES (?,?,?,?,?,?)";
    }
}
