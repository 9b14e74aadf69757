/*
 * Implements the routine-item DAO against the routine_item table. Insert, delete and update each
 * wrap a single adapter call in a transaction. getAll returns LiveData that re-runs a SELECT
 * whenever Room's invalidation tracker reports that routine_item changed, mapping each row to a
 * RoutineItem. The three adapters are built once in the constructor and used for every call.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.example.dailyroutine.Model.RoutineItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoutineItemDao_Impl implements RoutineItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoutineItem> __insertionAdapterOfRoutineItem;

  private final EntityDeletionOrUpdateAdapter<RoutineItem> __deletionAdapterOfRoutineItem;

  private final EntityDeletionOrUpdateAdapter<RoutineItem> __updateAdapterOfRoutineItem;

  public RoutineItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoutineItem = new RoutineItemInsertionAdapter(__db);
    this.__deletionAdapterOfRoutineItem = new RoutineItemDeletionAdapter(__db);
    this.__updateAdapterOfRoutineItem = new RoutineItemUpdateAdapter(__db);
  }

  @Override
  public void insert(final RoutineItem routineItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, for example when OR ABORT meets an existing rTag,
      // setTransactionSuccessful is skipped and endTransaction rolls the work back.
      __insertionAdapterOfRoutineItem.insert(routineItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoutineItem routineItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by rTag alone. If no row matches, nothing is deleted and no error is
      // raised.
      __deletionAdapterOfRoutineItem.handle(routineItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RoutineItem routineItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is located by the entity's current rTag. If no row has that tag, nothing changes.
      __updateAdapterOfRoutineItem.handle(routineItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<RoutineItem>> getAll() {
    final String _sql = "SELECT * FROM routine_item";
    // The query has no placeholders, hence 0 arguments. The statement is released in finalize
    // rather than after each run, because the callable runs again on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The first argument lists the tables whose changes trigger a re-query; false means the query
    // is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"routine_item"}, false, new Callable<List<RoutineItem>>() {
      @Override
      @Nullable
      public List<RoutineItem> call() throws Exception {
        // With false, the cursor is read directly instead of being copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; a missing column makes
          // getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfRTag = CursorUtil.getColumnIndexOrThrow(_cursor, "rTag");
          final int _cursorIndexOfRItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "rItemImage");
          final int _cursorIndexOfRCustomItemImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "rCustomItemImagePath");
          final int _cursorIndexOfRItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "rItemName");
          final int _cursorIndexOfRLottie = CursorUtil.getColumnIndexOrThrow(_cursor, "rLottie");
          final int _cursorIndexOfRCustomized = CursorUtil.getColumnIndexOrThrow(_cursor, "rCustomized");
          // The list is presized to the row count. A table with no rows yields an empty list,
          // never null.
          final List<RoutineItem> _result = new ArrayList<RoutineItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoutineItem _item;
            final int _tmpRTag;
            _tmpRTag = _cursor.getInt(_cursorIndexOfRTag);
            final int _tmpRItemImage;
            _tmpRItemImage = _cursor.getInt(_cursorIndexOfRItemImage);
            final String _tmpRCustomItemImagePath;
            // A NULL in any text column stays null in the entity.
            if (_cursor.isNull(_cursorIndexOfRCustomItemImagePath)) {
              _tmpRCustomItemImagePath = null;
            } else {
              _tmpRCustomItemImagePath = _cursor.getString(_cursorIndexOfRCustomItemImagePath);
            }
            final String _tmpRItemName;
            if (_cursor.isNull(_cursorIndexOfRItemName)) {
              _tmpRItemName = null;
            } else {
              _tmpRItemName = _cursor.getString(_cursorIndexOfRItemName);
            }
            final String _tmpRLottie;
            if (_cursor.isNull(_cursorIndexOfRLottie)) {
              _tmpRLottie = null;
            } else {
              _tmpRLottie = _cursor.getString(_cursorIndexOfRLottie);
            }
            final Boolean _tmpRCustomized;
            final Integer _tmp;
            // rCustomized is stored as an integer. NULL gives null, 0 gives false and any other
            // value gives true; for example, 2 maps to true.
            if (_cursor.isNull(_cursorIndexOfRCustomized)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRCustomized);
            }
            _tmpRCustomized = _tmp == null ? null : _tmp != 0;
            // The constructor takes its arguments in a different order from the columns: image,
            // path, name, tag, lottie, customized.
            _item = new RoutineItem(_tmpRItemImage,_tmpRCustomItemImagePath,_tmpRItemName,_tmpRTag,_tmpRLottie,_tmpRCustomized);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        // Returns the acquired statement to Room once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
