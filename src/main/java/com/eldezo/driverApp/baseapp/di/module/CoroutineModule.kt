/*
 * Supplies one app-wide CoroutineContextProvider, built directly inside the module rather than
 * injected.
 */
package com.eldezo.driverApp.baseapp.di.module

import com.eldezo.driverApp.core.util.CoroutineContextProvider
import com.eldezo.driverApp.core.util.CoroutineContextProviderImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CoroutineModule {

    @Provides
    @Singleton
    fun bindsCoroutineContextProvider(): CoroutineContextProvider =
        CoroutineContextProviderImpl()
}
