/*
 * Declares the contract for loading a venue and its events by id.
 */
package com.eldezo.driverApp.venueevents

interface VenueEventsViewModel {

    fun loadVenueAndEvents(venueId: Long)

}
