package com.eldezo.driverApp.data.local.database.temporarytickets

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:annotation", "BooleanLiteralArgument")
@Generated("androidx.room.RoomProcessor")
class TemporaryTicketDatabase_Impl : TemporaryTicketDatabase() {
  private val _temporaryTicketDao: Lazy<TemporaryTicketDao> = lazy {
    TemporaryTicketDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "7ed4a85e1170860cbe55dbabad2f83bb", "b0ec3561f415b3aa241f6615688e932b") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `temporary_ticket` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `integration_token` TEXT NOT NULL, `integration_type` TEXT NOT NULL, `start_time` TEXT NOT NULL, `payment_method_id` TEXT, `location_id` TEXT NOT NULL, `location_name` TEXT NOT NULL, `location_address1` TEXT NOT NULL, `location_address2` TEXT, `location_city` TEXT NOT NULL, `location_state` TEXT NOT NULL, `location_postal_code` TEXT NOT NULL, `location_country` TEXT, `location_currency` TEXT NOT NULL, `location_entrances` TEXT NOT NULL, `location_photos` TEXT NOT NULL, `location_timezone` TEXT, `location_description` TEXT, `location_scan_format` TEXT, `location_validation_method` TEXT, `location_directions` TEXT, `location_hours` TEXT NOT NULL, `location_operating_hours` TEXT, `location_on_demand_disclaimers` TEXT NOT NULL, `location_supports_booking_extension` INTEGER NOT NULL, `location_alternate_addresses` TEXT NOT NULL, `location_rating_summary_average` REAL NOT NULL, `location_rating_summary_count` INTEGER NOT NULL, `location_on_demand_integrations_spg_enabled` INTEGER NOT NULL, `location_on_demand_integrations_spg_validation_validation_steps` TEXT NOT NULL, `location_on_demand_integrations_osl_enabled` INTEGER NOT NULL, `location_on_demand_integrations_osl_validation_validation_steps` TEXT NOT NULL, `location_on_demand_integrations_ble_dalmedex_enabled` INTEGER NOT NULL, `location_on_demand_integrations_ble_dalmedex_config_data_device_info_name` TEXT, `location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational` INTEGER, `location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id` TEXT, `location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes` TEXT, `location_on_demand_integrations_ble_dalmedex_validation_validation_steps` TEXT NOT NULL, `location_on_demand_integrations_ble_flash_enabled` INTEGER NOT NULL, `location_on_demand_integrations_ble_flash_validation_validation_steps` TEXT NOT NULL, `location_on_demand_integrations_sod_enabled` INTEGER NOT NULL, `location_on_demand_integrations_sod_config_data_type` TEXT, `location_on_demand_integrations_sod_config_data_scan_code_format` TEXT, `location_on_demand_integrations_sod_validation_validation_steps` TEXT NOT NULL, `location_on_demand_integrations_stp_enabled` INTEGER NOT NULL, `location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase` INTEGER, `location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase` INTEGER, `location_seller_id` INTEGER, `location_seller_name` TEXT, `location_seller_logo_alt` TEXT, `location_seller_logo_sizes_original_url` TEXT, `location_seller_logo_sizes_original_width` INTEGER, `location_seller_logo_sizes_original_height` INTEGER, `location_seller_logo_sizes_logo_url` TEXT, `location_seller_logo_sizes_logo_width` INTEGER, `location_seller_logo_sizes_logo_height` INTEGER, `location_seller_logo_sizes_gallery_url` TEXT, `location_seller_logo_sizes_gallery_width` INTEGER, `location_seller_logo_sizes_gallery_height` INTEGER, `location_seller_logo_sizes_gallery_thumb_url` TEXT, `location_seller_logo_sizes_gallery_thumb_width` INTEGER, `location_seller_logo_sizes_gallery_thumb_height` INTEGER, `location_seller_logo_sizes_search_thumb_url` TEXT, `location_seller_logo_sizes_search_thumb_width` INTEGER, `location_seller_logo_sizes_search_thumb_height` INTEGER, `location_seller_logo_sizes_res_ticket_url` TEXT, `location_seller_logo_sizes_res_ticket_width` INTEGER, `location_seller_logo_sizes_res_ticket_height` INTEGER, `location_seller_logo_sizes_hub_frontpage_url` TEXT, `location_seller_logo_sizes_hub_frontpage_width` INTEGER, `location_seller_logo_sizes_hub_frontpage_height` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ed4a85e1170860cbe55dbabad2f83bb')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `temporary_ticket`")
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

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsTemporaryTicket: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTemporaryTicket.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("integration_token",
            TableInfo.Column("integration_token", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("integration_type",
            TableInfo.Column("integration_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("start_time", TableInfo.Column("start_time", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("payment_method_id",
            TableInfo.Column("payment_method_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_id", TableInfo.Column("location_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_name", TableInfo.Column("location_name", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_address1",
            TableInfo.Column("location_address1", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_address2",
            TableInfo.Column("location_address2", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_city", TableInfo.Column("location_city", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_state",
            TableInfo.Column("location_state", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_postal_code",
            TableInfo.Column("location_postal_code", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_country",
            TableInfo.Column("location_country", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_currency",
            TableInfo.Column("location_currency", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_entrances",
            TableInfo.Column("location_entrances", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_photos",
            TableInfo.Column("location_photos", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_timezone",
            TableInfo.Column("location_timezone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_description",
            TableInfo.Column("location_description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_scan_format",
            TableInfo.Column("location_scan_format", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_validation_method",
            TableInfo.Column("location_validation_method", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_directions",
            TableInfo.Column("location_directions", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_hours", TableInfo.Column("location_hours", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_operating_hours",
            TableInfo.Column("location_operating_hours", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_disclaimers",
            TableInfo.Column("location_on_demand_disclaimers", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_supports_booking_extension",
            TableInfo.Column("location_supports_booking_extension", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_alternate_addresses",
            TableInfo.Column("location_alternate_addresses", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_rating_summary_average",
            TableInfo.Column("location_rating_summary_average", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_rating_summary_count",
            TableInfo.Column("location_rating_summary_count", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_integrations_spg_enabled",
            TableInfo.Column("location_on_demand_integrations_spg_enabled", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_integrations_spg_validation_validation_steps",
            TableInfo.Column("location_on_demand_integrations_spg_validation_validation_steps",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_integrations_osl_enabled",
            TableInfo.Column("location_on_demand_integrations_osl_enabled", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_integrations_osl_validation_validation_steps",
            TableInfo.Column("location_on_demand_integrations_osl_validation_validation_steps",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_integrations_ble_dalmedex_enabled",
            TableInfo.Column("location_on_demand_integrations_ble_dalmedex_enabled", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_integrations_ble_dalmedex_config_data_device_info_name",
            TableInfo.Column("location_on_demand_integrations_ble_dalmedex_config_data_device_info_name",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational",
            TableInfo.Column("location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id",
            TableInfo.Column("location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes",
            TableInfo.Column("location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_integrations_ble_dalmedex_validation_validation_steps",
            TableInfo.Column("location_on_demand_integrations_ble_dalmedex_validation_validation_steps",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_integrations_ble_flash_enabled",
            TableInfo.Column("location_on_demand_integrations_ble_flash_enabled", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_integrations_ble_flash_validation_validation_steps",
            TableInfo.Column("location_on_demand_integrations_ble_flash_validation_validation_steps",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_integrations_sod_enabled",
            TableInfo.Column("location_on_demand_integrations_sod_enabled", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_integrations_sod_config_data_type",
            TableInfo.Column("location_on_demand_integrations_sod_config_data_type", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_integrations_sod_config_data_scan_code_format",
            TableInfo.Column("location_on_demand_integrations_sod_config_data_scan_code_format",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_integrations_sod_validation_validation_steps",
            TableInfo.Column("location_on_demand_integrations_sod_validation_validation_steps",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_integrations_stp_enabled",
            TableInfo.Column("location_on_demand_integrations_stp_enabled", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase",
            TableInfo.Column("location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase",
            TableInfo.Column("location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_id",
            TableInfo.Column("location_seller_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_name",
            TableInfo.Column("location_seller_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_alt",
            TableInfo.Column("location_seller_logo_alt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_original_url",
            TableInfo.Column("location_seller_logo_sizes_original_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_original_width",
            TableInfo.Column("location_seller_logo_sizes_original_width", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_original_height",
            TableInfo.Column("location_seller_logo_sizes_original_height", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_logo_url",
            TableInfo.Column("location_seller_logo_sizes_logo_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_logo_width",
            TableInfo.Column("location_seller_logo_sizes_logo_width", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_logo_height",
            TableInfo.Column("location_seller_logo_sizes_logo_height", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_gallery_url",
            TableInfo.Column("location_seller_logo_sizes_gallery_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_gallery_width",
            TableInfo.Column("location_seller_logo_sizes_gallery_width", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_gallery_height",
            TableInfo.Column("location_seller_logo_sizes_gallery_height", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_gallery_thumb_url",
            TableInfo.Column("location_seller_logo_sizes_gallery_thumb_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_gallery_thumb_width",
            TableInfo.Column("location_seller_logo_sizes_gallery_thumb_width", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_gallery_thumb_height",
            TableInfo.Column("location_seller_logo_sizes_gallery_thumb_height", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_search_thumb_url",
            TableInfo.Column("location_seller_logo_sizes_search_thumb_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_search_thumb_width",
            TableInfo.Column("location_seller_logo_sizes_search_thumb_width", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_search_thumb_height",
            TableInfo.Column("location_seller_logo_sizes_search_thumb_height", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_res_ticket_url",
            TableInfo.Column("location_seller_logo_sizes_res_ticket_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_res_ticket_width",
            TableInfo.Column("location_seller_logo_sizes_res_ticket_width", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_res_ticket_height",
            TableInfo.Column("location_seller_logo_sizes_res_ticket_height", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_hub_frontpage_url",
            TableInfo.Column("location_seller_logo_sizes_hub_frontpage_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_hub_frontpage_width",
            TableInfo.Column("location_seller_logo_sizes_hub_frontpage_width", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemporaryTicket.put("location_seller_logo_sizes_hub_frontpage_height",
            TableInfo.Column("location_seller_logo_sizes_hub_frontpage_height", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTemporaryTicket: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTemporaryTicket: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTemporaryTicket: TableInfo = TableInfo("temporary_ticket",
            _columnsTemporaryTicket, _foreignKeysTemporaryTicket, _indicesTemporaryTicket)
        val _existingTemporaryTicket: TableInfo = read(connection, "temporary_ticket")
        if (!_infoTemporaryTicket.equals(_existingTemporaryTicket)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |temporary_ticket(com.eldezo.driverApp.data.local.database.temporarytickets.entity.TemporaryTicketEntity).
              | Expected:
              |""".trimMargin() + _infoTemporaryTicket + """
              |
              | Found:
              |""".trimMargin() + _existingTemporaryTicket)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun clearAllTables() {
    super.performClear(false, "temporary_ticket")
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "temporary_ticket")
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(TemporaryTicketDao::class, TemporaryTicketDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun temporaryTicketDao(): TemporaryTicketDao = _temporaryTicketDao.value
}
