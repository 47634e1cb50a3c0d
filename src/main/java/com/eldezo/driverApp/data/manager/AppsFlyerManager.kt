/*
 * Declares init, registering a user from an AccountModel, and tracking registration,
 * checkout-start and Booking purchase events.
 */
package com.eldezo.driverApp.data.manager

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.core.model.AccountModel

interface AppsFlyerManager {
    fun init()
    fun registerUser(account: AccountModel)
    fun trackRegistrationEvent()
    fun trackCheckOutInitiatedEvent()
    fun trackPurchaseEvent(booking: Booking)
}
