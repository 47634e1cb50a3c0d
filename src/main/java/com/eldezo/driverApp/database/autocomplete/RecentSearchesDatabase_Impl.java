/*
 * Sets up the SQLite database behind the recent searches DAO. It describes the recent_searches
 * schema for creating, dropping and checking the table, and it forwards create and open events to
 * registered callbacks. It also supplies the invalidation tracker and a single DAO instance. The
 * open helper built in createOpenHelper drives the delegate methods as the file is created, opened
 * or migrated, and clearAllTables and recentSearchesDao then act on that database.
 */
package com.eldezo.driverApp.database.autocomplete;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class RecentSearchesDatabase_Impl extends RecentSearchesDatabase {
  /**
   * volatile so that a DAO published by one thread inside the synchronized block is seen fully
   * built by threads that read it without the lock.
   */
  private volatile RecentSearchesDao _recentSearchesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version. The two strings passed after the delegate are compared with
    // the identity value stored in room_master_table to detect a schema that no longer matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nullability here must match validateMigration: slug, address, city, state and
        // postal_code are the only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_searches` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search_term` TEXT NOT NULL, `id` TEXT NOT NULL, `result_type` TEXT NOT NULL, `full_name` TEXT NOT NULL, `short_name` TEXT NOT NULL, `coordinates` TEXT NOT NULL, `slug` TEXT, `address` TEXT, `city` TEXT, `state` TEXT, `postal_code` TEXT, `country` TEXT NOT NULL, `timezone` TEXT NOT NULL, `must_resolve` INTEGER NOT NULL)");
        // Stores the schema identity string that later opens compare against.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"99e23e8a0e3af6f2abc732744f9613b2\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `recent_searches`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialised before user callbacks run,
        // so the database is ready when they are called.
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
        // Expected schema after a migration; the last Column argument is the primary key position,
        // which is 1 only for dbId.
        final HashMap<String, TableInfo.Column> _columnsRecentSearches = new HashMap<String, TableInfo.Column>(15);
        _columnsRecentSearches.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsRecentSearches.put("search_term", new TableInfo.Column("search_term", "TEXT", true, 0));
        _columnsRecentSearches.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsRecentSearches.put("result_type", new TableInfo.Column("result_type", "TEXT", true, 0));
        _columnsRecentSearches.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0));
        _columnsRecentSearches.put("short_name", new TableInfo.Column("short_name", "TEXT", true, 0));
        _columnsRecentSearches.put("coordinates", new TableInfo.Column("coordinates", "TEXT", true, 0));
        _columnsRecentSearches.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsRecentSearches.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsRecentSearches.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsRecentSearches.put("state", new TableInfo.Column("state", "TEXT", false, 0));
        _columnsRecentSearches.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0));
        _columnsRecentSearches.put("country", new TableInfo.Column("country", "TEXT", true, 0));
        _columnsRecentSearches.put("timezone", new TableInfo.Column("timezone", "TEXT", true, 0));
        _columnsRecentSearches.put("must_resolve", new TableInfo.Column("must_resolve", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearches = new TableInfo("recent_searches", _columnsRecentSearches, _foreignKeysRecentSearches, _indicesRecentSearches);
        final TableInfo _existingRecentSearches = TableInfo.read(_db, "recent_searches");
        // Any difference in columns, types, nullability, keys or indices aborts the open, with
        // both schemas in the message.
        if (! _infoRecentSearches.equals(_existingRecentSearches)) {
          throw new IllegalStateException("Migration didn't properly handle recent_searches(com.eldezo.driverApp.model.RecentSearchModel).\n"
                  + " Expected:\n" + _infoRecentSearches + "\n"
                  + " Found:\n" + _existingRecentSearches);
        }
      }
    }, "99e23e8a0e3af6f2abc732744f9613b2", "98fc7c0858c21c07481855eca05b7242");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only recent_searches is tracked, so observers are notified of changes to that table alone.
    return new InvalidationTracker(this, "recent_searches");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, since the delete, checkpoint and VACUUM below block on
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recent_searches`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint copies the log into the main file, and
      // VACUUM then shrinks it. VACUUM is skipped while a transaction is still open because SQLite
      // rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RecentSearchesDao recentSearchesDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each building one.
    if (_recentSearchesDao != null) {
      return _recentSearchesDao;
    } else {
      synchronized(this) {
        if(_recentSearchesDao == null) {
          _recentSearchesDao = new RecentSearchesDao_Impl(this);
        }
        return _recentSearchesDao;
      }
    }
  }
}
