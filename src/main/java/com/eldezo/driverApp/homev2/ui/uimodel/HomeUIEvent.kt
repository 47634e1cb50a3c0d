/*
 * Declares the closed set of events the home screen can emit: navigation targets, dialogs, error
 * messages and permission requests. Events with nothing to carry are singleton objects, and events
 * that need data are data classes holding that payload. Because the class is sealed, a `when` over
 * HomeUIEvent used as an expression must list every subtype or add an else branch, so adding an
 * event forces those sites to change.
 */
package com.eldezo.driverApp.homev2.ui.uimodel

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.data.deeplink.DeepLink

/**
 * Object events compare by identity, and data class events compare by field values, so two events
 * with equal fields are equal.
 */
sealed class HomeUIEvent {
    object EmptyEvent : HomeUIEvent()
    object LaunchLogin : HomeUIEvent()
    object NavigateToMyParking : HomeUIEvent()
    object ShowFailedPaymentDialog : HomeUIEvent()
    object ShowDefaultError : HomeUIEvent()
    object ShowCantExtendError : HomeUIEvent()
    object ShowMaximumActiveTicketsError : HomeUIEvent()

    data class OpenURL(val url: String) : HomeUIEvent()
    data class LaunchFrictionFreeLocation(val location: LocationModel) : HomeUIEvent()
    data class LaunchFrictionFreeTicket(val ticket: Ticket) : HomeUIEvent()
    data class LaunchExtendBooking(val booking: Booking) : HomeUIEvent()
    data class LaunchOslExtend(val ticket: Ticket) : HomeUIEvent()
    data class LaunchVerifyPhone(val account: AccountModel) : HomeUIEvent()
    data class LaunchCheckoutQuote(val quote: QuoteModel) : HomeUIEvent()
    /**
     * The two flags are independent Booleans, so all four combinations, including both true, can
     * be built.
     */
    data class LaunchParkingPass(
        val booking: Booking,
        val isNewBooking: Boolean,
        val isExtendedBooking: Boolean
    ) : HomeUIEvent()

    /**
     * Times stay as strings and are passed through unparsed. Coordinates are optional.
     */
    data class LaunchCheckout(val locationId: String, val startTime: String, val endTime: String, val coordinates: CoordinatesModel?) :
        HomeUIEvent()

    data class NavigateToDeepLinkLoading(val deepLink: DeepLink) : HomeUIEvent()
    data class NavigateToSearchLocation(val navigateToMap: Boolean) : HomeUIEvent()

    /**
     * Latitude and longitude travel as separate raw Doubles rather than as a CoordinatesModel like
     * the checkout events.
     */
    data class ShowNavigationDialog(val name: String, val lat: Double, val lon: Double) : HomeUIEvent()

    /**
     * Carries search inputs rather than a quote. Any of them may be null, as the cancelled
     * checkout that reports them may lack them.
     */
    data class OnNoBookAgainQuoteFound(
        val coordinates: CoordinatesModel?,
        val startTime: String?,
        val endTime: String?,
        val locationName: String?,
    ) : HomeUIEvent()

    /**
     * The permission events carry no payload, so each is a single shared instance.
     */
    object ShowLocationPermissionDialog : HomeUIEvent()

    object CheckNotificationPermissions : HomeUIEvent()

    object RequestNotificationPermission : HomeUIEvent()

    object RequestLocationPermission : HomeUIEvent()
}
