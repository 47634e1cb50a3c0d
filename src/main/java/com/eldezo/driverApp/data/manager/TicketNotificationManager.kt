/*
 * Declares init and ticket-notification subscription, both as a suspend call and as a deprecated
 * RxJava Completable, each taking a fromBoot flag.
 */
package com.eldezo.driverApp.data.manager

import io.reactivex.Completable

interface TicketNotificationManager {
    fun init()

    suspend fun subscribeToTicketNotificationOnce(fromBoot: Boolean)

    @Deprecated("Use the subscribeToTicketNotificationOnce method instead, to get rid of rxJava")
    fun subscribeToTicketNotification(fromBoot: Boolean): Completable
}
