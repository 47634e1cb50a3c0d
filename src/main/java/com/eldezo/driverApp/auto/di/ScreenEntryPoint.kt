/*
 * Hilt entry point on the singleton component: a screen built outside Hilt calls inject on it to
 * receive its injected fields.
 */
package com.eldezo.driverApp.auto.di

import com.eldezo.driverApp.auto.BaseScreen
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Car screens are created by hand, not by Hilt: [BaseScreen.onCreate] injects itself through this.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ScreenEntryPoint {
    fun inject(screen: BaseScreen)
}
