/*
 * Stores Site rows in a Room database and reads them back, either alone or joined with their
 * barriers and each barrier's beacons. Write statements are built once in the constructor as
 * adapters and shared statements, and each write runs in its own transaction that commits only if
 * the statement returns without throwing. A read with devices follows a fixed path: the Site query
 * collects the distinct siteId keys, the barrier fetch loads every Barrier row carrying one of
 * those keys and collects their ids, and the beacon fetch fills lists keyed by those ids. Each
 * level fills the lists created by the level above in place, and all three queries for one call
 * run inside a single transaction.
 */
package com.dalmedex.sdk.data.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalmedex.sdk.data.models.Barrier;
import com.dalmedex.sdk.data.models.BarrierWithBeacons;
import com.dalmedex.sdk.data.models.Beacon;
import com.dalmedex.sdk.data.models.Site;
import com.dalmedex.sdk.data.models.SiteWithDevices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method here is blocking and opens its own cursor or statement, so callers must keep these
 * calls off any thread where blocking is not allowed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SitesDao_Impl implements SitesDao {
  // Database that owns every statement, cursor and transaction used below; all methods go through
  // it.
  private final RoomDatabase __db;

  // Plain insert used by insertAll: a row whose key already exists aborts the statement instead of
  // overwriting it.
  private final EntityInsertionAdapter<Site> __insertionAdapterOfSite;

  // Insert used by the single-item insert: a key clash deletes the old row and writes this one in
  // its place.
  private final EntityInsertionAdapter<Site> __insertionAdapterOfSite_1;

  // Update keyed on the id column; it rewrites every column of the row whose id matches the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<Site> __updateAdapterOfSite;

  // Reusable compiled statement for deleteAll; acquire and release must be paired so it can be
  // handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable compiled statement for deleteBySiteId, with one parameter for the siteId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySiteId;

  // Only builds the SQL providers; the statements themselves are compiled lazily when first used
  // through the database.
  public SitesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSite = new EntityInsertionAdapter<Site>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a Site that was never given an id is
        // inserted with a NULL id rather than the literal 0.
        final String _query = "INSERT OR ABORT INTO `Site` (`id`,`siteId`,`isOperational`,`maximumCapacity`,`name`,`timestamp`,`hasSessionlessAccess`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        return _query;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Site value) {
        // Bind indexes follow the column order in the INSERT text; reordering one side without the
        // other silently shifts values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSiteId());
        // Booleans are stored as 1 or 0, and the readers below treat any non-zero value as true.
        final int _tmp = value.isOperational() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getMaximumCapacity());
        // Name and timestamp are the only nullable columns written; a null field is bound as SQL
        // NULL rather than an empty string.
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimestamp());
        }
        // Same 1/0 encoding as isOperational, bound into the seventh column.
        final int _tmp_1 = value.getHasSessionlessAccess() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__insertionAdapterOfSite_1 = new EntityInsertionAdapter<Site>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif handling as the ABORT insert; only the conflict rule
        // differs, so a Site with an existing key replaces that row.
        final String _query = "INSERT OR REPLACE INTO `Site` (`id`,`siteId`,`isOperational`,`maximumCapacity`,`name`,`timestamp`,`hasSessionlessAccess`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        return _query;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Site value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSiteId());
        final int _tmp = value.isOperational() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getMaximumCapacity());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimestamp());
        }
        final int _tmp_1 = value.getHasSessionlessAccess() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__updateAdapterOfSite = new EntityDeletionOrUpdateAdapter<Site>(__db) {
      @Override
      public String createQuery() {
        // The WHERE id = ? match uses the entity's current id, so a Site whose id was never set or
        // no longer exists updates nothing; a constraint clash aborts the update.
        final String _query = "UPDATE OR ABORT `Site` SET `id` = ?,`siteId` = ?,`isOperational` = ?,`maximumCapacity` = ?,`name` = ?,`timestamp` = ?,`hasSessionlessAccess` = ? WHERE `id` = ?";
        return _query;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Site value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSiteId());
        final int _tmp = value.isOperational() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getMaximumCapacity());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimestamp());
        }
        final int _tmp_1 = value.getHasSessionlessAccess() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // Eighth parameter feeds the WHERE clause; the first seven mirror the SET list in order.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every Site row; rows in other tables are not touched by this statement.
        final String _query = "DELETE FROM Site";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySiteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the siteId column, not on the id key, so it can remove several rows that
        // share one siteId.
        final String _query = "DELETE FROM Site WHERE siteId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final Site... sites) {
    // Guards against running this blocking call from inside a suspending transaction, where it
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch in one transaction makes the varargs insert all-or-nothing: if any row
    // aborts on a key clash, none of the earlier rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSite.insert(sites);
      // Reached only when every insert succeeded; without it endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed even when the insert
      // throws.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Site site) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so unlike insertAll this call overwrites an existing row with
      // the same key instead of failing.
      __insertionAdapterOfSite_1.insert(site);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Site site) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE; it affects zero rows if no Site has this id,
      // which is not reported as an error here.
      __updateAdapterOfSite.handle(site);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in the finally block, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow endTransaction so the statement is not handed to another caller while
      // still in use here.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes in one statement every Site whose siteId is in the list; an empty list produces IN ()
  // with no parameters bound.
  @Override
  public void deleteAllBySiteIds(final List<Integer> siteIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list length depends on the input, so this SQL is built per call and cannot use a
    // shared prepared statement.
    _stringBuilder.append("DELETE FROM Site WHERE siteId IN (");
    final int _inputSize = siteIds.size();
    // Appends one placeholder per element, comma separated; for three ids the SQL ends in IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Parameters start at index 1 and follow list order; duplicates are bound as separate
    // parameters and simply match the same rows.
    for (Integer _item : siteIds) {
      // A null element is bound as NULL, and siteId IN (NULL) matches no row, so nulls delete
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins; only its execution is
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all Site rows with this siteId; a null argument binds NULL, which matches no row under
  // SQL comparison rules.
  @Override
  public void deleteBySiteId(final Integer siteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySiteId.acquire();
    int _argIndex = 1;
    // Bind before beginTransaction so a binding failure does not leave an open transaction.
    if (siteId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, siteId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySiteId.release(_stmt);
    }
  }

  // Reads every Site row into a new list; an empty table yields an empty list, never null.
  @Override
  public List<Site> getAll() {
    final String _sql = "SELECT * FROM Site";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // This read runs outside any transaction, unlike the relation reads below, because it needs
    // only one query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws here
      // rather than returning partial rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfIsOperational = CursorUtil.getColumnIndexOrThrow(_cursor, "isOperational");
      final int _cursorIndexOfMaximumCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumCapacity");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHasSessionlessAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSessionlessAccess");
      // Pre-sized to the row count so the list does not regrow while filling.
      final List<Site> _result = new ArrayList<Site>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Site _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        final boolean _tmpIsOperational;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOperational);
        // A stored 0 reads back as false and any other value as true; a NULL here reads as 0 and
        // so as false.
        _tmpIsOperational = _tmp != 0;
        final int _tmpMaximumCapacity;
        _tmpMaximumCapacity = _cursor.getInt(_cursorIndexOfMaximumCapacity);
        final String _tmpName;
        // Checks for NULL before reading, so a NULL name stays null instead of becoming a default
        // value.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        final boolean _tmpHasSessionlessAccess;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasSessionlessAccess);
        _tmpHasSessionlessAccess = _tmp_1 != 0;
        _item = new Site();
        _item.setId(_tmpId);
        _item.setSiteId(_tmpSiteId);
        _item.setOperational(_tmpIsOperational);
        _item.setMaximumCapacity(_tmpMaximumCapacity);
        _item.setName(_tmpName);
        _item.setTimestamp(_tmpTimestamp);
        _item.setHasSessionlessAccess(_tmpHasSessionlessAccess);
        _result.add(_item);
      }
      // Returned only after every row is mapped; the finally block still closes the cursor
      // afterwards.
      return _result;
    } finally {
      // Cursor is closed before the query object is released, on both normal return and
      // exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the Sites whose siteId appears in the list, each paired with its barriers and their
  // beacons; an unmatched id contributes nothing.
  @Override
  public List<SiteWithDevices> getAllWithDevices(final List<Integer> siteIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Site WHERE siteId IN (");
    final int _inputSize = siteIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the number of placeholders, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null ids bind NULL and match no Site row; duplicate ids still return each matching Site only
    // once, as IN tests membership.
    for (Integer _item : siteIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // One transaction covers the Site query and both nested relation queries, so all three reads
    // are made inside the same transaction.
    __db.beginTransaction();
    try {
      // Passing true lets the helper copy the result if needed; the cursor is walked twice below,
      // so it must support rewinding.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
        final int _cursorIndexOfIsOperational = CursorUtil.getColumnIndexOrThrow(_cursor, "isOperational");
        final int _cursorIndexOfMaximumCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumCapacity");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfHasSessionlessAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSessionlessAccess");
        // Maps each distinct siteId to an initially empty barrier list; the nested fetch fills
        // these lists in place.
        final LongSparseArray<ArrayList<BarrierWithBeacons>> _collectionBarriers = new LongSparseArray<ArrayList<BarrierWithBeacons>>();
        while (_cursor.moveToNext()) {
          // Rows with a NULL siteId get no entry, so they never take part in the barrier query.
          if (!_cursor.isNull(_cursorIndexOfSiteId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfSiteId);
            ArrayList<BarrierWithBeacons> _tmpBarriersCollection = _collectionBarriers.get(_tmpKey);
            if (_tmpBarriersCollection == null) {
              _tmpBarriersCollection = new ArrayList<BarrierWithBeacons>();
              _collectionBarriers.put(_tmpKey, _tmpBarriersCollection);
            }
          }
        }
        // Rewinds to before the first row so the second pass starts again from row 0 after the
        // key-collecting pass.
        _cursor.moveToPosition(-1);
        // Must run before the assembly loop: it adds Barrier rows into the very list objects
        // stored in the map, which the loop then attaches to each Site.
        __fetchRelationshipBarrierAscomDalmedexSdkDataModelsBarrierWithBeacons(_collectionBarriers);
        // Result keeps the cursor's row order, one entry per Site row.
        final List<SiteWithDevices> _result = new ArrayList<SiteWithDevices>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SiteWithDevices _item_1;
          final Site _tmpSite;
          // A row with every column NULL yields a null site; otherwise every column is read, with
          // NULL integers and booleans reading as 0 and false.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfIsOperational) && _cursor.isNull(_cursorIndexOfMaximumCapacity) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfHasSessionlessAccess)) {
            _tmpSite = null;
          } else {
            _tmpSite = new Site();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _tmpSite.setId(_tmpId);
            final int _tmpSiteId;
            _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
            _tmpSite.setSiteId(_tmpSiteId);
            final boolean _tmpIsOperational;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOperational);
            _tmpIsOperational = _tmp != 0;
            _tmpSite.setOperational(_tmpIsOperational);
            final int _tmpMaximumCapacity;
            _tmpMaximumCapacity = _cursor.getInt(_cursorIndexOfMaximumCapacity);
            _tmpSite.setMaximumCapacity(_tmpMaximumCapacity);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpSite.setName(_tmpName);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _tmpSite.setTimestamp(_tmpTimestamp);
            final boolean _tmpHasSessionlessAccess;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasSessionlessAccess);
            _tmpHasSessionlessAccess = _tmp_1 != 0;
            _tmpSite.setHasSessionlessAccess(_tmpHasSessionlessAccess);
          }
          final ArrayList<BarrierWithBeacons> _tmpBarriersCollection_1;
          // Two Site rows with the same siteId receive the same list instance, so a change made to
          // one site's barriers shows up in the other.
          if (!_cursor.isNull(_cursorIndexOfSiteId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfSiteId);
            _tmpBarriersCollection_1 = _collectionBarriers.get(_tmpKey_1);
          } else {
            _tmpBarriersCollection_1 = null;
          }
          // A Site with a NULL siteId, or whose key got no entry, still gets an empty list, so
          // barriers is never null.
          final ArrayList<BarrierWithBeacons> _tmpBarriers = _tmpBarriersCollection_1 == null ? (new ArrayList<BarrierWithBeacons>()) : _tmpBarriersCollection_1;
          _item_1 = new SiteWithDevices();
          _item_1.site = _tmpSite;
          _item_1.barriers = _tmpBarriers;
          _result.add(_item_1);
        }
        // Marked successful only after the whole result is built; a failure in any nested query
        // leaves the transaction to roll back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction after the cursor is closed, whether the method returns or throws.
      __db.endTransaction();
    }
  }

  // Same two-pass assembly as the filtered overload, but over every Site row, so every distinct
  // siteId is passed to the barrier fetch.
  @Override
  public List<SiteWithDevices> getAllWithDevices() {
    final String _sql = "SELECT * FROM Site";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
        final int _cursorIndexOfIsOperational = CursorUtil.getColumnIndexOrThrow(_cursor, "isOperational");
        final int _cursorIndexOfMaximumCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumCapacity");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfHasSessionlessAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSessionlessAccess");
        final LongSparseArray<ArrayList<BarrierWithBeacons>> _collectionBarriers = new LongSparseArray<ArrayList<BarrierWithBeacons>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfSiteId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfSiteId);
            ArrayList<BarrierWithBeacons> _tmpBarriersCollection = _collectionBarriers.get(_tmpKey);
            if (_tmpBarriersCollection == null) {
              _tmpBarriersCollection = new ArrayList<BarrierWithBeacons>();
              _collectionBarriers.put(_tmpKey, _tmpBarriersCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipBarrierAscomDalmedexSdkDataModelsBarrierWithBeacons(_collectionBarriers);
        final List<SiteWithDevices> _result = new ArrayList<SiteWithDevices>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SiteWithDevices _item;
          final Site _tmpSite;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfIsOperational) && _cursor.isNull(_cursorIndexOfMaximumCapacity) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfHasSessionlessAccess)) {
            _tmpSite = null;
          } else {
            _tmpSite = new Site();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _tmpSite.setId(_tmpId);
            final int _tmpSiteId;
            _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
            _tmpSite.setSiteId(_tmpSiteId);
            final boolean _tmpIsOperational;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOperational);
            _tmpIsOperational = _tmp != 0;
            _tmpSite.setOperational(_tmpIsOperational);
            final int _tmpMaximumCapacity;
            _tmpMaximumCapacity = _cursor.getInt(_cursorIndexOfMaximumCapacity);
            _tmpSite.setMaximumCapacity(_tmpMaximumCapacity);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpSite.setName(_tmpName);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _tmpSite.setTimestamp(_tmpTimestamp);
            final boolean _tmpHasSessionlessAccess;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasSessionlessAccess);
            _tmpHasSessionlessAccess = _tmp_1 != 0;
            _tmpSite.setHasSessionlessAccess(_tmpHasSessionlessAccess);
          }
          final ArrayList<BarrierWithBeacons> _tmpBarriersCollection_1;
          if (!_cursor.isNull(_cursorIndexOfSiteId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfSiteId);
            _tmpBarriersCollection_1 = _collectionBarriers.get(_tmpKey_1);
          } else {
            _tmpBarriersCollection_1 = null;
          }
          final ArrayList<BarrierWithBeacons> _tmpBarriers = _tmpBarriersCollection_1 == null ? (new ArrayList<BarrierWithBeacons>()) : _tmpBarriersCollection_1;
          _item = new SiteWithDevices();
          _item.site = _tmpSite;
          _item.barriers = _tmpBarriers;
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each list in the map with the Barrier rows whose siteId equals that list's key, each
  // paired with its beacons; keys with no barriers keep an empty list.
  private void __fetchRelationshipBarrierAscomDalmedexSdkDataModelsBarrierWithBeacons(
      final LongSparseArray<ArrayList<BarrierWithBeacons>> _map) {
    // Nothing to query; returning early avoids building an IN () with no parameters.
    if (_map.isEmpty()) {
      return;
    }
    // A query may bind at most MAX_BIND_PARAMETER_CNT parameters, so larger key sets are split
    // into chunks and each chunk recurses; with N as that limit and 2N+5 keys, this runs three
    // queries of N, N and 5 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<BarrierWithBeacons>> _tmpInnerMap = new LongSparseArray<ArrayList<BarrierWithBeacons>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once and a fresh map started; the lists inside are shared with
        // the caller's map, so results still reach it.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBarrierAscomDalmedexSdkDataModelsBarrierWithBeacons(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BarrierWithBeacons>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; it is skipped when the key count is an exact multiple of
      // the limit, since the last full chunk was already sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipBarrierAscomDalmedexSdkDataModelsBarrierWithBeacons(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Lists the Barrier columns explicitly, and the reading code below looks each of them up by
    // name.
    _stringBuilder.append("SELECT `id`,`bluetoothId`,`name`,`siteId`,`accessType`,`communicationMethod`,`loopDetection`,`preAuthCommand`,`isOnlineOnly`,`isOfflineOnly`,`preAuthEnabled`,`rssiThreshold`,`laneId` FROM `Barrier` WHERE `siteId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each key in the map's index order; keys are unique in the map, so no siteId is queried
    // twice.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The barrier cursor is walked twice, once to gather barrier ids and once to build rows, so it
    // is opened with the same copy flag as the Site cursor.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the result has no siteId column there is no way to route rows to parents, so the method
      // returns with every list left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "siteId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBluetoothId = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
      final int _cursorIndexOfCommunicationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "communicationMethod");
      final int _cursorIndexOfLoopDetection = CursorUtil.getColumnIndexOrThrow(_cursor, "loopDetection");
      final int _cursorIndexOfPreAuthCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "preAuthCommand");
      final int _cursorIndexOfIsOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnlineOnly");
      final int _cursorIndexOfIsOfflineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfflineOnly");
      final int _cursorIndexOfPreAuthEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "preAuthEnabled");
      final int _cursorIndexOfRssiThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "rssiThreshold");
      final int _cursorIndexOfLaneId = CursorUtil.getColumnIndexOrThrow(_cursor, "laneId");
      // Maps each barrier id to an empty beacon list, created once per distinct id, for the beacon
      // fetch to fill.
      final LongSparseArray<ArrayList<Beacon>> _collectionBeacons = new LongSparseArray<ArrayList<Beacon>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Beacon> _tmpBeaconsCollection = _collectionBeacons.get(_tmpKey);
          if (_tmpBeaconsCollection == null) {
            _tmpBeaconsCollection = new ArrayList<Beacon>();
            _collectionBeacons.put(_tmpKey, _tmpBeaconsCollection);
          }
        }
      }
      // Rewinds so the building pass sees every barrier row from the start.
      _cursor.moveToPosition(-1);
      // Must complete before the loop below, which attaches these beacon lists to each Barrier.
      __fetchRelationshipBeaconAscomDalmedexSdkDataModelsBeacon(_collectionBeacons);
      // Each barrier row is routed to its parent list through its siteId; order within a list
      // follows cursor order.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // A row whose siteId is not a key in this map, which can happen only if it differs from
          // the bound keys, is skipped.
          final ArrayList<BarrierWithBeacons> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final Barrier _tmpBarrier;
            // A row with every column NULL produces a BarrierWithBeacons holding a null barrier
            // rather than being dropped.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBluetoothId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfCommunicationMethod) && _cursor.isNull(_cursorIndexOfLoopDetection) && _cursor.isNull(_cursorIndexOfPreAuthCommand) && _cursor.isNull(_cursorIndexOfIsOnlineOnly) && _cursor.isNull(_cursorIndexOfIsOfflineOnly) && _cursor.isNull(_cursorIndexOfPreAuthEnabled) && _cursor.isNull(_cursorIndexOfRssiThreshold) && _cursor.isNull(_cursorIndexOfLaneId)) {
              _tmpBarrier = null;
            } else {
              _tmpBarrier = new Barrier();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _tmpBarrier.setId(_tmpId);
              final String _tmpBluetoothId;
              if (_cursor.isNull(_cursorIndexOfBluetoothId)) {
                _tmpBluetoothId = null;
              } else {
                _tmpBluetoothId = _cursor.getString(_cursorIndexOfBluetoothId);
              }
              _tmpBarrier.setBluetoothId(_tmpBluetoothId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpBarrier.setName(_tmpName);
              final int _tmpSiteId;
              // siteId is read as an int for the entity even though it was read as a long for the
              // map key above.
              _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
              _tmpBarrier.setSiteId(_tmpSiteId);
              final String _tmpAccessType;
              if (_cursor.isNull(_cursorIndexOfAccessType)) {
                _tmpAccessType = null;
              } else {
                _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
              }
              _tmpBarrier.setAccessType(_tmpAccessType);
              final String _tmpCommunicationMethod;
              if (_cursor.isNull(_cursorIndexOfCommunicationMethod)) {
                _tmpCommunicationMethod = null;
              } else {
                _tmpCommunicationMethod = _cursor.getString(_cursorIndexOfCommunicationMethod);
              }
              _tmpBarrier.setCommunicationMethod(_tmpCommunicationMethod);
              final boolean _tmpLoopDetection;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfLoopDetection);
              _tmpLoopDetection = _tmp != 0;
              _tmpBarrier.setLoopDetection(_tmpLoopDetection);
              final boolean _tmpPreAuthCommand;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPreAuthCommand);
              _tmpPreAuthCommand = _tmp_1 != 0;
              _tmpBarrier.setPreAuthCommand(_tmpPreAuthCommand);
              final boolean _tmpIsOnlineOnly;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnlineOnly);
              _tmpIsOnlineOnly = _tmp_2 != 0;
              _tmpBarrier.setOnlineOnly(_tmpIsOnlineOnly);
              final boolean _tmpIsOfflineOnly;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsOfflineOnly);
              _tmpIsOfflineOnly = _tmp_3 != 0;
              _tmpBarrier.setOfflineOnly(_tmpIsOfflineOnly);
              final boolean _tmpPreAuthEnabled;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfPreAuthEnabled);
              _tmpPreAuthEnabled = _tmp_4 != 0;
              _tmpBarrier.setPreAuthEnabled(_tmpPreAuthEnabled);
              // rssiThreshold and laneId are boxed Integers, so NULL stays null instead of turning
              // into 0.
              final Integer _tmpRssiThreshold;
              if (_cursor.isNull(_cursorIndexOfRssiThreshold)) {
                _tmpRssiThreshold = null;
              } else {
                _tmpRssiThreshold = _cursor.getInt(_cursorIndexOfRssiThreshold);
              }
              _tmpBarrier.setRssiThreshold(_tmpRssiThreshold);
              final Integer _tmpLaneId;
              if (_cursor.isNull(_cursorIndexOfLaneId)) {
                _tmpLaneId = null;
              } else {
                _tmpLaneId = _cursor.getInt(_cursorIndexOfLaneId);
              }
              _tmpBarrier.setLaneId(_tmpLaneId);
            }
            final ArrayList<Beacon> _tmpBeaconsCollection_1;
            // Beacons are matched by this barrier's id; a barrier with a NULL id gets no beacon
            // lookup.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpBeaconsCollection_1 = _collectionBeacons.get(_tmpKey_2);
            } else {
              _tmpBeaconsCollection_1 = null;
            }
            // A barrier with no beacon list gets a new empty list, so beacons is never null.
            final ArrayList<Beacon> _tmpBeacons = _tmpBeaconsCollection_1 == null ? (new ArrayList<Beacon>()) : _tmpBeaconsCollection_1;
            final BarrierWithBeacons _item_1 = new BarrierWithBeacons();
            _item_1.barrier = _tmpBarrier;
            _item_1.beacons = _tmpBeacons;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in the map with the Beacon rows whose barrierId equals that list's key; ids
  // with no beacons keep an empty list.
  private void __fetchRelationshipBeaconAscomDalmedexSdkDataModelsBeacon(
      final LongSparseArray<ArrayList<Beacon>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same chunking as the barrier fetch, keeping each query within the bind parameter limit;
    // chunk lists are the caller's own lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Beacon>> _tmpInnerMap = new LongSparseArray<ArrayList<Beacon>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBeaconAscomDalmedexSdkDataModelsBeacon(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Beacon>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipBeaconAscomDalmedexSdkDataModelsBeacon(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only three columns are read for a Beacon, and barrierId is the routing key back to the
    // parent barrier.
    _stringBuilder.append("SELECT `bluetoothId`,`barrierId`,`rssiThreshold` FROM `Beacon` WHERE `barrierId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Single pass with no nested relation, so the cursor is opened without the copy flag.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a barrierId column no row can be routed, so the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "barrierId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBluetoothId = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothId");
      final int _cursorIndexOfBarrierId = CursorUtil.getColumnIndexOrThrow(_cursor, "barrierId");
      final int _cursorIndexOfRssiThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "rssiThreshold");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Each Beacon row is appended to the list for its barrierId; a key that matches no list
          // is ignored.
          final ArrayList<Beacon> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Beacon _item_1;
            _item_1 = new Beacon();
            final String _tmpBluetoothId;
            if (_cursor.isNull(_cursorIndexOfBluetoothId)) {
              _tmpBluetoothId = null;
            } else {
              _tmpBluetoothId = _cursor.getString(_cursorIndexOfBluetoothId);
            }
            _item_1.setBluetoothId(_tmpBluetoothId);
            final int _tmpBarrierId;
            // barrierId is read with getInt here, so a NULL would read as 0, but rows with a NULL
            // key were already skipped above.
            _tmpBarrierId = _cursor.getInt(_cursorIndexOfBarrierId);
            _item_1.setBarrierId(_tmpBarrierId);
            final Integer _tmpRssiThreshold;
            if (_cursor.isNull(_cursorIndexOfRssiThreshold)) {
              _tmpRssiThreshold = null;
            } else {
              _tmpRssiThreshold = _cursor.getInt(_cursorIndexOfRssiThreshold);
            }
            _item_1.setRssiThreshold(_tmpRssiThreshold);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because every column maps directly to an int, boolean, Integer or String
  // field, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
