/*
 * Declares init and purchase tracking for a Booking with an optional items Bundle.
 */
package com.eldezo.driverApp.data.manager

import android.os.Bundle

import com.seltenex.android.sdk.bookings.Booking

interface FirebaseAnalyticsManager {
    fun init()
    fun trackPurchaseEvent(booking: Booking, itemsBundle: Bundle? = null)
}
