/*
 * Exposes ClientSettingsProviderImpl as the app-wide ClientSettingsProvider, so consumers get one
 * shared instance through the interface.
 */
package com.eldezo.driverApp.baseapp.di.module

import com.eldezo.driverApp.baseapp.core.data.clientsettings.ClientSettingsProviderImpl
import com.eldezo.driverApp.core.util.clientsettings.ClientSettingsProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ClientSettingsModule {

    /**
     * Hilt builds the Impl argument; this method only changes the type it is seen as.
     */
    @Provides
    @Singleton
    fun provideClientSettingsProvider(impl: ClientSettingsProviderImpl): ClientSettingsProvider = impl
}
