/*
 * Supplies bindings in the singleton component for Android services and coroutines: a nullable
 * Bluetooth adapter, the LocationManager, dispatchers chosen by qualifier, and one
 * application-wide scope. Only the scope is @Singleton; the other providers run again on each
 * injection.
 */
package com.eldezo.driverApp.baseapp.di.module

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager

import com.eldezo.driverApp.core.di.ApplicationScope
import com.eldezo.driverApp.core.di.DefaultDispatcher
import com.eldezo.driverApp.core.di.IoDispatcher
import com.eldezo.driverApp.core.di.MainDispatcher

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Android system services and the coroutine dispatchers the app injects.
 */
@Module
@InstallIn(SingletonComponent::class)
class AndroidModule {

    /**
     * Null on devices without Bluetooth.
     */
    @Provides
    @Suppress("DEPRECATION")
    fun provideBluetoothAdapter(): BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

    @Provides
    fun provideLocationManager(context: Context): LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * The dispatcher injected without a qualifier, used by repositories and view models for
     * their background work.
     */
    @Provides
    fun provideDispatchers(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @IoDispatcher
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * The main thread dispatcher, for work that touches views.
     */
    @Provides
    @MainDispatcher
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Provides
    @DefaultDispatcher
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * One scope for work that must outlive a screen; a failing child does not cancel the others.
     */
    @Provides
    @Singleton
    @ApplicationScope
    fun provideApplicationDispatcher(
        @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(SupervisorJob() + defaultDispatcher)
}
