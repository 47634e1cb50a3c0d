/*
 * Declares the Room queries on the events table: a suspend insert that replaces rows on key
 * conflict, a batch delete, full and limited reads, and a row count exposed as a Flow that
 * re-emits when events changes.
 */
package com.eldezo.driverApp.baseapp.analytics.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.eldezo.driverApp.baseapp.analytics.CachedTrackingEvent
import kotlinx.coroutines.flow.Flow

@Dao
interface AnalyticsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(trackingEvent: CachedTrackingEvent)

    @Delete
    fun deleteEvents(cachedTrackingEvent: List<CachedTrackingEvent>)

    @Query("SELECT * FROM events")
    fun getAllTrackingEvents(): List<CachedTrackingEvent>

    @Query("SELECT COUNT(*) FROM events")
    fun getCount(): Flow<Int>

    /**
     * There is no ORDER BY, so SQLite decides which rows fill the limit.
     */
    @Query("SELECT * FROM events LIMIT :limit")
    fun getTrackingEvents(limit: Int): List<CachedTrackingEvent>
}
