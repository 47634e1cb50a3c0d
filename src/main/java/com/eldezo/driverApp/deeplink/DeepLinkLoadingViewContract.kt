/*
 * Declares the view side of deep-link loading. Each member is a UI action that an implementer
 * carries out on request: popping the fragment, checking or requesting the location permission,
 * launching activities, navigating to screens, showing error dialogs or opening the store page.
 * The interface holds no state. The caller decides which method to call and in what order. Default
 * arguments let callers pass only the values that a link supplies.
 */
package com.eldezo.driverApp.deeplink

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.VenueAndUpcomingEventsModel
import com.eldezo.driverApp.core.model.VenueModel

interface DeepLinkLoadingViewContract {
    fun popFragment()
    fun hasLocationPermission(): Boolean
    fun requestLocationPermission()
    fun launchCheckoutActivity(quote: QuoteModel)
    /**
     * This overload takes only an identifier string, unlike the one above that takes a full quote
     * model.
     */
    fun launchCheckoutActivity(tapToPayGuid: String)
    /**
     * Both launchTicketActivity overloads accept null, but only this one has a default. A call
     * with no argument therefore resolves here.
     */
    fun launchTicketActivity(ticket: Ticket? = null)
    fun launchTicketActivity(booking: Booking?)
    fun launchParkingPassActivity(booking: Booking?)
    fun launchPasswordResetActivity(email: String, resetToken: String)
    fun launchOnboardingActivity()
    fun navigateToSearchLocation(query: String)
    /**
     * Only currentInput is required. Every other argument defaults to null, so callers name just
     * the values they have.
     */
    fun navigateToMap(
        currentInput: String,
        place: PlaceModel? = null,
        coordinates: CoordinatesModel? = null,
        venue: VenueModel? = null,
        event: EventModel? = null,
        locationId: String? = null,
        startTime: String? = null,
        endTime: String? = null,
        initialCoordinates: CoordinatesModel? = null,
        sellerId: Long? = null,
    )

    fun navigateToHome()
    fun navigateToMyParking()
    fun navigateToFlashMonthly()
    fun navigateToOsl(locationId: String)
    fun navigateToDigitalTicketCheckout(
        beaconId: String?,
        externalLocationId: String?,
        ticketNumber: String?,
        ticketType: String?
    )

    fun navigateToAccount()
    fun navigateToSearchTime(venue: VenueModel)
    fun navigateToVenueEvents(venueId: String)
    fun navigateToSearchEvents(
        venueAndUpcomingEvent: VenueAndUpcomingEventsModel,
        locationId: String? = null,
    )

    fun navigateToOnDemand(location: LocationModel)
    fun showBookingNotFoundError()
    fun showBookingCanceled()
    fun showSpgOrBleDialog(location: LocationModel)
    fun showFailedSpgTicketNotLoggedInError()
    fun showLocationPermissionNeededError()
    fun showQuoteExpiredError()
    fun openPlayStorePage()
}
