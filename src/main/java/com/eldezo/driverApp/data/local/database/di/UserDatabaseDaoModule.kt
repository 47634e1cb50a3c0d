/*
 * Exposes the account, payment method, recommended location and vehicle DAOs of the singleton
 * UserDatabase, each fetched through its accessor on the injected database.
 */
package com.eldezo.driverApp.data.local.database.di

import com.eldezo.driverApp.data.local.database.user.AccountDao
import com.eldezo.driverApp.data.local.database.user.PaymentMethodsDao
import com.eldezo.driverApp.data.local.database.user.RecommendedLocationsDao
import com.eldezo.driverApp.data.local.database.user.UserDatabase
import com.eldezo.driverApp.data.local.database.user.VehiclesDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class UserDatabaseDaoModule {
    /**
     * Unscoped like the other providers here: Hilt calls it for every injection, while the
     * UserDatabase passed in is the single instance from RoomDatabaseModule.
     */
    @Provides
    fun provideAccountDao(db: UserDatabase): AccountDao {
        return db.accountDao()
    }

    @Provides
    fun providePaymentMethodsDao(db: UserDatabase): PaymentMethodsDao {
        return db.paymentMethodsDao()
    }

    @Provides
    fun provideRecommendedLocationsDao(db: UserDatabase): RecommendedLocationsDao {
        return db.recommendedLocationsDao()
    }

    @Provides
    fun provideVehiclesDao(db: UserDatabase): VehiclesDao {
        return db.vehiclesDao()
    }
}
