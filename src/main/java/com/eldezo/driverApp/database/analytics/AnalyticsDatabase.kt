/*
 * Room database, version 1, that holds only the events table and exposes it through the analytics
 * DAO, with property lists stored via the registered converters.
 */
package com.eldezo.driverApp.database.analytics

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.eldezo.driverApp.analytics.CachedTrackingEvent

@Database(entities = [CachedTrackingEvent::class], version = 1)
@TypeConverters(AnalyticsTypeConverters::class)
abstract class AnalyticsDatabase : RoomDatabase() {
    abstract fun analyticsDao(): AnalyticsDao
}
