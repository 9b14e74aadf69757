/*
 * Implements a Room database with one table, routine_item, at schema version 1. It creates the
 * table on first open and checks an existing table against the expected columns. On a destructive
 * migration it drops the table, and it hands out a single RoutineItemDao_Impl. createOpenHelper
 * puts a RoomOpenHelper delegate into the SQLite helper that the configuration's factory builds.
 * The delegate's onOpen records the database and starts the invalidation tracker on routine_item.
 * Registered RoomDatabase callbacks are passed the create, open and destructive-migration events.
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
class RoutineItemDatabase_Impl : RoutineItemDatabase() {
  /**
   * lazy creates the DAO on the first routineItemDao call and, by default, synchronizes that
   * creation, so every caller gets the same instance.
   */
  private val _routineItemDao: Lazy<RoutineItemDao> = lazy {
    RoutineItemDao_Impl(this)
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // There are no FTS shadow tables and no views, so both maps are empty and only routine_item is
    // tracked for changes.
    val shadowTablesMap = HashMap<String, String>(0)
    val viewTables = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, shadowTablesMap, viewTables, "routine_item")
  }

  override fun clearAllTables() {
    // Room rejects this call on the main thread, since the delete and VACUUM block.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `routine_item`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // This runs even if the delete failed. A full WAL checkpoint moves the log into the main
      // file, and VACUUM is skipped while a transaction is still open because SQLite refuses
      // VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // rTag is the only primary key column and rItemImage is NOT NULL; the other four columns
        // accept null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `routine_item` (`rTag` INTEGER NOT NULL, `rItemImage` INTEGER NOT NULL, `rCustomItemImagePath` TEXT, `rItemName` TEXT, `rLottie` TEXT, `rCustomized` INTEGER, PRIMARY KEY(`rTag`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single identity row, so creating the schema again overwrites
        // that row instead of adding another; RoomOpenHelper compares the stored hash with the one
        // it is given on open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9bcc35b842d80fcffb0872f9b0faee79')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `routine_item`")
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
        // The order matters: record the open database, set up change tracking, then notify
        // callbacks, so callbacks see a database that is already tracked.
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
        // Removes any FTS sync triggers before migrations run, so migrations do not fire them.
        dropFtsSyncTriggers(db)
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Each Column takes the name, the type, notNull, the primary-key position (1 only for
        // rTag, 0 otherwise) and the default value, which is none here.
        val _columnsRoutineItem: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsRoutineItem.put("rTag", TableInfo.Column("rTag", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoutineItem.put("rItemImage", TableInfo.Column("rItemImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoutineItem.put("rCustomItemImagePath", TableInfo.Column("rCustomItemImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoutineItem.put("rItemName", TableInfo.Column("rItemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoutineItem.put("rLottie", TableInfo.Column("rLottie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoutineItem.put("rCustomized", TableInfo.Column("rCustomized", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRoutineItem: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRoutineItem: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRoutineItem: TableInfo = TableInfo("routine_item", _columnsRoutineItem, _foreignKeysRoutineItem, _indicesRoutineItem)
        // Reads the real schema from SQLite. Any difference in columns, types, nullability, key or
        // indices fails the check. For example, if rItemName were NOT NULL on disk, notNull true
        // against false would fail, and the message lists both the expected and the found schema.
        val _existingRoutineItem: TableInfo = TableInfo.read(db, "routine_item")
        if (!_infoRoutineItem.equals(_existingRoutineItem)) {
          return RoomOpenHelper.ValidationResult(false, """
              |routine_item(com.example.dailyroutine.Model.RoutineItem).
              | Expected:
              |""".trimMargin() + _infoRoutineItem + """
              |
              | Found:
              |""".trimMargin() + _existingRoutineItem)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "9bcc35b842d80fcffb0872f9b0faee79", "15e6217a9804d857cf735856ee82daae")
    // The helper uses config.name, so a null name gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      MutableList<Migration> = ArrayList()

  override fun getRequiredTypeConverters(): MutableMap<Class<*>, MutableList<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, MutableList<Class<*>>> = HashMap<Class<*>, MutableList<Class<*>>>()
    // Reports the converters that RoutineItemDao_Impl declares, so Room can check that they were
    // supplied when the database was built.
    _typeConvertersMap.put(RoutineItemDao::class.java, RoutineItemDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> =
      HashSet<Class<out AutoMigrationSpec>>()

  override fun routineItemDao(): RoutineItemDao = _routineItemDao.value
}
