/*
 * Stores barrier and beacon records in a Room-managed SQLite database and reads them back as model
 * objects. Each write method runs one prepared statement inside its own transaction on the shared
 * database handle. Adapters bind an object's fields to numbered placeholders for insert, update
 * and delete. Shared statements run whole-table or filtered deletes and are acquired and released
 * around each use. The two read methods run a plain SELECT, look up column positions once, and
 * copy each row into a new Barrier or Beacon, turning stored integers back into booleans and NULL
 * columns into null. Updates and deletes that take an object match barriers by id and beacons by
 * bluetoothId.
 */
package com.dalmedex.sdk.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalmedex.sdk.data.models.Barrier;
import com.dalmedex.sdk.data.models.Beacon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  // Database handle shared by every adapter and statement below; every transaction in this class
  // begins and ends on it.
  private final RoomDatabase __db;

  // Insert adapters use INSERT OR REPLACE, so inserting an object whose row clashes with an
  // existing unique or primary key replaces the old row instead of failing.
  private final EntityInsertionAdapter<Barrier> __insertionAdapterOfBarrier;

  private final EntityInsertionAdapter<Beacon> __insertionAdapterOfBeacon;

  // Delete adapters bind only the key column; the update adapters below bind every column and then
  // bind the key again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Barrier> __deletionAdapterOfBarrier;

  private final EntityDeletionOrUpdateAdapter<Beacon> __deletionAdapterOfBeacon;

  private final EntityDeletionOrUpdateAdapter<Barrier> __updateAdapterOfBarrier;

  private final EntityDeletionOrUpdateAdapter<Beacon> __updateAdapterOfBeacon;

  // Reusable statements for bulk deletes; each one is acquired before use and released afterwards
  // so the compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBarriers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBarriersBySiteId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBeacons;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBeaconsByBarrierId;

  // Builds every adapter and shared statement once, against the one database; none of them runs
  // SQL until a DAO method calls it.
  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBarrier = new EntityInsertionAdapter<Barrier>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here must match the bind indexes below, from id at 1 through laneId at
        // 13; a new column has to go into both places in the same position.
        return "INSERT OR REPLACE INTO `Barrier` (`id`,`bluetoothId`,`name`,`siteId`,`accessType`,`communicationMethod`,`loopDetection`,`preAuthCommand`,`isOnlineOnly`,`isOfflineOnly`,`preAuthEnabled`,`rssiThreshold`,`laneId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Barrier value) {
        stmt.bindLong(1, value.getId());
        // A null String field binds SQL NULL rather than an empty string, so a null name reads
        // back as null.
        if (value.getBluetoothId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBluetoothId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getSiteId());
        if (value.getAccessType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccessType());
        }
        if (value.getCommunicationMethod() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCommunicationMethod());
        }
        final int _tmp;
        // Booleans are stored as integers, 1 for true and 0 for false; getAll treats any non-zero
        // value as true.
        _tmp = value.hasLoopDetection() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.hasPreAuthCommand() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isOnlineOnly() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isOfflineOnly() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isPreAuthEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        // rssiThreshold and laneId are boxed Integers, so a missing value is stored as NULL
        // instead of becoming a number.
        if (value.getRssiThreshold() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRssiThreshold());
        }
        if (value.getLaneId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLaneId());
        }
      }
    };
    this.__insertionAdapterOfBeacon = new EntityInsertionAdapter<Beacon>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Beacon` (`bluetoothId`,`barrierId`,`rssiThreshold`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Beacon value) {
        if (value.getBluetoothId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBluetoothId());
        }
        // barrierId is bound as a long with no null branch, so a beacon row written here never has
        // a NULL barrierId.
        stmt.bindLong(2, value.getBarrierId());
        if (value.getRssiThreshold() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRssiThreshold());
        }
      }
    };
    this.__deletionAdapterOfBarrier = new EntityDeletionOrUpdateAdapter<Barrier>(__db) {
      @Override
      public String createQuery() {
        // handle() binds the object and runs this delete; a barrier whose id is not in the table
        // deletes nothing and raises no error.
        return "DELETE FROM `Barrier` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Barrier value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfBeacon = new EntityDeletionOrUpdateAdapter<Beacon>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Beacon` WHERE `bluetoothId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Beacon value) {
        // A null bluetoothId binds NULL, and `bluetoothId = NULL` is never true in SQL, so such a
        // beacon matches no row and nothing is deleted.
        if (value.getBluetoothId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBluetoothId());
        }
      }
    };
    this.__updateAdapterOfBarrier = new EntityDeletionOrUpdateAdapter<Barrier>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint violation and throws, so update()
        // never reaches setTransactionSuccessful and the transaction rolls back.
        return "UPDATE OR ABORT `Barrier` SET `id` = ?,`bluetoothId` = ?,`name` = ?,`siteId` = ?,`accessType` = ?,`communicationMethod` = ?,`loopDetection` = ?,`preAuthCommand` = ?,`isOnlineOnly` = ?,`isOfflineOnly` = ?,`preAuthEnabled` = ?,`rssiThreshold` = ?,`laneId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Barrier value) {
        // The same getId() fills SET id at index 1 and WHERE id at index 14, so this update never
        // moves a row to a new id: for id 7 it rewrites row 7 in place, and if there is no row 7
        // nothing changes.
        stmt.bindLong(1, value.getId());
        if (value.getBluetoothId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBluetoothId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getSiteId());
        if (value.getAccessType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccessType());
        }
        if (value.getCommunicationMethod() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCommunicationMethod());
        }
        final int _tmp;
        _tmp = value.hasLoopDetection() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.hasPreAuthCommand() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isOnlineOnly() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isOfflineOnly() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isPreAuthEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        if (value.getRssiThreshold() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRssiThreshold());
        }
        if (value.getLaneId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLaneId());
        }
        stmt.bindLong(14, value.getId());
      }
    };
    this.__updateAdapterOfBeacon = new EntityDeletionOrUpdateAdapter<Beacon>(__db) {
      @Override
      public String createQuery() {
        // bluetoothId fills both index 1 in SET and index 4 in WHERE, so the key is never changed,
        // and a null bluetoothId matches no row.
        return "UPDATE OR ABORT `Beacon` SET `bluetoothId` = ?,`barrierId` = ?,`rssiThreshold` = ? WHERE `bluetoothId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Beacon value) {
        if (value.getBluetoothId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBluetoothId());
        }
        stmt.bindLong(2, value.getBarrierId());
        if (value.getRssiThreshold() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRssiThreshold());
        }
        if (value.getBluetoothId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBluetoothId());
        }
      }
    };
    this.__preparedStmtOfDeleteBarriers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every barrier row; it takes no arguments, so nothing has to be bound before it
        // runs.
        final String _query = "DELETE FROM Barrier";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBarriersBySiteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Barrier WHERE siteId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBeacons = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Beacon";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBeaconsByBarrierId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only Beacon rows with this barrierId are removed; this statement does not touch the
        // Barrier table.
        final String _query = "DELETE FROM Beacon WHERE barrierId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Barrier barrier) {
    // Fails fast when called from inside a suspending coroutine transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    // If a transaction is already open on this thread, this one nests inside it and is committed
    // only when the outer one is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBarrier.insert(barrier);
      // Reached only if the insert did not throw; without it, endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed and the thread is
      // not left holding it.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Beacon beacon) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeacon.insert(beacon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBarrier(final Barrier barrier) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows deleted, but the count is dropped here, so callers
      // cannot tell whether the barrier existed.
      __deletionAdapterOfBarrier.handle(barrier);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBarriers() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBarriers.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBarriers.release(_stmt);
    }
  }

  @Override
  public void deleteBarriersBySiteId(final int siteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBarriersBySiteId.acquire();
    int _argIndex = 1;
    // The site id is bound before the transaction opens; only Barrier rows whose siteId equals it
    // are deleted.
    _stmt.bindLong(_argIndex, siteId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBarriersBySiteId.release(_stmt);
    }
  }

  @Override
  public void deleteBeacon(final Beacon beacon) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBeacon.handle(beacon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBeacons() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBeacons.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBeacons.release(_stmt);
    }
  }

  @Override
  public void deleteBeaconsByBarrierId(final int barrierId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBeaconsByBarrierId.acquire();
    int _argIndex = 1;
    // The barrier id is bound at placeholder 1 before the transaction opens, just as in
    // deleteBarriersBySiteId.
    _stmt.bindLong(_argIndex, barrierId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBeaconsByBarrierId.release(_stmt);
    }
  }

  @Override
  public List<Barrier> getAll() {
    final String _sql = "SELECT * FROM Barrier";
    // Takes a pooled query object with zero bind arguments; the finally block has to release it so
    // the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT without copying the cursor and with no cancellation signal, so the cursor
    // stays open on the database until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found once, before the loop, and each lookup throws if the result has
      // no such column, so a renamed column fails here and not partway through a row.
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
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<Barrier> _result = new ArrayList<Barrier>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Barrier _item;
        _item = new Barrier();
        final int _tmpId;
        // id and siteId are read with getInt and have no NULL check, unlike the String and Integer
        // columns.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBluetoothId;
        if (_cursor.isNull(_cursorIndexOfBluetoothId)) {
          _tmpBluetoothId = null;
        } else {
          _tmpBluetoothId = _cursor.getString(_cursorIndexOfBluetoothId);
        }
        _item.setBluetoothId(_tmpBluetoothId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final String _tmpAccessType;
        if (_cursor.isNull(_cursorIndexOfAccessType)) {
          _tmpAccessType = null;
        } else {
          _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
        }
        _item.setAccessType(_tmpAccessType);
        final String _tmpCommunicationMethod;
        if (_cursor.isNull(_cursorIndexOfCommunicationMethod)) {
          _tmpCommunicationMethod = null;
        } else {
          _tmpCommunicationMethod = _cursor.getString(_cursorIndexOfCommunicationMethod);
        }
        _item.setCommunicationMethod(_tmpCommunicationMethod);
        final boolean _tmpLoopDetection;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLoopDetection);
        // Any non-zero stored value reads as true, so 1 and 2 both give true and only 0 gives
        // false.
        _tmpLoopDetection = _tmp != 0;
        _item.setLoopDetection(_tmpLoopDetection);
        final boolean _tmpPreAuthCommand;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPreAuthCommand);
        _tmpPreAuthCommand = _tmp_1 != 0;
        _item.setPreAuthCommand(_tmpPreAuthCommand);
        final boolean _tmpIsOnlineOnly;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnlineOnly);
        _tmpIsOnlineOnly = _tmp_2 != 0;
        _item.setOnlineOnly(_tmpIsOnlineOnly);
        final boolean _tmpIsOfflineOnly;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOfflineOnly);
        _tmpIsOfflineOnly = _tmp_3 != 0;
        _item.setOfflineOnly(_tmpIsOfflineOnly);
        final boolean _tmpPreAuthEnabled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfPreAuthEnabled);
        _tmpPreAuthEnabled = _tmp_4 != 0;
        _item.setPreAuthEnabled(_tmpPreAuthEnabled);
        final Integer _tmpRssiThreshold;
        if (_cursor.isNull(_cursorIndexOfRssiThreshold)) {
          _tmpRssiThreshold = null;
        } else {
          // The column is checked for NULL first, so a missing threshold stays null and is not
          // read through getInt.
          _tmpRssiThreshold = _cursor.getInt(_cursorIndexOfRssiThreshold);
        }
        _item.setRssiThreshold(_tmpRssiThreshold);
        final Integer _tmpLaneId;
        if (_cursor.isNull(_cursorIndexOfLaneId)) {
          _tmpLaneId = null;
        } else {
          _tmpLaneId = _cursor.getInt(_cursorIndexOfLaneId);
        }
        _item.setLaneId(_tmpLaneId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both the return path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Beacon> getBeacons() {
    final String _sql = "SELECT * FROM Beacon";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBluetoothId = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothId");
      final int _cursorIndexOfBarrierId = CursorUtil.getColumnIndexOrThrow(_cursor, "barrierId");
      final int _cursorIndexOfRssiThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "rssiThreshold");
      // Follows the same pattern as getAll for the three Beacon columns; barrierId is read without
      // a NULL check.
      final List<Beacon> _result = new ArrayList<Beacon>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Beacon _item;
        _item = new Beacon();
        final String _tmpBluetoothId;
        if (_cursor.isNull(_cursorIndexOfBluetoothId)) {
          _tmpBluetoothId = null;
        } else {
          _tmpBluetoothId = _cursor.getString(_cursorIndexOfBluetoothId);
        }
        _item.setBluetoothId(_tmpBluetoothId);
        final int _tmpBarrierId;
        _tmpBarrierId = _cursor.getInt(_cursorIndexOfBarrierId);
        _item.setBarrierId(_tmpBarrierId);
        final Integer _tmpRssiThreshold;
        if (_cursor.isNull(_cursorIndexOfRssiThreshold)) {
          _tmpRssiThreshold = null;
        } else {
          _tmpRssiThreshold = _cursor.getInt(_cursorIndexOfRssiThreshold);
        }
        _item.setRssiThreshold(_tmpRssiThreshold);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final Barrier barrier) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle() is ignored, so updating a barrier whose id has no row succeeds
      // silently.
      __updateAdapterOfBarrier.handle(barrier);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBeacon(final Beacon beacon) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As in update(Barrier), an aborted update throws past setTransactionSuccessful, and
      // endTransaction rolls it back.
      __updateAdapterOfBeacon.handle(beacon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps directly to an int, Integer, String
    // or boolean.
    return Collections.emptyList();
  }
}
