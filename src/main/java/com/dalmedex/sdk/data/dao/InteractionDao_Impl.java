/*
 * Persists and reads Interaction records in a SQLite table through androidx.room, with one batch
 * insert, two deletes, three partial updates keyed by inputCode (some also by intent), and three
 * queries that map every column back onto an Interaction. Every write takes a reusable compiled
 * statement or the insertion adapter, binds its arguments by 1-based position with nulls bound
 * explicitly, and runs inside a transaction on the shared RoomDatabase that commits only after
 * setTransactionSuccessful. Reads bind into a pooled RoomSQLiteQuery and walk a cursor, reading
 * columns by name. Pooled statements, queries and cursors are all given back in finally blocks so
 * a failing call does not leak them. Each insert, delete, update and read first asserts that it is
 * not running inside a suspending transaction.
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

import com.dalmedex.sdk.data.models.Interaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one database handle plus six statement helpers, all built once in the constructor and
 * reused by every call; beyond these final fields the class keeps no state between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InteractionDao_Impl implements InteractionDao {
  // Shared database handle: every write begins and ends its transaction here and every read
  // queries through it, so all methods of this class work against the same database and
  // transaction state.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for a whole Interaction; insertAll pushes each entity through it
  // inside one transaction.
  private final EntityInsertionAdapter<Interaction> __insertionAdapterOfInteraction;

  // Reusable DELETE that matches rows on both inputCode and intent, used only by
  // deleteByCodeAndIntent.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCodeAndIntent;

  // Reusable DELETE that matches rows on inputCode alone, so it removes rows for every intent that
  // share the code.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCode;

  // Backs the ten-argument updateByCode, which rewrites all response and outcome columns of rows
  // matching both inputCode and intent.
  private final SharedSQLiteStatement __preparedStmtOfUpdateByCode;

  // Backs the five-argument updateByCode; the _1 suffix only tells the overloads apart, and this
  // statement matches on inputCode alone.
  private final SharedSQLiteStatement __preparedStmtOfUpdateByCode_1;

  // Backs the three-argument updateByCode, which only touches outcomeResult and outcomeDetail for
  // rows matching inputCode.
  private final SharedSQLiteStatement __preparedStmtOfUpdateByCode_2;

  // Only anonymous helpers are created here; each one turns its createQuery text into a compiled
  // statement when it is first acquired, so constructing the DAO runs no SQL.
  public InteractionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInteraction = new EntityInsertionAdapter<Interaction>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions used below: id is 1, key 2 and so on up to
        // outcomeDuration at 22, so adding or reordering a column means changing both this list
        // and every bind index. nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity with
        // id 0 hands NULL to the id column, which lets the table pick the key when id is an
        // auto-assigned integer primary key; an id such as 7 is inserted as 7. OR ABORT makes a
        // constraint conflict throw instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `Interaction` (`id`,`key`,`reason`,`siteId`,`nodeId`,`accessType`,`intent`,`sdkVersion`,`inputPacket`,`inputClientId`,`inputCode`,`inputSignature`,`inputCurrentTime`,`inputTimestamp`,`responsePacket`,`responseClientId`,`responseCode`,`responseSignature`,`responseTimestamp`,`outcomeResult`,`outcomeDetail`,`outcomeDuration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Interaction value) {
        // Indices are 1-based and follow the column list above; id, siteId and nodeId are ints
        // widened to long because the statement only binds longs.
        stmt.bindLong(1, value.getId());
        // Text fields go through bindNull when null because the platform's bindString refuses a
        // null value, so this branch keeps nullable fields from throwing and stores SQL NULL
        // instead.
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getReason() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReason());
        }
        // siteId and nodeId are primitive, so they are always bound as numbers and never stored as
        // NULL by this path.
        stmt.bindLong(4, value.getSiteId());
        stmt.bindLong(5, value.getNodeId());
        if (value.getAccessType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccessType());
        }
        if (value.getIntent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIntent());
        }
        if (value.getSdkVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSdkVersion());
        }
        if (value.getInputPacket() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInputPacket());
        }
        if (value.getInputClientId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInputClientId());
        }
        if (value.getInputCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInputCode());
        }
        if (value.getInputSignature() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInputSignature());
        }
        // inputCurrentTime and inputTimestamp are bound as plain longs at positions 13 and 14,
        // between the input text fields and the response fields, matching the column list order.
        stmt.bindLong(13, value.getInputCurrentTime());
        stmt.bindLong(14, value.getInputTimestamp());
        if (value.getResponsePacket() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getResponsePacket());
        }
        if (value.getResponseClientId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getResponseClientId());
        }
        if (value.getResponseCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getResponseCode());
        }
        if (value.getResponseSignature() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getResponseSignature());
        }
        // responseTimestamp is primitive, so a row inserted before any response exists still gets
        // a number here, whatever value the entity holds, rather than NULL.
        stmt.bindLong(19, value.getResponseTimestamp());
        if (value.getOutcomeResult() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOutcomeResult());
        }
        if (value.getOutcomeDetail() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOutcomeDetail());
        }
        // outcomeDuration fills the last placeholder, 22; the count of ? marks in the query must
        // equal this final index or the statement fails to bind.
        stmt.bindLong(22, value.getOutcomeDuration());
      }
    };
    this.__preparedStmtOfDeleteByCodeAndIntent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both arguments are compared with =, so a null argument bound as NULL matches no row and
        // the delete removes nothing.
        final String _query = "DELETE FROM Interaction WHERE inputCode = ? AND intent = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with this inputCode regardless of intent.
        final String _query = "DELETE FROM Interaction WHERE inputCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bind order follows this SQL text, not the Java parameter order: the eight SET values
        // take positions 1 to 8 and the WHERE pair inputCode, intent takes 9 and 10.
        final String _query = "UPDATE Interaction SET responsePacket = ?, responseClientId = ?, responseCode = ?, responseSignature = ?, responseTimestamp = ?, outcomeResult = ?, outcomeDetail = ?, outcomeDuration = ? WHERE inputCode = ? AND intent = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByCode_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only four columns change and the match is on inputCode alone, so when several rows share
        // a code with different intents, all of them are updated.
        final String _query = "UPDATE Interaction SET accessType = ?, responsePacket = ?, outcomeResult = ?, responseTimestamp = ? WHERE inputCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByCode_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Leaves every response column alone and rewrites just the outcome text pair on all rows
        // with the given inputCode.
        final String _query = "UPDATE Interaction SET outcomeResult = ?, outcomeDetail = ? WHERE inputCode = ?";
        return _query;
      }
    };
  }

  // Returns no type converters because every Interaction field is written and read directly as
  // text or a number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final Interaction... items) {
    // Fails fast when called from within a suspending (coroutine) transaction, where this blocking
    // call must not run; the same check opens every read and write below.
    __db.assertNotSuspendingTransaction();
    // All entities in one call share a transaction: the adapter binds and executes the insert once
    // per item, and if any item throws, for example on a constraint conflict from OR ABORT,
    // setTransactionSuccessful is skipped and endTransaction rolls back the items already inserted
    // in that call. An empty array inserts nothing and commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInteraction.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCodeAndIntent(final String inputCode, final String intent) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if another caller holds it,
    // so its bindings must all be set before execution and it must be released afterwards.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCodeAndIntent.acquire();
    int _argIndex = 1;
    // A null inputCode or intent binds SQL NULL; since NULL = NULL is never true in SQL, such a
    // call deletes no rows.
    if (inputCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inputCode);
    }
    _argIndex = 2;
    if (intent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, intent);
    }
    // Binding happens before the transaction starts and only execution sits inside it; the
    // statement is released after endTransaction so the finally block always returns it, even when
    // the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCodeAndIntent.release(_stmt);
    }
  }

  @Override
  public void deleteByCode(final String inputCode) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute, release sequence as deleteByCodeAndIntent, with a single
    // placeholder for inputCode.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCode.acquire();
    int _argIndex = 1;
    if (inputCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inputCode);
    }
    // Runs the delete in its own transaction, so it either removes every row with the code or, on
    // failure, none of them.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCode.release(_stmt);
    }
  }

  // Writes the complete response and outcome of one exchange onto the rows matching inputCode and
  // intent; the input columns, id and identifiers are left as inserted. A call whose inputCode and
  // intent match nothing changes no rows and does not report that.
  @Override
  public void updateByCode(final String inputCode, final String intent,
      final String responsePacket, final String responseClientId, final String responseCode,
      final String responseSignature, final long responseTimestamp, final String outcomeResult,
      final String outcomeDetail, final long outcomeDuration) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByCode.acquire();
    int _argIndex = 1;
    // The first bound value is responsePacket even though inputCode is the first parameter,
    // because the SET list comes before the WHERE clause in the SQL.
    if (responsePacket == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, responsePacket);
    }
    _argIndex = 2;
    if (responseClientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, responseClientId);
    }
    _argIndex = 3;
    if (responseCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, responseCode);
    }
    _argIndex = 4;
    if (responseSignature == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, responseSignature);
    }
    _argIndex = 5;
    // Timestamps and duration are primitives and are bound as numbers directly, so they can never
    // be written as NULL through this overload.
    _stmt.bindLong(_argIndex, responseTimestamp);
    _argIndex = 6;
    if (outcomeResult == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, outcomeResult);
    }
    _argIndex = 7;
    if (outcomeDetail == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, outcomeDetail);
    }
    _argIndex = 8;
    _stmt.bindLong(_argIndex, outcomeDuration);
    // inputCode and intent land last, at 9 and 10, matching the WHERE clause; a null in either
    // binds NULL and makes the update match nothing.
    _argIndex = 9;
    if (inputCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inputCode);
    }
    _argIndex = 10;
    if (intent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, intent);
    }
    // Only execution is wrapped in the transaction, so a failure rolls back this single UPDATE and
    // the statement is still released in finally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByCode.release(_stmt);
    }
  }

  // Records access type, response packet, outcome result and response time for every row carrying
  // inputCode, without narrowing by intent.
  @Override
  public void updateByCode(final String inputCode, final String accessType,
      final String responsePacket, final String outcomeResult, final long responseTimestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByCode_1.acquire();
    // Positions 1 to 4 follow the SET list (accessType, responsePacket, outcomeResult,
    // responseTimestamp); inputCode, the first parameter, binds last at 5.
    int _argIndex = 1;
    if (accessType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accessType);
    }
    _argIndex = 2;
    if (responsePacket == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, responsePacket);
    }
    _argIndex = 3;
    if (outcomeResult == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, outcomeResult);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, responseTimestamp);
    _argIndex = 5;
    if (inputCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inputCode);
    }
    // Same transaction and release pattern as the other writes: commit only on success, release
    // the shared statement in finally either way.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByCode_1.release(_stmt);
    }
  }

  // Overwrites just the outcome text of rows with this inputCode; both values may be null, which
  // clears the stored outcome for those rows.
  @Override
  public void updateByCode(final String inputCode, final String outcomeResult,
      final String outcomeDetail) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByCode_2.acquire();
    // outcomeResult and outcomeDetail take positions 1 and 2, and inputCode is bound at 3 for the
    // WHERE clause.
    int _argIndex = 1;
    if (outcomeResult == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, outcomeResult);
    }
    _argIndex = 2;
    if (outcomeDetail == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, outcomeDetail);
    }
    _argIndex = 3;
    if (inputCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inputCode);
    }
    // Wrapped in its own transaction like every other write here, so a failed update leaves the
    // rows as they were.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByCode_2.release(_stmt);
    }
  }

  // Loads every row of the table into a new list in cursor order; the query has no ORDER BY, so
  // that order is whatever SQLite returns.
  @Override
  public List<Interaction> getAll() {
    final String _sql = "SELECT * FROM Interaction";
    // acquire takes a pooled query object sized for 0 arguments; it is given back by release in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is returned as is rather than copied, and no cancellation signal is passed, so
    // the query cannot be cancelled from here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row;
      // getColumnIndexOrThrow throws if the table lacks a column, so a schema missing any of these
      // names fails here rather than returning partial objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
      final int _cursorIndexOfIntent = CursorUtil.getColumnIndexOrThrow(_cursor, "intent");
      final int _cursorIndexOfSdkVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkVersion");
      final int _cursorIndexOfInputPacket = CursorUtil.getColumnIndexOrThrow(_cursor, "inputPacket");
      final int _cursorIndexOfInputClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "inputClientId");
      final int _cursorIndexOfInputCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inputCode");
      final int _cursorIndexOfInputSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "inputSignature");
      final int _cursorIndexOfInputCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inputCurrentTime");
      final int _cursorIndexOfInputTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "inputTimestamp");
      final int _cursorIndexOfResponsePacket = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePacket");
      final int _cursorIndexOfResponseClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseClientId");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "responseCode");
      final int _cursorIndexOfResponseSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "responseSignature");
      final int _cursorIndexOfResponseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "responseTimestamp");
      final int _cursorIndexOfOutcomeResult = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeResult");
      final int _cursorIndexOfOutcomeDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeDetail");
      final int _cursorIndexOfOutcomeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeDuration");
      // Sizing the list to the cursor's row count avoids regrowth; an empty table gives capacity 0
      // and an empty list, never null.
      final List<Interaction> _result = new ArrayList<Interaction>(_cursor.getCount());
      // moveToNext starts before the first row, so each iteration reads one row and the loop ends
      // cleanly after the last one or immediately when there are none.
      while(_cursor.moveToNext()) {
        final Interaction _item;
        _item = new Interaction();
        final int _tmpId;
        // id is read as an int, matching the int setter, even though it was bound as a long on
        // insert; ids beyond int range would not survive this read.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpKey;
        // Text columns are checked with isNull first so a stored NULL comes back as a Java null
        // rather than whatever getString would give.
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        _item.setReason(_tmpReason);
        final int _tmpSiteId;
        // Numeric columns skip the null check; on Android a NULL read through getInt or getLong
        // comes back as 0, so these fields cannot distinguish NULL from zero.
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final int _tmpNodeId;
        _tmpNodeId = _cursor.getInt(_cursorIndexOfNodeId);
        _item.setNodeId(_tmpNodeId);
        final String _tmpAccessType;
        if (_cursor.isNull(_cursorIndexOfAccessType)) {
          _tmpAccessType = null;
        } else {
          _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
        }
        _item.setAccessType(_tmpAccessType);
        final String _tmpIntent;
        if (_cursor.isNull(_cursorIndexOfIntent)) {
          _tmpIntent = null;
        } else {
          _tmpIntent = _cursor.getString(_cursorIndexOfIntent);
        }
        _item.setIntent(_tmpIntent);
        final String _tmpSdkVersion;
        if (_cursor.isNull(_cursorIndexOfSdkVersion)) {
          _tmpSdkVersion = null;
        } else {
          _tmpSdkVersion = _cursor.getString(_cursorIndexOfSdkVersion);
        }
        _item.setSdkVersion(_tmpSdkVersion);
        final String _tmpInputPacket;
        if (_cursor.isNull(_cursorIndexOfInputPacket)) {
          _tmpInputPacket = null;
        } else {
          _tmpInputPacket = _cursor.getString(_cursorIndexOfInputPacket);
        }
        _item.setInputPacket(_tmpInputPacket);
        final String _tmpInputClientId;
        if (_cursor.isNull(_cursorIndexOfInputClientId)) {
          _tmpInputClientId = null;
        } else {
          _tmpInputClientId = _cursor.getString(_cursorIndexOfInputClientId);
        }
        _item.setInputClientId(_tmpInputClientId);
        final String _tmpInputCode;
        if (_cursor.isNull(_cursorIndexOfInputCode)) {
          _tmpInputCode = null;
        } else {
          _tmpInputCode = _cursor.getString(_cursorIndexOfInputCode);
        }
        _item.setInputCode(_tmpInputCode);
        final String _tmpInputSignature;
        if (_cursor.isNull(_cursorIndexOfInputSignature)) {
          _tmpInputSignature = null;
        } else {
          _tmpInputSignature = _cursor.getString(_cursorIndexOfInputSignature);
        }
        _item.setInputSignature(_tmpInputSignature);
        final long _tmpInputCurrentTime;
        // The time columns and outcomeDuration are read as longs, matching how they were bound.
        _tmpInputCurrentTime = _cursor.getLong(_cursorIndexOfInputCurrentTime);
        _item.setInputCurrentTime(_tmpInputCurrentTime);
        final long _tmpInputTimestamp;
        _tmpInputTimestamp = _cursor.getLong(_cursorIndexOfInputTimestamp);
        _item.setInputTimestamp(_tmpInputTimestamp);
        final String _tmpResponsePacket;
        if (_cursor.isNull(_cursorIndexOfResponsePacket)) {
          _tmpResponsePacket = null;
        } else {
          _tmpResponsePacket = _cursor.getString(_cursorIndexOfResponsePacket);
        }
        _item.setResponsePacket(_tmpResponsePacket);
        final String _tmpResponseClientId;
        if (_cursor.isNull(_cursorIndexOfResponseClientId)) {
          _tmpResponseClientId = null;
        } else {
          _tmpResponseClientId = _cursor.getString(_cursorIndexOfResponseClientId);
        }
        _item.setResponseClientId(_tmpResponseClientId);
        final String _tmpResponseCode;
        if (_cursor.isNull(_cursorIndexOfResponseCode)) {
          _tmpResponseCode = null;
        } else {
          _tmpResponseCode = _cursor.getString(_cursorIndexOfResponseCode);
        }
        _item.setResponseCode(_tmpResponseCode);
        final String _tmpResponseSignature;
        if (_cursor.isNull(_cursorIndexOfResponseSignature)) {
          _tmpResponseSignature = null;
        } else {
          _tmpResponseSignature = _cursor.getString(_cursorIndexOfResponseSignature);
        }
        _item.setResponseSignature(_tmpResponseSignature);
        final long _tmpResponseTimestamp;
        _tmpResponseTimestamp = _cursor.getLong(_cursorIndexOfResponseTimestamp);
        _item.setResponseTimestamp(_tmpResponseTimestamp);
        final String _tmpOutcomeResult;
        if (_cursor.isNull(_cursorIndexOfOutcomeResult)) {
          _tmpOutcomeResult = null;
        } else {
          _tmpOutcomeResult = _cursor.getString(_cursorIndexOfOutcomeResult);
        }
        _item.setOutcomeResult(_tmpOutcomeResult);
        final String _tmpOutcomeDetail;
        if (_cursor.isNull(_cursorIndexOfOutcomeDetail)) {
          _tmpOutcomeDetail = null;
        } else {
          _tmpOutcomeDetail = _cursor.getString(_cursorIndexOfOutcomeDetail);
        }
        _item.setOutcomeDetail(_tmpOutcomeDetail);
        final long _tmpOutcomeDuration;
        _tmpOutcomeDuration = _cursor.getLong(_cursorIndexOfOutcomeDuration);
        _item.setOutcomeDuration(_tmpOutcomeDuration);
        _result.add(_item);
      }
      // Returned only after every row is mapped; an exception from any row skips this and the
      // finally still runs.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose inputCode matches, or null when there is none; a null inputCode
  // binds NULL and so always yields null.
  @Override
  public Interaction get(final String inputCode) {
    final String _sql = "SELECT * FROM Interaction WHERE inputCode = ?";
    // The pooled query is sized for exactly one argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (inputCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inputCode);
    }
    __db.assertNotSuspendingTransaction();
    // Binding is finished before the assertion and the query run, so the statement is complete
    // when the cursor is produced.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name column lookup as getAll; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
      final int _cursorIndexOfIntent = CursorUtil.getColumnIndexOrThrow(_cursor, "intent");
      final int _cursorIndexOfSdkVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkVersion");
      final int _cursorIndexOfInputPacket = CursorUtil.getColumnIndexOrThrow(_cursor, "inputPacket");
      final int _cursorIndexOfInputClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "inputClientId");
      final int _cursorIndexOfInputCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inputCode");
      final int _cursorIndexOfInputSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "inputSignature");
      final int _cursorIndexOfInputCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inputCurrentTime");
      final int _cursorIndexOfInputTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "inputTimestamp");
      final int _cursorIndexOfResponsePacket = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePacket");
      final int _cursorIndexOfResponseClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseClientId");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "responseCode");
      final int _cursorIndexOfResponseSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "responseSignature");
      final int _cursorIndexOfResponseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "responseTimestamp");
      final int _cursorIndexOfOutcomeResult = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeResult");
      final int _cursorIndexOfOutcomeDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeDetail");
      final int _cursorIndexOfOutcomeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeDuration");
      final Interaction _result;
      // Only the first row is read; if several rows share this inputCode, for example with
      // different intents, the rest are ignored, and which one comes first is not fixed because
      // the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new Interaction();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        _result.setReason(_tmpReason);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _result.setSiteId(_tmpSiteId);
        final int _tmpNodeId;
        _tmpNodeId = _cursor.getInt(_cursorIndexOfNodeId);
        _result.setNodeId(_tmpNodeId);
        final String _tmpAccessType;
        if (_cursor.isNull(_cursorIndexOfAccessType)) {
          _tmpAccessType = null;
        } else {
          _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
        }
        _result.setAccessType(_tmpAccessType);
        final String _tmpIntent;
        if (_cursor.isNull(_cursorIndexOfIntent)) {
          _tmpIntent = null;
        } else {
          _tmpIntent = _cursor.getString(_cursorIndexOfIntent);
        }
        _result.setIntent(_tmpIntent);
        final String _tmpSdkVersion;
        if (_cursor.isNull(_cursorIndexOfSdkVersion)) {
          _tmpSdkVersion = null;
        } else {
          _tmpSdkVersion = _cursor.getString(_cursorIndexOfSdkVersion);
        }
        _result.setSdkVersion(_tmpSdkVersion);
        final String _tmpInputPacket;
        if (_cursor.isNull(_cursorIndexOfInputPacket)) {
          _tmpInputPacket = null;
        } else {
          _tmpInputPacket = _cursor.getString(_cursorIndexOfInputPacket);
        }
        _result.setInputPacket(_tmpInputPacket);
        final String _tmpInputClientId;
        if (_cursor.isNull(_cursorIndexOfInputClientId)) {
          _tmpInputClientId = null;
        } else {
          _tmpInputClientId = _cursor.getString(_cursorIndexOfInputClientId);
        }
        _result.setInputClientId(_tmpInputClientId);
        final String _tmpInputCode;
        if (_cursor.isNull(_cursorIndexOfInputCode)) {
          _tmpInputCode = null;
        } else {
          _tmpInputCode = _cursor.getString(_cursorIndexOfInputCode);
        }
        _result.setInputCode(_tmpInputCode);
        final String _tmpInputSignature;
        if (_cursor.isNull(_cursorIndexOfInputSignature)) {
          _tmpInputSignature = null;
        } else {
          _tmpInputSignature = _cursor.getString(_cursorIndexOfInputSignature);
        }
        _result.setInputSignature(_tmpInputSignature);
        final long _tmpInputCurrentTime;
        _tmpInputCurrentTime = _cursor.getLong(_cursorIndexOfInputCurrentTime);
        _result.setInputCurrentTime(_tmpInputCurrentTime);
        final long _tmpInputTimestamp;
        _tmpInputTimestamp = _cursor.getLong(_cursorIndexOfInputTimestamp);
        _result.setInputTimestamp(_tmpInputTimestamp);
        final String _tmpResponsePacket;
        if (_cursor.isNull(_cursorIndexOfResponsePacket)) {
          _tmpResponsePacket = null;
        } else {
          _tmpResponsePacket = _cursor.getString(_cursorIndexOfResponsePacket);
        }
        _result.setResponsePacket(_tmpResponsePacket);
        final String _tmpResponseClientId;
        if (_cursor.isNull(_cursorIndexOfResponseClientId)) {
          _tmpResponseClientId = null;
        } else {
          _tmpResponseClientId = _cursor.getString(_cursorIndexOfResponseClientId);
        }
        _result.setResponseClientId(_tmpResponseClientId);
        final String _tmpResponseCode;
        if (_cursor.isNull(_cursorIndexOfResponseCode)) {
          _tmpResponseCode = null;
        } else {
          _tmpResponseCode = _cursor.getString(_cursorIndexOfResponseCode);
        }
        _result.setResponseCode(_tmpResponseCode);
        final String _tmpResponseSignature;
        if (_cursor.isNull(_cursorIndexOfResponseSignature)) {
          _tmpResponseSignature = null;
        } else {
          _tmpResponseSignature = _cursor.getString(_cursorIndexOfResponseSignature);
        }
        _result.setResponseSignature(_tmpResponseSignature);
        final long _tmpResponseTimestamp;
        _tmpResponseTimestamp = _cursor.getLong(_cursorIndexOfResponseTimestamp);
        _result.setResponseTimestamp(_tmpResponseTimestamp);
        final String _tmpOutcomeResult;
        if (_cursor.isNull(_cursorIndexOfOutcomeResult)) {
          _tmpOutcomeResult = null;
        } else {
          _tmpOutcomeResult = _cursor.getString(_cursorIndexOfOutcomeResult);
        }
        _result.setOutcomeResult(_tmpOutcomeResult);
        final String _tmpOutcomeDetail;
        if (_cursor.isNull(_cursorIndexOfOutcomeDetail)) {
          _tmpOutcomeDetail = null;
        } else {
          _tmpOutcomeDetail = _cursor.getString(_cursorIndexOfOutcomeDetail);
        }
        _result.setOutcomeDetail(_tmpOutcomeDetail);
        final long _tmpOutcomeDuration;
        _tmpOutcomeDuration = _cursor.getLong(_cursorIndexOfOutcomeDuration);
        _result.setOutcomeDuration(_tmpOutcomeDuration);
      } else {
        // An empty result gives null rather than an empty Interaction, so callers must check for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to its pool on every path, including the null
      // result.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the row for one inputCode and intent pair, returning null when nothing matches; a
  // null in either argument binds NULL, which never matches.
  @Override
  public Interaction get(final String inputCode, final String intent) {
    final String _sql = "SELECT * FROM Interaction WHERE inputCode = ? AND intent = ?";
    // Two argument slots: inputCode at 1 and intent at 2, in the order of the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (inputCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inputCode);
    }
    _argIndex = 2;
    if (intent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, intent);
    }
    __db.assertNotSuspendingTransaction();
    // Cursor comes back uncopied and without a cancellation signal, as in the other reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
      final int _cursorIndexOfIntent = CursorUtil.getColumnIndexOrThrow(_cursor, "intent");
      final int _cursorIndexOfSdkVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkVersion");
      final int _cursorIndexOfInputPacket = CursorUtil.getColumnIndexOrThrow(_cursor, "inputPacket");
      final int _cursorIndexOfInputClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "inputClientId");
      final int _cursorIndexOfInputCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inputCode");
      final int _cursorIndexOfInputSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "inputSignature");
      final int _cursorIndexOfInputCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inputCurrentTime");
      final int _cursorIndexOfInputTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "inputTimestamp");
      final int _cursorIndexOfResponsePacket = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePacket");
      final int _cursorIndexOfResponseClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseClientId");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "responseCode");
      final int _cursorIndexOfResponseSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "responseSignature");
      final int _cursorIndexOfResponseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "responseTimestamp");
      final int _cursorIndexOfOutcomeResult = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeResult");
      final int _cursorIndexOfOutcomeDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeDetail");
      final int _cursorIndexOfOutcomeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeDuration");
      final Interaction _result;
      // moveToFirst is false on an empty result; otherwise only the first row is mapped, even if
      // the pair is not unique in the table.
      if (_cursor.moveToFirst()) {
        _result = new Interaction();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        _result.setReason(_tmpReason);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _result.setSiteId(_tmpSiteId);
        final int _tmpNodeId;
        _tmpNodeId = _cursor.getInt(_cursorIndexOfNodeId);
        _result.setNodeId(_tmpNodeId);
        final String _tmpAccessType;
        if (_cursor.isNull(_cursorIndexOfAccessType)) {
          _tmpAccessType = null;
        } else {
          _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
        }
        _result.setAccessType(_tmpAccessType);
        final String _tmpIntent;
        if (_cursor.isNull(_cursorIndexOfIntent)) {
          _tmpIntent = null;
        } else {
          _tmpIntent = _cursor.getString(_cursorIndexOfIntent);
        }
        _result.setIntent(_tmpIntent);
        final String _tmpSdkVersion;
        if (_cursor.isNull(_cursorIndexOfSdkVersion)) {
          _tmpSdkVersion = null;
        } else {
          _tmpSdkVersion = _cursor.getString(_cursorIndexOfSdkVersion);
        }
        _result.setSdkVersion(_tmpSdkVersion);
        final String _tmpInputPacket;
        if (_cursor.isNull(_cursorIndexOfInputPacket)) {
          _tmpInputPacket = null;
        } else {
          _tmpInputPacket = _cursor.getString(_cursorIndexOfInputPacket);
        }
        _result.setInputPacket(_tmpInputPacket);
        final String _tmpInputClientId;
        if (_cursor.isNull(_cursorIndexOfInputClientId)) {
          _tmpInputClientId = null;
        } else {
          _tmpInputClientId = _cursor.getString(_cursorIndexOfInputClientId);
        }
        _result.setInputClientId(_tmpInputClientId);
        final String _tmpInputCode;
        if (_cursor.isNull(_cursorIndexOfInputCode)) {
          _tmpInputCode = null;
        } else {
          _tmpInputCode = _cursor.getString(_cursorIndexOfInputCode);
        }
        _result.setInputCode(_tmpInputCode);
        final String _tmpInputSignature;
        if (_cursor.isNull(_cursorIndexOfInputSignature)) {
          _tmpInputSignature = null;
        } else {
          _tmpInputSignature = _cursor.getString(_cursorIndexOfInputSignature);
        }
        _result.setInputSignature(_tmpInputSignature);
        final long _tmpInputCurrentTime;
        _tmpInputCurrentTime = _cursor.getLong(_cursorIndexOfInputCurrentTime);
        _result.setInputCurrentTime(_tmpInputCurrentTime);
        final long _tmpInputTimestamp;
        _tmpInputTimestamp = _cursor.getLong(_cursorIndexOfInputTimestamp);
        _result.setInputTimestamp(_tmpInputTimestamp);
        final String _tmpResponsePacket;
        if (_cursor.isNull(_cursorIndexOfResponsePacket)) {
          _tmpResponsePacket = null;
        } else {
          _tmpResponsePacket = _cursor.getString(_cursorIndexOfResponsePacket);
        }
        _result.setResponsePacket(_tmpResponsePacket);
        final String _tmpResponseClientId;
        if (_cursor.isNull(_cursorIndexOfResponseClientId)) {
          _tmpResponseClientId = null;
        } else {
          _tmpResponseClientId = _cursor.getString(_cursorIndexOfResponseClientId);
        }
        _result.setResponseClientId(_tmpResponseClientId);
        final String _tmpResponseCode;
        if (_cursor.isNull(_cursorIndexOfResponseCode)) {
          _tmpResponseCode = null;
        } else {
          _tmpResponseCode = _cursor.getString(_cursorIndexOfResponseCode);
        }
        _result.setResponseCode(_tmpResponseCode);
        final String _tmpResponseSignature;
        if (_cursor.isNull(_cursorIndexOfResponseSignature)) {
          _tmpResponseSignature = null;
        } else {
          _tmpResponseSignature = _cursor.getString(_cursorIndexOfResponseSignature);
        }
        _result.setResponseSignature(_tmpResponseSignature);
        final long _tmpResponseTimestamp;
        _tmpResponseTimestamp = _cursor.getLong(_cursorIndexOfResponseTimestamp);
        _result.setResponseTimestamp(_tmpResponseTimestamp);
        final String _tmpOutcomeResult;
        if (_cursor.isNull(_cursorIndexOfOutcomeResult)) {
          _tmpOutcomeResult = null;
        } else {
          _tmpOutcomeResult = _cursor.getString(_cursorIndexOfOutcomeResult);
        }
        _result.setOutcomeResult(_tmpOutcomeResult);
        final String _tmpOutcomeDetail;
        if (_cursor.isNull(_cursorIndexOfOutcomeDetail)) {
          _tmpOutcomeDetail = null;
        } else {
          _tmpOutcomeDetail = _cursor.getString(_cursorIndexOfOutcomeDetail);
        }
        _result.setOutcomeDetail(_tmpOutcomeDetail);
        final long _tmpOutcomeDuration;
        _tmpOutcomeDuration = _cursor.getLong(_cursorIndexOfOutcomeDuration);
        _result.setOutcomeDuration(_tmpOutcomeDuration);
      } else {
        // No match gives null, just as in the single-argument get.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup order matches the other reads: cursor closed first, then the pooled statement
      // released.
      _cursor.close();
      _statement.release();
    }
  }
}
