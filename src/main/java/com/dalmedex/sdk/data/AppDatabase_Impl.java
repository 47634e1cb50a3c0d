/*
 * Implements the Room database behind AppDatabase. It defines six tables (AccessCode, Site,
 * Barrier, Beacon, Interaction and Session), creates or drops them through an open-helper
 * callback, and checks that an existing file's schema matches these definitions column for column.
 * createOpenHelper builds that callback, and Room drives it when the file is created, migrated or
 * opened. On open, the callback stores the connection and starts the invalidation tracker, whose
 * watched tables come from createInvalidationTracker. DAO implementations are created lazily on
 * first request, cached in volatile fields and bound to this database instance. clearAllTables
 * empties every table in one transaction and then compacts the file.
 */
package com.dalmedex.sdk.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalmedex.sdk.data.dao.AccessCodeDao;
import com.dalmedex.sdk.data.dao.AccessCodeDao_Impl;
import com.dalmedex.sdk.data.dao.DeviceDao;
import com.dalmedex.sdk.data.dao.DeviceDao_Impl;
import com.dalmedex.sdk.data.dao.InteractionDao;
import com.dalmedex.sdk.data.dao.InteractionDao_Impl;
import com.dalmedex.sdk.data.dao.SessionDao;
import com.dalmedex.sdk.data.dao.SessionDao_Impl;
import com.dalmedex.sdk.data.dao.SitesDao;
import com.dalmedex.sdk.data.dao.SitesDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database supplying the schema, the open-helper callback, invalidation tracking and one
 * cached instance of each DAO; each DAO receives this object, so it runs against the same
 * connection and transactions.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached AccessCodeDao, null until accessCodeDao() first runs; it is volatile so that the
   * unlocked read in the getter sees a fully constructed instance published by another thread.
   */
  private volatile AccessCodeDao _accessCodeDao;

  /**
   * Cached DeviceDao, set once by deviceDao() under the lock and read without the lock afterwards.
   */
  private volatile DeviceDao _deviceDao;

  /**
   * Cached InteractionDao, filled lazily by interactionDao() with the same double-checked pattern.
   */
  private volatile InteractionDao _interactionDao;

  /**
   * Cached SessionDao, filled lazily by sessionDao().
   */
  private volatile SessionDao _sessionDao;

  /**
   * Cached SitesDao, filled lazily by siteDao(); the getter's name differs from the field's.
   */
  private volatile SitesDao _sitesDao;

  /**
   * Called by the base class to build the helper for the SQLite file; it only wires the
   * configuration, so the database is not opened until a readable or writable database is first
   * requested.
   */
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper wraps the delegate below and compares the two hashes passed after it with
    // what the file holds; 18 is the schema version, so a file at a lower version must be
    // migrated, or recreated through dropAllTables if that is allowed, before it opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(18) {
      // Runs on a new, empty database; IF NOT EXISTS keeps each statement harmless if the table is
      // already there.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AccessCode is keyed by its text code, so at most one row exists per code; signature,
        // fallbackSignature and expiry may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AccessCode` (`code` TEXT NOT NULL, `signature` TEXT, `fallbackSignature` TEXT, `expiry` TEXT, PRIMARY KEY(`code`))");
        // Site has its own AUTOINCREMENT row id besides siteId, and no unique constraint applies
        // to siteId, so several rows may share one; the flag-like columns such as isOperational
        // are stored as NOT NULL INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Site` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `siteId` INTEGER NOT NULL, `isOperational` INTEGER NOT NULL, `maximumCapacity` INTEGER NOT NULL, `name` TEXT, `timestamp` TEXT, `hasSessionlessAccess` INTEGER NOT NULL)");
        // Barrier's id is supplied by the caller rather than autoincremented; rssiThreshold and
        // laneId are nullable, while the five INTEGER settings from loopDetection to
        // preAuthEnabled are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Barrier` (`id` INTEGER NOT NULL, `bluetoothId` TEXT, `name` TEXT, `siteId` INTEGER NOT NULL, `accessType` TEXT, `communicationMethod` TEXT, `loopDetection` INTEGER NOT NULL, `preAuthCommand` INTEGER NOT NULL, `isOnlineOnly` INTEGER NOT NULL, `isOfflineOnly` INTEGER NOT NULL, `preAuthEnabled` INTEGER NOT NULL, `rssiThreshold` INTEGER, `laneId` INTEGER, PRIMARY KEY(`id`))");
        // Beacon is keyed by bluetoothId; barrierId names a barrier, but no FOREIGN KEY clause
        // ties it to Barrier, so SQLite does not check that the barrier exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Beacon` (`bluetoothId` TEXT NOT NULL, `barrierId` INTEGER NOT NULL, `rssiThreshold` INTEGER, PRIMARY KEY(`bluetoothId`))");
        // Interaction keeps an input side, a response side and an outcome in one row; its time and
        // duration columns are NOT NULL INTEGERs and cannot hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Interaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `reason` TEXT, `siteId` INTEGER NOT NULL, `nodeId` INTEGER NOT NULL, `accessType` TEXT, `intent` TEXT, `sdkVersion` TEXT, `inputPacket` TEXT, `inputClientId` TEXT, `inputCode` TEXT, `inputSignature` TEXT, `inputCurrentTime` INTEGER NOT NULL, `inputTimestamp` INTEGER NOT NULL, `responsePacket` TEXT, `responseClientId` TEXT, `responseCode` TEXT, `responseSignature` TEXT, `responseTimestamp` INTEGER NOT NULL, `outcomeResult` TEXT, `outcomeDetail` TEXT, `outcomeDuration` INTEGER NOT NULL)");
        // Session holds the same fields as the input side of Interaction (clientId, code,
        // signature, currentTime and timestamp) under an autoincrement id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `siteId` INTEGER NOT NULL, `nodeId` INTEGER NOT NULL, `intent` TEXT, `clientId` TEXT, `code` TEXT, `signature` TEXT, `currentTime` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        // Keeps the schema identity hash in a single row; INSERT OR REPLACE with a fixed id
        // overwrites that row instead of adding one, and the hash written is the one passed to
        // RoomOpenHelper, so later opens of this file match it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '601a0ee30de1115730e0dfd28be56724')");
      }

      // Used when the version changes and destructive recreation is allowed; after all six tables
      // are gone, each registered callback is told through onDestructiveMigration.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `AccessCode`");
        db.execSQL("DROP TABLE IF EXISTS `Site`");
        db.execSQL("DROP TABLE IF EXISTS `Barrier`");
        db.execSQL("DROP TABLE IF EXISTS `Beacon`");
        db.execSQL("DROP TABLE IF EXISTS `Interaction`");
        db.execSQL("DROP TABLE IF EXISTS `Session`");
        // mCallbacks may be null when no callbacks were registered, hence the guard; the callbacks
        // run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker setup and the callbacks, so any code they
        // trigger through this database finds it.
        mDatabase = db;
        // Sets up change tracking on this connection for the tables listed in
        // createInvalidationTracker.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before a migration runs; this schema declares no
        // FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table's expected shape with what is in the file, in the order AccessCode,
      // Site, Barrier, Beacon, Interaction, Session. It returns at the first mismatch with both
      // shapes in the message, so the open fails instead of using a mismatched file.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsAccessCode = new HashMap<String, TableInfo.Column>(4);
        // The Column arguments are name, declared type, not-null flag, position in the primary key
        // (0 when not part of it), default value (none) and the origin marker; for example, code
        // is TEXT, not null, at key position 1.
        _columnsAccessCode.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessCode.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessCode.put("fallbackSignature", new TableInfo.Column("fallbackSignature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessCode.put("expiry", new TableInfo.Column("expiry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets, because this table declares no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessCode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessCode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccessCode = new TableInfo("AccessCode", _columnsAccessCode, _foreignKeysAccessCode, _indicesAccessCode);
        // Reads the live table definition from the file; equals then compares the name, columns,
        // foreign keys and indices together.
        final TableInfo _existingAccessCode = TableInfo.read(db, "AccessCode");
        if (!_infoAccessCode.equals(_existingAccessCode)) {
          // The message names the table and its entity class, then prints the expected and found
          // shapes to help diagnose a failed migration.
          return new RoomOpenHelper.ValidationResult(false, "AccessCode(com.dalmedex.sdk.data.models.AccessCode).\n"
                  + " Expected:\n" + _infoAccessCode + "\n"
                  + " Found:\n" + _existingAccessCode);
        }
        // Site expects 7 columns, the map's initial capacity; only id is in the primary key, and
        // name and timestamp are the only nullable ones.
        final HashMap<String, TableInfo.Column> _columnsSite = new HashMap<String, TableInfo.Column>(7);
        _columnsSite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("isOperational", new TableInfo.Column("isOperational", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("maximumCapacity", new TableInfo.Column("maximumCapacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("hasSessionlessAccess", new TableInfo.Column("hasSessionlessAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSite = new TableInfo("Site", _columnsSite, _foreignKeysSite, _indicesSite);
        final TableInfo _existingSite = TableInfo.read(db, "Site");
        if (!_infoSite.equals(_existingSite)) {
          return new RoomOpenHelper.ValidationResult(false, "Site(com.dalmedex.sdk.data.models.Site).\n"
                  + " Expected:\n" + _infoSite + "\n"
                  + " Found:\n" + _existingSite);
        }
        // Barrier expects 13 columns; id is key position 1, and bluetoothId, name, accessType,
        // communicationMethod, rssiThreshold and laneId may be null.
        final HashMap<String, TableInfo.Column> _columnsBarrier = new HashMap<String, TableInfo.Column>(13);
        _columnsBarrier.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrier.put("bluetoothId", new TableInfo.Column("bluetoothId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrier.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrier.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrier.put("accessType", new TableInfo.Column("accessType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrier.put("communicationMethod", new TableInfo.Column("communicationMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrier.put("loopDetection", new TableInfo.Column("loopDetection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrier.put("preAuthCommand", new TableInfo.Column("preAuthCommand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrier.put("isOnlineOnly", new TableInfo.Column("isOnlineOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrier.put("isOfflineOnly", new TableInfo.Column("isOfflineOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrier.put("preAuthEnabled", new TableInfo.Column("preAuthEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrier.put("rssiThreshold", new TableInfo.Column("rssiThreshold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrier.put("laneId", new TableInfo.Column("laneId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBarrier = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBarrier = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBarrier = new TableInfo("Barrier", _columnsBarrier, _foreignKeysBarrier, _indicesBarrier);
        final TableInfo _existingBarrier = TableInfo.read(db, "Barrier");
        if (!_infoBarrier.equals(_existingBarrier)) {
          return new RoomOpenHelper.ValidationResult(false, "Barrier(com.dalmedex.sdk.data.models.Barrier).\n"
                  + " Expected:\n" + _infoBarrier + "\n"
                  + " Found:\n" + _existingBarrier);
        }
        // Beacon expects 3 columns keyed by bluetoothId; the empty foreign-key set below matches
        // the missing FOREIGN KEY clause in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBeacon = new HashMap<String, TableInfo.Column>(3);
        _columnsBeacon.put("bluetoothId", new TableInfo.Column("bluetoothId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeacon.put("barrierId", new TableInfo.Column("barrierId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeacon.put("rssiThreshold", new TableInfo.Column("rssiThreshold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeacon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeacon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeacon = new TableInfo("Beacon", _columnsBeacon, _foreignKeysBeacon, _indicesBeacon);
        final TableInfo _existingBeacon = TableInfo.read(db, "Beacon");
        if (!_infoBeacon.equals(_existingBeacon)) {
          return new RoomOpenHelper.ValidationResult(false, "Beacon(com.dalmedex.sdk.data.models.Beacon).\n"
                  + " Expected:\n" + _infoBeacon + "\n"
                  + " Found:\n" + _existingBeacon);
        }
        // Interaction expects 22 columns; a declared type or nullability that differs in any one
        // of them fails validation, for example outcomeDuration read back as nullable.
        final HashMap<String, TableInfo.Column> _columnsInteraction = new HashMap<String, TableInfo.Column>(22);
        _columnsInteraction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("nodeId", new TableInfo.Column("nodeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("accessType", new TableInfo.Column("accessType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("intent", new TableInfo.Column("intent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("sdkVersion", new TableInfo.Column("sdkVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("inputPacket", new TableInfo.Column("inputPacket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("inputClientId", new TableInfo.Column("inputClientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("inputCode", new TableInfo.Column("inputCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("inputSignature", new TableInfo.Column("inputSignature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("inputCurrentTime", new TableInfo.Column("inputCurrentTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("inputTimestamp", new TableInfo.Column("inputTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("responsePacket", new TableInfo.Column("responsePacket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("responseClientId", new TableInfo.Column("responseClientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("responseCode", new TableInfo.Column("responseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("responseSignature", new TableInfo.Column("responseSignature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("responseTimestamp", new TableInfo.Column("responseTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("outcomeResult", new TableInfo.Column("outcomeResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("outcomeDetail", new TableInfo.Column("outcomeDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteraction.put("outcomeDuration", new TableInfo.Column("outcomeDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInteraction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInteraction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInteraction = new TableInfo("Interaction", _columnsInteraction, _foreignKeysInteraction, _indicesInteraction);
        final TableInfo _existingInteraction = TableInfo.read(db, "Interaction");
        if (!_infoInteraction.equals(_existingInteraction)) {
          return new RoomOpenHelper.ValidationResult(false, "Interaction(com.dalmedex.sdk.data.models.Interaction).\n"
                  + " Expected:\n" + _infoInteraction + "\n"
                  + " Found:\n" + _existingInteraction);
        }
        // Session expects 9 columns and is checked last.
        final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(9);
        _columnsSession.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("nodeId", new TableInfo.Column("nodeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("intent", new TableInfo.Column("intent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("currentTime", new TableInfo.Column("currentTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSession = new TableInfo("Session", _columnsSession, _foreignKeysSession, _indicesSession);
        final TableInfo _existingSession = TableInfo.read(db, "Session");
        if (!_infoSession.equals(_existingSession)) {
          return new RoomOpenHelper.ValidationResult(false, "Session(com.dalmedex.sdk.data.models.Session).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        // Reached only when all six tables matched, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "601a0ee30de1115730e0dfd28be56724", "c3631284d1d020b90aab83ab8c1c87a8");
    // Names the file from the builder configuration and attaches the callback above, so creation,
    // upgrade and open go through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the builder chooses the concrete SQLite helper; this method returns it
    // without opening the database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty, and the tracker watches
    // only the six table names listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AccessCode","Site","Barrier","Beacon","Interaction","Session");
  }

  @Override
  public void clearAllTables() {
    // Refuses calls on the main thread unless the builder allowed them, since the deletes and the
    // VACUUM can take a long time.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet, which runs the open
    // callback first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes run in one transaction, so a failure part-way through leaves every table
      // as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AccessCode`");
      _db.execSQL("DELETE FROM `Site`");
      _db.execSQL("DELETE FROM `Barrier`");
      _db.execSQL("DELETE FROM `Beacon`");
      _db.execSQL("DELETE FROM `Interaction`");
      _db.execSQL("DELETE FROM `Session`");
      // Marks success only after the last delete; without it, endTransaction rolls the deletes
      // back.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it even when a delete throws.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in a
      // caller's still-open transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so the base class
    // can check that each one was supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccessCodeDao.class, AccessCodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SitesDao.class, SitesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InteractionDao.class, InteractionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: the unlocked read serves the common case, and the second null check
   * under the lock stops two racing threads from creating two instances.
   */
  @Override
  public AccessCodeDao accessCodeDao() {
    if (_accessCodeDao != null) {
      return _accessCodeDao;
    } else {
      synchronized(this) {
        if(_accessCodeDao == null) {
          _accessCodeDao = new AccessCodeDao_Impl(this);
        }
        return _accessCodeDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as accessCodeDao(); the instance lives as long as this database
   * object.
   */
  @Override
  public InteractionDao interactionDao() {
    if (_interactionDao != null) {
      return _interactionDao;
    } else {
      synchronized(this) {
        if(_interactionDao == null) {
          _interactionDao = new InteractionDao_Impl(this);
        }
        return _interactionDao;
      }
    }
  }

  /**
   * Same lazy creation, for SessionDao.
   */
  @Override
  public SessionDao sessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }

  /**
   * Returns the SitesDao cached in _sitesDao, created once under the lock.
   */
  @Override
  public SitesDao siteDao() {
    if (_sitesDao != null) {
      return _sitesDao;
    } else {
      synchronized(this) {
        if(_sitesDao == null) {
          _sitesDao = new SitesDao_Impl(this);
        }
        return _sitesDao;
      }
    }
  }

  /**
   * Same pattern, creating DeviceDao_Impl on the first call.
   */
  @Override
  public DeviceDao deviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }
}
