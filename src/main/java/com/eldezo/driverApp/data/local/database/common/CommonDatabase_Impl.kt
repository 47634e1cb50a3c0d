/*
 * Implements the abstract database for Room's runtime: an open delegate creates, drops and
 * validates the three tables, while the class hands out lazily built DAO implementations, an
 * invalidation tracker over the same tables, and empty sets of converters and auto-migrations.
 * When a file is opened at an older version, the migrations run between onPreMigrate and
 * onPostMigrate, and onValidateSchema then checks each table's shape before the database is used.
 * The same three table names must appear in createAllTables, dropAllTables, clearAllTables, the
 * tracker and the validation, or one of these steps misses a table.
 */
package com.eldezo.driverApp.data.local.database.common

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class CommonDatabase_Impl : CommonDatabase() {
  /**
   * Each DAO is built on the first call to its getter and reused afterwards; the default lazy is
   * synchronized, so concurrent first calls get the same instance.
   */
  private val _validatedTicketsDao: Lazy<ValidatedTicketsDao> = lazy {
    ValidatedTicketsDao_Impl(this)
  }

  private val _enteredGateBleBookingDao: Lazy<EnteredGateBleBookingDao> = lazy {
    EnteredGateBleBookingDao_Impl(this)
  }

  private val _disallowedAppVersionsDao: Lazy<DisallowedAppVersionsDao> = lazy {
    DisallowedAppVersionsDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 4 must equal the @Database version; the first hash is the identity hash that
    // createAllTables writes to room_master_table, and the second is passed as the legacy identity
    // hash.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4,
        "afbbcf0b10128fe1e2a293fb18680659", "9772f4b8a640fbb27a7322909824b7ad") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS keeps this from failing on a file that already has a table; each column
        // definition here must match what onValidateSchema expects, or the next open fails
        // validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `validated_tickets` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `entered_gate_ble_bookings` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `disallowed_app_versions` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The master table keeps a single row holding the schema's identity hash, which Room reads
        // on later opens to spot a schema that changed without a version bump.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'afbbcf0b10128fe1e2a293fb18680659')")
      }

      // Used for destructive rebuilds, such as the downgrade allowed in create; room_master_table
      // is left in place, and createAllTables overwrites its row afterwards through INSERT OR
      // REPLACE.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `validated_tickets`")
        connection.execSQL("DROP TABLE IF EXISTS `entered_gate_ble_bookings`")
        connection.execSQL("DROP TABLE IF EXISTS `disallowed_app_versions`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Registers the tracked tables on the opened connection so that writes are noticed and
        // observers, such as Flow queries, run again.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes full-text-search sync triggers before the migrations run, so they cannot fire
        // while tables are altered.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table, builds the expected TableInfo (one non-null INTEGER id as primary key
      // position 1, with no foreign keys or indices) and compares it with what read finds in the
      // file. The first mismatch returns false with an Expected/Found message. For example, a
      // version-4 file lacking disallowed_app_versions passes the first two checks and fails the
      // third.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsValidatedTickets: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsValidatedTickets.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysValidatedTickets: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesValidatedTickets: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoValidatedTickets: TableInfo = TableInfo("validated_tickets",
            _columnsValidatedTickets, _foreignKeysValidatedTickets, _indicesValidatedTickets)
        val _existingValidatedTickets: TableInfo = read(connection, "validated_tickets")
        if (!_infoValidatedTickets.equals(_existingValidatedTickets)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |validated_tickets(com.eldezo.driverApp.data.local.database.common.entity.ValidatedTicketEntity).
              | Expected:
              |""".trimMargin() + _infoValidatedTickets + """
              |
              | Found:
              |""".trimMargin() + _existingValidatedTickets)
        }
        val _columnsEnteredGateBleBookings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEnteredGateBleBookings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEnteredGateBleBookings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEnteredGateBleBookings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEnteredGateBleBookings: TableInfo = TableInfo("entered_gate_ble_bookings",
            _columnsEnteredGateBleBookings, _foreignKeysEnteredGateBleBookings,
            _indicesEnteredGateBleBookings)
        val _existingEnteredGateBleBookings: TableInfo = read(connection,
            "entered_gate_ble_bookings")
        if (!_infoEnteredGateBleBookings.equals(_existingEnteredGateBleBookings)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |entered_gate_ble_bookings(com.eldezo.driverApp.data.local.database.common.entity.EnteredGateBleBookingEntity).
              | Expected:
              |""".trimMargin() + _infoEnteredGateBleBookings + """
              |
              | Found:
              |""".trimMargin() + _existingEnteredGateBleBookings)
        }
        val _columnsDisallowedAppVersions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDisallowedAppVersions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDisallowedAppVersions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDisallowedAppVersions: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDisallowedAppVersions: TableInfo = TableInfo("disallowed_app_versions",
            _columnsDisallowedAppVersions, _foreignKeysDisallowedAppVersions,
            _indicesDisallowedAppVersions)
        val _existingDisallowedAppVersions: TableInfo = read(connection, "disallowed_app_versions")
        if (!_infoDisallowedAppVersions.equals(_existingDisallowedAppVersions)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |disallowed_app_versions(com.eldezo.driverApp.data.local.database.common.entity.DisallowedAppVersionEntity).
              | Expected:
              |""".trimMargin() + _infoDisallowedAppVersions + """
              |
              | Found:
              |""".trimMargin() + _existingDisallowedAppVersions)
        }
        // Reached only when all three tables matched their expected shape.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun clearAllTables() {
    // Deletes every row from the three tables; the false flag says that none of them declares
    // foreign keys.
    super.performClear(false, "validated_tickets", "entered_gate_ble_bookings",
        "disallowed_app_versions")
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The shadow-table and view maps are empty because the schema has no FTS tables or views; only
    // these three tables are watched, which is what lets a Flow over validated_tickets emit again
    // after an insert.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "validated_tickets",
        "entered_gate_ble_bookings", "disallowed_app_versions")
  }

  public override fun validatedTicketsDao(): ValidatedTicketsDao = _validatedTicketsDao.value

  public override fun enteredGateBleBookingDao(): EnteredGateBleBookingDao = _enteredGateBleBookingDao.value

  public override fun disallowedAppVersionsDao(): DisallowedAppVersionsDao = _disallowedAppVersionsDao.value

  /**
   * Maps each DAO interface to the converter classes its implementation reports, so Room can check
   * that they were supplied when the database was built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ValidatedTicketsDao::class,
        ValidatedTicketsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EnteredGateBleBookingDao::class,
        EnteredGateBleBookingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DisallowedAppVersionsDao::class,
        DisallowedAppVersionsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty because every schema step uses the hand-written migrations registered in create.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }
}
