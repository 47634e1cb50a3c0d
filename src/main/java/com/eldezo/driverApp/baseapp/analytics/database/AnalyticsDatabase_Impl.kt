/*
 * Concrete database class that Room instantiates. Room calls createOpenDelegate when the file
 * opens. The delegate's version and identity hash decide whether the events table is created
 * fresh, upgraded through createAutoMigrations, or only checked. onValidateSchema then compares
 * the expected column layout with what is actually in the file. The invalidation tracker watches
 * events so observable queries refresh. clearAllTables empties that same table. The DAO is built
 * lazily from this instance and shared by every caller.
 */
package com.eldezo.driverApp.baseapp.analytics.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AnalyticsDatabase_Impl : AnalyticsDatabase() {
  /**
   * Built on the first analyticsDao() call and reused afterwards. Kotlin's default synchronized
   * lazy mode gives concurrent first callers the same instance.
   */
  private val _analyticsDao: Lazy<AnalyticsDao> = lazy {
    AnalyticsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 2 must match the @Database annotation. The first hash is the one createAllTables
    // writes into room_master_table, so a file storing a different hash is treated as a different
    // schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
        "17333e70c06c758b404ee0ec4a5de041", "0ef120809a17366588f2acd46de23ad5") {
      // Runs only for a new file. Its events DDL already contains position, so fresh installs
      // start at version 2 and never run the 1-to-2 migration.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `analytics_id` TEXT NOT NULL, `client_id` TEXT NOT NULL, `Page_uuid` TEXT, `event_name` TEXT NOT NULL, `page_name` TEXT, `page_type` TEXT, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `properties` TEXT, `timestamp` INTEGER NOT NULL, `position` TEXT NOT NULL DEFAULT '')")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17333e70c06c758b404ee0ec4a5de041')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `events`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts change tracking on every open, which is what makes getCount's Flow emit again after
      // inserts and deletes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Removes full-text-search sync triggers before any migration SQL runs.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Each Column takes a name, a type, a not-null flag, a primary-key position, a default and a
      // created-from flag. Only id has key position 1, and only position carries a default, the
      // quoted empty string that matches the migration.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsEvents.put("analytics_id", TableInfo.Column("analytics_id", "TEXT", true, 0, null,
            1))
        _columnsEvents.put("client_id", TableInfo.Column("client_id", "TEXT", true, 0, null, 1))
        _columnsEvents.put("Page_uuid", TableInfo.Column("Page_uuid", "TEXT", false, 0, null, 1))
        _columnsEvents.put("event_name", TableInfo.Column("event_name", "TEXT", true, 0, null, 1))
        _columnsEvents.put("page_name", TableInfo.Column("page_name", "TEXT", false, 0, null, 1))
        _columnsEvents.put("page_type", TableInfo.Column("page_type", "TEXT", false, 0, null, 1))
        _columnsEvents.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsEvents.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsEvents.put("properties", TableInfo.Column("properties", "TEXT", false, 0, null, 1))
        _columnsEvents.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
        _columnsEvents.put("position", TableInfo.Column("position", "TEXT", true, 0, "''", 1))
        val _foreignKeysEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEvents: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEvents: TableInfo = TableInfo("events", _columnsEvents, _foreignKeysEvents,
            _indicesEvents)
        val _existingEvents: TableInfo = read(connection, "events")
        // Any difference, for example a missing position column or different nullability, fails
        // validation. Both table descriptions are reported so the mismatch can be read side by
        // side.
        if (!_infoEvents.equals(_existingEvents)) {
          return ValidationResult(false,
              """
              |events(com.eldezo.driverApp.baseapp.analytics.CachedTrackingEvent).
              | Expected:
              |""".trimMargin() + _infoEvents + """
              |
              | Found:
              |""".trimMargin() + _existingEvents)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * There are no shadow tables or views, so events is the only table watched for changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "events")
  }

  public override fun clearAllTables() {
    // Passes false because events has no foreign keys to defer while all of its rows are deleted.
    super.performClear(false, "events")
  }

  /**
   * Maps the DAO interface to whatever converter classes AnalyticsDao_Impl reports needing.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AnalyticsDao::class, AnalyticsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty because the 1-to-2 migration declares no spec class.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Supplies the single automatic migration, which is applied when an existing file reports
   * version 1.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(AnalyticsDatabase_AutoMigration_1_2_Impl())
    return _autoMigrations
  }

  /**
   * Always returns the one lazily created DAO.
   */
  public override fun analyticsDao(): AnalyticsDao = _analyticsDao.value
}
