/*
 * Binds the analytics and A/B-test repository interfaces to their Impl classes in the app
 * component. Each provider returns the injected Impl, and the singleton scope keeps one shared
 * instance for each interface.
 */
package com.eldezo.driverApp.baseapp.di.module

import com.eldezo.driverApp.baseapp.abtest.AbTestRepository
import com.eldezo.driverApp.baseapp.abtest.AbTestRepositoryImpl
import com.eldezo.driverApp.baseapp.analytics.AnalyticsRepository
import com.eldezo.driverApp.baseapp.analytics.AnalyticsRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class BaseAppRepositoryModule {

    @Provides
    @Singleton
    fun providesAnalyticsRepository(repository: AnalyticsRepositoryImpl): AnalyticsRepository = repository

    /**
     * Consumers should inject AbTestRepository, which is the scoped binding, rather than the Impl.
     */
    @Provides
    @Singleton
    fun providesAbTestRepository(repository: AbTestRepositoryImpl): AbTestRepository = repository
}
