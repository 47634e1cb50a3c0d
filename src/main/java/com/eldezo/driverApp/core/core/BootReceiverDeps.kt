/*
 * Exposes two bindings from the singleton component through a Hilt entry point, so that receivers
 * without field injection, such as BootReceiver, can fetch them from the application.
 */
package com.eldezo.driverApp.core.core

import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.data.manager.TicketNotificationManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Entry point for [BroadcastReceiver] classes that require Hilt dependencies. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BootReceiverDeps {
    fun ticketNotificationManager(): TicketNotificationManager
    fun crashReporter(): CrashReporter
}
