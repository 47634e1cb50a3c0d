/*
 * Room database implementation for two token tables, integration_tokens and sod_tokens, at schema
 * version 1. createOpenHelper wraps a delegate whose callbacks create, drop and validate those
 * tables and forward lifecycle events to registered callbacks. It then hands the configuration to
 * the configured SQLite helper factory. The invalidation tracker watches the same two tables. The
 * DAO accessors create one shared instance each on first use, and clearAllTables empties both
 * tables in one transaction before checkpointing and compacting the file.
 */
package com.seltenex.android.sdk.ble.integration.internal.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlashIntegrationDatabase_Impl extends FlashIntegrationDatabase {
  // Volatile so that the lock-free first check in the accessors sees a fully built instance
  // published by another thread.
  private volatile IntegrationTokensDao _integrationTokensDao;

  private volatile SodTokensDao _sodTokensDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // Delegate(1) sets schema version 1; Room compares the stored identity hash with the first
    // hash passed at the end of this call to detect a schema that no longer matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // Composite primary key: the same token may appear once per integration_type; ticket_id is
        // the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `integration_tokens` (`token` TEXT NOT NULL, `expiration` TEXT NOT NULL, `integration_type` TEXT NOT NULL, `ticket_id` INTEGER, PRIMARY KEY(`token`, `integration_type`))");
        // Here token alone is the key, so a second row with the same token conflicts whatever its
        // type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sod_tokens` (`token` TEXT NOT NULL, `expiration` TEXT NOT NULL, `type` TEXT NOT NULL, `ticket_id` INTEGER, PRIMARY KEY(`token`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed to RoomOpenHelper, so later opens can tell
        // whether the schema changed.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '009d75a53d6f10f51a3601dfea87e5fc')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Runs on destructive migration: the tables are dropped first, then each callback gets
        // onDestructiveMigration with the same db.
        db.execSQL("DROP TABLE IF EXISTS `integration_tokens`");
        db.execSQL("DROP TABLE IF EXISTS `sod_tokens`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // The database reference and the invalidation tracker are set before the user callbacks
        // run, so queries from a callback go through a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // The int argument is the primary-key position, so token is 1st and integration_type 2nd
        // in the key, matching the CREATE statement; 0 marks columns outside the key.
        final HashMap<String, TableInfo.Column> _columnsIntegrationTokens = new HashMap<String, TableInfo.Column>(4);
        _columnsIntegrationTokens.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntegrationTokens.put("expiration", new TableInfo.Column("expiration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntegrationTokens.put("integration_type", new TableInfo.Column("integration_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntegrationTokens.put("ticket_id", new TableInfo.Column("ticket_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntegrationTokens = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIntegrationTokens = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIntegrationTokens = new TableInfo("integration_tokens", _columnsIntegrationTokens, _foreignKeysIntegrationTokens, _indicesIntegrationTokens);
        // Any difference from the live table's columns, foreign keys or indices, such as a missing
        // column or changed nullability, fails validation.
        final TableInfo _existingIntegrationTokens = TableInfo.read(db, "integration_tokens");
        // Tables are checked in order and the first mismatch returns at once, so a bad
        // integration_tokens hides any sod_tokens problem.
        if (!_infoIntegrationTokens.equals(_existingIntegrationTokens)) {
          return new RoomOpenHelper.ValidationResult(false, "integration_tokens(com.seltenex.android.sdk.ble.integration.internal.database.IntegrationTokenEntity).\n"
                  + " Expected:\n" + _infoIntegrationTokens + "\n"
                  + " Found:\n" + _existingIntegrationTokens);
        }
        final HashMap<String, TableInfo.Column> _columnsSodTokens = new HashMap<String, TableInfo.Column>(4);
        _columnsSodTokens.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSodTokens.put("expiration", new TableInfo.Column("expiration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSodTokens.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSodTokens.put("ticket_id", new TableInfo.Column("ticket_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSodTokens = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSodTokens = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSodTokens = new TableInfo("sod_tokens", _columnsSodTokens, _foreignKeysSodTokens, _indicesSodTokens);
        final TableInfo _existingSodTokens = TableInfo.read(db, "sod_tokens");
        if (!_infoSodTokens.equals(_existingSodTokens)) {
          return new RoomOpenHelper.ValidationResult(false, "sod_tokens(com.seltenex.android.sdk.ble.integration.internal.database.SodTokenEntity).\n"
                  + " Expected:\n" + _infoSodTokens + "\n"
                  + " Found:\n" + _existingSodTokens);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "009d75a53d6f10f51a3601dfea87e5fc", "70b7f4f13d268ae2acbd13b9d3e00c3a");
    // The database file name and this callback go to whichever factory the configuration supplies,
    // and that factory builds the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views, so only the two named tables are tracked for change
    // notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "integration_tokens","sod_tokens");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database is configured to allow it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction; if either throws, success is never marked and
      // endTransaction rolls both back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `integration_tokens`");
      _db.execSQL("DELETE FROM `sod_tokens`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs even after a failed delete, moving WAL content into the main database
      // file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation needs, so Room can
    // check that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IntegrationTokensDao.class, IntegrationTokensDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SodTokensDao.class, SodTokensDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the migration list below both stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public IntegrationTokensDao integrationTokensDao() {
    // Double-checked locking: the fast path returns without locking, and the repeated null check
    // inside the lock ensures that two racing threads create only one DAO.
    if (_integrationTokensDao != null) {
      return _integrationTokensDao;
    } else {
      synchronized(this) {
        if(_integrationTokensDao == null) {
          _integrationTokensDao = new IntegrationTokensDao_Impl(this);
        }
        return _integrationTokensDao;
      }
    }
  }

  @Override
  public SodTokensDao sodTokensDao() {
    // Same lazy single-instance pattern as integrationTokensDao, locking on this database.
    if (_sodTokensDao != null) {
      return _sodTokensDao;
    } else {
      synchronized(this) {
        if(_sodTokensDao == null) {
          _sodTokensDao = new SodTokensDao_Impl(this);
        }
        return _sodTokensDao;
      }
    }
  }
}
