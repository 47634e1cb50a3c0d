/*
 * Stores, deletes and reads cached tracking events in the `events` SQLite table through Room. A
 * CachedTrackingEvent is flattened into one row. Its id goes to `id`, and the fields of its nested
 * TrackingEvent go to ten other columns, with the property list stored as JSON text through
 * AnalyticsTypeConverters. Reads reverse the same mapping. Writes run inside a database
 * transaction. Reads come back as RxJava types: two Flowables that Room re-queries whenever the
 * `events` table changes, and a Single that runs its query once per subscription.
 */
package com.eldezo.driverApp.database.analytics;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eldezo.driverApp.analytics.CachedTrackingEvent;
import com.eldezo.driverApp.analytics.TrackingEvent;
import com.eldezo.driverApp.analytics.TrackingProperty;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AnalyticsDao_Impl implements AnalyticsDao {
  /**
   * Every statement and query in this class runs against this database, and its transactions wrap
   * the insert and the deletes.
   */
  private final RoomDatabase __db;

  /**
   * Prepared INSERT OR REPLACE for one CachedTrackingEvent. An event whose id already has a row
   * overwrites that row instead of failing on the primary key.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCachedTrackingEvent;

  /**
   * Converts between the properties list and the JSON text of the `properties` column. The insert
   * binding and both row readers use this one instance, so writing and reading stay symmetric.
   */
  private final AnalyticsTypeConverters __analyticsTypeConverters = new AnalyticsTypeConverters();

  /**
   * Deletes rows by primary key only; all other fields of the event passed in are ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCachedTrackingEvent;

  public AnalyticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedTrackingEvent = new EntityInsertionAdapter<CachedTrackingEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh AUTOINCREMENT id. For
        // example, an event with id 0 gets the next free id, while an event with id 7 replaces row
        // 7.
        return "INSERT OR REPLACE INTO `events`(`id`,`analytics_id`,`client_id`,`Page_uuid`,`event_name`,`page_name`,`page_type`,`name`,`type`,`properties`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedTrackingEvent value) {
        // Placeholder indexes follow the column order of the INSERT: 1 is id, 2 to 9 are the
        // string fields, 10 is the JSON properties and 11 is the timestamp.
        stmt.bindLong(1, value.getId());
        final TrackingEvent _tmpTrackingEvent = value.getTrackingEvent();
        if (_tmpTrackingEvent != null) {
          // Each absent string is bound explicitly as SQL NULL, because bindString on an Android
          // statement rejects a null value.
          if (_tmpTrackingEvent.getAnalyticsId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpTrackingEvent.getAnalyticsId());
          }
          if (_tmpTrackingEvent.getClientId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpTrackingEvent.getClientId());
          }
          if (_tmpTrackingEvent.getUuid() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpTrackingEvent.getUuid());
          }
          if (_tmpTrackingEvent.getEventName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpTrackingEvent.getEventName());
          }
          if (_tmpTrackingEvent.getPageName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpTrackingEvent.getPageName());
          }
          if (_tmpTrackingEvent.getPageType() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpTrackingEvent.getPageType());
          }
          if (_tmpTrackingEvent.getObjectName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpTrackingEvent.getObjectName());
          }
          if (_tmpTrackingEvent.getObjectType() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpTrackingEvent.getObjectType());
          }
          final String _tmp;
          // The property list is serialised to JSON text; if the converter returns null, the
          // column is stored as NULL.
          _tmp = __analyticsTypeConverters.toJson(_tmpTrackingEvent.getProperties());
          if (_tmp == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp);
          }
          stmt.bindLong(11, _tmpTrackingEvent.getTimestamp());
        } else {
          // With no nested TrackingEvent, every mapped column is bound to NULL and only the id at
          // index 1 carries a value.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__deletionAdapterOfCachedTrackingEvent = new EntityDeletionOrUpdateAdapter<CachedTrackingEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `events` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedTrackingEvent value) {
        // Binds only the primary key, matching the single placeholder of the DELETE.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final CachedTrackingEvent event) {
    // The transaction makes the insert atomic. setTransactionSuccessful is reached only if insert
    // does not throw; otherwise endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedTrackingEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvents(final List<CachedTrackingEvent> events) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per list element, and all the deletes commit together,
      // or none do if one throws. An id with no matching row simply deletes nothing.
      __deletionAdapterOfCachedTrackingEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<Integer> getCount() {
    final String _sql = "SELECT COUNT(*) FROM events";
    // The query has no placeholders, hence an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlowable re-runs the callable each time the `events` table is reported as changed.
    // Subscribers therefore receive a new count after every insert or delete.
    return RxRoom.createFlowable(__db, new String[]{"events"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so the null branches only cover an empty cursor or a
          // NULL value.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object goes back to Room's pool only when this callable is
        // garbage-collected. The Flowable may run the callable many times, so the query cannot be
        // released after each run.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CachedTrackingEvent>> getAllTrackingEvents() {
    final String _sql = "SELECT * FROM events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"events"}, new Callable<List<CachedTrackingEvent>>() {
      @Override
      public List<CachedTrackingEvent> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once, before iterating, so SELECT * works
          // whatever the column order. A renamed or missing column makes getColumnIndexOrThrow
          // throw here.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAnalyticsId = _cursor.getColumnIndexOrThrow("analytics_id");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("client_id");
          final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("Page_uuid");
          final int _cursorIndexOfEventName = _cursor.getColumnIndexOrThrow("event_name");
          final int _cursorIndexOfPageName = _cursor.getColumnIndexOrThrow("page_name");
          final int _cursorIndexOfPageType = _cursor.getColumnIndexOrThrow("page_type");
          final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfObjectType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfProperties = _cursor.getColumnIndexOrThrow("properties");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          // The list is presized to the cursor's row count, so adding items never grows it.
          final List<CachedTrackingEvent> _result = new ArrayList<CachedTrackingEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedTrackingEvent _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final TrackingEvent _tmpTrackingEvent;
            // The nested TrackingEvent stays null only when all ten of its columns are NULL. If
            // any one column has a value, the event is built, and any NULL string column is read
            // back as null.
            if (_cursor.isNull(_cursorIndexOfAnalyticsId) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfEventName) && _cursor.isNull(_cursorIndexOfPageName) && _cursor.isNull(_cursorIndexOfPageType) && _cursor.isNull(_cursorIndexOfObjectName) && _cursor.isNull(_cursorIndexOfObjectType) && _cursor.isNull(_cursorIndexOfProperties) && _cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTrackingEvent = null;
            } else {
              final String _tmpAnalyticsId;
              _tmpAnalyticsId = _cursor.getString(_cursorIndexOfAnalyticsId);
              final String _tmpClientId;
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
              final String _tmpUuid;
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              final String _tmpEventName;
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
              final String _tmpPageName;
              _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
              final String _tmpPageType;
              _tmpPageType = _cursor.getString(_cursorIndexOfPageType);
              final String _tmpObjectName;
              _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
              final String _tmpObjectType;
              _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
              final List<TrackingProperty> _tmpProperties;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfProperties);
              // The same converter that serialised the properties on insert turns the JSON text
              // back into the list.
              _tmpProperties = __analyticsTypeConverters.fromJson(_tmp);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              _tmpTrackingEvent = new TrackingEvent(_tmpAnalyticsId,_tmpClientId,_tmpUuid,_tmpEventName,_tmpPageName,_tmpPageType,_tmpObjectName,_tmpObjectType,_tmpProperties,_tmpTimestamp);
            }
            // A row with no event data still produces an item, holding its id and a null event.
            _item = new CachedTrackingEvent(_tmpId,_tmpTrackingEvent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CachedTrackingEvent>> getTrackingEvents(final int size) {
    // LIMIT caps how many rows come back. There is no ORDER BY, so SQLite decides which rows fill
    // the limit.
    final String _sql = "SELECT * FROM events LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The size is bound once, when the Single is built, so every subscription reruns the query
    // with the same limit. For example, size 50 returns at most 50 events.
    _statement.bindLong(_argIndex, size);
    // Unlike the two Flowable queries, fromCallable runs the query once per subscription and does
    // not react to later changes to the table.
    return Single.fromCallable(new Callable<List<CachedTrackingEvent>>() {
      @Override
      public List<CachedTrackingEvent> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAnalyticsId = _cursor.getColumnIndexOrThrow("analytics_id");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("client_id");
          final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("Page_uuid");
          final int _cursorIndexOfEventName = _cursor.getColumnIndexOrThrow("event_name");
          final int _cursorIndexOfPageName = _cursor.getColumnIndexOrThrow("page_name");
          final int _cursorIndexOfPageType = _cursor.getColumnIndexOrThrow("page_type");
          final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfObjectType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfProperties = _cursor.getColumnIndexOrThrow("properties");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final List<CachedTrackingEvent> _result = new ArrayList<CachedTrackingEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedTrackingEvent _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final TrackingEvent _tmpTrackingEvent;
            if (_cursor.isNull(_cursorIndexOfAnalyticsId) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfEventName) && _cursor.isNull(_cursorIndexOfPageName) && _cursor.isNull(_cursorIndexOfPageType) && _cursor.isNull(_cursorIndexOfObjectName) && _cursor.isNull(_cursorIndexOfObjectType) && _cursor.isNull(_cursorIndexOfProperties) && _cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTrackingEvent = null;
            } else {
              final String _tmpAnalyticsId;
              _tmpAnalyticsId = _cursor.getString(_cursorIndexOfAnalyticsId);
              final String _tmpClientId;
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
              final String _tmpUuid;
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              final String _tmpEventName;
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
              final String _tmpPageName;
              _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
              final String _tmpPageType;
              _tmpPageType = _cursor.getString(_cursorIndexOfPageType);
              final String _tmpObjectName;
              _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
              final String _tmpObjectType;
              _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
              final List<TrackingProperty> _tmpProperties;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfProperties);
              _tmpProperties = __analyticsTypeConverters.fromJson(_tmp);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              _tmpTrackingEvent = new TrackingEvent(_tmpAnalyticsId,_tmpClientId,_tmpUuid,_tmpEventName,_tmpPageName,_tmpPageType,_tmpObjectName,_tmpObjectType,_tmpProperties,_tmpTimestamp);
            }
            _item = new CachedTrackingEvent(_tmpId,_tmpTrackingEvent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
