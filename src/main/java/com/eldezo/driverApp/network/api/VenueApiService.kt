/*
 * Loads venues and events with the coordinates and enhanced_airport fields. getVenueAndEvents is
 * getVenue plus zoomed upcoming events, and getEvent zooms in the event's venue. Venue ids travel
 * as strings, while event ids are numbers.
 */
package com.eldezo.driverApp.network.api

import com.eldezo.driverApp.network.model.venue.EventModel
import com.eldezo.driverApp.network.model.venue.VenueModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface VenueApiService {
    @GET("v4/venues/{venueId}?fields=:default,venue:coordinates,venue:enhanced_airport")
    fun getVenue(@Path("venueId") id: String): Observable<VenueModel>

    @GET("v4/venues/{venueId}?zoom=pw:upcoming_events&fields=:default,venue:coordinates,venue:enhanced_airport")
    fun getVenueAndEvents(@Path("venueId") venueId: String): Observable<VenueModel>

    @GET("v4/events/{eventId}?zoom=pw:venue&fields=venue:default,venue:coordinates,venue:enhanced_airport")
    fun getEvent(@Path("eventId") id: Long): Observable<EventModel>
}
