/*
 * Room database for recent searches: one entity table at schema version 2, using the converters
 * for list columns, built through create.
 */
package com.eldezo.driverApp.data.local.database.recentsearches

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.recentsearches.entity.RecentSearchEntity

@Database(
    entities = [RecentSearchEntity::class],
    version = 2,
)
@TypeConverters(RecentSearchesTypeConverters::class)
abstract class RecentSearchesDatabase : RoomDatabase() {
    abstract fun recentSearchesDao(): RecentSearchesDao

    companion object {
        /**
         * With no migration registered, an older on-disk schema makes
         * fallbackToDestructiveMigration drop and recreate the table, losing saved searches
         * instead of failing to open.
         */
        fun create(context: Context): RecentSearchesDatabase = Room
            .databaseBuilder(
                context = context,
                klass = RecentSearchesDatabase::class.java,
                name = DATABASE_NAME,
            ).fallbackToDestructiveMigration().build()

        private const val DATABASE_NAME = "arrive_recent_searches_db"
    }
}
