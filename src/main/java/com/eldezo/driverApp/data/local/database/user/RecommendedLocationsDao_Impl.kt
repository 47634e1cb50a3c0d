/*
 * Implements RecommendedLocationsDao on one RoomDatabase: a live read of recommended_locations,
 * plus blocking insert, clear and replace calls that each run in a write transaction. All three
 * writes change the watched table, so subscribers of the observable get a fresh list without any
 * extra call.
 */
package com.eldezo.driverApp.data.local.database.user

import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.eldezo.driverApp.data.local.database.user.entity.RecommendedLocationEntity

import io.reactivex.Observable

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RecommendedLocationsDao_Impl(
  __db: RoomDatabase,
) : RecommendedLocationsDao {
  private val __db: RoomDatabase
  init {
    this.__db = __db
  }

  /**
   * Re-runs the query and emits the whole list each time recommended_locations changes.
   */
  public override fun getRecommendedLocationsObservable(): Observable<List<RecommendedLocationEntity>> {
    val _sql: String = "SELECT * FROM recommended_locations"
    // The false flag keeps the read outside a transaction, and only changes to the listed table
    // trigger a re-query.
    return RxRoom.createObservable(__db, false, arrayOf("recommended_locations")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are resolved by name once per run, so a missing column throws before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "location_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
        val _columnIndexOfCoordinates: Int = getColumnIndexOrThrow(_stmt, "location_coordinates")
        val _result: MutableList<RecommendedLocationEntity> = mutableListOf()
        while (_stmt.step()) {
          // Only image_url and location_coordinates are nullable, so only they get an isNull
          // check; the other text columns are read directly.
          val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
          val _tmpCoordinates: String? = if (_stmt.isNull(_columnIndexOfCoordinates)) null else _stmt.getText(_columnIndexOfCoordinates)
          _result.add(RecommendedLocationEntity(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfLocationId), _stmt.getText(_columnIndexOfName), _stmt.getText(_columnIndexOfAddress), _tmpImageUrl, _stmt.getText(_columnIndexOfStartTime), _stmt.getText(_columnIndexOfEndTime), _tmpCoordinates))
        }
        // With no rows this is an empty list, not null, and rows come in SQLite's order because
        // the query has no ORDER BY.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The flags make this call writable and transactional: if the adapter throws partway, the rows
   * it already inserted are rolled back.
   */
  public override fun insertAll(recommendedLocations: List<RecommendedLocationEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    RecommendedLocationInsertAdapter.insert(_connection, recommendedLocations)
  }

  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM recommended_locations")
    try {
      // One step runs the DELETE, and the finally block closes the statement even when the step
      // throws.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  // Runs the interface's default implementation inside one transaction.
  public override fun updateRecommendedLocations(recommendedLocations: List<RecommendedLocationEntity>): Unit = performBlocking(__db, false, true) {
    // The super@ form calls the interface's default body instead of this override, which would
    // otherwise recurse forever.
    super@RecommendedLocationsDao_Impl.updateRecommendedLocations(recommendedLocations)
  }

  public companion object {
    /**
     * Empty because every column of the entity is a plain Long or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList<KClass<*>>()
  }
}
