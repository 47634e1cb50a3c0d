/*
 * Builds and opens the SQLite database behind the analytics Room database and hands out its single
 * DAO. When the database is first created, it creates the `events` table plus Room's bookkeeping
 * table. When the database is opened, it records the handle and starts invalidation tracking,
 * which lets the DAO's Flowables re-query after writes. After a migration, it checks that the live
 * `events` table matches the expected columns and stops opening if it does not.
 */
package com.eldezo.driverApp.database.analytics;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class AnalyticsDatabase_Impl extends AnalyticsDatabase {
  /**
   * Created lazily by analyticsDao(). It is volatile so that the unsynchronised first check sees a
   * fully published instance.
   */
  private volatile AnalyticsDao _analyticsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the Delegate is the schema version this helper creates and opens against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The NOT NULL flags here must stay in step with the expected columns in validateMigration
        // below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `analytics_id` TEXT NOT NULL, `client_id` TEXT NOT NULL, `Page_uuid` TEXT, `event_name` TEXT NOT NULL, `page_name` TEXT, `page_type` TEXT, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `properties` TEXT, `timestamp` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"76315f5fbf61f18fc61fb6ebb66f2850\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `events`");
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
        // The database is stored before the invalidation tracker starts, because the tracker
        // watches the `events` table through this handle.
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
        // Each Column gives a name, a SQL type, a NOT NULL flag and a primary-key position. `id`
        // is the only key column, at position 1; every other column has position 0.
        final HashMap<String, TableInfo.Column> _columnsevents = new HashMap<String, TableInfo.Column>(11);
        _columnsevents.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsevents.put("analytics_id", new TableInfo.Column("analytics_id", "TEXT", true, 0));
        _columnsevents.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 0));
        _columnsevents.put("Page_uuid", new TableInfo.Column("Page_uuid", "TEXT", false, 0));
        _columnsevents.put("event_name", new TableInfo.Column("event_name", "TEXT", true, 0));
        _columnsevents.put("page_name", new TableInfo.Column("page_name", "TEXT", false, 0));
        _columnsevents.put("page_type", new TableInfo.Column("page_type", "TEXT", false, 0));
        _columnsevents.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsevents.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsevents.put("properties", new TableInfo.Column("properties", "TEXT", false, 0));
        _columnsevents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysevents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesevents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoevents = new TableInfo("events", _columnsevents, _foreignKeysevents, _indicesevents);
        final TableInfo _existingevents = TableInfo.read(_db, "events");
        // Any difference in columns, foreign keys or indices from the live table aborts opening,
        // and the message shows both the expected and the found descriptions.
        if (! _infoevents.equals(_existingevents)) {
          throw new IllegalStateException("Migration didn't properly handle events(com.eldezo.driverApp.analytics.CachedTrackingEvent).\n"
                  + " Expected:\n" + _infoevents + "\n"
                  + " Found:\n" + _existingevents);
        }
      }
    }, "76315f5fbf61f18fc61fb6ebb66f2850", "af159e1245493670bdab8f60e27661e9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the `events` table is observed, and it is the table the DAO's Flowables subscribe to.
    return new InvalidationTracker(this, "events");
  }

  @Override
  public void clearAllTables() {
    // Clearing is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint writes it into the main database file, and
      // VACUUM then shrinks that file. VACUUM is skipped while an outer transaction is still open,
      // because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AnalyticsDao analyticsDao() {
    // The fast path returns the cached DAO without locking. The recheck inside the synchronized
    // block ensures that only one instance is ever built.
    if (_analyticsDao != null) {
      return _analyticsDao;
    } else {
      synchronized(this) {
        if(_analyticsDao == null) {
          _analyticsDao = new AnalyticsDao_Impl(this);
        }
        return _analyticsDao;
      }
    }
  }
}
