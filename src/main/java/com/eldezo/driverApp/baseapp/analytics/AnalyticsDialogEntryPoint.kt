/*
 * Hilt entry point that lets code built outside injection fetch the AnalyticsManager from the
 * singleton component.
 */
package com.eldezo.driverApp.baseapp.analytics

import com.eldezo.driverApp.core.util.AnalyticsManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AnalyticsDialogEntryPoint {
    fun analyticsManager(): AnalyticsManager
}
