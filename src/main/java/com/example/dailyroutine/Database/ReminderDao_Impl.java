/*
 * Implements the reminder DAO against Room's runtime classes. Writes go through prepared
 * statements that bind a Reminder's 24 fields to SQL parameters, and reads map cursor rows back to
 * Reminder objects, so bindReminder, readReminders and the table schema must keep one column
 * order. Blocking methods run on the caller's thread. getAlarms and getReminders return LiveData
 * that the invalidation tracker re-queries whenever reminder_table changes. Each pooled
 * RoomSQLiteQuery is released exactly once: right after a blocking read, or when a LiveData's
 * callable is finalized.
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

import com.example.dailyroutine.Model.Reminder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for reminder_table, written in the form Room generates. Each write runs in its own
 * transaction.
 */
public final class ReminderDao_Impl implements ReminderDao {
  /**
   * Position n in this list is bound at parameter index n by bindReminder, so the insert and the
   * update share one binder; reordering a column means changing both.
   */
  static final String COLUMNS = "`reminderId`,`hour`,`minute`,`started`,`recurring`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`,`title`,`created`,`image`,`tag`,`name`,`duration`,`lottie`,`customImagePath`,`customized`,`playerId`,`dayId`,`complete`";

  private final RoomDatabase __db;

  /**
   * Holds one compiled insert statement that Room reuses across calls instead of re-preparing the
   * SQL.
   */
  private final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;

  private final EntityDeletionOrUpdateAdapter<Reminder> __updateAdapterOfReminder;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ReminderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminder = new EntityInsertionAdapter<Reminder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes any row with the same reminderId before writing the new one, so
        // insert also works as an upsert.
        return "INSERT OR REPLACE INTO `reminder_table` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Reminder entity) {
        bindReminder(statement, entity);
      }
    };
    this.__updateAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT fails the statement on a constraint error; an id that matches no row changes
        // nothing and raises no error.
        return "UPDATE OR ABORT `reminder_table` SET `reminderId` = ?,`hour` = ?,`minute` = ?,`started` = ?,`recurring` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ?,`title` = ?,`created` = ?,`image` = ?,`tag` = ?,`name` = ?,`duration` = ?,`lottie` = ?,`customImagePath` = ?,`customized` = ?,`playerId` = ?,`dayId` = ?,`complete` = ? WHERE `reminderId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Reminder entity) {
        bindReminder(statement, entity);
        // Parameter 25 is the WHERE key. It repeats the id already bound at 1, so an update can
        // never move a row to a different reminderId.
        statement.bindLong(25, entity.getReminderId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM reminder_table WHERE reminderId = ?";
      }
    };
  }

  /**
   * Null text is bound as SQL NULL explicitly, which suits the nullable TEXT columns title, name,
   * lottie and customImagePath.
   */
  private static void bindString(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  private static void bindReminder(SupportSQLiteStatement statement, Reminder entity) {
    statement.bindLong(1, entity.getReminderId());
    statement.bindLong(2, entity.getHour());
    statement.bindLong(3, entity.getMinute());
    // Booleans are stored as 1 or 0 in INTEGER columns; readBoolean maps them back.
    statement.bindLong(4, entity.isStarted() ? 1 : 0);
    statement.bindLong(5, entity.isRecurring() ? 1 : 0);
    statement.bindLong(6, entity.isMonday() ? 1 : 0);
    statement.bindLong(7, entity.isTuesday() ? 1 : 0);
    statement.bindLong(8, entity.isWednesday() ? 1 : 0);
    statement.bindLong(9, entity.isThursday() ? 1 : 0);
    statement.bindLong(10, entity.isFriday() ? 1 : 0);
    statement.bindLong(11, entity.isSaturday() ? 1 : 0);
    statement.bindLong(12, entity.isSunday() ? 1 : 0);
    bindString(statement, 13, entity.getTitle());
    // created is bound as a long, and readReminders reads it back with getLong so values beyond
    // int range survive.
    statement.bindLong(14, entity.getCreated());
    statement.bindLong(15, entity.getImage());
    statement.bindLong(16, entity.getTag());
    bindString(statement, 17, entity.getName());
    statement.bindLong(18, entity.getDuration());
    bindString(statement, 19, entity.getLottie());
    bindString(statement, 20, entity.getCustomImagePath());
    statement.bindLong(21, entity.isCustomized() ? 1 : 0);
    statement.bindLong(22, entity.getPlayerId());
    statement.bindLong(23, entity.getDayId());
    statement.bindLong(24, entity.isComplete() ? 1 : 0);
  }

  private static String readString(Cursor cursor, String column) {
    // Throws if the result set lacks the column, so every query feeding these readers selects all
    // columns.
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private static int readInt(Cursor cursor, String column) {
    return cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, column));
  }

  private static boolean readBoolean(Cursor cursor, String column) {
    // Any nonzero value counts as true, so a stored 2 reads back as true.
    return readInt(cursor, column) != 0;
  }

  private static List<Reminder> readReminders(Cursor cursor) {
    // The list is presized to the row count. The cursor starts before its first row, so moveToNext
    // visits each row once, and an empty result gives an empty list, never null.
    final List<Reminder> _result = new ArrayList<Reminder>(cursor.getCount());
    while (cursor.moveToNext()) {
      final Reminder _item = new Reminder(readInt(cursor, "reminderId"), readInt(cursor, "hour"), readInt(cursor, "minute"),
          readBoolean(cursor, "started"), readBoolean(cursor, "recurring"), readBoolean(cursor, "monday"), readBoolean(cursor, "tuesday"),
          readBoolean(cursor, "wednesday"), readBoolean(cursor, "thursday"), readBoolean(cursor, "friday"), readBoolean(cursor, "saturday"),
          readBoolean(cursor, "sunday"), readString(cursor, "title"), cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "created")),
          readInt(cursor, "image"), readInt(cursor, "tag"), readString(cursor, "name"), readInt(cursor, "duration"),
          readString(cursor, "lottie"), readString(cursor, "customImagePath"), readBoolean(cursor, "customized"));
      // playerId, dayId and complete are not constructor arguments, so they are copied in by
      // setter after construction; dropping one of these lines would lose that column on every
      // read.
      _item.setPlayerId(readInt(cursor, "playerId"));
      _item.setDayId(readInt(cursor, "dayId"));
      _item.setComplete(readBoolean(cursor, "complete"));
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public void insert(final Reminder reminder) {
    // Room's guard against running this blocking call inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReminder.insert(reminder);
      // Marked successful only after the insert returns; if it throws, endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Reminder reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is ignored here, so updating a missing
      // reminder is silent.
      __updateAdapterOfReminder.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int reminderId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared delete statement for this call; the outer finally always gives
    // it back, even when the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, reminderId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  private List<Reminder> queryList(final RoomSQLiteQuery _statement) {
    // The cursor is read directly (no copy into memory) and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readReminders(_cursor);
    } finally {
      // The cursor is closed even when building a Reminder throws.
      _cursor.close();
    }
  }

  private LiveData<List<Reminder>> liveList(final RoomSQLiteQuery _statement) {
    // The tracker re-runs the callable after any change to reminder_table, including changes to
    // rows outside the query's filter; false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reminder_table"}, false, new Callable<List<Reminder>>() {
      @Override
      @Nullable
      public List<Reminder> call() throws Exception {
        return queryList(_statement);
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is garbage collected, so the LiveData
        // owns it for its whole life and callers of liveList must not release it themselves.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Reminder>> getAlarms() {
    // Takes no arguments, so nothing is bound before the statement is handed to the LiveData.
    return liveList(RoomSQLiteQuery.acquire("SELECT * FROM reminder_table", 0));
  }

  @Override
  public List<Reminder> getReminderListByTag(final int tag) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM reminder_table WHERE tag = ?", 1);
    _statement.bindLong(1, tag);
    __db.assertNotSuspendingTransaction();
    try {
      return queryList(_statement);
    } finally {
      // Returns the statement to Room's pool; each acquire needs exactly one release.
      _statement.release();
    }
  }

  @Override
  public Reminder getReminder(final int reminderId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM reminder_table WHERE reminderId = ?", 1);
    _statement.bindLong(1, reminderId);
    __db.assertNotSuspendingTransaction();
    try {
      final List<Reminder> _list = queryList(_statement);
      // reminderId is the primary key, so at most one row matches; no match gives null.
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Reminder>> getReminders(final int playerId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM reminder_table WHERE playerId = ?", 1);
    _statement.bindLong(1, playerId);
    // The bound playerId stays in the statement, and every refresh of this LiveData reuses it.
    return liveList(_statement);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a primitive or a String; the
    // database class registers this empty list.
    return Collections.emptyList();
  }
}
