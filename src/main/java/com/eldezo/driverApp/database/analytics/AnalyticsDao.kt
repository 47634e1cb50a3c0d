/*
 * Room DAO over the events table of cached tracking events: rows are inserted one by one, read
 * back in a limited batch or as a whole, counted, and deleted as a list.
 */
package com.eldezo.driverApp.database.analytics

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.eldezo.driverApp.analytics.CachedTrackingEvent

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface AnalyticsDao {
    /**
     * With no ORDER BY, SQL does not fix which rows fill the limit.
     */
    @Query("SELECT * FROM events LIMIT :limit")
    fun getTrackingEvents(limit: Int): Single<List<CachedTrackingEvent>>

    @Query("SELECT * FROM events")
    fun getAllTrackingEvents(): Flowable<List<CachedTrackingEvent>>

    @Query("SELECT COUNT(*) FROM events")
    fun getCount(): Flowable<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cachedTrackingEvent: CachedTrackingEvent)

    /**
     * Rows are matched by the entity's primary key.
     */
    @Delete
    fun deleteEvents(events: List<CachedTrackingEvent>)
}
