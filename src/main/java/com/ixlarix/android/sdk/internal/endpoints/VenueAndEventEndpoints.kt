/*
 * Holds relative request paths for venue and event lookups, each containing an {id} placeholder.
 */
package com.ixlarix.android.sdk.internal.endpoints

object VenueAndEventEndpoints {
    /**
     * This uses the same venue fields as VENUE, and adds zoomed upcoming events and event
     * availability.
     */
    const val VENUE_AND_EVENTS =
        "v4/venues/{id}?zoom=pw:upcoming_events&fields=:default,venue:coordinates,venue:enhanced_airport,event:availability"
    const val VENUE = "v4/venues/{id}?fields=:default,venue:coordinates,venue:enhanced_airport"
    const val EVENTS = "v4/venues/{id}/events"
    const val EVENT =
        "v4/events/{id}?zoom=pw:venue&fields=venue:default,venue:coordinates,venue:enhanced_airport,event:availability"
}
