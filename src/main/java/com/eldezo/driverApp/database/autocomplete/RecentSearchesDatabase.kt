/*
 * Room database, version 1, holding the recent-searches table and exposing it through its DAO,
 * with coordinate lists stored as JSON by the registered converters.
 */
package com.eldezo.driverApp.database.autocomplete

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.eldezo.driverApp.model.RecentSearchModel

@Database(entities = [RecentSearchModel::class], version = 1)
@TypeConverters(RecentSearchesTypeConverters::class)
abstract class RecentSearchesDatabase : RoomDatabase() {
    abstract fun recentSearchesDao(): RecentSearchesDao
}
