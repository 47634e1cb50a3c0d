/*
 * Declares the navigation and result callbacks a checkout screen's host implements: launching
 * other activities, returning a booking result to the caller, and opening overlays for fees and
 * legal text.
 */
package com.eldezo.driverApp.checkout.checkout

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.model.CheckoutFlow
import com.eldezo.driverApp.core.model.ParentFeeModel
import com.eldezo.driverApp.core.model.PaymentMethodModel

/**
 * Screen actions the checkout events are mapped to.
 */
interface CheckoutFragmentContract {

    fun closeActivity()

    fun launchDirectionsApp(location: String, lat: Double, lng: Double)

    fun launchLoginActivity()

    fun launchParkingPassActivity(booking: Booking)

    fun launchSelectPaymentMethodActivity(selectedPaymentMethod: PaymentMethodModel?, isLoggedIn: Boolean)

    fun launchSelectVehicleActivity(selectedVehicleId: Long?)

    fun onPurchaseSuccess(ticket: Ticket, checkoutFlow: CheckoutFlow)

    fun onReturnExtendedBookingResult(booking: Booking)

    fun openFeeBottomSheet(fee: ParentFeeModel)

    fun openPrivacyAndTerms()

    /**
     * The price comes as a String, together with the currency code, for the Google Pay request.
     */
    fun requestGooglePayNonce(currencyCode: String, price: String)

    fun returnBookingResult(booking: Booking)

    fun returnToPreviousPage()
}
