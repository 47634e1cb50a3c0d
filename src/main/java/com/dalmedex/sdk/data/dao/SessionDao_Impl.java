/*
 * Implements SessionDao on top of a RoomDatabase. Inserts run through one compiled statement
 * inside a transaction. Removal by code goes through a shared statement that is taken and released
 * around each call. Three reads build Session objects from cursor rows. Every method rejects calls
 * made inside a suspending transaction and frees its cursor, statement or pooled query in a
 * finally block. The id, site and node columns are ints, the two time columns are longs, and the
 * four text columns may be NULL.
 */
package com.dalmedex.sdk.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalmedex.sdk.data.models.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDao_Impl implements SessionDao {
  // The database that all statements, transactions and queries here run against.
  private final RoomDatabase __db;

  // Holds the compiled insert and binds each Session into it.
  private final EntityInsertionAdapter<Session> __insertionAdapterOfSession;

  // A shared delete-by-code statement. The cached compiled copy is handed out when free and a new
  // one otherwise, so every acquire needs a release.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  public SessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSession = new EntityInsertionAdapter<Session>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a key or unique conflict throw instead of replacing the row. nullif turns
        // an id of 0 into NULL: a Session with id 0 goes in with a NULL id, which lets SQLite pick
        // the id when id is the integer primary key, while id 7 is stored as 7.
        return "INSERT OR ABORT INTO `Session` (`id`,`siteId`,`nodeId`,`intent`,`clientId`,`code`,`signature`,`currentTime`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        // Primitive fields need no null check; int values are widened to long for binding.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSiteId());
        stmt.bindLong(3, value.getNodeId());
        // A null text field is bound as SQL NULL, because bindString does not accept null.
        if (value.getIntent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIntent());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCode());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSignature());
        }
        // Both times are bound exactly as given, with no unit conversion.
        stmt.bindLong(8, value.getCurrentTime());
        stmt.bindLong(9, value.getTimestamp());
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Session WHERE code = ?";
        return _query;
      }
    };
  }

  // No type converters are needed, because every field is a primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final Session... sessions) {
    // Room throws here if the caller is inside a suspending transaction, which blocking DAO calls
    // may not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go into one transaction. A conflict on any of them throws,
      // setTransactionSuccessful is skipped, and endTransaction rolls back the items already
      // inserted.
      __insertionAdapterOfSession.insert(sessions);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, and commits only when the transaction was marked
      // successful.
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final String code) {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and released in finally after it ends, so the shared statement
    // is freed even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    int _argIndex = 1;
    // A null code binds NULL, and code = NULL matches no row, so remove(null) deletes nothing.
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is not used; removing a code that is not present is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  @Override
  public List<Session> getAll() {
    final String _sql = "SELECT * FROM Session";
    // A pooled query with no arguments, returned to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Asks for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved by name once per query. A missing column throws, which means the
      // table and the entity disagree.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      final int _cursorIndexOfIntent = CursorUtil.getColumnIndexOrThrow(_cursor, "intent");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Sized from the row count; with no rows, the result is an empty list rather than null.
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Session _item;
        _item = new Session();
        final int _tmpId;
        // Integer and long columns are read directly without a NULL check; only the text columns
        // below are checked first.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final int _tmpNodeId;
        _tmpNodeId = _cursor.getInt(_cursorIndexOfNodeId);
        _item.setNodeId(_tmpNodeId);
        final String _tmpIntent;
        if (_cursor.isNull(_cursorIndexOfIntent)) {
          _tmpIntent = null;
        } else {
          _tmpIntent = _cursor.getString(_cursorIndexOfIntent);
        }
        _item.setIntent(_tmpIntent);
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _item.setClientId(_tmpClientId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        _item.setSignature(_tmpSignature);
        final long _tmpCurrentTime;
        _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
        _item.setCurrentTime(_tmpCurrentTime);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on return and on exception, closing the cursor and returning the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Session get(final int siteId, final int nodeId) {
    // Matches on the site and node pair. If several sessions share that pair, SQLite decides which
    // comes first, since there is no ORDER BY.
    final String _sql = "SELECT * FROM Session WHERE siteId = ? AND nodeId = ?";
    // Two arguments, bound in placeholder order: siteId at 1 and nodeId at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, siteId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nodeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      final int _cursorIndexOfIntent = CursorUtil.getColumnIndexOrThrow(_cursor, "intent");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final Session _result;
      // If no row matches, moveToFirst is false and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Session();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _result.setSiteId(_tmpSiteId);
        final int _tmpNodeId;
        _tmpNodeId = _cursor.getInt(_cursorIndexOfNodeId);
        _result.setNodeId(_tmpNodeId);
        final String _tmpIntent;
        if (_cursor.isNull(_cursorIndexOfIntent)) {
          _tmpIntent = null;
        } else {
          _tmpIntent = _cursor.getString(_cursorIndexOfIntent);
        }
        _result.setIntent(_tmpIntent);
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _result.setClientId(_tmpClientId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmpCode);
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        _result.setSignature(_tmpSignature);
        final long _tmpCurrentTime;
        _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
        _result.setCurrentTime(_tmpCurrentTime);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Session get(final int siteId) {
    // Filters by site only. If site 5 has sessions for nodes 1 and 2, get(5) returns whichever
    // SQLite lists first; it returns null when the site has no session.
    final String _sql = "SELECT * FROM Session WHERE siteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // This query has only placeholder 1.
    _statement.bindLong(_argIndex, siteId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      final int _cursorIndexOfIntent = CursorUtil.getColumnIndexOrThrow(_cursor, "intent");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final Session _result;
      // Only the first row is read; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Session();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _result.setSiteId(_tmpSiteId);
        final int _tmpNodeId;
        _tmpNodeId = _cursor.getInt(_cursorIndexOfNodeId);
        _result.setNodeId(_tmpNodeId);
        final String _tmpIntent;
        if (_cursor.isNull(_cursorIndexOfIntent)) {
          _tmpIntent = null;
        } else {
          _tmpIntent = _cursor.getString(_cursorIndexOfIntent);
        }
        _result.setIntent(_tmpIntent);
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _result.setClientId(_tmpClientId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmpCode);
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        _result.setSignature(_tmpSignature);
        final long _tmpCurrentTime;
        _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
        _result.setCurrentTime(_tmpCurrentTime);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including exceptions thrown by
      // the column lookups.
      _cursor.close();
      _statement.release();
    }
  }
}
