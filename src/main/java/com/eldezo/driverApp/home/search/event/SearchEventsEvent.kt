/*
 * Lists the one-off outcomes a search screen can emit: navigation carrying the chosen venue,
 * place, event and typed text, a search-bar loading toggle, and parking-pass or checkout launches.
 */
package com.eldezo.driverApp.home.search.event

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.VenueModel

sealed class SearchEventsEvent {

    object EmptyEvent: SearchEventsEvent()

    /**
     * Venue and place both default to null, so either may be omitted; currentInput has no default
     * and must be passed, though it may be null.
     */
    data class NavigateToSearchTime(
        val venue: VenueModel? = null,
        val place: PlaceModel? = null,
        val currentInput: String? ): SearchEventsEvent()

    data class NavigateToMapFragment(val venue: VenueModel, val event: EventModel, val currentInput: String?): SearchEventsEvent()

    data class ShowSearchBarLoading(val boolean: Boolean): SearchEventsEvent()

    object NavigateBackToSearchLocation: SearchEventsEvent()

    data class LaunchParkingPass(val booking: Booking) : SearchEventsEvent()

    data class LaunchCheckout(val locationId: String, val eventId: Long): SearchEventsEvent()
}
