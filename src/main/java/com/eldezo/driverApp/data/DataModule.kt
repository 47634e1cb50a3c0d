/*
 * Bundles the data layer's Hilt modules into one module installed in the singleton component.
 * Installing DataModule brings in the database, preferences, manager and repository modules
 * together.
 */
package com.eldezo.driverApp.data

import com.eldezo.driverApp.data.local.database.di.DatabaseModule
import com.eldezo.driverApp.data.local.manager.di.ManagerModule
import com.eldezo.driverApp.data.local.preferences.PreferencesModule
import com.eldezo.driverApp.data.repository.di.RepositoryModule

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module(
    includes = [
        DatabaseModule::class,
        PreferencesModule::class,
        ManagerModule::class,
        RepositoryModule::class
    ]
)
@InstallIn(SingletonComponent::class)
interface DataModule
