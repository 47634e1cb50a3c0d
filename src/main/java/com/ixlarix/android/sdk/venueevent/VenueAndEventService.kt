/*
 * VenueAndEventService is a public facade in which each suspend call passes its arguments straight
 * to InternalVenueAndEventService. It returns that service's NetworkResponse unchanged, with
 * either the decoded body or an ApiError. It adds no state and no checks of its own.
 */
package com.ixlarix.android.sdk.venueevent

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.venueevent.internal.InternalVenueAndEventService

class VenueAndEventService(
    private val internalVenueAndEventService: InternalVenueAndEventService
) {

    suspend fun getEvent(eventId: Long): NetworkResponse<Event, ApiError> =
        internalVenueAndEventService.getEvent(eventId)

    suspend fun getVenue(
        venueId: String
    ): NetworkResponse<Venue, ApiError> = internalVenueAndEventService.getVenue(venueId)

    suspend fun getVenueAndEvents(
        venueId: String
    ): NetworkResponse<Venue, ApiError> = internalVenueAndEventService.getVenueAndEvents(venueId)

    /**
     * Paging arguments are passed on as strings. The defaults request 20 events per page, sorted
     * by start_time ascending.
     */
    suspend fun getVenueEvents(
        venueId: String,
        pageNumber: String,
        perPage: String = "20",
        sort: String = "start_time:asc"
    ): NetworkResponse<List<Event>, ApiError> =
        internalVenueAndEventService.getVenueEvents(venueId, pageNumber, perPage, sort)
}
