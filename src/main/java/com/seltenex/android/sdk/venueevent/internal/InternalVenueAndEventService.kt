/*
 * Declares the Retrofit calls for venues and events, and each call suspends and returns a
 * NetworkResponse that holds either the parsed body or an ApiError.
 */
package com.seltenex.android.sdk.venueevent.internal

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.venueevent.Event
import com.seltenex.android.sdk.venueevent.Venue
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface InternalVenueAndEventService {

    @GET("v4/venues/{id}?fields=:default,venue:coordinates,venue:enhanced_airport")
    suspend fun getVenue(
        @Path("id") venueId: String
    ): NetworkResponse<Venue, ApiError>

    /**
     * zoom=pw:venue asks the server to embed the event's venue, and the fields list picks the
     * venue fields and the event's availability.
     */
    @GET("v4/events/{id}?zoom=pw:venue&fields=venue:default,venue:coordinates,venue:enhanced_airport,event:availability")
    suspend fun getEvent(
        @Path("id") eventId: Long
    ): NetworkResponse<Event, ApiError>

    /**
     * The upcoming events arrive embedded under pw:upcoming_events, which is the key VenueEmbedded
     * reads.
     */
    @GET("v4/venues/{id}?zoom=pw:upcoming_events&fields=:default,venue:coordinates,venue:enhanced_airport,event:availability")
    suspend fun getVenueAndEvents(
        @Path("id") venueId: String
    ): NetworkResponse<Venue, ApiError>

    /**
     * Paging and sort values go into the query string exactly as given, so callers pass the page
     * number and page size already formatted as strings.
     */
    @GET("v4/venues/{id}/events")
    suspend fun getVenueEvents(
        @Path("id") venueId: String,
        @Query(value = "page") pageNumber: String,
        @Query(value = "per_page") perPage: String,
        @Query(value = "sort") sort: String
    ): NetworkResponse<List<Event>, ApiError>
}
