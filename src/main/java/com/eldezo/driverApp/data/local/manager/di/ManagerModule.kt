/*
 * Hilt module that binds AuthenticationManagerImpl to AuthenticationManager in the singleton
 * component, so injecting the interface anywhere yields one shared instance app-wide.
 */
package com.eldezo.driverApp.data.local.manager.di

import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.local.manager.impl.AuthenticationManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ManagerModule {
    @Binds
    @Singleton
    abstract fun provideAuthenticationManager(impl: AuthenticationManagerImpl): AuthenticationManager
}
