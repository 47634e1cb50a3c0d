/*
 * Implements AccessCodeDao on top of a RoomDatabase. Writes go through statements built once and
 * reused, each inside its own transaction, and reads map cursor columns onto new AccessCode
 * objects. Every method first refuses to run inside a suspending transaction, then takes a
 * statement or a pooled query and gives it back in a finally block, so an exception still closes
 * the cursor and frees the statement. The four columns (code, signature, fallbackSignature and
 * expiry) are all strings and may be NULL.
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

import com.dalmedex.sdk.data.models.AccessCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccessCodeDao_Impl implements AccessCodeDao {
  // The database that every statement, transaction and query here runs against.
  private final RoomDatabase __db;

  // Compiles the insert SQL when first used and binds each AccessCode into it in turn.
  private final EntityInsertionAdapter<AccessCode> __insertionAdapterOfAccessCode;

  // A shared statement. acquire hands out the cached compiled copy when it is free, or a new one
  // when another caller holds it, so every acquire needs a matching release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExpired;

  public AccessCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO instance. Its SQL is compiled on first acquire and then reused for later
    // inserts.
    this.__insertionAdapterOfAccessCode = new EntityInsertionAdapter<AccessCode>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts on a key or unique column and then inserts the
        // new one, which matches the interface's REPLACE strategy.
        return "INSERT OR REPLACE INTO `AccessCode` (`code`,`signature`,`fallbackSignature`,`expiry`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessCode value) {
        // Indexes start at 1 and follow the column list above. A null field is bound as SQL NULL
        // because bindString does not accept null.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSignature());
        }
        if (value.getFallbackSignature() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFallbackSignature());
        }
        if (value.getExpiry() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpiry());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AccessCode WHERE code = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AccessCode";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllExpired = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // datetime returns NULL for a NULL or unparseable expiry, and comparing NULL with now is
        // never true, so such rows are never deleted.
        final String _query = "DELETE FROM AccessCode WHERE datetime(expiry) < datetime('now')";
        return _query;
      }
    };
  }

  // No type converters are needed, because every column maps straight to a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final AccessCode... accessCodes) {
    // Room throws here if the caller is inside a suspending transaction, which blocking DAO calls
    // may not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go into one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back, so insertAll(a, b) with b failing keeps neither.
      __insertionAdapterOfAccessCode.insert(accessCodes);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths and commits only when the transaction was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String code) {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and released in finally after it ends, so the shared statement
    // is free for the next caller even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binding NULL makes the test code = NULL match no row.
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is ignored here; deleting a code that is not
      // present is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table this changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllExpired() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExpired.acquire();
    __db.beginTransaction();
    try {
      // Only rows whose expiry parses and lies before the current UTC time are removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllExpired.release(_stmt);
    }
  }

  @Override
  public List<AccessCode> getAll() {
    final String _sql = "SELECT * FROM AccessCode";
    // Borrows a pooled query object with no arguments; it goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query. A missing column throws, which
      // means the table and the entity disagree.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfFallbackSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "fallbackSignature");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<AccessCode> _result = new ArrayList<AccessCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccessCode _item;
        _item = new AccessCode();
        final String _tmpCode;
        // Each string column is checked for NULL first, so a NULL in the table reads back as null
        // on the AccessCode.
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
        final String _tmpFallbackSignature;
        if (_cursor.isNull(_cursorIndexOfFallbackSignature)) {
          _tmpFallbackSignature = null;
        } else {
          _tmpFallbackSignature = _cursor.getString(_cursorIndexOfFallbackSignature);
        }
        _item.setFallbackSignature(_tmpFallbackSignature);
        final String _tmpExpiry;
        if (_cursor.isNull(_cursorIndexOfExpiry)) {
          _tmpExpiry = null;
        } else {
          _tmpExpiry = _cursor.getString(_cursorIndexOfExpiry);
        }
        _item.setExpiry(_tmpExpiry);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception, closing the cursor and returning the query object to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AccessCode get() {
    // Without ORDER BY, SQLite chooses which row LIMIT 1 returns, so callers cannot count on
    // getting the oldest or the newest code.
    final String _sql = "SELECT * FROM AccessCode LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfFallbackSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "fallbackSignature");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      final AccessCode _result;
      // moveToFirst is false on an empty table, and the method then returns null.
      if(_cursor.moveToFirst()) {
        _result = new AccessCode();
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
        final String _tmpFallbackSignature;
        if (_cursor.isNull(_cursorIndexOfFallbackSignature)) {
          _tmpFallbackSignature = null;
        } else {
          _tmpFallbackSignature = _cursor.getString(_cursorIndexOfFallbackSignature);
        }
        _result.setFallbackSignature(_tmpFallbackSignature);
        final String _tmpExpiry;
        if (_cursor.isNull(_cursorIndexOfExpiry)) {
          _tmpExpiry = null;
        } else {
          _tmpExpiry = _cursor.getString(_cursorIndexOfExpiry);
        }
        _result.setExpiry(_tmpExpiry);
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
  public int getCount() {
    // COUNT(*) always yields one row, which is 0 on an empty table, so the else branch below
    // guards only against an empty cursor.
    final String _sql = "SELECT COUNT(*) FROM AccessCode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column in the result.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
