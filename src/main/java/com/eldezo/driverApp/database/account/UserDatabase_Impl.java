/*
 * Defines the account database at schema version 4, with the five tables account, vehicles,
 * payment_methods, authorized_services and recommended_locations, and five DAO accessors.
 * createOpenHelper builds a RoomOpenHelper delegate that creates or drops the tables, checks each
 * table's columns after a migration, and on open stores the database and starts the invalidation
 * tracker. Each DAO is built with this database, so all DAOs share its connection, transactions
 * and invalidation tracker. clearAllTables empties every table in one transaction and then
 * compacts the file. A table that is added or renamed must be changed in createAllTables,
 * dropAllTables, validateMigration, createInvalidationTracker and clearAllTables together.
 */
package com.eldezo.driverApp.database.account;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.eldezo.driverApp.database.account.recommended.RecommendedLocationsDao;
import com.eldezo.driverApp.database.account.recommended.RecommendedLocationsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete UserDatabase that supplies the open helper, the invalidation tracker and the DAO
 * instances; each DAO field starts null and is filled at most once.
 */
public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Volatile so that the unlocked null check in accountDao sees a fully built instance published
   * by another thread; the four DAO fields below rely on the same rule.
   */
  private volatile AccountDao _accountDao;

  private volatile VehiclesDao _vehiclesDao;

  private volatile PaymentMethodsDao _paymentMethodsDao;

  private volatile AuthorizedServicesDao _authorizedServicesDao;

  private volatile RecommendedLocationsDao _recommendedLocationsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(4) sets the schema version; RoomOpenHelper uses it with the configured migrations
    // to decide whether to create, migrate or reject an existing file, and compares the first
    // string passed at the end with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags in these statements must match the TableInfo entries in
        // validateMigration exactly, or opening after a migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `is_phone_verified` INTEGER NOT NULL, `marketing_allowed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicles` (`id` INTEGER NOT NULL, `label` TEXT NOT NULL, `is_default` INTEGER NOT NULL, `plate_number` TEXT NOT NULL, `plate_state` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_methods` (`id` TEXT NOT NULL, `account_id` INTEGER, `account_name` TEXT, `is_default` INTEGER NOT NULL, `type` TEXT NOT NULL, `last_4` TEXT, `card_type` TEXT, `expiration_month` INTEGER, `expiration_year` INTEGER, `postal_code` TEXT, `label` TEXT, `embedded` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `authorized_services` (`id` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `access_token` TEXT NOT NULL, `provider` TEXT NOT NULL, `active` INTEGER NOT NULL, `expiration_date` TEXT NOT NULL, `refresh_token` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only this table declares AUTOINCREMENT, so SQLite can assign its ids on insert; the
        // other four tables take the id the caller binds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recommended_locations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `location_id` TEXT NOT NULL, `name` TEXT NOT NULL, `address1` TEXT NOT NULL, `address2` TEXT, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `postal_code` TEXT NOT NULL, `country` TEXT, `currency` TEXT NOT NULL, `entrances` TEXT NOT NULL, `photos` TEXT NOT NULL, `timezone` TEXT, `description` TEXT, `scan_format` TEXT, `validation_method` TEXT, `directions` TEXT, `hours` TEXT, `supports_booking_extension` INTEGER NOT NULL, `averageRating` REAL, `ratingCount` INTEGER)");
        // room_master_table holds a single row with id 42, and INSERT OR REPLACE keeps it at one
        // row when this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The string written here is the same as the first one passed to RoomOpenHelper below; a
        // file whose stored string differs makes opening fail, so the two must always change
        // together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7e1f07286e1133f856fb729c7842746a\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables and leaves room_master_table; when a destructive
        // migration is allowed, RoomOpenHelper runs this and then createAllTables, which rewrites
        // the identity row.
        _db.execSQL("DROP TABLE IF EXISTS `account`");
        _db.execSQL("DROP TABLE IF EXISTS `vehicles`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_methods`");
        _db.execSQL("DROP TABLE IF EXISTS `authorized_services`");
        _db.execSQL("DROP TABLE IF EXISTS `recommended_locations`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered on the builder; otherwise each
        // callback is told about creation in registration order, after the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the tracker initialised before user callbacks run, so that a
        // callback which queries or observes tables finds a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Runs after a migration: for each table it builds the expected columns, reads the real
        // ones with TableInfo.read and throws IllegalStateException holding both descriptions when
        // they differ. The last Column argument is the primary-key position, 1 for id and 0 for
        // every other column, and each map's size hint is that table's column count (7, 5, 12, 7
        // and 23).
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(7);
        _columnsAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAccount.put("email", new TableInfo.Column("email", "TEXT", true, 0));
        _columnsAccount.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0));
        _columnsAccount.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0));
        _columnsAccount.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0));
        _columnsAccount.put("is_phone_verified", new TableInfo.Column("is_phone_verified", "INTEGER", true, 0));
        _columnsAccount.put("marketing_allowed", new TableInfo.Column("marketing_allowed", "INTEGER", true, 0));
        // Empty sets state that the account table is expected to have no foreign keys and no
        // indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "account");
        // A column whose type, NOT NULL flag or primary-key position differs from the entries
        // above fails here; the check stops at the first table that differs, so later tables are
        // not reported.
        if (! _infoAccount.equals(_existingAccount)) {
          throw new IllegalStateException("Migration didn't properly handle account(com.eldezo.driverApp.network.model.AccountModel).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsVehicles = new HashMap<String, TableInfo.Column>(5);
        _columnsVehicles.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVehicles.put("label", new TableInfo.Column("label", "TEXT", true, 0));
        _columnsVehicles.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0));
        _columnsVehicles.put("plate_number", new TableInfo.Column("plate_number", "TEXT", true, 0));
        // plate_state is the only nullable vehicles column, matching the CREATE statement.
        _columnsVehicles.put("plate_state", new TableInfo.Column("plate_state", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicles = new TableInfo("vehicles", _columnsVehicles, _foreignKeysVehicles, _indicesVehicles);
        final TableInfo _existingVehicles = TableInfo.read(_db, "vehicles");
        if (! _infoVehicles.equals(_existingVehicles)) {
          throw new IllegalStateException("Migration didn't properly handle vehicles(com.eldezo.driverApp.network.model.VehicleModel).\n"
                  + " Expected:\n" + _infoVehicles + "\n"
                  + " Found:\n" + _existingVehicles);
        }
        // payment_methods keys on a TEXT id; apart from id, is_default and type, all of its
        // columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsPaymentMethods = new HashMap<String, TableInfo.Column>(12);
        _columnsPaymentMethods.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPaymentMethods.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0));
        _columnsPaymentMethods.put("account_name", new TableInfo.Column("account_name", "TEXT", false, 0));
        _columnsPaymentMethods.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0));
        _columnsPaymentMethods.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsPaymentMethods.put("last_4", new TableInfo.Column("last_4", "TEXT", false, 0));
        _columnsPaymentMethods.put("card_type", new TableInfo.Column("card_type", "TEXT", false, 0));
        _columnsPaymentMethods.put("expiration_month", new TableInfo.Column("expiration_month", "INTEGER", false, 0));
        _columnsPaymentMethods.put("expiration_year", new TableInfo.Column("expiration_year", "INTEGER", false, 0));
        _columnsPaymentMethods.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0));
        _columnsPaymentMethods.put("label", new TableInfo.Column("label", "TEXT", false, 0));
        _columnsPaymentMethods.put("embedded", new TableInfo.Column("embedded", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentMethods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentMethods = new TableInfo("payment_methods", _columnsPaymentMethods, _foreignKeysPaymentMethods, _indicesPaymentMethods);
        final TableInfo _existingPaymentMethods = TableInfo.read(_db, "payment_methods");
        if (! _infoPaymentMethods.equals(_existingPaymentMethods)) {
          throw new IllegalStateException("Migration didn't properly handle payment_methods(com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel).\n"
                  + " Expected:\n" + _infoPaymentMethods + "\n"
                  + " Found:\n" + _existingPaymentMethods);
        }
        final HashMap<String, TableInfo.Column> _columnsAuthorizedServices = new HashMap<String, TableInfo.Column>(7);
        // authorized_services also keys on a TEXT id, and all seven of its columns are NOT NULL.
        _columnsAuthorizedServices.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsAuthorizedServices.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsAuthorizedServices.put("access_token", new TableInfo.Column("access_token", "TEXT", true, 0));
        _columnsAuthorizedServices.put("provider", new TableInfo.Column("provider", "TEXT", true, 0));
        _columnsAuthorizedServices.put("active", new TableInfo.Column("active", "INTEGER", true, 0));
        _columnsAuthorizedServices.put("expiration_date", new TableInfo.Column("expiration_date", "TEXT", true, 0));
        _columnsAuthorizedServices.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthorizedServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthorizedServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthorizedServices = new TableInfo("authorized_services", _columnsAuthorizedServices, _foreignKeysAuthorizedServices, _indicesAuthorizedServices);
        final TableInfo _existingAuthorizedServices = TableInfo.read(_db, "authorized_services");
        if (! _infoAuthorizedServices.equals(_existingAuthorizedServices)) {
          throw new IllegalStateException("Migration didn't properly handle authorized_services(com.eldezo.driverApp.network.model.authorizedservices.AuthorizedServiceModel).\n"
                  + " Expected:\n" + _infoAuthorizedServices + "\n"
                  + " Found:\n" + _existingAuthorizedServices);
        }
        // The largest table: 23 columns, of which address2, country, timezone, description,
        // scan_format, validation_method, directions, hours, averageRating and ratingCount are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsRecommendedLocations = new HashMap<String, TableInfo.Column>(23);
        _columnsRecommendedLocations.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRecommendedLocations.put("start_time", new TableInfo.Column("start_time", "TEXT", true, 0));
        _columnsRecommendedLocations.put("end_time", new TableInfo.Column("end_time", "TEXT", true, 0));
        _columnsRecommendedLocations.put("location_id", new TableInfo.Column("location_id", "TEXT", true, 0));
        _columnsRecommendedLocations.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsRecommendedLocations.put("address1", new TableInfo.Column("address1", "TEXT", true, 0));
        _columnsRecommendedLocations.put("address2", new TableInfo.Column("address2", "TEXT", false, 0));
        _columnsRecommendedLocations.put("city", new TableInfo.Column("city", "TEXT", true, 0));
        _columnsRecommendedLocations.put("state", new TableInfo.Column("state", "TEXT", true, 0));
        _columnsRecommendedLocations.put("postal_code", new TableInfo.Column("postal_code", "TEXT", true, 0));
        _columnsRecommendedLocations.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsRecommendedLocations.put("currency", new TableInfo.Column("currency", "TEXT", true, 0));
        _columnsRecommendedLocations.put("entrances", new TableInfo.Column("entrances", "TEXT", true, 0));
        _columnsRecommendedLocations.put("photos", new TableInfo.Column("photos", "TEXT", true, 0));
        _columnsRecommendedLocations.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0));
        _columnsRecommendedLocations.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsRecommendedLocations.put("scan_format", new TableInfo.Column("scan_format", "TEXT", false, 0));
        _columnsRecommendedLocations.put("validation_method", new TableInfo.Column("validation_method", "TEXT", false, 0));
        _columnsRecommendedLocations.put("directions", new TableInfo.Column("directions", "TEXT", false, 0));
        _columnsRecommendedLocations.put("hours", new TableInfo.Column("hours", "TEXT", false, 0));
        _columnsRecommendedLocations.put("supports_booking_extension", new TableInfo.Column("supports_booking_extension", "INTEGER", true, 0));
        // averageRating and ratingCount are camel-case column names, unlike the rest, and must be
        // spelled that way in queries.
        _columnsRecommendedLocations.put("averageRating", new TableInfo.Column("averageRating", "REAL", false, 0));
        _columnsRecommendedLocations.put("ratingCount", new TableInfo.Column("ratingCount", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendedLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendedLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendedLocations = new TableInfo("recommended_locations", _columnsRecommendedLocations, _foreignKeysRecommendedLocations, _indicesRecommendedLocations);
        final TableInfo _existingRecommendedLocations = TableInfo.read(_db, "recommended_locations");
        if (! _infoRecommendedLocations.equals(_existingRecommendedLocations)) {
          throw new IllegalStateException("Migration didn't properly handle recommended_locations(com.eldezo.driverApp.network.model.recommended.RecommendedLocationModel).\n"
                  + " Expected:\n" + _infoRecommendedLocations + "\n"
                  + " Found:\n" + _existingRecommendedLocations);
        }
      }
    }, "7e1f07286e1133f856fb729c7842746a", "5d70e0ed8e0d986cbff03870c19bee02");
    // The name comes from the configuration (a null name gives an in-memory database) and the
    // RoomOpenHelper callback runs the create, upgrade and open steps above when the factory's
    // helper first opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists every table the tracker watches; a change to a table left out here would not be
    // reported to observers of queries on it.
    return new InvalidationTracker(this, "account","vehicles","payment_methods","authorized_services","recommended_locations");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, checkpoint and VACUUM below block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes run in one transaction, so either every table is emptied or, if one
      // DELETE throws, none of them are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `vehicles`");
      _db.execSQL("DELETE FROM `payment_methods`");
      _db.execSQL("DELETE FROM `authorized_services`");
      _db.execSQL("DELETE FROM `recommended_locations`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached; the checkpoint and
      // the VACUUM step below run in either case.
      super.endTransaction();
      // A full WAL checkpoint copies the write-ahead log back into the main file; the returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open; otherwise it rebuilds the file to give back the space the
      // deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the fast path returns the cached DAO without locking, and the
   * second null check under the lock stops two threads from each building one; the other four
   * accessors use the same pattern.
   */
  @Override
  public AccountDao accountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          // Built with this database, so its statements and transactions go through the same open
          // helper.
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  @Override
  public VehiclesDao vehiclesDao() {
    if (_vehiclesDao != null) {
      return _vehiclesDao;
    } else {
      synchronized(this) {
        if(_vehiclesDao == null) {
          _vehiclesDao = new VehiclesDao_Impl(this);
        }
        return _vehiclesDao;
      }
    }
  }

  @Override
  public PaymentMethodsDao paymentMethodsDao() {
    if (_paymentMethodsDao != null) {
      return _paymentMethodsDao;
    } else {
      synchronized(this) {
        if(_paymentMethodsDao == null) {
          _paymentMethodsDao = new PaymentMethodsDao_Impl(this);
        }
        return _paymentMethodsDao;
      }
    }
  }

  @Override
  public AuthorizedServicesDao authorizedServicesDao() {
    if (_authorizedServicesDao != null) {
      return _authorizedServicesDao;
    } else {
      synchronized(this) {
        if(_authorizedServicesDao == null) {
          _authorizedServicesDao = new AuthorizedServicesDao_Impl(this);
        }
        return _authorizedServicesDao;
      }
    }
  }

  @Override
  public RecommendedLocationsDao recommendedLocationsDao() {
    if (_recommendedLocationsDao != null) {
      return _recommendedLocationsDao;
    } else {
      synchronized(this) {
        if(_recommendedLocationsDao == null) {
          // This DAO lives in the recommended package but is created the same way, with this
          // database as its only argument.
          _recommendedLocationsDao = new RecommendedLocationsDao_Impl(this);
        }
        return _recommendedLocationsDao;
      }
    }
  }
}
