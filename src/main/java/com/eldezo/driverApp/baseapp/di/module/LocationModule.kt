/*
 * Hilt module that supplies clock suppliers and one shared UserLocationProvider for the app. The
 * suppliers call now() each time get() is invoked, so consumers read the current time on demand
 * rather than a value fixed at injection.
 */
package com.eldezo.driverApp.baseapp.di.module

import android.app.Application

import androidx.core.util.Supplier

import com.eldezo.driverApp.baseapp.core.data.manager.UserLocationProviderImpl
import com.eldezo.driverApp.location.UserLocationProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.time.LocalDateTime
import java.time.ZonedDateTime

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class LocationModule {

    @Provides
    fun provideZonedDateTimeSupplier(): Supplier<ZonedDateTime> {
        return Supplier { ZonedDateTime.now() }
    }

    @Provides
    fun provideLocalDateTimeSupplier(): Supplier<LocalDateTime> {
        return Supplier { LocalDateTime.now() }
    }

    /**
     * Singleton scope keeps a single UserLocationProviderImpl, built with the Application, for the
     * whole process.
     */
    @Provides
    @Singleton
    fun provideUserLocationProvider(application: Application): UserLocationProvider {
        return UserLocationProviderImpl(application)
    }
}
