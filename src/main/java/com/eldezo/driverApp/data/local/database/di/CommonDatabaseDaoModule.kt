/*
 * Exposes the three DAOs of the shared CommonDatabase to Hilt, each fetched through its matching
 * accessor on the injected database.
 */
package com.eldezo.driverApp.data.local.database.di

import com.eldezo.driverApp.data.local.database.common.CommonDatabase
import com.eldezo.driverApp.data.local.database.common.DisallowedAppVersionsDao
import com.eldezo.driverApp.data.local.database.common.EnteredGateBleBookingDao
import com.eldezo.driverApp.data.local.database.common.ValidatedTicketsDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CommonDatabaseDaoModule {
    @Provides
    fun provideDisallowedAppVersionsDao(db: CommonDatabase): DisallowedAppVersionsDao {
        return db.disallowedAppVersionsDao()
    }

    @Provides
    fun provideEnteredGateDao(db: CommonDatabase): EnteredGateBleBookingDao {
        return db.enteredGateBleBookingDao()
    }

    @Provides
    fun provideValidatedTicketsDao(db: CommonDatabase): ValidatedTicketsDao {
        return db.validatedTicketsDao()
    }
}
