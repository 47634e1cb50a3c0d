/*
 * Defines the closed set of events that a start-session flow can emit: launching activities,
 * closing the screen, showing a success dialog or an image viewer, and changing the system bars,
 * most carrying the data their target needs.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.PaymentMethodModel

/**
 * Because the interface is sealed, a when used as an expression must cover every subtype, so
 * adding an event breaks each such when until it gains a branch.
 */
sealed interface OSLStartSessionEvent {
    data object EmptyEvent : OSLStartSessionEvent

    data class LaunchVerifyPhoneActivity(val account : AccountModel) : OSLStartSessionEvent

    data class LaunchSelectVehicleActivity(val vehicleId : Long?) : OSLStartSessionEvent

    data class LaunchSelectPaymentActivity(val selectedPayment : PaymentMethodModel?) : OSLStartSessionEvent

    object ReturnToPreviewPageEvent : OSLStartSessionEvent

    data object CloseActivity : OSLStartSessionEvent

    data object LaunchLoginActivity : OSLStartSessionEvent

    data class CloseActivityWithRatesEmpty(val location: LocationModel?) : OSLStartSessionEvent

    /**
     * Data classes compare by value, so two success dialogs with equal fields, including an equal
     * ticket, are equal events.
     */
    data class ShowSuccessDialog(
        val successPageUuid: String,
        val pageName: String,
        val pageType: String,
        val properties: HashMap<String, String>,
        val extend: Boolean,
        val ticket: Ticket
    ) : OSLStartSessionEvent

    data class ShowImageViewer(val position: Int, val galleryUrls: List<String>?) : OSLStartSessionEvent

    data class UpdateSystemBars(val isLight: Boolean) : OSLStartSessionEvent
    data class LaunchPromoCodeActivity(val locationId: String?) : OSLStartSessionEvent
}
