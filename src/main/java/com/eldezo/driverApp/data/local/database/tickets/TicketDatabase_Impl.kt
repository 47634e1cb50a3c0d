/*
 * Defines, creates and checks the schema of a single `ticket` table through Room, and hands out
 * the DAO that reads and writes that table. When a connection opens, Room runs the delegate
 * returned by createOpenDelegate. On a new file the delegate builds the table and stores the
 * identity hash. During migration it compares the actual table with the expected one in
 * onValidateSchema. The CREATE statement and the column map in onValidateSchema describe the same
 * table twice, so they must change together or the comparison fails. The invalidation tracker
 * watches the same table that clearAllTables empties, and the DAO is built lazily around this
 * instance.
 */
package com.eldezo.driverApp.data.local.database.tickets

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

/**
 * Only silences the listed warning categories for the whole class and has no effect at run time.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TicketDatabase_Impl : TicketDatabase() {
  /**
   * Holds the single TicketsDao_Impl for this database. It is built with this instance on the
   * first ticketsDao() call and reused afterwards. Kotlin's default lazy is synchronized, so first
   * calls that race still create one object.
   */
  private val _ticketsDao: Lazy<TicketsDao> = lazy {
    TicketsDao_Impl(this)
  }

  /**
   * Room asks for this once while setting up the database, to get the callbacks it runs when a
   * connection is created, opened or migrated.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is schema version 1. The second string is the identity hash, which must
    // equal the literal that createAllTables writes into room_master_table, because Room compares
    // the stored value against the expected hashes on open. The third string is a second hash that
    // Room also accepts in that comparison.
    val openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "1e0ec2b2b04042e5dcb7017e32a4ae4a", "d49a79b80a759d86a4891f7d6d7a6ced") {
      // Runs only for a database that has no schema yet. It creates the data table first, then the
      // bookkeeping table and its hash row.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Columns are grouped by prefix (location_, receipt_, vehicle_, scheduled_end_quote_,
        // user_integration_), so one row carries a whole ticket. `id` is the only primary key.
        // Every NOT NULL here must appear as notNull true in onValidateSchema, and every column
        // and type here needs a matching entry there, or validation reports a mismatch. IF NOT
        // EXISTS leaves an existing table as it is.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ticket` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `payment_method_id` TEXT, `coupon_amount` TEXT, `previous_credit_applied` TEXT, `credit_amount` TEXT, `final_price` TEXT, `ticket_amount` TEXT, `coupon_code` TEXT, `parking_transaction_id` TEXT, `on_site_ticket_id` TEXT, `parking_start` TEXT NOT NULL, `parking_end` TEXT, `disclaimers` TEXT, `status` TEXT NOT NULL, `add_ons` TEXT, `location_id` TEXT NOT NULL, `location_name` TEXT NOT NULL, `location_address1` TEXT NOT NULL, `location_address2` TEXT, `location_city` TEXT NOT NULL, `location_state` TEXT NOT NULL, `location_postal_code` TEXT NOT NULL, `location_country` TEXT, `location_currency` TEXT NOT NULL, `location_entrances` TEXT NOT NULL, `location_photos` TEXT NOT NULL, `location_timezone` TEXT, `location_description` TEXT, `location_scan_format` TEXT, `location_validation_method` TEXT, `location_directions` TEXT, `location_hours` TEXT NOT NULL, `location_operating_hours` TEXT, `location_on_demand_disclaimers` TEXT NOT NULL, `location_supports_booking_extension` INTEGER NOT NULL, `location_alternate_addresses` TEXT NOT NULL, `location_rating_summary_average` REAL NOT NULL, `location_rating_summary_count` INTEGER NOT NULL, `location_on_demand_integrations_spg_enabled` INTEGER NOT NULL, `location_on_demand_integrations_spg_validation_validation_steps` TEXT NOT NULL, `location_on_demand_integrations_osl_enabled` INTEGER NOT NULL, `location_on_demand_integrations_osl_validation_validation_steps` TEXT NOT NULL, `location_on_demand_integrations_ble_dalmedex_enabled` INTEGER NOT NULL, `location_on_demand_integrations_ble_dalmedex_config_data_device_info_name` TEXT, `location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational` INTEGER, `location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id` TEXT, `location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes` TEXT, `location_on_demand_integrations_ble_dalmedex_validation_validation_steps` TEXT NOT NULL, `location_on_demand_integrations_ble_flash_enabled` INTEGER NOT NULL, `location_on_demand_integrations_ble_flash_validation_validation_steps` TEXT NOT NULL, `location_on_demand_integrations_sod_enabled` INTEGER NOT NULL, `location_on_demand_integrations_sod_config_data_type` TEXT, `location_on_demand_integrations_sod_config_data_scan_code_format` TEXT, `location_on_demand_integrations_sod_validation_validation_steps` TEXT NOT NULL, `location_on_demand_integrations_stp_enabled` INTEGER NOT NULL, `location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase` INTEGER, `location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase` INTEGER, `location_seller_id` INTEGER, `location_seller_name` TEXT, `location_seller_logo_alt` TEXT, `location_seller_logo_sizes_original_url` TEXT, `location_seller_logo_sizes_original_width` INTEGER, `location_seller_logo_sizes_original_height` INTEGER, `location_seller_logo_sizes_logo_url` TEXT, `location_seller_logo_sizes_logo_width` INTEGER, `location_seller_logo_sizes_logo_height` INTEGER, `location_seller_logo_sizes_gallery_url` TEXT, `location_seller_logo_sizes_gallery_width` INTEGER, `location_seller_logo_sizes_gallery_height` INTEGER, `location_seller_logo_sizes_gallery_thumb_url` TEXT, `location_seller_logo_sizes_gallery_thumb_width` INTEGER, `location_seller_logo_sizes_gallery_thumb_height` INTEGER, `location_seller_logo_sizes_search_thumb_url` TEXT, `location_seller_logo_sizes_search_thumb_width` INTEGER, `location_seller_logo_sizes_search_thumb_height` INTEGER, `location_seller_logo_sizes_res_ticket_url` TEXT, `location_seller_logo_sizes_res_ticket_width` INTEGER, `location_seller_logo_sizes_res_ticket_height` INTEGER, `location_seller_logo_sizes_hub_frontpage_url` TEXT, `location_seller_logo_sizes_hub_frontpage_width` INTEGER, `location_seller_logo_sizes_hub_frontpage_height` INTEGER, `receipt_user_credit_amount` TEXT, `receipt_quote_price` TEXT, `receipt_subtotal` TEXT, `receipt_final_price` TEXT, `receipt_coupon_code` TEXT, `receipt_coupon_amount` TEXT, `receipt_add_ons` TEXT, `receipt_purchase_time` TEXT, `receipt_payment_type` TEXT, `vehicle_id` INTEGER, `vehicle_label` TEXT, `vehicle_is_default` INTEGER, `vehicle_plate_number` TEXT, `vehicle_plate_state` TEXT, `vehicle_auto_pay_authorized` INTEGER DEFAULT 0, `scheduled_end_quote_location_id` TEXT, `scheduled_end_quote_start_time` TEXT, `scheduled_end_quote_min_start` TEXT, `scheduled_end_quote_end_time` TEXT, `scheduled_end_quote_max_end` TEXT, `scheduled_end_quote_quote_type` TEXT, `scheduled_end_quote_seller_id` INTEGER, `scheduled_end_quote_on_demand_options` TEXT, `user_integration_integration_type` TEXT, `user_integration_config_data_tokens` TEXT, PRIMARY KEY(`id`))")
        // Room reads the identity hash back from this bookkeeping table on later opens. IF NOT
        // EXISTS keeps a table that is already there.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so running this again overwrites
        // the stored hash instead of adding a second row. The literal must stay equal to the hash
        // passed to the delegate above.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e0ec2b2b04042e5dcb7017e32a4ae4a')")
      }

      // Room calls this when it rebuilds the database destructively. Only `ticket` is dropped;
      // room_master_table survives and its row is replaced by createAllTables.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `ticket`")
      }

      // Empty, so a newly created database starts with no rows in `ticket`.
      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Sets up Room's change tracking for this connection on every open. Without it, queries
        // that observe `ticket` would not be told about writes made through this database.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step and removes FTS sync triggers from the connection using
        // Room's helper.
        dropFtsSyncTriggers(connection)
      }

      // Empty, so nothing beyond Room's own schema check follows a migration.
      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      // Builds the expected shape of `ticket` in memory, reads the real shape from the connection
      // and compares the two. A false result carries both descriptions, so the mismatch can be
      // read from the error text.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // LinkedHashMap keeps the columns in the order they are added, which is the order they
        // appear in the mismatch message.
        val _columnsTicket: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // The arguments are name, SQL type, not-null flag, primary-key position, default value and
        // origin. `id` is the only column with position 1; every other column passes 0, meaning it
        // is not part of the key.
        _columnsTicket.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull true mirrors `type TEXT NOT NULL` in the CREATE statement. Dropping the NOT NULL
        // in one place but not the other would fail validation.
        _columnsTicket.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("payment_method_id", TableInfo.Column("payment_method_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("coupon_amount", TableInfo.Column("coupon_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("previous_credit_applied", TableInfo.Column("previous_credit_applied", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("credit_amount", TableInfo.Column("credit_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("final_price", TableInfo.Column("final_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("ticket_amount", TableInfo.Column("ticket_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("coupon_code", TableInfo.Column("coupon_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("parking_transaction_id", TableInfo.Column("parking_transaction_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("on_site_ticket_id", TableInfo.Column("on_site_ticket_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // parking_start is required, while parking_end just below may be null, matching the CREATE
        // statement.
        _columnsTicket.put("parking_start", TableInfo.Column("parking_start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("parking_end", TableInfo.Column("parking_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("disclaimers", TableInfo.Column("disclaimers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // status is required, like type and parking_start.
        _columnsTicket.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("add_ons", TableInfo.Column("add_ons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Among the location columns, id, name, address1, city, state, postal code, currency,
        // entrances, photos, hours, on-demand disclaimers, alternate addresses, booking-extension
        // flag and rating summary are required. The other location columns accept null.
        _columnsTicket.put("location_id", TableInfo.Column("location_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_name", TableInfo.Column("location_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_address1", TableInfo.Column("location_address1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_address2", TableInfo.Column("location_address2", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_city", TableInfo.Column("location_city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_state", TableInfo.Column("location_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_postal_code", TableInfo.Column("location_postal_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_country", TableInfo.Column("location_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_currency", TableInfo.Column("location_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_entrances", TableInfo.Column("location_entrances", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_photos", TableInfo.Column("location_photos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_timezone", TableInfo.Column("location_timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_description", TableInfo.Column("location_description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_scan_format", TableInfo.Column("location_scan_format", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_validation_method", TableInfo.Column("location_validation_method", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_directions", TableInfo.Column("location_directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_hours", TableInfo.Column("location_hours", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_operating_hours", TableInfo.Column("location_operating_hours", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_on_demand_disclaimers", TableInfo.Column("location_on_demand_disclaimers", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_supports_booking_extension", TableInfo.Column("location_supports_booking_extension", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_alternate_addresses", TableInfo.Column("location_alternate_addresses", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // This is the only REAL column in the table. The rating count beside it is a required
        // INTEGER.
        _columnsTicket.put("location_rating_summary_average", TableInfo.Column("location_rating_summary_average", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_rating_summary_count", TableInfo.Column("location_rating_summary_count", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Every *_enabled column in the integration groups is required, and so is every
        // *_validation_steps column that exists. All config_data columns are nullable. The stp
        // group has no validation-steps column.
        _columnsTicket.put("location_on_demand_integrations_spg_enabled", TableInfo.Column("location_on_demand_integrations_spg_enabled",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_on_demand_integrations_spg_validation_validation_steps",
            TableInfo.Column("location_on_demand_integrations_spg_validation_validation_steps", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_on_demand_integrations_osl_enabled", TableInfo.Column("location_on_demand_integrations_osl_enabled",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_on_demand_integrations_osl_validation_validation_steps",
            TableInfo.Column("location_on_demand_integrations_osl_validation_validation_steps", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_on_demand_integrations_ble_dalmedex_enabled",
            TableInfo.Column("location_on_demand_integrations_ble_dalmedex_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_on_demand_integrations_ble_dalmedex_config_data_device_info_name",
            TableInfo.Column("location_on_demand_integrations_ble_dalmedex_config_data_device_info_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational",
            TableInfo.Column("location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id",
            TableInfo.Column("location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes",
            TableInfo.Column("location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_on_demand_integrations_ble_dalmedex_validation_validation_steps",
            TableInfo.Column("location_on_demand_integrations_ble_dalmedex_validation_validation_steps", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_on_demand_integrations_ble_flash_enabled",
            TableInfo.Column("location_on_demand_integrations_ble_flash_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_on_demand_integrations_ble_flash_validation_validation_steps",
            TableInfo.Column("location_on_demand_integrations_ble_flash_validation_validation_steps", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_on_demand_integrations_sod_enabled",
            TableInfo.Column("location_on_demand_integrations_sod_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_on_demand_integrations_sod_config_data_type",
            TableInfo.Column("location_on_demand_integrations_sod_config_data_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_on_demand_integrations_sod_config_data_scan_code_format",
            TableInfo.Column("location_on_demand_integrations_sod_config_data_scan_code_format", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_on_demand_integrations_sod_validation_validation_steps",
            TableInfo.Column("location_on_demand_integrations_sod_validation_validation_steps", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_on_demand_integrations_stp_enabled",
            TableInfo.Column("location_on_demand_integrations_stp_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase",
            TableInfo.Column("location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase",
            TableInfo.Column("location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // From here to the end of the map, every column (seller, receipt, vehicle, scheduled end
        // quote, user integration) is nullable, matching the CREATE statement.
        _columnsTicket.put("location_seller_id", TableInfo.Column("location_seller_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_name", TableInfo.Column("location_seller_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_alt", TableInfo.Column("location_seller_logo_alt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_original_url",
            TableInfo.Column("location_seller_logo_sizes_original_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_original_width",
            TableInfo.Column("location_seller_logo_sizes_original_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_original_height",
            TableInfo.Column("location_seller_logo_sizes_original_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_logo_url", TableInfo.Column("location_seller_logo_sizes_logo_url", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_logo_width", TableInfo.Column("location_seller_logo_sizes_logo_width", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_logo_height", TableInfo.Column("location_seller_logo_sizes_logo_height", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_gallery_url", TableInfo.Column("location_seller_logo_sizes_gallery_url", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_gallery_width",
            TableInfo.Column("location_seller_logo_sizes_gallery_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_gallery_height",
            TableInfo.Column("location_seller_logo_sizes_gallery_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_gallery_thumb_url",
            TableInfo.Column("location_seller_logo_sizes_gallery_thumb_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_gallery_thumb_width",
            TableInfo.Column("location_seller_logo_sizes_gallery_thumb_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_gallery_thumb_height",
            TableInfo.Column("location_seller_logo_sizes_gallery_thumb_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_search_thumb_url",
            TableInfo.Column("location_seller_logo_sizes_search_thumb_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_search_thumb_width",
            TableInfo.Column("location_seller_logo_sizes_search_thumb_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_search_thumb_height",
            TableInfo.Column("location_seller_logo_sizes_search_thumb_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_res_ticket_url",
            TableInfo.Column("location_seller_logo_sizes_res_ticket_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_res_ticket_width",
            TableInfo.Column("location_seller_logo_sizes_res_ticket_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_res_ticket_height",
            TableInfo.Column("location_seller_logo_sizes_res_ticket_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_hub_frontpage_url",
            TableInfo.Column("location_seller_logo_sizes_hub_frontpage_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_hub_frontpage_width",
            TableInfo.Column("location_seller_logo_sizes_hub_frontpage_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("location_seller_logo_sizes_hub_frontpage_height",
            TableInfo.Column("location_seller_logo_sizes_hub_frontpage_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("receipt_user_credit_amount", TableInfo.Column("receipt_user_credit_amount", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("receipt_quote_price", TableInfo.Column("receipt_quote_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("receipt_subtotal", TableInfo.Column("receipt_subtotal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("receipt_final_price", TableInfo.Column("receipt_final_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("receipt_coupon_code", TableInfo.Column("receipt_coupon_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("receipt_coupon_amount", TableInfo.Column("receipt_coupon_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("receipt_add_ons", TableInfo.Column("receipt_add_ons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("receipt_purchase_time", TableInfo.Column("receipt_purchase_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("receipt_payment_type", TableInfo.Column("receipt_payment_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("vehicle_id", TableInfo.Column("vehicle_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("vehicle_label", TableInfo.Column("vehicle_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("vehicle_is_default", TableInfo.Column("vehicle_is_default", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("vehicle_plate_number", TableInfo.Column("vehicle_plate_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("vehicle_plate_state", TableInfo.Column("vehicle_plate_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // This is the only column that declares a default. The "0" mirrors `DEFAULT 0` on
        // vehicle_auto_pay_authorized in the CREATE statement.
        _columnsTicket.put("vehicle_auto_pay_authorized", TableInfo.Column("vehicle_auto_pay_authorized", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("scheduled_end_quote_location_id", TableInfo.Column("scheduled_end_quote_location_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("scheduled_end_quote_start_time", TableInfo.Column("scheduled_end_quote_start_time", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("scheduled_end_quote_min_start", TableInfo.Column("scheduled_end_quote_min_start", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("scheduled_end_quote_end_time", TableInfo.Column("scheduled_end_quote_end_time", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("scheduled_end_quote_max_end", TableInfo.Column("scheduled_end_quote_max_end", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("scheduled_end_quote_quote_type", TableInfo.Column("scheduled_end_quote_quote_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("scheduled_end_quote_seller_id", TableInfo.Column("scheduled_end_quote_seller_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("scheduled_end_quote_on_demand_options", TableInfo.Column("scheduled_end_quote_on_demand_options", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("user_integration_integration_type", TableInfo.Column("user_integration_integration_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicket.put("user_integration_config_data_tokens", TableInfo.Column("user_integration_config_data_tokens", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Empty, because the CREATE statement declares no foreign keys. Adding one there without
        // adding it here would make the comparison below fail.
        val _foreignKeysTicket: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Empty for the same reason: the table is created without indices.
        val _indicesTicket: MutableSet<TableInfo.Index> = mutableSetOf()
        // The expected description combines the column map and the two empty sets under the table
        // name `ticket`.
        val _infoTicket: TableInfo = TableInfo("ticket", _columnsTicket, _foreignKeysTicket, _indicesTicket)
        // Reads the table as it exists on this connection right now, including its columns,
        // foreign keys and indices, so it reflects any migration that has just run.
        val _existingTicket: TableInfo = read(connection, "ticket")
        // Any difference in columns, keys or indices leads to a false result. A full match falls
        // through to success.
        if (!_infoTicket.equals(_existingTicket)) {
          // The message names the table and its entity class, then prints the expected description
          // and the found one. trimMargin removes each line's leading text up to and including the
          // '|'.
          return ValidationResult(false, """
              |ticket(com.eldezo.driverApp.data.local.database.tickets.entity.TicketEntity).
              | Expected:
              |""".trimMargin() + _infoTicket + """
              | Found:
              |""".trimMargin() + _existingTicket)
        }
        // The null message means there is nothing to report when the shapes match.
        return ValidationResult(true, null)
      }
    }
    // Room keeps this delegate and calls its create, open, migrate and validate callbacks as the
    // database lifecycle requires.
    return openDelegate
  }

  public override fun clearAllTables() {
    // Deletes every row from `ticket` but keeps the table itself. The false passed for the
    // foreign-key flag is consistent with the empty foreign-key set in onValidateSchema.
    super.performClear(false, "ticket")
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because the schema has no FTS tables whose shadow tables would need mapping to a
    // tracked table.
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Empty because no views are defined, so no view name has to be expanded into the tables
    // behind it.
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // `ticket` is the only table tracked, so only writes to it notify observers of this database.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "ticket")
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // No automatic migrations are defined, so the list is always empty. Moving past version 1
    // therefore depends on migrations provided to the database builder, or on a destructive
    // rebuild.
    val autoMigrations: MutableList<Migration> = mutableListOf()
    return autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Always empty, matching the empty auto-migration list above, so no spec instances need to be
    // registered.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Room uses this map to check that every converter class the DAO depends on has been supplied
   * when the database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The converter list comes from TicketsDao_Impl and is keyed by the DAO interface, not by the
    // implementation class.
    _typeConvertersMap.put(TicketsDao::class, TicketsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns the same lazily built DAO on every call, so all callers share one instance tied to
   * this database.
   */
  public override fun ticketsDao(): TicketsDao = _ticketsDao.value
}
