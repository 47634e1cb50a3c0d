/*
 * Maps RecentSearchModel objects, each holding a search term and an optional PlaceModel, to and
 * from rows of the recent_searches table. Writes go through an insertion adapter that flattens the
 * place into thirteen columns. The coordinates list passes through RecentSearchesTypeConverters in
 * both directions. Each write method runs inside a transaction on the shared RoomDatabase, and
 * reads return a Single that runs the query on subscription and rebuilds each model from the
 * cursor.
 */
package com.eldezo.driverApp.database.autocomplete;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eldezo.driverApp.model.RecentSearchModel;
import com.eldezo.driverApp.network.model.autocomplete.PlaceModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RecentSearchesDao_Impl extends RecentSearchesDao {
  private final RoomDatabase db;

  /**
   * Binds one RecentSearchModel per row into the INSERT OR REPLACE statement built in the
   * constructor.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRecentSearchModel;

  /**
   * One converter instance serves both writing and reading, turning the coordinates list into a
   * single text column and back.
   */
  private final RecentSearchesTypeConverters __recentSearchesTypeConverters = new RecentSearchesTypeConverters();

  /**
   * Statement for deleteAll; it is acquired and released around each call so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecentSearchesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfRecentSearchModel = new EntityInsertionAdapter<RecentSearchModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a dbId of 0 into NULL, so SQLite's AUTOINCREMENT assigns a fresh key.
        // Any other value targets that key, and OR REPLACE overwrites an existing row that has it.
        // Example: dbId 0 inserts a new row, while dbId 7 replaces row 7 if it exists.
        return "INSERT OR REPLACE INTO `recent_searches`(`dbId`,`search_term`,`id`,`result_type`,`full_name`,`short_name`,`coordinates`,`slug`,`address`,`city`,`state`,`postal_code`,`country`,`timezone`,`must_resolve`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearchModel value) {
        // Placeholder positions follow the column list in createQuery: 1 is dbId, 2 the search
        // term, and 3 to 15 the place fields in that order. Changing one side alone shifts values
        // into the wrong columns.
        stmt.bindLong(1, value.getDbId());
        if (value.getSearchTerm() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchTerm());
        }
        // Only the place is optional at this level; a null place binds NULL to every column from 3
        // through 15.
        final PlaceModel _tmpPlace = value.getPlace();
        if (_tmpPlace != null) {
          if (_tmpPlace.getId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpPlace.getId());
          }
          if (_tmpPlace.getResultType() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpPlace.getResultType());
          }
          if (_tmpPlace.getFullName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpPlace.getFullName());
          }
          if (_tmpPlace.getShortName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpPlace.getShortName());
          }
          final String _tmp;
          // Coordinates are stored as one text value made by the converter, and a null result from
          // it is stored as NULL.
          _tmp = __recentSearchesTypeConverters.toJson(_tmpPlace.getCoordinates());
          if (_tmp == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp);
          }
          if (_tmpPlace.getSlug() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpPlace.getSlug());
          }
          if (_tmpPlace.getAddress() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpPlace.getAddress());
          }
          if (_tmpPlace.getCity() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpPlace.getCity());
          }
          if (_tmpPlace.getState() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPlace.getState());
          }
          if (_tmpPlace.getPostalCode() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpPlace.getPostalCode());
          }
          if (_tmpPlace.getCountry() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPlace.getCountry());
          }
          if (_tmpPlace.getTimezone() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpPlace.getTimezone());
          }
          final int _tmp_1;
          // SQLite has no boolean type, so mustResolve is stored as 1 or 0 and read back by
          // testing for non-zero.
          _tmp_1 = _tmpPlace.getMustResolve() ? 1 : 0;
          stmt.bindLong(15, _tmp_1);
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_searches";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<RecentSearchModel> recentSearches) {
    // All rows go in one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole batch.
    db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearchModel.insert(recentSearches);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<RecentSearchModel> searches) {
    db.beginTransaction();
    try {
      // The update logic lives in the parent class; wrapping it here makes whatever writes it
      // performs commit or roll back together.
      super.updateAll(searches);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released only in finally, after
    // endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<RecentSearchModel>> getRecentSearches() {
    // Ordering by dbId descending lists the most recently inserted rows first, because
    // AUTOINCREMENT keys only grow.
    final String _sql = "SELECT * FROM recent_searches order by dbId desc";
    // The query object is acquired once, when the Single is built; each subscription re-runs it
    // through the callable. It takes zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<RecentSearchModel>>() {
      @Override
      public List<RecentSearchModel> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          // Columns are looked up by name rather than by position, and getColumnIndexOrThrow
          // throws if the table lacks one.
          final int _cursorIndexOfDbId = _cursor.getColumnIndexOrThrow("dbId");
          final int _cursorIndexOfSearchTerm = _cursor.getColumnIndexOrThrow("search_term");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfResultType = _cursor.getColumnIndexOrThrow("result_type");
          final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
          final int _cursorIndexOfShortName = _cursor.getColumnIndexOrThrow("short_name");
          final int _cursorIndexOfCoordinates = _cursor.getColumnIndexOrThrow("coordinates");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
          final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
          final int _cursorIndexOfTimezone = _cursor.getColumnIndexOrThrow("timezone");
          final int _cursorIndexOfMustResolve = _cursor.getColumnIndexOrThrow("must_resolve");
          // getCount presizes the list, and an empty table yields an empty list rather than null.
          final List<RecentSearchModel> _result = new ArrayList<RecentSearchModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentSearchModel _item;
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            final String _tmpSearchTerm;
            _tmpSearchTerm = _cursor.getString(_cursorIndexOfSearchTerm);
            final PlaceModel _tmpPlace;
            // The place is null only when all thirteen place columns are NULL. If even one holds a
            // value, a PlaceModel is built and the other columns pass through as null. Example: a
            // row with only country set still yields a PlaceModel whose id is null.
            if (((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfResultType)) && _cursor.isNull(_cursorIndexOfFullName)) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfCoordinates) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfMustResolve)) {
              _tmpPlace = null;
            } else {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpResultType;
              _tmpResultType = _cursor.getString(_cursorIndexOfResultType);
              final String _tmpFullName;
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
              final String _tmpShortName;
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
              final List<Float> _tmpCoordinates;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfCoordinates);
              // The converter parses the stored text back into the float list.
              _tmpCoordinates = __recentSearchesTypeConverters.fromJson(_tmp);
              final String _tmpSlug;
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              final String _tmpAddress;
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              final String _tmpCity;
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
              final String _tmpState;
              _tmpState = _cursor.getString(_cursorIndexOfState);
              final String _tmpPostalCode;
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              final String _tmpCountry;
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              final String _tmpTimezone;
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
              final boolean _tmpMustResolve;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfMustResolve);
              _tmpMustResolve = _tmp_1 != 0;
              _tmpPlace = new PlaceModel(_tmpId,_tmpResultType,_tmpFullName,_tmpShortName,_tmpCoordinates,_tmpSlug,_tmpAddress,_tmpCity,_tmpState,_tmpPostalCode,_tmpCountry,_tmpTimezone,_tmpMustResolve);
            }
            _item = new RecentSearchModel(_tmpDbId,_tmpPlace,_tmpSearchTerm);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when the callable is garbage-collected, not after each
        // run, which lets repeated subscriptions reuse it.
        _statement.release();
      }
    });
  }
}
