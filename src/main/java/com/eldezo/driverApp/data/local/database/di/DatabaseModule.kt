/*
 * Groups the four database modules so one include brings in all their bindings.
 */
package com.eldezo.driverApp.data.local.database.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module(
    includes = [
        RoomDatabaseModule::class,
        RecentSearchDatabaseDaoModule::class,
        CommonDatabaseDaoModule::class,
        UserDatabaseDaoModule::class
    ]
)
/**
 * An interface, since it has no providers of its own and only its includes matter.
 */
interface DatabaseModule
