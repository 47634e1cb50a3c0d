/*
 * Declares read-only lookups of events and venues by numeric id, with a venue's events fetched a
 * page at a time.
 */
package com.eldezo.driverApp.data.repository

import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.model.VenueAndUpcomingEventsModel
import com.eldezo.driverApp.core.model.VenueModel
import com.eldezo.driverApp.core.util.RequestState

interface VenueRepository {
    /**
     * Every method returns a nullable RequestState, so callers must handle null as well as each
     * state.
     */
    suspend fun loadEvent(id: Long): RequestState<EventModel>?

    suspend fun loadEventsByVenue(
        id: Long,
        pageNumber: String,
        perPage: String = "20"
    ): RequestState<List<EventModel>>?

    suspend fun loadVenue(venueId: Long): RequestState<VenueModel>?

    suspend fun loadVenueAndEvents(venueId: Long): RequestState<VenueAndUpcomingEventsModel>?
}
