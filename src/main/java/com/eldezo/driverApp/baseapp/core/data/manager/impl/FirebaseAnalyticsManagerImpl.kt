package com.eldezo.driverApp.baseapp.core.data.manager.impl

import android.app.Application
import android.os.Bundle
import com.seltenex.android.sdk.bookings.Booking
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.eldezo.driverApp.data.manager.FirebaseAnalyticsManager
import javax.inject.Inject

class FirebaseAnalyticsManagerImpl @Inject constructor(
    private val application: Application
) : FirebaseAnalyticsManager {

    /**
     * The instance is fetched on first use, so calls made before init still work.
     */
    private val analytics: FirebaseAnalytics by lazy { Firebase.analytics }

    override fun init() {
        // Touch the lazy delegate so the analytics instance is created up front
        analytics
    }

    /**
     * Tracks a purchase event in Firebase Analytics when a booking is completed.
     *
     * @param booking The booking object containing details of the purchase.
     * @param itemsBundle An optional Bundle containing ecommerce items information
     */
    override fun trackPurchaseEvent(booking: Booking, itemsBundle: Bundle?) {
        val currency = booking.location.currency
        // A missing price for the location's currency, or one that does not parse as a number, is
        // reported as 0.0 instead of skipping the event.
        val value = booking.pricePaid[currency]?.toDoubleOrNull() ?: 0.0

        analytics.logEvent("purchase") {
            param("transaction_id", booking.id)
            param("value", value)
            param("currency", currency)
            if (itemsBundle != null) {
                // The items parameter expects an array of bundles, so the single bundle is wrapped
                // in a one-element array. A null bundle leaves the parameter off.
                param("items", arrayOf(itemsBundle))
            }
        }
    }
}
