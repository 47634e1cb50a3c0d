/*
 * Defines the SQLite schema behind BookingDatabase and connects it to Room's open, migrate and
 * clear lifecycle. A single wide `booking` table holds each booking together with its location,
 * parking pass, receipt, vehicle, customer, share, review and session data, flattened into columns
 * with name prefixes. Room calls the delegate built in createOpenDelegate to create the table in a
 * fresh file, drop it for destructive rebuilds, start change tracking on every open, and check the
 * live table against the expected column list. The invalidation tracker, clearAllTables and the
 * converter map each name only the `booking` table and the one BookingsDao, which is built lazily
 * against this database.
 */
package com.eldezo.driverApp.data.local.database.bookingsV2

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
 * Concrete database class that Room instantiates for BookingDatabase. Every schema fact lives in
 * three places that must agree: the CREATE statement, the column map in onValidateSchema, and the
 * identity hash written into room_master_table. A change to any one of them without the others
 * causes either a hash mismatch on open or a failed schema validation after a migration. The class
 * holds no state except the lazily built DAO.
 */
@Suppress("ClassName", "UNCHECKED_CAST", "LocalVariableName")
public class BookingDatabase_Impl : BookingDatabase() {
  /**
   * Holds the DAO until it is first needed. BookingsDao_Impl receives this database instance, so
   * the DAO is bound to it. Kotlin's default lazy mode synchronizes the first initialization, so
   * concurrent first calls to bookingsDao() still end up sharing one instance instead of building
   * two.
   */
  private val _bookingsDao: Lazy<BookingsDao> = lazy {
    BookingsDao_Impl(this)
  }

  /**
   * Room calls this to get the object that drives opening the file. That object creates tables
   * when the file is new, drops them for a destructive rebuild, runs hooks before and after
   * migrations, and validates the schema. A new delegate object is built on each call. Each
   * callback below receives the raw connection it must work on.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Arguments are the schema version and two identity hashes. The first hash is the same literal
    // written into room_master_table at creation. On open, Room compares the stored hash with this
    // one to detect a schema that changed without a version change. When the table definition
    // changes, both places must hold the same new hash, and the version must rise together with a
    // matching migration.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "161f616ab9dccac2662b20d46a9cdbd7", "9fbac735cbb4dd72399efa8b65a30894") {
      // Builds the schema in an empty database, and again after dropAllTables during a destructive
      // rebuild. The statements run in order: the booking table first, then the master table that
      // records the hash. IF NOT EXISTS in both CREATE statements means a repeated call leaves
      // existing tables and their rows in place.
      public override fun createAllTables(connection: SQLiteConnection) {
        // id is the only key. It is declared INTEGER and is not AUTOINCREMENT, so inserting a
        // booking whose id already exists collides with that row; the outcome depends on the
        // conflict strategy of the DAO statement. Flags such as is_guest are stored as INTEGER.
        // vehicle_auto_pay_authorized is the only column with a DEFAULT, so an insert that leaves
        // it out stores 0. Column order here does not matter to validation, but every name, type,
        // NOT NULL and DEFAULT must match the map in onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `booking` (`id` INTEGER NOT NULL, `is_guest` INTEGER NOT NULL, `scan_code` TEXT, `start_time` TEXT NOT NULL, `customer_id` INTEGER, `end_time` TEXT NOT NULL, `price_paid` TEXT NOT NULL, `pass_value` TEXT NOT NULL, `authorization_code` TEXT, `type` TEXT NOT NULL, `on_demand` INTEGER NOT NULL, `share_manageable` INTEGER NOT NULL, `times_tbd` INTEGER NOT NULL, `cancelled_at` TEXT, `space_identifier` TEXT, `booking_shares` TEXT NOT NULL, `cancellable_status_cancellable_now` INTEGER NOT NULL, `cancellable_status_code` TEXT NOT NULL, `cancellable_status_message` TEXT NOT NULL, `location_id` TEXT NOT NULL, `location_name` TEXT NOT NULL, `location_address1` TEXT NOT NULL, `location_address2` TEXT, `location_city` TEXT NOT NULL, `location_state` TEXT NOT NULL, `location_postal_code` TEXT NOT NULL, `location_country` TEXT, `location_currency` TEXT NOT NULL, `location_entrances` TEXT NOT NULL, `location_photos` TEXT NOT NULL, `location_timezone` TEXT, `location_description` TEXT, `location_scan_format` TEXT, `location_validation_method` TEXT, `location_directions` TEXT, `location_hours` TEXT NOT NULL, `location_operating_hours` TEXT, `location_on_demand_disclaimers` TEXT NOT NULL, `location_supports_booking_extension` INTEGER NOT NULL, `location_alternate_addresses` TEXT NOT NULL, `location_rating_summary_average` REAL NOT NULL, `location_rating_summary_count` INTEGER NOT NULL, `location_on_demand_integrations_spg_enabled` INTEGER NOT NULL, `location_on_demand_integrations_spg_validation_validation_steps` TEXT NOT NULL, `location_on_demand_integrations_osl_enabled` INTEGER NOT NULL, `location_on_demand_integrations_osl_validation_validation_steps` TEXT NOT NULL, `location_on_demand_integrations_ble_dalmedex_enabled` INTEGER NOT NULL, `location_on_demand_integrations_ble_dalmedex_config_data_device_info_name` TEXT, `location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational` INTEGER, `location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id` TEXT, `location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes` TEXT, `location_on_demand_integrations_ble_dalmedex_validation_validation_steps` TEXT NOT NULL, `location_on_demand_integrations_ble_flash_enabled` INTEGER NOT NULL, `location_on_demand_integrations_ble_flash_validation_validation_steps` TEXT NOT NULL, `location_on_demand_integrations_sod_enabled` INTEGER NOT NULL, `location_on_demand_integrations_sod_config_data_type` TEXT, `location_on_demand_integrations_sod_config_data_scan_code_format` TEXT, `location_on_demand_integrations_sod_validation_validation_steps` TEXT NOT NULL, `location_on_demand_integrations_stp_enabled` INTEGER NOT NULL, `location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase` INTEGER, `location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase` INTEGER, `location_seller_id` INTEGER, `location_seller_name` TEXT, `location_seller_logo_alt` TEXT, `location_seller_logo_sizes_original_url` TEXT, `location_seller_logo_sizes_original_width` INTEGER, `location_seller_logo_sizes_original_height` INTEGER, `location_seller_logo_sizes_logo_url` TEXT, `location_seller_logo_sizes_logo_width` INTEGER, `location_seller_logo_sizes_logo_height` INTEGER, `location_seller_logo_sizes_gallery_url` TEXT, `location_seller_logo_sizes_gallery_width` INTEGER, `location_seller_logo_sizes_gallery_height` INTEGER, `location_seller_logo_sizes_gallery_thumb_url` TEXT, `location_seller_logo_sizes_gallery_thumb_width` INTEGER, `location_seller_logo_sizes_gallery_thumb_height` INTEGER, `location_seller_logo_sizes_search_thumb_url` TEXT, `location_seller_logo_sizes_search_thumb_width` INTEGER, `location_seller_logo_sizes_search_thumb_height` INTEGER, `location_seller_logo_sizes_res_ticket_url` TEXT, `location_seller_logo_sizes_res_ticket_width` INTEGER, `location_seller_logo_sizes_res_ticket_height` INTEGER, `location_seller_logo_sizes_hub_frontpage_url` TEXT, `location_seller_logo_sizes_hub_frontpage_width` INTEGER, `location_seller_logo_sizes_hub_frontpage_height` INTEGER, `parking_pass_id` INTEGER, `parking_pass_location_id` TEXT, `parking_pass_start_time` TEXT, `parking_pass_end_time` TEXT, `parking_pass_arrive_by` TEXT, `parking_pass_depart_after` TEXT, `parking_pass_min_parking_hours` INTEGER, `parking_pass_price_paid` TEXT, `parking_pass_amenities` TEXT, `parking_pass_pricing_codes` TEXT, `parking_pass_disclaimers` TEXT, `parking_pass_active` INTEGER, `parking_pass_pickup_instructions` TEXT, `parking_pass_dropoff_instructions` TEXT, `parking_pass_web_url` TEXT, `parking_pass_add_ons` TEXT, `parking_pass_validation_steps` TEXT, `parking_pass_validation_require_license_plate` INTEGER, `parking_pass_validation_require_printout` INTEGER, `parking_pass_validation_gate_technologies` TEXT, `parking_pass_validation_display_message` TEXT, `parking_pass_validation_instructions` TEXT, `parking_pass_validation_scan_code_code` TEXT, `parking_pass_validation_scan_code_format` TEXT, `parking_pass_validation_scan_code_qr_error_correction_level` TEXT, `parking_pass_validation_display_scan_code` TEXT, `parking_pass_validation_display_pass_number` TEXT, `parking_pass_validation_display_pricing_codes` TEXT, `parking_pass_validation_display_license_plate` TEXT, `parking_pass_validation_display_pass_value` TEXT, `parking_pass_validation_display_gate_button` TEXT, `parking_pass_validation_display_print_instructions` TEXT, `parking_pass_validation_display_customer_name` TEXT, `parking_pass_validation_validation_colors_background` TEXT, `parking_pass_validation_validation_colors_font` TEXT, `parking_pass_shuttle_times_from_venue` TEXT, `parking_pass_shuttle_times_to_venue` TEXT, `parking_pass_seller_id` INTEGER, `parking_pass_seller_name` TEXT, `parking_pass_seller_logo_alt` TEXT, `parking_pass_seller_logo_sizes_original_url` TEXT, `parking_pass_seller_logo_sizes_original_width` INTEGER, `parking_pass_seller_logo_sizes_original_height` INTEGER, `parking_pass_seller_logo_sizes_logo_url` TEXT, `parking_pass_seller_logo_sizes_logo_width` INTEGER, `parking_pass_seller_logo_sizes_logo_height` INTEGER, `parking_pass_seller_logo_sizes_gallery_url` TEXT, `parking_pass_seller_logo_sizes_gallery_width` INTEGER, `parking_pass_seller_logo_sizes_gallery_height` INTEGER, `parking_pass_seller_logo_sizes_gallery_thumb_url` TEXT, `parking_pass_seller_logo_sizes_gallery_thumb_width` INTEGER, `parking_pass_seller_logo_sizes_gallery_thumb_height` INTEGER, `parking_pass_seller_logo_sizes_search_thumb_url` TEXT, `parking_pass_seller_logo_sizes_search_thumb_width` INTEGER, `parking_pass_seller_logo_sizes_search_thumb_height` INTEGER, `parking_pass_seller_logo_sizes_res_ticket_url` TEXT, `parking_pass_seller_logo_sizes_res_ticket_width` INTEGER, `parking_pass_seller_logo_sizes_res_ticket_height` INTEGER, `parking_pass_seller_logo_sizes_hub_frontpage_url` TEXT, `parking_pass_seller_logo_sizes_hub_frontpage_width` INTEGER, `parking_pass_seller_logo_sizes_hub_frontpage_height` INTEGER, `parking_pass_venue_id` INTEGER, `parking_pass_venue_name` TEXT, `parking_pass_venue_address1` TEXT, `parking_pass_venue_city` TEXT, `parking_pass_venue_state` TEXT, `parking_pass_venue_postal_code` TEXT, `parking_pass_venue_enhanced_airport` INTEGER, `parking_pass_venue_coordinates` TEXT, `parking_pass_venue_upcoming_events` TEXT, `parking_pass_event_id` INTEGER, `parking_pass_event_name` TEXT, `parking_pass_event_venue_id` INTEGER, `parking_pass_event_start_time` TEXT, `parking_pass_event_end_time` TEXT, `parking_pass_event_availability_approximate_low` REAL, `parking_pass_event_availability_approximate_high` REAL, `parking_pass_event_availability_available` INTEGER, `receipt_user_credit_amount` TEXT, `receipt_quote_price` TEXT, `receipt_subtotal` TEXT, `receipt_final_price` TEXT, `receipt_coupon_code` TEXT, `receipt_coupon_amount` TEXT, `receipt_add_ons` TEXT, `receipt_purchase_time` TEXT, `receipt_payment_type` TEXT, `vehicle_id` INTEGER, `vehicle_label` TEXT, `vehicle_is_default` INTEGER, `vehicle_plate_number` TEXT, `vehicle_plate_state` TEXT, `vehicle_auto_pay_authorized` INTEGER DEFAULT 0, `customer_first_name` TEXT, `customer_last_name` TEXT, `booking_share_id` INTEGER, `booking_share_shared_status` TEXT, `booking_share_shared_with` TEXT, `booking_share_shared_at` TEXT, `booking_share_accepted_at` TEXT, `booking_share_deleted_at` TEXT, `booking_share_share_code` TEXT, `review_id` INTEGER, `review_rating` INTEGER, `review_comment` TEXT, `review_recommended` INTEGER, `review_created_at` TEXT, `session_oauth_credentials_access_token` TEXT, `session_oauth_credentials_expires_in` INTEGER, `session_oauth_credentials_created_at` INTEGER, `session_oauth_credentials_refresh_token` TEXT, PRIMARY KEY(`id`))")
        // Keeps the schema identity outside the booking table. dropAllTables drops only `booking`,
        // so this table and its row survive a destructive rebuild. The INSERT on the next line
        // then refreshes the row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Uses a fixed key together with INSERT OR REPLACE, so the table only ever has one hash
        // row. For example, the first run inserts (42, hash). A later run finds key 42 already
        // present and replaces that row instead of failing on the primary key. The hash literal
        // must stay identical to the first hash passed to the delegate.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '161f616ab9dccac2662b20d46a9cdbd7')")
      }

      // Called for destructive rebuilds before createAllTables runs again. It removes the booking
      // table and every row in it. room_master_table is not touched here.
      public override fun dropAllTables(connection: SQLiteConnection) {
        // IF EXISTS lets this run against a file where the table was never created, without
        // raising an error.
        connection.execSQL("DROP TABLE IF EXISTS `booking`")
      }

      // Runs after the tables are first created. No rows are seeded, so a new database starts with
      // an empty booking table.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs each time the database is opened, after creation or migration has finished.
      public override fun onOpen(connection: SQLiteConnection) {
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker. Without it, observers of `booking` would not be told when
        // rows change. It has to run on every open, not only at creation, because that setup
        // belongs to the open connection.
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration steps, on the same connection the migrations will use.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes the triggers Room keeps for full-text-search tables, so that migrations changing
        // those tables do not trip over them. This schema declares no FTS table, so there is
        // normally nothing to remove.
        dropFtsSyncTriggers(connection)
      }

      // Nothing runs after migrations. Checking the migrated schema is left to onValidateSchema.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares the expected `booking` schema with the one found in the database.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Expected columns, keyed by column name. Each TableInfo.Column takes the name, declared
        // type, NOT NULL flag, position in the primary key (0 means not part of the key), default
        // value as SQL text, and the origin marker. The key must repeat the column name exactly.
        // Map equality ignores insertion order, so only names and attributes matter, not the order
        // of these puts.
        val _columnsBooking: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Position 1 marks id as the first and only primary key column. If the key were ever made
        // composite, each key column would get its own position: 1, 2, and so on.
        _columnsBooking.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // NOT NULL with no default. Every insert must bind a value for this flag, or SQLite
        // rejects the row.
        _columnsBooking.put("is_guest", TableInfo.Column("is_guest", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Nullable, matching the missing NOT NULL on scan_code in the CREATE statement. A booking
        // can be stored without a scan code.
        _columnsBooking.put("scan_code", TableInfo.Column("scan_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Times are declared TEXT. Any ordering or range filter on start_time or end_time inside
        // SQL therefore compares strings, not instants.
        _columnsBooking.put("start_time", TableInfo.Column("start_time", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Nullable integer with no foreign key. The foreign key set below is empty, so SQLite
        // never checks this value against another table.
        _columnsBooking.put("customer_id", TableInfo.Column("customer_id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("end_time", TableInfo.Column("end_time", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("price_paid", TableInfo.Column("price_paid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("pass_value", TableInfo.Column("pass_value", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("authorization_code", TableInfo.Column("authorization_code", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("on_demand", TableInfo.Column("on_demand", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("share_manageable", TableInfo.Column("share_manageable", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("times_tbd", TableInfo.Column("times_tbd", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("cancelled_at", TableInfo.Column("cancelled_at", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("space_identifier", TableInfo.Column("space_identifier", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // NOT NULL, unlike the singular booking_share_ group further down, which is entirely
        // nullable. A row always needs a booking_shares value, even when it carries no single
        // share.
        _columnsBooking.put("booking_shares", TableInfo.Column("booking_shares", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // All three cancellable_status_ columns are NOT NULL, so a row cannot be written without a
        // cancellable flag, a code and a message.
        _columnsBooking.put("cancellable_status_cancellable_now",
            TableInfo.Column("cancellable_status_cancellable_now", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("cancellable_status_code", TableInfo.Column("cancellable_status_code",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("cancellable_status_message",
            TableInfo.Column("cancellable_status_message", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // In the location_ group, identity, name, address1, city, state, postal code, currency and
        // several list-like fields are NOT NULL, while address2, country, timezone and descriptive
        // fields are nullable. The flag here must equal the CREATE statement for each column.
        // Dropping NOT NULL in one place only makes validation fail after a migration.
        _columnsBooking.put("location_id", TableInfo.Column("location_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_name", TableInfo.Column("location_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_address1", TableInfo.Column("location_address1", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_address2", TableInfo.Column("location_address2", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_city", TableInfo.Column("location_city", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_state", TableInfo.Column("location_state", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_postal_code", TableInfo.Column("location_postal_code", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_country", TableInfo.Column("location_country", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_currency", TableInfo.Column("location_currency", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_entrances", TableInfo.Column("location_entrances", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_photos", TableInfo.Column("location_photos", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_timezone", TableInfo.Column("location_timezone", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_description", TableInfo.Column("location_description", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_scan_format", TableInfo.Column("location_scan_format",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_validation_method",
            TableInfo.Column("location_validation_method", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_directions", TableInfo.Column("location_directions", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_hours", TableInfo.Column("location_hours", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_operating_hours",
            TableInfo.Column("location_operating_hours", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_on_demand_disclaimers",
            TableInfo.Column("location_on_demand_disclaimers", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_supports_booking_extension",
            TableInfo.Column("location_supports_booking_extension", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_alternate_addresses",
            TableInfo.Column("location_alternate_addresses", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The average is declared REAL and the count INTEGER, and both are NOT NULL. A location
        // with no ratings must still be stored with explicit values.
        _columnsBooking.put("location_rating_summary_average",
            TableInfo.Column("location_rating_summary_average", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_rating_summary_count",
            TableInfo.Column("location_rating_summary_count", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Each on-demand integration group (spg, osl, ble_dalmedex, ble_flash, sod, stp) has a NOT
        // NULL enabled flag. Every group except stp also has a NOT NULL validation steps column,
        // while all config_data columns are nullable.
        _columnsBooking.put("location_on_demand_integrations_spg_enabled",
            TableInfo.Column("location_on_demand_integrations_spg_enabled", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_on_demand_integrations_spg_validation_validation_steps",
            TableInfo.Column("location_on_demand_integrations_spg_validation_validation_steps",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_on_demand_integrations_osl_enabled",
            TableInfo.Column("location_on_demand_integrations_osl_enabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_on_demand_integrations_osl_validation_validation_steps",
            TableInfo.Column("location_on_demand_integrations_osl_validation_validation_steps",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_on_demand_integrations_ble_dalmedex_enabled",
            TableInfo.Column("location_on_demand_integrations_ble_dalmedex_enabled", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // Device info columns are all nullable. is_operational is a nullable INTEGER, so it can
        // hold null, 0 or 1, and readers must handle the null case separately from 0.
        _columnsBooking.put("location_on_demand_integrations_ble_dalmedex_config_data_device_info_name",
            TableInfo.Column("location_on_demand_integrations_ble_dalmedex_config_data_device_info_name",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational",
            TableInfo.Column("location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id",
            TableInfo.Column("location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes",
            TableInfo.Column("location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_on_demand_integrations_ble_dalmedex_validation_validation_steps",
            TableInfo.Column("location_on_demand_integrations_ble_dalmedex_validation_validation_steps",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_on_demand_integrations_ble_flash_enabled",
            TableInfo.Column("location_on_demand_integrations_ble_flash_enabled", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_on_demand_integrations_ble_flash_validation_validation_steps",
            TableInfo.Column("location_on_demand_integrations_ble_flash_validation_validation_steps",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_on_demand_integrations_sod_enabled",
            TableInfo.Column("location_on_demand_integrations_sod_enabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_on_demand_integrations_sod_config_data_type",
            TableInfo.Column("location_on_demand_integrations_sod_config_data_type", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_on_demand_integrations_sod_config_data_scan_code_format",
            TableInfo.Column("location_on_demand_integrations_sod_config_data_scan_code_format",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_on_demand_integrations_sod_validation_validation_steps",
            TableInfo.Column("location_on_demand_integrations_sod_validation_validation_steps",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_on_demand_integrations_stp_enabled",
            TableInfo.Column("location_on_demand_integrations_stp_enabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Both stp purchase requirement flags are nullable INTEGER columns. Null is a distinct
        // stored state from 0.
        _columnsBooking.put("location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase",
            TableInfo.Column("location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase",
            TableInfo.Column("location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The location_seller_ group is entirely nullable. It has id, name and logo alt text, plus
        // seven logo sizes (original, logo, gallery, gallery_thumb, search_thumb, res_ticket,
        // hub_frontpage), each with url, width and height: 24 columns in all. The
        // parking_pass_seller_ group later has the same shape under its own prefix.
        _columnsBooking.put("location_seller_id", TableInfo.Column("location_seller_id", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_name", TableInfo.Column("location_seller_name", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_alt",
            TableInfo.Column("location_seller_logo_alt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_original_url",
            TableInfo.Column("location_seller_logo_sizes_original_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_original_width",
            TableInfo.Column("location_seller_logo_sizes_original_width", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_original_height",
            TableInfo.Column("location_seller_logo_sizes_original_height", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_logo_url",
            TableInfo.Column("location_seller_logo_sizes_logo_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_logo_width",
            TableInfo.Column("location_seller_logo_sizes_logo_width", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_logo_height",
            TableInfo.Column("location_seller_logo_sizes_logo_height", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_gallery_url",
            TableInfo.Column("location_seller_logo_sizes_gallery_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_gallery_width",
            TableInfo.Column("location_seller_logo_sizes_gallery_width", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_gallery_height",
            TableInfo.Column("location_seller_logo_sizes_gallery_height", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_gallery_thumb_url",
            TableInfo.Column("location_seller_logo_sizes_gallery_thumb_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_gallery_thumb_width",
            TableInfo.Column("location_seller_logo_sizes_gallery_thumb_width", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_gallery_thumb_height",
            TableInfo.Column("location_seller_logo_sizes_gallery_thumb_height", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_search_thumb_url",
            TableInfo.Column("location_seller_logo_sizes_search_thumb_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_search_thumb_width",
            TableInfo.Column("location_seller_logo_sizes_search_thumb_width", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_search_thumb_height",
            TableInfo.Column("location_seller_logo_sizes_search_thumb_height", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_res_ticket_url",
            TableInfo.Column("location_seller_logo_sizes_res_ticket_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_res_ticket_width",
            TableInfo.Column("location_seller_logo_sizes_res_ticket_width", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_res_ticket_height",
            TableInfo.Column("location_seller_logo_sizes_res_ticket_height", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_hub_frontpage_url",
            TableInfo.Column("location_seller_logo_sizes_hub_frontpage_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_hub_frontpage_width",
            TableInfo.Column("location_seller_logo_sizes_hub_frontpage_width", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("location_seller_logo_sizes_hub_frontpage_height",
            TableInfo.Column("location_seller_logo_sizes_hub_frontpage_height", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Every parking_pass_ column is nullable, so a booking with no pass data stores null
        // throughout this group. parking_pass_location_id is separate from the NOT NULL
        // location_id, and no constraint ties the two together.
        _columnsBooking.put("parking_pass_id", TableInfo.Column("parking_pass_id", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_location_id",
            TableInfo.Column("parking_pass_location_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_start_time",
            TableInfo.Column("parking_pass_start_time", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_end_time", TableInfo.Column("parking_pass_end_time",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_arrive_by", TableInfo.Column("parking_pass_arrive_by",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_depart_after",
            TableInfo.Column("parking_pass_depart_after", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_min_parking_hours",
            TableInfo.Column("parking_pass_min_parking_hours", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_price_paid", TableInfo.Column("parking_pass_price_paid",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_amenities", TableInfo.Column("parking_pass_amenities",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_pricing_codes",
            TableInfo.Column("parking_pass_pricing_codes", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_disclaimers", TableInfo.Column("parking_pass_disclaimers",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_active", TableInfo.Column("parking_pass_active", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_pickup_instructions",
            TableInfo.Column("parking_pass_pickup_instructions", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_dropoff_instructions",
            TableInfo.Column("parking_pass_dropoff_instructions", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_web_url", TableInfo.Column("parking_pass_web_url", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_add_ons", TableInfo.Column("parking_pass_add_ons", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_validation_steps",
            TableInfo.Column("parking_pass_validation_steps", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Requirement flags for the pass are nullable INTEGER columns, unlike the NOT NULL
        // booking-level flags near the top of the map.
        _columnsBooking.put("parking_pass_validation_require_license_plate",
            TableInfo.Column("parking_pass_validation_require_license_plate", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_validation_require_printout",
            TableInfo.Column("parking_pass_validation_require_printout", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_validation_gate_technologies",
            TableInfo.Column("parking_pass_validation_gate_technologies", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_validation_display_message",
            TableInfo.Column("parking_pass_validation_display_message", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_validation_instructions",
            TableInfo.Column("parking_pass_validation_instructions", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_validation_scan_code_code",
            TableInfo.Column("parking_pass_validation_scan_code_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_validation_scan_code_format",
            TableInfo.Column("parking_pass_validation_scan_code_format", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_validation_scan_code_qr_error_correction_level",
            TableInfo.Column("parking_pass_validation_scan_code_qr_error_correction_level", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_validation_display_scan_code",
            TableInfo.Column("parking_pass_validation_display_scan_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_validation_display_pass_number",
            TableInfo.Column("parking_pass_validation_display_pass_number", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_validation_display_pricing_codes",
            TableInfo.Column("parking_pass_validation_display_pricing_codes", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_validation_display_license_plate",
            TableInfo.Column("parking_pass_validation_display_license_plate", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_validation_display_pass_value",
            TableInfo.Column("parking_pass_validation_display_pass_value", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_validation_display_gate_button",
            TableInfo.Column("parking_pass_validation_display_gate_button", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_validation_display_print_instructions",
            TableInfo.Column("parking_pass_validation_display_print_instructions", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_validation_display_customer_name",
            TableInfo.Column("parking_pass_validation_display_customer_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Colors are stored as TEXT, so whatever format the DAO writes is kept exactly as written.
        _columnsBooking.put("parking_pass_validation_validation_colors_background",
            TableInfo.Column("parking_pass_validation_validation_colors_background", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_validation_validation_colors_font",
            TableInfo.Column("parking_pass_validation_validation_colors_font", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_shuttle_times_from_venue",
            TableInfo.Column("parking_pass_shuttle_times_from_venue", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_shuttle_times_to_venue",
            TableInfo.Column("parking_pass_shuttle_times_to_venue", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Same 24-column seller layout as the location_seller_ group, under the
        // parking_pass_seller_ prefix. Each of these columns is nullable.
        _columnsBooking.put("parking_pass_seller_id", TableInfo.Column("parking_pass_seller_id",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_name", TableInfo.Column("parking_pass_seller_name",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_alt",
            TableInfo.Column("parking_pass_seller_logo_alt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_original_url",
            TableInfo.Column("parking_pass_seller_logo_sizes_original_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_original_width",
            TableInfo.Column("parking_pass_seller_logo_sizes_original_width", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_original_height",
            TableInfo.Column("parking_pass_seller_logo_sizes_original_height", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_logo_url",
            TableInfo.Column("parking_pass_seller_logo_sizes_logo_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_logo_width",
            TableInfo.Column("parking_pass_seller_logo_sizes_logo_width", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_logo_height",
            TableInfo.Column("parking_pass_seller_logo_sizes_logo_height", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_gallery_url",
            TableInfo.Column("parking_pass_seller_logo_sizes_gallery_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_gallery_width",
            TableInfo.Column("parking_pass_seller_logo_sizes_gallery_width", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_gallery_height",
            TableInfo.Column("parking_pass_seller_logo_sizes_gallery_height", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_gallery_thumb_url",
            TableInfo.Column("parking_pass_seller_logo_sizes_gallery_thumb_url", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_gallery_thumb_width",
            TableInfo.Column("parking_pass_seller_logo_sizes_gallery_thumb_width", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_gallery_thumb_height",
            TableInfo.Column("parking_pass_seller_logo_sizes_gallery_thumb_height", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_search_thumb_url",
            TableInfo.Column("parking_pass_seller_logo_sizes_search_thumb_url", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_search_thumb_width",
            TableInfo.Column("parking_pass_seller_logo_sizes_search_thumb_width", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_search_thumb_height",
            TableInfo.Column("parking_pass_seller_logo_sizes_search_thumb_height", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_res_ticket_url",
            TableInfo.Column("parking_pass_seller_logo_sizes_res_ticket_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_res_ticket_width",
            TableInfo.Column("parking_pass_seller_logo_sizes_res_ticket_width", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_res_ticket_height",
            TableInfo.Column("parking_pass_seller_logo_sizes_res_ticket_height", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_hub_frontpage_url",
            TableInfo.Column("parking_pass_seller_logo_sizes_hub_frontpage_url", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_hub_frontpage_width",
            TableInfo.Column("parking_pass_seller_logo_sizes_hub_frontpage_width", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_seller_logo_sizes_hub_frontpage_height",
            TableInfo.Column("parking_pass_seller_logo_sizes_hub_frontpage_height", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // Venue columns for the pass are all nullable. The coordinates and upcoming events are
        // each stored in a single TEXT column.
        _columnsBooking.put("parking_pass_venue_id", TableInfo.Column("parking_pass_venue_id",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_venue_name", TableInfo.Column("parking_pass_venue_name",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_venue_address1",
            TableInfo.Column("parking_pass_venue_address1", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_venue_city", TableInfo.Column("parking_pass_venue_city",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_venue_state", TableInfo.Column("parking_pass_venue_state",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_venue_postal_code",
            TableInfo.Column("parking_pass_venue_postal_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_venue_enhanced_airport",
            TableInfo.Column("parking_pass_venue_enhanced_airport", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_venue_coordinates",
            TableInfo.Column("parking_pass_venue_coordinates", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_venue_upcoming_events",
            TableInfo.Column("parking_pass_venue_upcoming_events", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Event columns for the pass are all nullable. parking_pass_event_venue_id is a separate
        // column from parking_pass_venue_id, and nothing in the schema requires the two to be
        // equal.
        _columnsBooking.put("parking_pass_event_id", TableInfo.Column("parking_pass_event_id",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_event_name", TableInfo.Column("parking_pass_event_name",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_event_venue_id",
            TableInfo.Column("parking_pass_event_venue_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_event_start_time",
            TableInfo.Column("parking_pass_event_start_time", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_event_end_time",
            TableInfo.Column("parking_pass_event_end_time", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Approximate availability bounds are nullable REAL columns. Nothing in the schema
        // requires low to be at most high.
        _columnsBooking.put("parking_pass_event_availability_approximate_low",
            TableInfo.Column("parking_pass_event_availability_approximate_low", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_event_availability_approximate_high",
            TableInfo.Column("parking_pass_event_availability_approximate_high", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("parking_pass_event_availability_available",
            TableInfo.Column("parking_pass_event_availability_available", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Receipt amounts are nullable TEXT columns, so SQL arithmetic on them would first need a
        // cast. A booking without a receipt stores null in all nine receipt_ columns.
        _columnsBooking.put("receipt_user_credit_amount",
            TableInfo.Column("receipt_user_credit_amount", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("receipt_quote_price", TableInfo.Column("receipt_quote_price", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("receipt_subtotal", TableInfo.Column("receipt_subtotal", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("receipt_final_price", TableInfo.Column("receipt_final_price", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("receipt_coupon_code", TableInfo.Column("receipt_coupon_code", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("receipt_coupon_amount",
            TableInfo.Column("receipt_coupon_amount", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("receipt_add_ons", TableInfo.Column("receipt_add_ons", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("receipt_purchase_time", TableInfo.Column("receipt_purchase_time",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("receipt_payment_type", TableInfo.Column("receipt_payment_type", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The vehicle_ group is nullable, so a booking may be stored with no vehicle attached.
        _columnsBooking.put("vehicle_id", TableInfo.Column("vehicle_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("vehicle_label", TableInfo.Column("vehicle_label", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("vehicle_is_default", TableInfo.Column("vehicle_is_default", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("vehicle_plate_number", TableInfo.Column("vehicle_plate_number", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("vehicle_plate_state", TableInfo.Column("vehicle_plate_state", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The only column whose expected default is not null. "0" here must match DEFAULT 0 in the
        // CREATE statement, or validation after a migration fails. For example, an insert that
        // leaves the column out stores 0, while an insert that binds NULL explicitly stores NULL,
        // because the column is nullable.
        _columnsBooking.put("vehicle_auto_pay_authorized",
            TableInfo.Column("vehicle_auto_pay_authorized", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        // Customer names are nullable and live beside the nullable customer_id. No constraint
        // requires them to be filled when an id is present.
        _columnsBooking.put("customer_first_name", TableInfo.Column("customer_first_name", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("customer_last_name", TableInfo.Column("customer_last_name", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Singular share columns, all nullable. The state and timestamp fields are stored as TEXT.
        _columnsBooking.put("booking_share_id", TableInfo.Column("booking_share_id", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("booking_share_shared_status",
            TableInfo.Column("booking_share_shared_status", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("booking_share_shared_with",
            TableInfo.Column("booking_share_shared_with", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("booking_share_shared_at", TableInfo.Column("booking_share_shared_at",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("booking_share_accepted_at",
            TableInfo.Column("booking_share_accepted_at", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("booking_share_deleted_at",
            TableInfo.Column("booking_share_deleted_at", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("booking_share_share_code",
            TableInfo.Column("booking_share_share_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The review_ group is nullable. review_rating is a plain INTEGER with no CHECK
        // constraint, so the schema accepts any integer value.
        _columnsBooking.put("review_id", TableInfo.Column("review_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("review_rating", TableInfo.Column("review_rating", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("review_comment", TableInfo.Column("review_comment", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("review_recommended", TableInfo.Column("review_recommended", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("review_created_at", TableInfo.Column("review_created_at", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // Session credential columns are nullable. expires_in and created_at are INTEGER columns,
        // and the tokens are TEXT. These values sit in the same row as the booking they were
        // stored with.
        _columnsBooking.put("session_oauth_credentials_access_token",
            TableInfo.Column("session_oauth_credentials_access_token", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("session_oauth_credentials_expires_in",
            TableInfo.Column("session_oauth_credentials_expires_in", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("session_oauth_credentials_created_at",
            TableInfo.Column("session_oauth_credentials_created_at", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("session_oauth_credentials_refresh_token",
            TableInfo.Column("session_oauth_credentials_refresh_token", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The empty set declares that booking references no other table. clearAllTables passes
        // false to match.
        val _foreignKeysBooking: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // No indices are expected. Queries filtering on anything other than id have no index to
        // use and scan the table.
        val _indicesBooking: MutableSet<TableInfo.Index> = mutableSetOf()
        // Bundles the expected name, columns, foreign keys and indices into one description that
        // can be compared with what is on disk.
        val _infoBooking: TableInfo = TableInfo("booking", _columnsBooking, _foreignKeysBooking,
            _indicesBooking)
        // Reads the actual definition of `booking` from the open database. If the table is
        // missing, the result has no columns, and the comparison below fails.
        val _existingBooking: TableInfo = read(connection, "booking")
        // Compares the two descriptions. Any difference in column set, type, nullability, key
        // position, default, foreign keys or indices counts as a mismatch.
        if (!_infoBooking.equals(_existingBooking)) {
          // Reports failure with both descriptions. trimMargin strips everything up to each
          // leading pipe, so the message starts with the table name and entity class, followed by
          // the expected and found layouts. Room treats a false result as an error when opening
          // the database.
          return RoomOpenDelegate.ValidationResult(false, """
              |booking(com.eldezo.driverApp.data.local.database.bookingsV2.entity.BookingEntity).
              | Expected:
              |${_infoBooking}
              | Found:
              |${_existingBooking}
              """.trimMargin())
        }
        // Reached only when the live table matches exactly. A null message accompanies a
        // successful result.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // Hands back the delegate built in this call. Nothing is cached, so each call to
    // createOpenDelegate yields a fresh object.
    return _openDelegate
  }

  /**
   * Lists what change tracking observes. The shadow table map is empty because there are no
   * full-text-search tables, and the view map is empty because there are no views. `booking` is
   * the only tracked table, so any new table must also be added here for its changes to reach
   * observers.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: Map<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "booking")
  }

  /**
   * Deletes every row from booking while keeping the schema and room_master_table. The false
   * argument matches the empty foreign key set, so no foreign key handling is involved in the
   * delete.
   */
  public override fun clearAllTables() {
    super.performClear(false, "booking")
  }

  /**
   * Tells Room which converter classes each DAO needs. The map is keyed by the DAO interface, and
   * each value lists the converter classes that DAO's implementation requires.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The converter list comes from BookingsDao_Impl itself, so adding a converter to the DAO
    // changes this entry without any edit here.
    _typeConvertersMap.put(BookingsDao::class, BookingsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No automatic migration specs are required, so the returned set is always empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * The supplied spec map is not read, and the returned list is always empty. This class
   * contributes no automatic migrations for the version passed to the delegate.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the lazily built DAO. The first call constructs BookingsDao_Impl with this database,
   * and every later call returns that same object.
   */
  public override fun bookingsDao(): BookingsDao = _bookingsDao.value
}
