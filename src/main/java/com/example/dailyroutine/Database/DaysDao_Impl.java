/*
 * Runs every DaysDao query against days_table through Room's statement helpers. Writes go through
 * write(). Reads take a pooled RoomSQLiteQuery, and queryList maps its cursor rows into Days
 * objects. LiveData reads hand queryList to the invalidation tracker, which reruns it after each
 * change to days_table.
 */
package com.example.dailyroutine.Database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.dailyroutine.Model.Days;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for days_table, written in the form Room generates. Each write runs in its own
 * transaction.
 */
public final class DaysDao_Impl implements DaysDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Days> __insertionAdapterOfDays;

  /**
   * Used only by update. It finds the row by the dayId bound as the ninth argument.
   */
  private final EntityDeletionOrUpdateAdapter<Days> __updateAdapterOfDays;

  /**
   * Compiled once and reused by each deleteDays call. acquire and release must stay paired so the
   * next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDays;

  public DaysDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDays = new EntityInsertionAdapter<Days>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, inserting an existing dayId deletes the old row and writes the
        // new one, as the REPLACE strategy on insert declares.
        return "INSERT OR REPLACE INTO `days_table` (`dayId`,`playerId`,`reminderId`,`weekName`,`checked`,`started`,`recurring`,`date`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Days entity) {
        bindDays(statement, entity);
      }
    };
    this.__updateAdapterOfDays = new EntityDeletionOrUpdateAdapter<Days>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure roll back the statement and throw. An update whose
        // dayId matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `days_table` SET `dayId` = ?,`playerId` = ?,`reminderId` = ?,`weekName` = ?,`checked` = ?,`started` = ?,`recurring` = ?,`date` = ? WHERE `dayId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Days entity) {
        bindDays(statement, entity);
        // Binds the WHERE placeholder. Column 1 is set to this same dayId, so the row's key stays
        // the same.
        statement.bindLong(9, entity.getDayId());
      }
    };
    this.__preparedStmtOfDeleteDays = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM days_table WHERE dayId = ?";
      }
    };
  }

  /**
   * Binds the eight columns in the order both write statements list them, indexes 1 to 8. Booleans
   * are stored as 1 or 0, and a null date as SQL NULL.
   */
  private static void bindDays(SupportSQLiteStatement statement, Days entity) {
    statement.bindLong(1, entity.getDayId());
    statement.bindLong(2, entity.getPlayerId());
    statement.bindLong(3, entity.getReminderId());
    statement.bindString(4, entity.getWeekName());
    statement.bindLong(5, entity.isChecked() ? 1 : 0);
    statement.bindLong(6, entity.isStarted() ? 1 : 0);
    statement.bindLong(7, entity.isRecurring() ? 1 : 0);
    if (entity.getDate() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getDate());
    }
  }

  private List<Days> queryList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the column order of SELECT
      // * does not matter. A missing column throws.
      final int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayId");
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
      final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
      final int _cursorIndexOfWeekName = CursorUtil.getColumnIndexOrThrow(_cursor, "weekName");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "started");
      final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<Days> _result = new ArrayList<Days>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The constructor gets playerId, reminderId and dayId in that order, then weekName and the
        // three flags. date is set separately and stays null when the column is NULL.
        final Days _item = new Days(_cursor.getInt(_cursorIndexOfPlayerId), _cursor.getInt(_cursorIndexOfReminderId),
            _cursor.getInt(_cursorIndexOfDayId), _cursor.getString(_cursorIndexOfWeekName), _cursor.getInt(_cursorIndexOfChecked) != 0,
            _cursor.getInt(_cursorIndexOfStarted) != 0, _cursor.getInt(_cursorIndexOfRecurring) != 0);
        _item.setDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private LiveData<List<Days>> liveList(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"days_table"}, false, new Callable<List<Days>>() {
      @Override
      @Nullable
      public List<Days> call() throws Exception {
        return queryList(_statement);
      }

      // The pooled statement stays bound for the life of the LiveData. It goes back to Room's pool
      // only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private void write(final Runnable write) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the write throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // change back.
      write.run();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Days days) {
    write(() -> __insertionAdapterOfDays.insert(days));
  }

  @Override
  public void update(final Days days) {
    write(() -> __updateAdapterOfDays.handle(days));
  }

  @Override
  public void deleteDays(final int dayId) {
    // The statement is bound before the transaction opens and released in finally, so it returns
    // to the shared slot even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDays.acquire();
    _stmt.bindLong(1, dayId);
    try {
      write(_stmt::executeUpdateDelete);
    } finally {
      __preparedStmtOfDeleteDays.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Days>> getDays() {
    return liveList(RoomSQLiteQuery.acquire("SELECT * FROM days_table", 0));
  }

  @Override
  public List<Days> getDayList(final int reminderId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM days_table WHERE reminderId = ?", 1);
    _statement.bindLong(1, reminderId);
    __db.assertNotSuspendingTransaction();
    try {
      return queryList(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Days>> getDay(final int reminderId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM days_table WHERE reminderId = ?", 1);
    _statement.bindLong(1, reminderId);
    return liveList(_statement);
  }

  @Override
  public int getReminderID(final int dayId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT reminderId FROM days_table WHERE dayId = ?", 1);
    _statement.bindLong(1, dayId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Reads only the first row. A dayId with no row gives 0 rather than an error.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Days>> loadDaysFromWeekName(final String weekName) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM days_table WHERE weekName = ?", 1);
    // A null weekName binds SQL NULL. In SQL, weekName = NULL is never true, so the LiveData then
    // holds an empty list.
    if (weekName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, weekName);
    }
    return liveList(_statement);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because days_table holds only integers and text, so no TypeConverter is needed.
    return Collections.emptyList();
  }
}
