package com.seltenex.android.sdk.venueevent

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.venueevent.internal.InternalVenueAndEventService

/**
 * This class can only be built inside the SDK module; it is a thin public facade that forwards
 * every call to the internal service without changing it.
 */
class VenueAndEventService internal constructor(
    private val internalVenueAndEventService: InternalVenueAndEventService
) {
    /**
     * Get details of a given venue and its upcoming events
     *
     * @param venueId ID of the venue
     * @return API response of details of the venue
     */
    suspend fun getVenueAndEvents(venueId: String): NetworkResponse<Venue, ApiError> =
        internalVenueAndEventService.getVenueAndEvents(venueId)

    /**
     * Get details about the specified event
     *
     * @param eventId ID of a specific event
     * @return API response of details of the event
     */
    suspend fun getEvent(eventId: Long): NetworkResponse<Event, ApiError> =
        internalVenueAndEventService.getEvent(eventId)

    /**
     * Get details of a given venue
     *
     * @param venueId ID of the venue
     * @return API response of details of the venue
     */
    suspend fun getVenue(venueId: String): NetworkResponse<Venue, ApiError> =
        internalVenueAndEventService.getVenue(venueId)

    /**
     * Get a list of specified venue's upcoming events
     *
     * @param venueId ID of the venue
     * @param pageNumber page to load
     * @param perPage optional: quantity of events to load per page
     * @param sort optional: sort order of the list: default is start_time:asc
     * @return API response to the venue's upcoming events according to specified parameters
     */
    suspend fun getVenueEvents(
        venueId: String,
        pageNumber: String,
        perPage: String = "20",
        sort: String = "start_time:asc"
    ) = internalVenueAndEventService.getVenueEvents(venueId, pageNumber, perPage, sort)
}
