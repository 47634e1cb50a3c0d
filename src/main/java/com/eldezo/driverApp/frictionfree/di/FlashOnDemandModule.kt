/*
 * Registers a provider in the app-wide singleton component, so any injected class can receive an
 * OnDemandSodManager from its create() factory. It has no scope annotation, so Dagger calls
 * create() again for every injection.
 */
package com.eldezo.driverApp.frictionfree.di

import com.eldezo.ondemand.sod.OnDemandSodManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Gives the app the SOD manager of the OnDemand SDK; each request gets a new manager backed by
 * the SDK's repository.
 */
@Module
@InstallIn(SingletonComponent::class)
class FlashOnDemandModule {

    @Provides
    fun providesOnDemandSodManager(): OnDemandSodManager = OnDemandSodManager.create()
}
