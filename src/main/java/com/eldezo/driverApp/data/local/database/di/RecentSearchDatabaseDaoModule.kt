/*
 * Supplies the RecentSearchesDao from the singleton RecentSearchesDatabase.
 */
package com.eldezo.driverApp.data.local.database.di

import com.eldezo.driverApp.data.local.database.recentsearches.RecentSearchesDao
import com.eldezo.driverApp.data.local.database.recentsearches.RecentSearchesDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RecentSearchDatabaseDaoModule {

    @Provides
    @Singleton
    fun provideRecentSearchesDao(db: RecentSearchesDatabase): RecentSearchesDao {
        return db.recentSearchesDao()
    }
}
