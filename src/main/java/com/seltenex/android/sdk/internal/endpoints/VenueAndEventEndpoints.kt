package com.seltenex.android.sdk.internal.endpoints

/**
 * Each {id} placeholder must be substituted with a venue or event id before the path is requested.
 */
internal object VenueAndEventEndpoints {
    /**
     * GET a list of events for venue {id}.
     */
    const val EVENTS = "v4/venues/{id}/events"

    /**
     * GET venue {id} details
     */
    const val VENUE =
        "v4/venues/{id}?fields=:default,venue:coordinates,venue:enhanced_airport"

    /**
     * Get venue {id} and a list of its upcoming events.
     */
    const val VENUE_AND_EVENTS =
        "v4/venues/{id}?zoom=pw:upcoming_events&fields=:default,venue:coordinates,venue:enhanced_airport,event:availability"

    /**
     * GET event {id} and its venue.
     */
    const val EVENT =
        "v4/events/{id}?zoom=pw:venue&fields=venue::default,venue:coordinates,venue:enhanced_airport,event::default,event:availability"
}
