/*
 * Implements the Room database that holds reminder_table and days_table. createOpenHelper builds
 * the SQLite helper whose delegate creates, drops and validates both tables, and onOpen starts the
 * invalidation tracker that the DAO's LiveData depends on. reminderDao hands out one shared
 * ReminderDao_Impl. Each table is described three times: in createAllTables, in onValidateSchema
 * and, for reminders, in ReminderDao_Impl's bindings. A column change must touch all of them and
 * the version and hashes as well. clearAllTables empties both tables and then compacts the file.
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
class ReminderDatabase_Impl : ReminderDatabase() {
  /**
   * Built once, on first call to reminderDao(); Kotlin's default lazy is synchronized, so
   * concurrent callers share one DAO.
   */
  private val _reminderDao: Lazy<ReminderDao> = lazy {
    // Passing this ties the DAO to this database's transactions and invalidation tracker.
    ReminderDao_Impl(this)
  }

  /**
   * Watches exactly these two tables; a table left out here would never trigger LiveData
   * refreshes. There are no FTS shadow tables or views, so both maps are empty.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = HashMap<String, String>(0)
    val viewTables = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, shadowTablesMap, viewTables, "reminder_table", "days_table")
  }

  override fun clearAllTables() {
    // Room rejects this on the main thread because the delete, checkpoint and VACUUM all block.
    super.assertNotMainThread()
    // Getting the writable database opens the file if it is not yet open, which runs the
    // open-helper callbacks below.
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Both deletes share one transaction, so a failure on days_table rolls back the
      // reminder_table delete too.
      _db.execSQL("DELETE FROM `reminder_table`")
      _db.execSQL("DELETE FROM `days_table`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The WAL is checkpointed after the transaction ends so the deleted rows leave the WAL file
      // before VACUUM compacts the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Called once while Room builds the database; the returned helper opens the file only on first
   * access, and that is when the delegate callbacks run.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Schema version 1. The two hashes are checked against room_master_table when the database
    // opens, to catch a schema change made without a version bump.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      // Runs only for a file that has no schema yet; IF NOT EXISTS keeps a repeated call harmless.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Only the four TEXT columns may hold NULL. reminderId carries no AUTOINCREMENT, and
        // bindReminder always binds it, so the caller supplies every id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminder_table` (`reminderId` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `started` INTEGER NOT NULL, `recurring` INTEGER NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `title` TEXT, `created` INTEGER NOT NULL, `image` INTEGER NOT NULL, `tag` INTEGER NOT NULL, `name` TEXT, `duration` INTEGER NOT NULL, `lottie` TEXT, `customImagePath` TEXT, `customized` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, `dayId` INTEGER NOT NULL, `complete` INTEGER NOT NULL, PRIMARY KEY(`reminderId`))")
        // weekName is TEXT NOT NULL while date may be NULL; onValidateSchema expects the same.
        db.execSQL("CREATE TABLE IF NOT EXISTS `days_table` (`dayId` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, `reminderId` INTEGER NOT NULL, `weekName` TEXT NOT NULL, `checked` INTEGER NOT NULL, `started` INTEGER NOT NULL, `recurring` INTEGER NOT NULL, `date` TEXT, PRIMARY KEY(`dayId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The stored hash must equal the first hash passed to RoomOpenHelper below, or opening the
        // database fails its integrity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1f0c7e2b8a4f6e9c3a1b2d4e6f8a0c')")
      }

      // Runs when Room rebuilds the schema instead of migrating it, so days_table rows are lost
      // along with reminders.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `reminder_table`")
        db.execSQL("DROP TABLE IF EXISTS `days_table`")
        // Callbacks hear about a destructive migration only after the table is dropped.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs once, after createAllTables, on a newly created file only, not on later opens.
      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase must be set before the invalidation tracker is initialised and before user
        // onOpen callbacks run.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Removes the triggers Room keeps for FTS tables before any migration step runs.
      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected shape of each table, reads the real one from the file and compares
      // them, returning at the first mismatch with both descriptions; Room turns a false result
      // into an exception carrying that text.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsReminder: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(24)
        // Arguments are name, SQL type, NOT NULL, primary-key position and default; reminderId is
        // NOT NULL and the first (only) key column, while position 0 marks a column outside the
        // key.
        _columnsReminder.put("reminderId", TableInfo.Column("reminderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("hour", TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("minute", TableInfo.Column("minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("started", TableInfo.Column("started", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("recurring", TableInfo.Column("recurring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("monday", TableInfo.Column("monday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("tuesday", TableInfo.Column("tuesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("wednesday", TableInfo.Column("wednesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("thursday", TableInfo.Column("thursday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("friday", TableInfo.Column("friday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("saturday", TableInfo.Column("saturday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("sunday", TableInfo.Column("sunday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // false marks title as nullable, matching its TEXT column without NOT NULL in
        // createAllTables.
        _columnsReminder.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("image", TableInfo.Column("image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("tag", TableInfo.Column("tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("lottie", TableInfo.Column("lottie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("customImagePath", TableInfo.Column("customImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("customized", TableInfo.Column("customized", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("playerId", TableInfo.Column("playerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("dayId", TableInfo.Column("dayId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("complete", TableInfo.Column("complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected; adding either in createAllTables without
        // listing it here would fail validation.
        val _foreignKeysReminder: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesReminder: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoReminder: TableInfo = TableInfo("reminder_table", _columnsReminder, _foreignKeysReminder, _indicesReminder)
        val _existingReminder: TableInfo = TableInfo.read(db, "reminder_table")
        if (!_infoReminder.equals(_existingReminder)) {
          return RoomOpenHelper.ValidationResult(false, """
              |reminder_table(com.example.dailyroutine.Model.Reminder).
              | Expected:
              |""".trimMargin() + _infoReminder + """
              |
              | Found:
              |""".trimMargin() + _existingReminder)
        }
        // days_table has eight columns, with dayId as its sole primary key.
        val _columnsDays: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsDays.put("dayId", TableInfo.Column("dayId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDays.put("playerId", TableInfo.Column("playerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDays.put("reminderId", TableInfo.Column("reminderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // weekName is the only TEXT column here marked NOT NULL, matching its CREATE statement.
        _columnsDays.put("weekName", TableInfo.Column("weekName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDays.put("checked", TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDays.put("started", TableInfo.Column("started", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDays.put("recurring", TableInfo.Column("recurring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDays.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDays: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDays: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDays: TableInfo = TableInfo("days_table", _columnsDays, _foreignKeysDays, _indicesDays)
        val _existingDays: TableInfo = TableInfo.read(db, "days_table")
        if (!_infoDays.equals(_existingDays)) {
          return RoomOpenHelper.ValidationResult(false, """
              |days_table(com.example.dailyroutine.Model.Days).
              | Expected:
              |""".trimMargin() + _infoDays + """
              |
              | Found:
              |""".trimMargin() + _existingDays)
        }
        // Both tables matched, so the open proceeds.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "5d1f0c7e2b8a4f6e9c3a1b2d4e6f8a0c", "7a3c5e1f9b2d4c6e8f0a1b3d5c7e9f2a")
    // The file name comes from the Room config; a null name gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // Uses whatever helper factory the Room builder was given, which Room's framework SQLite
    // factory fills in when none is set.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No automatic migrations are declared, so a version bump needs a manual Migration or a
   * destructive fallback.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      MutableList<Migration> = ArrayList()

  /**
   * Maps each DAO class to the converter classes it needs; Room checks these against the
   * converters registered on the builder.
   */
  override fun getRequiredTypeConverters(): MutableMap<Class<*>, MutableList<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, MutableList<Class<*>>> = HashMap<Class<*>, MutableList<Class<*>>>()
    _typeConvertersMap.put(ReminderDao::class.java, ReminderDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> =
      HashSet<Class<out AutoMigrationSpec>>()

  /**
   * Every call returns the same instance, created on first use.
   */
  override fun reminderDao(): ReminderDao = _reminderDao.value
}
