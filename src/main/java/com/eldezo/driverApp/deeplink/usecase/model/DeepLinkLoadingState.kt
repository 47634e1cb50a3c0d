/*
 * Defines the closed set of outcomes a deep link can resolve to, each case carrying only the data
 * needed to act on it. Because the class is sealed, an exhaustive `when` over it must handle every
 * case, so adding one forces each such `when` to be updated.
 */
package com.eldezo.driverApp.deeplink.usecase.model

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.VenueAndUpcomingEventsModel
import com.eldezo.driverApp.core.model.VenueModel

sealed class DeepLinkLoadingState {
    /**
     * The booking is nullable, so whoever handles this state must cope with a missing booking.
     */
    data class LaunchParkingPassState(val booking: Booking?): DeepLinkLoadingState()

    data class LaunchTicketState(val ticket: Ticket?): DeepLinkLoadingState()

    data class LaunchTicketWithBookingState(val booking: Booking?): DeepLinkLoadingState()

    data class LaunchSpgOrBleDialogState(val locationModel: LocationModel?) : DeepLinkLoadingState()

    data class LaunchOnDemandState(val locationModel: LocationModel?) : DeepLinkLoadingState()

    data class VenueEventMapState(val venue: VenueModel, val event: EventModel, val locationId: String?): DeepLinkLoadingState()

    data class LaunchMapState(val placeModel: PlaceModel, val currentInput: String): DeepLinkLoadingState()

    /**
     * Seller and location ids default to null, so this state can be built from coordinates alone.
     */
    data class NearMeState(val coordinatesModel: CoordinatesModel, val sellerId: Long? = null, val locationId: String? = null): DeepLinkLoadingState()

    /**
     * All four fields are nullable, so this state can be created even when the link supplied none
     * of them.
     */
    data class LaunchDigitalTicketCheckoutState(
        val beaconId: String?,
        val externalLocationId: String?,
        val ticketNumber: String?,
        val ticketType: String?
    ): DeepLinkLoadingState()

    data class SearchEventsState(val venueAndUpcomingEvent: VenueAndUpcomingEventsModel, val locationId: String?): DeepLinkLoadingState()

    data class SearchTimesState(val venue: VenueModel): DeepLinkLoadingState()

    data class LaunchCheckoutState(val quote: QuoteModel): DeepLinkLoadingState()
    
    /**
     * Data objects are single instances with a generated toString and carry no payload.
     */
    data object PopFragmentState: DeepLinkLoadingState()

    data object LaunchHomeState: DeepLinkLoadingState()

    data object LaunchMyParkingState: DeepLinkLoadingState()

    data object EmptyState: DeepLinkLoadingState()

    data object LaunchPlayStorePageState: DeepLinkLoadingState()

    data object BookingIsCanceled: DeepLinkLoadingState()
}
