/*
 * Room data access for cached tracking events in the events table: events are inserted one at a
 * time, read back all at once or up to a limit, deleted by id, and their count can be observed as
 * a flow. Insert and delete both key rows on the id column, and every read goes through
 * readEvents, which maps each row back to a CachedTrackingEvent holding its TrackingEvent.
 */
package com.eldezo.driverApp.baseapp.analytics.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.eldezo.driverApp.baseapp.analytics.CachedTrackingEvent
import com.eldezo.driverApp.baseapp.analytics.api.model.TrackingEvent

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AnalyticsDao_Impl(
  __db: RoomDatabase,
) : AnalyticsDao {
  /**
   * Database on which every statement runs; set in init from the constructor argument of the same
   * name.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfCachedTrackingEvent: EntityInsertAdapter<CachedTrackingEvent>

  /**
   * Converts the event properties to and from the nullable JSON text kept in the properties
   * column.
   */
  private val __analyticsTypeConverters: AnalyticsTypeConverters = AnalyticsTypeConverters()

  private val __deleteAdapterOfCachedTrackingEvent: EntityDeleteOrUpdateAdapter<CachedTrackingEvent>
  init {
    this.__db = __db
    // Insert statement whose column order matches bind below; the twelve placeholders must stay in
    // step with the twelve bindings.
    this.__insertAdapterOfCachedTrackingEvent = object : EntityInsertAdapter<CachedTrackingEvent>() {
      // An id of 0 becomes NULL through nullif, so SQLite assigns the next autoincrement id.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `events` (`id`,`analytics_id`,`client_id`,`Page_uuid`,`event_name`,`page_name`,`page_type`,`name`,`type`,`properties`,`timestamp`,`position`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CachedTrackingEvent) {
        // With INSERT OR REPLACE, a nonzero id that already exists overwrites that row: id 0 adds
        // a new row, while id 5 replaces row 5.
        statement.bindLong(1, entity.id.toLong())
        val _tmpTrackingEvent: TrackingEvent = entity.trackingEvent
        statement.bindText(2, _tmpTrackingEvent.analyticsId)
        statement.bindText(3, _tmpTrackingEvent.clientId)
        bindNullableText(statement, 4, _tmpTrackingEvent.uuid)
        statement.bindText(5, _tmpTrackingEvent.eventName)
        bindNullableText(statement, 6, _tmpTrackingEvent.pageName)
        bindNullableText(statement, 7, _tmpTrackingEvent.pageType)
        statement.bindText(8, _tmpTrackingEvent.objectName)
        statement.bindText(9, _tmpTrackingEvent.objectType)
        // Properties that convert to null are stored as SQL NULL.
        bindNullableText(statement, 10, __analyticsTypeConverters.toJson(_tmpTrackingEvent.properties))
        statement.bindLong(11, _tmpTrackingEvent.timestamp)
        statement.bindText(12, _tmpTrackingEvent.position)
      }
    }
    // Delete matches on id only, so the other fields of the passed events do not matter, and an id
    // with no row deletes nothing.
    this.__deleteAdapterOfCachedTrackingEvent = object : EntityDeleteOrUpdateAdapter<CachedTrackingEvent>() {
      protected override fun createQuery(): String = "DELETE FROM `events` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CachedTrackingEvent) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * Runs as a suspending write inside a transaction.
   */
  public override suspend fun insert(trackingEvent: CachedTrackingEvent): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCachedTrackingEvent.insert(_connection, trackingEvent)
  }

  /**
   * Blocks the calling thread; all listed events are deleted within one transaction, so a failure
   * part way rolls back the whole batch.
   */
  public override fun deleteEvents(cachedTrackingEvent: List<CachedTrackingEvent>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfCachedTrackingEvent.handleMultiple(_connection, cachedTrackingEvent)
  }

  public override fun getAllTrackingEvents(): List<CachedTrackingEvent> {
    val _sql: String = "SELECT * FROM events"
    // Read-only and without a transaction; the statement is closed even when reading throws.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readEvents(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM events"
    // The flow re-runs this query whenever the events table changes and emits the new count.
    return createFlow(__db, false, arrayOf("events")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // COUNT(*) always yields one row.
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns at most limit events, in no guaranteed order since the query has no ORDER BY; a limit
   * of 0 gives an empty list and a negative one, by SQLite's rules, no bound at all.
   */
  public override fun getTrackingEvents(limit: Int): List<CachedTrackingEvent> {
    val _sql: String = "SELECT * FROM events LIMIT ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, limit.toLong())
        readEvents(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Column indexes are looked up once by name before stepping, and a missing column throws; each
   * row then becomes one CachedTrackingEvent, and the list is empty when no row matches.
   */
  private fun readEvents(_stmt: SQLiteStatement): List<CachedTrackingEvent> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfAnalyticsId: Int = getColumnIndexOrThrow(_stmt, "analytics_id")
    val _columnIndexOfClientId: Int = getColumnIndexOrThrow(_stmt, "client_id")
    val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "Page_uuid")
    val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "event_name")
    val _columnIndexOfPageName: Int = getColumnIndexOrThrow(_stmt, "page_name")
    val _columnIndexOfPageType: Int = getColumnIndexOrThrow(_stmt, "page_type")
    val _columnIndexOfObjectName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfObjectType: Int = getColumnIndexOrThrow(_stmt, "type")
    val _columnIndexOfProperties: Int = getColumnIndexOrThrow(_stmt, "properties")
    val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
    val _result: MutableList<CachedTrackingEvent> = mutableListOf()
    while (_stmt.step()) {
      // Only uuid, page name, page type and properties are read with a null check; the other text
      // columns are read as non-null.
      val _tmpTrackingEvent = TrackingEvent(
          analyticsId = _stmt.getText(_columnIndexOfAnalyticsId),
          clientId = _stmt.getText(_columnIndexOfClientId),
          uuid = getNullableText(_stmt, _columnIndexOfUuid),
          eventName = _stmt.getText(_columnIndexOfEventName),
          pageName = getNullableText(_stmt, _columnIndexOfPageName),
          pageType = getNullableText(_stmt, _columnIndexOfPageType),
          objectName = _stmt.getText(_columnIndexOfObjectName),
          objectType = _stmt.getText(_columnIndexOfObjectType),
          properties = __analyticsTypeConverters.fromJson(getNullableText(_stmt, _columnIndexOfProperties)),
          timestamp = _stmt.getLong(_columnIndexOfTimestamp),
          position = _stmt.getText(_columnIndexOfPosition)
      )
      _result.add(CachedTrackingEvent(_stmt.getLong(_columnIndexOfId).toInt(), _tmpTrackingEvent))
    }
    return _result
  }

  /**
   * Reads SQL NULL as Kotlin null; any other value comes back as text.
   */
  private fun getNullableText(stmt: SQLiteStatement, index: Int): String? =
      if (stmt.isNull(index)) null else stmt.getText(index)

  /**
   * Binds null as SQL NULL rather than as text.
   */
  private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindText(index, value)
    }
  }

  public companion object {
    /**
     * No converter has to be handed to the database builder: this class creates its
     * AnalyticsTypeConverters itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
