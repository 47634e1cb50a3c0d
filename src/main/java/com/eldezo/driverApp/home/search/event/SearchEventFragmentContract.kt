/*
 * Lists what the event search logic can ask of its screen: two loading toggles, a venue name,
 * checkout by location and event id, a booking's parking pass, and moves to the time search, the
 * map or back to the location search.
 */
package com.eldezo.driverApp.home.search.event

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.VenueModel

/**
 * The screen side of the event search: loading indicators, the venue name and where a choice
 * leads.
 */
interface SearchEventFragmentContract {
    fun recyclerViewLoading(loading: Boolean)
    fun showLoading(loading: Boolean)
    fun launchCheckout(locationId: String, eventId: Long)
    fun launchParkingPass(booking: Booking)
    fun updateVenueName(venueName: String)
    /**
     * Venue and place may both be null here, unlike on the two map routes.
     */
    fun navigateToSearchTime(venue: VenueModel?, place: PlaceModel?, currentInput: String?)
    fun navigateToMapFragment(venue: VenueModel, event: EventModel, currentInput: String?)
    fun navigateBackToSearchLocation()
    fun navigateToMapFragmentAndShowCampaignError(venue: VenueModel, event: EventModel, currentInput: String?)
}
