/*
 * Implements DayDatabase on Room over a single SQLite table, days_table, and hands out one
 * DaysDao_Impl bound to this database. createOpenHelper builds the RoomOpenHelper callback that
 * creates the schema on a new file, checks the existing table against the expected columns on
 * open, and passes create, open and destructive-migration events to any registered RoomDatabase
 * callbacks. createInvalidationTracker watches days_table so that observers of DAO queries hear of
 * changes. clearAllTables empties the table off the main thread and then compacts the file.
 */
package com.example.dailyroutine.Database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DayDatabase_Impl : DayDatabase() {
  /**
   * Built once, on first call to daysDao(); Kotlin's default lazy is synchronized, so
   * concurrent callers share one DAO.
   */
  private val _daysDao: Lazy<DaysDao> = lazy {
    DaysDao_Impl(this)
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // There are no FTS shadow tables and no views here, so both maps stay empty and days_table is
    // the only tracked table.
    val shadowTablesMap = HashMap<String, String>(0)
    val viewTables = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, shadowTablesMap, viewTables, "days_table")
  }

  override fun clearAllTables() {
    // Throws when called on the main thread, because a delete followed by VACUUM can block for a
    // while.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `days_table`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The full checkpoint moves the write-ahead log into the main file. SQLite cannot VACUUM
      // inside a transaction, so VACUUM runs only after endTransaction and only when no outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 1 is the schema version. The first string after the delegate must stay equal to the
    // identity_hash that createAllTables writes into room_master_table.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // dayId alone is the primary key, and date is the only nullable column; onValidateSchema
        // expects exactly this.
        db.execSQL("CREATE TABLE IF NOT EXISTS `days_table` (`dayId` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, `reminderId` INTEGER NOT NULL, `weekName` TEXT NOT NULL, `checked` INTEGER NOT NULL, `started` INTEGER NOT NULL, `recurring` INTEGER NOT NULL, `date` TEXT, PRIMARY KEY(`dayId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e8b1d5f7a9c2e4b6d8f0a2c4e6b8d1f')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `days_table`")
        // mCallbacks is null when no callback was added to the database builder, hence the check
        // here and in onCreate and onOpen.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is set first, so the invalidation tracker and the onOpen callbacks all work on
        // the database that has just opened.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsDays: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        // The arguments are name, SQL type, not-null, position in the primary key (1 for dayId, 0
        // for the other columns) and default value.
        _columnsDays.put("dayId", TableInfo.Column("dayId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDays.put("playerId", TableInfo.Column("playerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDays.put("reminderId", TableInfo.Column("reminderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDays.put("weekName", TableInfo.Column("weekName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDays.put("checked", TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDays.put("started", TableInfo.Column("started", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDays.put("recurring", TableInfo.Column("recurring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDays.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDays: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDays: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDays: TableInfo = TableInfo("days_table", _columnsDays, _foreignKeysDays, _indicesDays)
        val _existingDays: TableInfo = TableInfo.read(db, "days_table")
        // Any difference in columns, types, nullability, keys or indices fails validation, and the
        // message lists the expected table next to the one found.
        if (!_infoDays.equals(_existingDays)) {
          return RoomOpenHelper.ValidationResult(false, """
              |days_table(com.example.dailyroutine.Model.Days).
              | Expected:
              |""".trimMargin() + _infoDays + """
              |
              | Found:
              |""".trimMargin() + _existingDays)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "3e8b1d5f7a9c2e4b6d8f0a2c4e6b8d1f", "9c2e4a6b8d0f1e3c5a7b9d2f4e6a8c0b")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * This database declares no auto-migrations, so the list is empty.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      MutableList<Migration> = ArrayList()

  override fun getRequiredTypeConverters(): MutableMap<Class<*>, MutableList<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, MutableList<Class<*>>> = HashMap<Class<*>, MutableList<Class<*>>>()
    _typeConvertersMap.put(DaysDao::class.java, DaysDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> =
      HashSet<Class<out AutoMigrationSpec>>()

  /**
   * Every call returns the same lazily built DAO.
   */
  override fun daysDao(): DaysDao = _daysDao.value
}
