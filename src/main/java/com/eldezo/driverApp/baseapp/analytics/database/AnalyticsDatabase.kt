/*
 * Room database with one entity table at schema version 2. It exports its schema and upgrades
 * version-1 files automatically, and it converts list-typed columns through
 * AnalyticsTypeConverters.
 */
package com.eldezo.driverApp.baseapp.analytics.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.eldezo.driverApp.baseapp.analytics.CachedTrackingEvent

@Database(
    entities = [CachedTrackingEvent::class],
    version = 2,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(
            from = 1,
            to = 2
        )
    ]
)
@TypeConverters(AnalyticsTypeConverters::class)
abstract class AnalyticsDatabase : RoomDatabase() {
    abstract fun analyticsDao(): AnalyticsDao
}
