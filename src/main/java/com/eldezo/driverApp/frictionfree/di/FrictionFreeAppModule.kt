/*
 * Maps the AppCapabilities interface onto AppCapabilitiesImpl for the whole app, so every injector
 * asking for the interface receives the implementation.
 */
package com.eldezo.driverApp.frictionfree.di

import com.eldezo.driverApp.frictionfree.utils.AppCapabilities
import com.eldezo.driverApp.frictionfree.utils.AppCapabilitiesImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FrictionFreeAppModule {

    @Binds
    abstract fun bindAppCapabilities(appCapabilities: AppCapabilitiesImpl): AppCapabilities
}
