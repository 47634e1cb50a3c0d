/*
 * Implements the Room database for its single table, ble_vend_payloads, by creating and dropping
 * that table, checking an existing file's table against the expected columns, and wiring up
 * invalidation tracking, clearing and the DAO. Room calls the hooks of the delegate from
 * createOpenDelegate while it opens the file. The DAO is built on first request and then reused.
 */
package com.eldezo.ondemand.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

internal class OnDemandDatabase_Impl : OnDemandDatabase() {
  /**
   * This is built on the first call to vendPayloadsDao and reused afterwards, and lazy's default
   * mode synchronizes that creation so concurrent callers share one DAO.
   */
  private val _vendPayloadsDao: Lazy<VendPayloadsDao> = lazy {
    VendPayloadsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 4 passed here agrees with the @Database annotation on OnDemandDatabase.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4,
        "02de34e7795dd54c70f71b37d7ed105c", "f971ad39ad1f926f1514f4c61cf42351") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The primary key is the pair of token and is_entry, so the same token can be stored
        // twice: once with is_entry set and once without.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ble_vend_payloads` (`token` TEXT NOT NULL, `token_expiration` TEXT NOT NULL, `garage_id` TEXT NOT NULL, `lane_number` TEXT NOT NULL, `payload` TEXT NOT NULL, `is_entry` INTEGER NOT NULL, `has_notified_api` INTEGER NOT NULL, PRIMARY KEY(`token`, `is_entry`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The identity hash stored here must match the one passed to RoomOpenDelegate, or Room
        // treats the schema as changed.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02de34e7795dd54c70f71b37d7ed105c')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `ble_vend_payloads`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // This runs before any migration so that triggers Room keeps for full-text tables cannot
        // fire while migrations rewrite data, and this schema declares none of those tables.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // The expected table is built from the entity and compared with what the file actually
      // holds. The integer after the not-null flag is the column's place in the primary key: token
      // is 1, is_entry is 2, and 0 means the column is not part of the key.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsBleVendPayloads: MutableMap<String, TableInfo.Column> = mutableMapOf()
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
        val _foreignKeysBleVendPayloads: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBleVendPayloads: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBleVendPayloads: TableInfo = TableInfo("ble_vend_payloads", _columnsBleVendPayloads,
            _foreignKeysBleVendPayloads, _indicesBleVendPayloads)
        // A difference in any column name, type, nullability, key position, foreign key or index
        // fails validation, and the message prints both descriptions side by side so the mismatch
        // can be found.
        val _existingBleVendPayloads: TableInfo = read(connection, "ble_vend_payloads")
        if (!_infoBleVendPayloads.equals(_existingBleVendPayloads)) {
          return ValidationResult(false, """
              |ble_vend_payloads(com.eldezo.ondemand.data.database.VendPayloadEntity).
              | Expected:
              |${_infoBleVendPayloads}
              | Found:
              |${_existingBleVendPayloads}
              """.trimMargin())
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow or view tables, so only ble_vend_payloads is tracked, and observers of
    // it are told after writes to that table.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ble_vend_payloads")
  }

  public override fun clearAllTables() {
    // This deletes every row of ble_vend_payloads, and false is passed because the schema declares
    // no foreign keys.
    super.performClear(false, "ble_vend_payloads")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // This lists the type converters the DAO needs, so Room can check that each one was supplied
    // when the database was built.
    _typeConvertersMap.put(VendPayloadsDao::class, VendPayloadsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No auto-migration specs exist, because every schema change goes through the manual
    // migrations registered in OnDemandDatabase.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // The list is empty because no auto-migrations are declared.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun vendPayloadsDao(): VendPayloadsDao = _vendPayloadsDao.value
}
