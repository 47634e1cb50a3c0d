package com.ixlarix.ondemand.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

internal class OnDemandDatabase_Impl : OnDemandDatabase() {
  private val _vendPayloadDao: Lazy<VendPayloadDao> = lazy {
    VendPayloadDaoImpl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(4) {
      public override fun createAllTables(db: SupportSQLiteDatabase): Unit {
        // The primary key spans token and is_entry, so the same token can hold one entry row and
        // one exit row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ble_vend_payloads` (`token` TEXT NOT NULL, `token_expiration` TEXT NOT NULL, `garage_id` TEXT NOT NULL, `lane_number` TEXT NOT NULL, `payload` TEXT NOT NULL, `is_entry` INTEGER NOT NULL, `has_notified_api` INTEGER NOT NULL, PRIMARY KEY(`token`, `is_entry`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The identity hash stored here must match the one passed to RoomOpenHelper, or Room
        // treats the schema as changed.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02de34e7795dd54c70f71b37d7ed105c')")
      }

      // Drops the table and then notifies callbacks; this runs only on destructive migration.
      public override fun dropAllTables(db: SupportSQLiteDatabase): Unit {
        db.execSQL("DROP TABLE IF EXISTS `ble_vend_payloads`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase): Unit {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase): Unit {
        // The database must be assigned before the invalidation tracker is initialized, which uses
        // it.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onOpen(db)
          }
        }
      }

      // FTS sync triggers are removed before migrations run; Room recreates any it needs
      // afterward.
      public override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
      }

      // Compares the live table with the entity definition after migration; any difference in
      // columns, types, nullability or primary key order fails the open.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsBleVendPayloads: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(7)
        // The fourth argument is the column's position in the primary key: token is 1, is_entry is
        // 2, and 0 means not part of it.
        _columnsBleVendPayloads.put("token", TableInfo.Column("token", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBleVendPayloads.put("token_expiration", TableInfo.Column("token_expiration", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBleVendPayloads.put("garage_id", TableInfo.Column("garage_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBleVendPayloads.put("lane_number", TableInfo.Column("lane_number", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBleVendPayloads.put("payload", TableInfo.Column("payload", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBleVendPayloads.put("is_entry", TableInfo.Column("is_entry", "INTEGER", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBleVendPayloads.put("has_notified_api", TableInfo.Column("has_notified_api",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBleVendPayloads: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBleVendPayloads: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBleVendPayloads: TableInfo = TableInfo("ble_vend_payloads", _columnsBleVendPayloads,
            _foreignKeysBleVendPayloads, _indicesBleVendPayloads)
        val _existingBleVendPayloads: TableInfo = read(db, "ble_vend_payloads")
        // On mismatch the message lists both expected and found table info, to show which
        // migration left the schema wrong.
        if (!_infoBleVendPayloads.equals(_existingBleVendPayloads)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ble_vend_payloads(com.ixlarix.ondemand.data.database.VendPayloadEntity).
              | Expected:
              |""".trimMargin() + _infoBleVendPayloads + """
              |
              | Found:
              |""".trimMargin() + _existingBleVendPayloads)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "02de34e7795dd54c70f71b37d7ed105c", "f94b71873602ff339b22b43d369b52be")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      HashMap<String, String>(0), HashMap<String, Set<String>>(0), "ble_vend_payloads")

  public override fun clearAllTables(): Unit {
    // Clearing tables blocks, so calling it on the main thread throws.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `ble_vend_payloads`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint and VACUUM run in finally, after endTransaction, so space is reclaimed even
      // if the delete failed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(VendPayloadDao::class.java, VendPayloadDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The DAO is created lazily on first request and the same instance is returned afterward.
   */
  public override fun getVendPayloadDao(): VendPayloadDao = _vendPayloadDao.value
}
