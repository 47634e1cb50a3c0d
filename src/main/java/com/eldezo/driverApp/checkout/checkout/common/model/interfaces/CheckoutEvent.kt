/*
 * Describes the checkout actions that can be requested, as one closed set of events; each case
 * carries only the values its action needs, such as coordinates, a booking, a ticket, a fee or a
 * payment amount.
 */
package com.eldezo.driverApp.checkout.checkout.common.model.interfaces

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.model.CheckoutFlow
import com.eldezo.driverApp.core.model.ParentFeeModel
import com.eldezo.driverApp.core.model.PaymentMethodModel

/**
 * Because the interface is sealed, a when over a CheckoutEvent can cover every case without an
 * else branch, and adding a case makes such a when fail to compile until it handles the new case.
 */
sealed interface CheckoutEvent {
    data class LaunchDirections(val name: String, val latitude: Double, val longitude: Double) : CheckoutEvent
    data class LaunchParkingPassActivityEvent(val booking: Booking) : CheckoutEvent
    data class OpenFeeBottomSheetEvent(val fee: ParentFeeModel) : CheckoutEvent
    /**
     * A data object has a single shared instance and no payload, so it compares equal to itself
     * and prints by name.
     */
    data object OpenPrivactyAndTermsEvent : CheckoutEvent
    data object ReturnToPreviewPageEvent : CheckoutEvent
    /**
     * vehicleId is nullable, so this event can be sent when no vehicle is chosen.
     */
    data class LaunchSelectVehicleActivityEvent(val vehicleId: Long?) : CheckoutEvent
    data class SelectCreditCardEvent(val paymentMethod: PaymentMethodModel?, val isLoggedIn: Boolean) : CheckoutEvent
    data class ReturnBookingResultEvent(val booking: Booking): CheckoutEvent
    data class PurchaseSuccessEvent(val ticket: Ticket, val checkoutFlow: CheckoutFlow): CheckoutEvent
    data object CloseActivityEvent : CheckoutEvent
    data object LaunchSignInPage: CheckoutEvent
    data class RequestGooglePayNonceEvent(val currencyCode: String, val price: String, val name: String): CheckoutEvent
    data object EmptyEvent : CheckoutEvent
    data class ShowHelpCenterWebViewEvent(val urlHelp: Int): CheckoutEvent
    data class ReturnExtendedBooking(val booking: Booking) : CheckoutEvent
}
