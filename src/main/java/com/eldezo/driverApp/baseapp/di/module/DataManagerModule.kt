/*
 * Binds the analytics and configuration manager interfaces to their Impl classes, and provides one
 * app-wide, named MutableSharedFlow of Unit that producers and collectors share.
 */
package com.eldezo.driverApp.baseapp.di.module

import com.eldezo.driverApp.baseapp.analytics.AnalyticsManagerImpl
import com.eldezo.driverApp.baseapp.core.data.manager.ConfigurationManagerImpl
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.data.manager.ConfigurationManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
@InstallIn(SingletonComponent::class)
class DataManagerModule {

    @Provides
    @Singleton
    fun provideAnalyticsManager(analyticsManagerImpl: AnalyticsManagerImpl): AnalyticsManager = analyticsManagerImpl

    @Provides
    @Singleton
    fun provideConfigurationManager(configurationManagerImpl: ConfigurationManagerImpl): ConfigurationManager =
        configurationManagerImpl

    @Provides
    @Singleton
    @Named("maintenanceErrorFlow")
    fun providesMaintenanceErrorSharedFlow(): MutableSharedFlow<Unit> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
}
