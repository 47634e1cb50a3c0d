/*
 * Implements VehiclesDao on top of the shared Room database: each write opens a transaction and
 * commits only when its statement finishes without throwing, and the one read returns an RxJava
 * Single that queries when subscribed. Inserts go through an adapter that maps a VehicleModel onto
 * the five vehicles columns with INSERT OR REPLACE. The delete and reset statements are compiled
 * once and reused through acquire and release. updateVehicles and insertVehicle run the
 * interface's own default bodies inside one transaction so that their steps commit together.
 */
package com.eldezo.driverApp.database.account;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eldezo.driverApp.network.model.VehicleModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class VehiclesDao_Impl implements VehiclesDao {
  private final RoomDatabase __db;

  /**
   * Compiles the insert once and binds each VehicleModel into it; REPLACE means a row with the
   * same id is overwritten instead of raising a conflict.
   */
  private final EntityInsertionAdapter<VehicleModel> __insertionAdapterOfVehicleModel;

  /**
   * Shared statements are handed out by acquire and must be given back with release, which each
   * method below does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfResetDefault;

  public VehiclesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleModel = new EntityInsertionAdapter<VehicleModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vehicles`(`id`,`label`,`is_default`,`plate_number`,`plate_state`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleModel value) {
        stmt.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL, but the table only accepts that for plate_state,
        // since label and plate_number are NOT NULL.
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        final int _tmp;
        // The flag is stored as 1 or 0, which resetDefault's WHERE is_default = 1 and the read
        // path's != 0 test both rely on.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getLicensePlateNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLicensePlateNumber());
        }
        if (value.getLicensePlateState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLicensePlateState());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vehicles";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vehicles WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE vehicles SET is_default = 0 WHERE is_default = 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(VehicleModel vehicle) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleModel.insert(vehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<VehicleModel> vehicles) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row fails, none of the list is
      // kept.
      __insertionAdapterOfVehicleModel.insert(vehicles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateVehicles(List<VehicleModel> vehicles) {
    __db.beginTransaction();
    try {
      // The interface's default body is called with this DAO, so the DAO calls it makes join this
      // outer transaction and are undone together if it throws.
      VehiclesDao.DefaultImpls.updateVehicles(VehiclesDao_Impl.this, vehicles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertVehicle(VehicleModel vehicle) {
    __db.beginTransaction();
    try {
      VehiclesDao.DefaultImpls.insertVehicle(VehiclesDao_Impl.this, vehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in the finally block, so it
    // returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding indexes are 1-based; an id with no matching row deletes nothing and still commits.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void resetDefault() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetDefault.acquire();
    __db.beginTransaction();
    try {
      // Clears the flag on every row that has it, leaving no vehicle marked default until a later
      // write sets one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetDefault.release(_stmt);
    }
  }

  @Override
  public Single<List<VehicleModel>> getVehicles() {
    final String _sql = "SELECT * FROM vehicles ORDER BY id DESC, is_default DESC";
    // Takes no arguments; the query object is acquired now, but the SELECT runs only when the
    // Single is subscribed and runs again on each subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<VehicleModel>>() {
      @Override
      public List<VehicleModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
          // result, so the table and the model must agree.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
          final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("is_default");
          final int _cursorIndexOfLicensePlateNumber = _cursor.getColumnIndexOrThrow("plate_number");
          final int _cursorIndexOfLicensePlateState = _cursor.getColumnIndexOrThrow("plate_state");
          // Sized from the row count; an empty table gives an empty list, not an error.
          final List<VehicleModel> _result = new ArrayList<VehicleModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            final String _tmpLicensePlateNumber;
            _tmpLicensePlateNumber = _cursor.getString(_cursorIndexOfLicensePlateNumber);
            final String _tmpLicensePlateState;
            _tmpLicensePlateState = _cursor.getString(_cursorIndexOfLicensePlateState);
            final VehicleModel _item = new VehicleModel(_tmpId,_tmpLabel,_tmpIsDefault,_tmpLicensePlateNumber,_tmpLicensePlateState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after every run, whether mapping succeeded or threw.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is finalized, not after each run,
        // since the Single can be subscribed again.
        _statement.release();
      }
    });
  }
}
