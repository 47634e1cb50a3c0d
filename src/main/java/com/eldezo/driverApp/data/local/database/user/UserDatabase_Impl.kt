/*
 * Implements UserDatabase on Room, holding the account, vehicles, payment_methods and
 * recommended_locations tables. The open delegate creates the schema on a fresh install, stores
 * the identity hash and checks every table's shape after opening or migrating. An older file is
 * brought to version 13 by the chained auto-migrations listed at the end of the class, and
 * validation then requires the migrated tables to match exactly what createAllTables would have
 * built. DAO objects are created lazily and shared by every caller of the same database instance.
 */
package com.eldezo.driverApp.data.local.database.user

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

internal class UserDatabase_Impl : UserDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still produce exactly one
     * DAO per database, and that DAO is never created if its accessor is never called.
     */
    private val _accountDao: Lazy<AccountDao> = lazy {
      AccountDao_Impl(this)
    }

    private val _vehiclesDao: Lazy<VehiclesDao> = lazy {
      VehiclesDao_Impl(this)
    }

    private val _paymentMethodsDao: Lazy<PaymentMethodsDao> = lazy {
      PaymentMethodsDao_Impl(this)
    }

    private val _recommendedLocationsDao: Lazy<RecommendedLocationsDao> = lazy {
      RecommendedLocationsDao_Impl(this)
    }

    /**
     * Room calls this delegate for create, open, migrate and validation callbacks. A change to any
     * entity must be reflected in createAllTables, onValidateSchema and a new migration together,
     * or opening an upgraded file fails validation.
     */
    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // The version 13 must equal the end version of the last migration in createAutoMigrations.
        // The first hash string is the one written into room_master_table below, and Room compares
        // the stored value against it when opening.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(13, "d2d20312cd36eaa41ed23181b63f5a1c", "fdc81d77584b6ed9b1240f89466ace48") {
            // Runs only for a new database file. IF NOT EXISTS keeps a repeated call from failing
            // on tables that already exist, and these statements must yield the same columns that
            // the migrations produce from version 9.
            public override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `account` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `is_phone_verified` INTEGER NOT NULL, `marketing_allowed` INTEGER NOT NULL, `feedback_reminder` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `vehicles` (`id` INTEGER NOT NULL, `label` TEXT NOT NULL, `is_default` INTEGER NOT NULL, `plate_number` TEXT NOT NULL, `plate_state` TEXT, `auto_pay_authorized` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
                // Only id, is_default and type are NOT NULL. Every card, enterprise,
                // business-profile and address field may be NULL, since a row holds just the
                // fields that fit its type.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `payment_methods` (`id` TEXT NOT NULL, `is_default` INTEGER NOT NULL, `type` TEXT NOT NULL, `credit_card_last_4` TEXT, `credit_card_type` TEXT, `credit_card_expiration_month` INTEGER, `credit_card_expiration_year` INTEGER, `credit_card_postal_code` TEXT, `credit_card_label` TEXT, `enterprise_account_id` INTEGER, `enterprise_account_name` TEXT, `business_profile_id` INTEGER, `business_profile_email` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `state` TEXT, `postal_code` TEXT, `country` TEXT, `coordinates` TEXT, `timezone` TEXT, PRIMARY KEY(`id`))")
                // AUTOINCREMENT lets SQLite assign id on insert, so location_id, and not id,
                // carries the location's own identifier.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `recommended_locations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `location_id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `image_url` TEXT, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `location_coordinates` TEXT)")
                // The master table holds a single row keyed by a fixed id, and INSERT OR REPLACE
                // overwrites that row on each call so there is never more than one stored hash.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2d20312cd36eaa41ed23181b63f5a1c')")
            }

            // Removes the four entity tables but leaves room_master_table in place, so the same
            // delegate's createAllTables can rebuild them.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `account`")
                connection.execSQL("DROP TABLE IF EXISTS `vehicles`")
                connection.execSQL("DROP TABLE IF EXISTS `payment_methods`")
                connection.execSQL("DROP TABLE IF EXISTS `recommended_locations`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            // Sets up the invalidation tracker on every opened connection, which is how table
            // observers are notified after writes.
            public override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            // Runs before any migration step, so migrations start on tables that carry no FTS sync
            // triggers.
            public override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Builds the expected TableInfo for each table, reads the actual one from the file and
            // compares them. Tables are checked in a fixed order, and the first mismatch returns
            // false with a message naming the table and its entity class and showing both shapes,
            // so later tables are not checked.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsAccount: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                // Arguments are column name, type affinity, NOT NULL flag, position in the primary
                // key (1 for the first key column, 0 when not in the key), default value and
                // source. For example, id here is INTEGER, NOT NULL and the sole key column.
                _columnsAccount.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("email", TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("first_name", TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("last_name", TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("phone_number", TableInfo.Column("phone_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("is_phone_verified", TableInfo.Column("is_phone_verified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("marketing_allowed", TableInfo.Column("marketing_allowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The expected default "0" mirrors DEFAULT 0 in both createAllTables and the 11 to
                // 12 migration, so a fresh table and a migrated one describe this column the same
                // way.
                _columnsAccount.put("feedback_reminder", TableInfo.Column("feedback_reminder", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAccount: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
                val _indicesAccount: MutableSet<TableInfo.Index> = LinkedHashSet()
                val _infoAccount: TableInfo = TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount)
                // read takes the actual columns, foreign keys and indices from the open file
                // through the given connection.
                val _existingAccount: TableInfo = read(connection, "account")
                // No table declares foreign keys or indices, so the empty sets mean an extra index
                // or key found in the file also counts as a mismatch.
                if (!_infoAccount.equals(_existingAccount)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |account(com.eldezo.driverApp.data.local.database.user.entity.AccountEntity).
                      | Expected:
                      |""".trimMargin() + _infoAccount + """
                      |
                      | Found:
                      |""".trimMargin() + _existingAccount)
                }
                val _columnsVehicles: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsVehicles.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVehicles.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVehicles.put("is_default", TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVehicles.put("plate_number", TableInfo.Column("plate_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // plate_state is the only nullable vehicles column, matching the absence of NOT
                // NULL on it in createAllTables.
                _columnsVehicles.put("plate_state", TableInfo.Column("plate_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVehicles.put("auto_pay_authorized", TableInfo.Column("auto_pay_authorized", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysVehicles: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
                val _indicesVehicles: MutableSet<TableInfo.Index> = LinkedHashSet()
                val _infoVehicles: TableInfo = TableInfo("vehicles", _columnsVehicles, _foreignKeysVehicles, _indicesVehicles)
                val _existingVehicles: TableInfo = read(connection, "vehicles")
                if (!_infoVehicles.equals(_existingVehicles)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |vehicles(com.eldezo.driverApp.data.local.database.user.entity.VehicleEntity).
                      | Expected:
                      |""".trimMargin() + _infoVehicles + """
                      |
                      | Found:
                      |""".trimMargin() + _existingVehicles)
                }
                val _columnsPaymentMethods: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsPaymentMethods.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("is_default", TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("credit_card_last_4", TableInfo.Column("credit_card_last_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("credit_card_type", TableInfo.Column("credit_card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("credit_card_expiration_month", TableInfo.Column("credit_card_expiration_month", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("credit_card_expiration_year", TableInfo.Column("credit_card_expiration_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("credit_card_postal_code", TableInfo.Column("credit_card_postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("credit_card_label", TableInfo.Column("credit_card_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("enterprise_account_id", TableInfo.Column("enterprise_account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("enterprise_account_name", TableInfo.Column("enterprise_account_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("business_profile_id", TableInfo.Column("business_profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("business_profile_email", TableInfo.Column("business_profile_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("address1", TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("address2", TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("city", TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("state", TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("postal_code", TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("country", TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("coordinates", TableInfo.Column("coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentMethods.put("timezone", TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPaymentMethods: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
                val _indicesPaymentMethods: MutableSet<TableInfo.Index> = LinkedHashSet()
                val _infoPaymentMethods: TableInfo = TableInfo("payment_methods", _columnsPaymentMethods, _foreignKeysPaymentMethods, _indicesPaymentMethods)
                val _existingPaymentMethods: TableInfo = read(connection, "payment_methods")
                if (!_infoPaymentMethods.equals(_existingPaymentMethods)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |payment_methods(com.eldezo.driverApp.data.local.database.user.entity.PaymentMethodEntity).
                      | Expected:
                      |""".trimMargin() + _infoPaymentMethods + """
                      |
                      | Found:
                      |""".trimMargin() + _existingPaymentMethods)
                }
                val _columnsRecommendedLocations: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                // Position 1 marks id as the key column. Its AUTOINCREMENT clause does not appear
                // in the column description.
                _columnsRecommendedLocations.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecommendedLocations.put("location_id", TableInfo.Column("location_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecommendedLocations.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecommendedLocations.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecommendedLocations.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecommendedLocations.put("start_time", TableInfo.Column("start_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecommendedLocations.put("end_time", TableInfo.Column("end_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecommendedLocations.put("location_coordinates", TableInfo.Column("location_coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRecommendedLocations: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
                val _indicesRecommendedLocations: MutableSet<TableInfo.Index> = LinkedHashSet()
                val _infoRecommendedLocations: TableInfo = TableInfo("recommended_locations", _columnsRecommendedLocations, _foreignKeysRecommendedLocations, _indicesRecommendedLocations)
                val _existingRecommendedLocations: TableInfo = read(connection, "recommended_locations")
                if (!_infoRecommendedLocations.equals(_existingRecommendedLocations)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |recommended_locations(com.eldezo.driverApp.data.local.database.user.entity.RecommendedLocationEntity).
                      | Expected:
                      |""".trimMargin() + _infoRecommendedLocations + """
                      |
                      | Found:
                      |""".trimMargin() + _existingRecommendedLocations)
                }
                // Reached only when all four tables matched, and a null message signals a passing
                // check.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    /**
     * Tracks the four entity tables by name. Both maps are empty because no shadow tables or views
     * are declared, and every write to these tables can notify observers that query them.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = LinkedHashMap()
        val _viewTables: MutableMap<String, Set<String>> = LinkedHashMap()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "account", "vehicles", "payment_methods",
                "recommended_locations")
    }

    /**
     * Deletes the rows of the four tables while keeping their schema. The false argument tells
     * Room that no foreign keys need handling during the clear, which fits the empty foreign-key
     * sets above.
     */
    public override fun clearAllTables() {
        super.performClear(false, "account", "vehicles", "payment_methods", "recommended_locations")
    }

    /**
     * Maps each DAO interface to the converter classes its implementation asks for, so Room can
     * check that each one is registered before that DAO is used.
     */
    protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
        val __typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = LinkedHashMap()
        __typeConvertersMap.put(AccountDao::class, AccountDao_Impl.Companion.getRequiredConverters())
        __typeConvertersMap.put(VehiclesDao::class, VehiclesDao_Impl.Companion.getRequiredConverters())
        __typeConvertersMap.put(PaymentMethodsDao::class, PaymentMethodsDao_Impl.Companion.getRequiredConverters())
        __typeConvertersMap.put(RecommendedLocationsDao::class, RecommendedLocationsDao_Impl.Companion.getRequiredConverters())
        return __typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val __autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
        return __autoMigrationSpecsSet
    }

    /**
     * Room chains these by start and end version, so a file at version 9 passes through all four
     * in order and one at version 12 runs only the last. Each migration is constructed directly
     * here, and the 12 to 13 one builds its own spec instance.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val autoMigrations: MutableList<Migration> = ArrayList()
        autoMigrations.add(UserDatabase_AutoMigration_9_10_Impl())
        autoMigrations.add(UserDatabase_AutoMigration_10_11_Impl())
        autoMigrations.add(UserDatabase_AutoMigration_11_12_Impl())
        autoMigrations.add(UserDatabase_AutoMigration_12_13_Impl())
        return autoMigrations
    }

    /**
     * Each accessor forces the matching lazy field, so repeated calls return the same instance.
     */
    public override fun accountDao(): AccountDao = _accountDao.value

    public override fun vehiclesDao(): VehiclesDao = _vehiclesDao.value

    public override fun paymentMethodsDao(): PaymentMethodsDao = _paymentMethodsDao.value

    public override fun recommendedLocationsDao(): RecommendedLocationsDao = _recommendedLocationsDao.value
}
