package com.eldezo.driverApp.data.local.database.bookings

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import javax.`annotation`.processing.Generated
import kotlin.Lazy
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
internal class `BookingDatabase_Impl` : BookingDatabase() {
  private val _bookingsDao: Lazy<BookingsDao> = lazy {
    BookingsDao_Impl(this)
  }


  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5,
        "d60b664fea20a7fec89c89cd3479f24f", "eb6a8d959da8c11c74c21b3fa5414abe") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `booking` (`id` INTEGER NOT NULL, `customer_id` INTEGER, `scan_code` TEXT, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `price_paid` TEXT NOT NULL, `pass_value` TEXT NOT NULL, `authorization_code` TEXT, `type` TEXT NOT NULL, `cancellable_status` TEXT NOT NULL, `on_demand` INTEGER NOT NULL, `share_manageable` INTEGER NOT NULL, `times_tbd` INTEGER NOT NULL, `location` TEXT NOT NULL, `parking_pass` TEXT NOT NULL, `receipt` TEXT NOT NULL, `vehicle` TEXT NOT NULL, `customer` TEXT NOT NULL, `booking_share` TEXT NOT NULL, `booking_shares` TEXT, `review` TEXT NOT NULL, `session` TEXT NOT NULL, `is_guest` INTEGER NOT NULL, `booking_ticket` TEXT, `space_identifier` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd60b664fea20a7fec89c89cd3479f24f')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `booking`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsBooking: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBooking.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsBooking.put("customer_id", TableInfo.Column("customer_id", "INTEGER", false, 0, null,
            1))
        _columnsBooking.put("scan_code", TableInfo.Column("scan_code", "TEXT", false, 0, null, 1))
        _columnsBooking.put("start_time", TableInfo.Column("start_time", "TEXT", true, 0, null, 1))
        _columnsBooking.put("end_time", TableInfo.Column("end_time", "TEXT", true, 0, null, 1))
        _columnsBooking.put("price_paid", TableInfo.Column("price_paid", "TEXT", true, 0, null, 1))
        _columnsBooking.put("pass_value", TableInfo.Column("pass_value", "TEXT", true, 0, null, 1))
        _columnsBooking.put("authorization_code", TableInfo.Column("authorization_code", "TEXT",
            false, 0, null, 1))
        _columnsBooking.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsBooking.put("cancellable_status", TableInfo.Column("cancellable_status", "TEXT",
            true, 0, null, 1))
        _columnsBooking.put("on_demand", TableInfo.Column("on_demand", "INTEGER", true, 0, null, 1))
        _columnsBooking.put("share_manageable", TableInfo.Column("share_manageable", "INTEGER",
            true, 0, null, 1))
        _columnsBooking.put("times_tbd", TableInfo.Column("times_tbd", "INTEGER", true, 0, null, 1))
        _columnsBooking.put("location", TableInfo.Column("location", "TEXT", true, 0, null, 1))
        _columnsBooking.put("parking_pass", TableInfo.Column("parking_pass", "TEXT", true, 0, null,
            1))
        _columnsBooking.put("receipt", TableInfo.Column("receipt", "TEXT", true, 0, null, 1))
        _columnsBooking.put("vehicle", TableInfo.Column("vehicle", "TEXT", true, 0, null, 1))
        _columnsBooking.put("customer", TableInfo.Column("customer", "TEXT", true, 0, null, 1))
        _columnsBooking.put("booking_share", TableInfo.Column("booking_share", "TEXT", true, 0, null,
            1))
        _columnsBooking.put("booking_shares", TableInfo.Column("booking_shares", "TEXT", false, 0,
            null, 1))
        _columnsBooking.put("review", TableInfo.Column("review", "TEXT", true, 0, null, 1))
        _columnsBooking.put("session", TableInfo.Column("session", "TEXT", true, 0, null, 1))
        _columnsBooking.put("is_guest", TableInfo.Column("is_guest", "INTEGER", true, 0, null, 1))
        _columnsBooking.put("booking_ticket", TableInfo.Column("booking_ticket", "TEXT", false, 0,
            null, 1))
        _columnsBooking.put("space_identifier", TableInfo.Column("space_identifier", "TEXT", false,
            0, null, 1))
        val _foreignKeysBooking: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBooking: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBooking: TableInfo = TableInfo("booking", _columnsBooking, _foreignKeysBooking,
            _indicesBooking)
        val _existingBooking: TableInfo = read(connection, "booking")
        if (!_infoBooking.equals(_existingBooking)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |booking(com.eldezo.driverApp.data.local.database.bookings.entity.BookingEntity).
              | Expected:
              |""".trimMargin() + _infoBooking + """
              |
              | Found:
              |""".trimMargin() + _existingBooking)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun bookingsDao(): BookingsDao = _bookingsDao.value

  public override fun clearAllTables() {
    super.performClear(false, "booking")
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val migrations = mutableListOf<Migration>()
    migrations.add(BookingDatabase_AutoMigration_1_2_Impl())
    migrations.add(BookingDatabase_AutoMigration_2_3_Impl())
    migrations.add(BookingDatabase_AutoMigration_3_4_Impl())
    migrations.add(BookingDatabase_AutoMigration_4_5_Impl())
    return migrations
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "booking")
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(BookingsDao::class, BookingsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }
}
