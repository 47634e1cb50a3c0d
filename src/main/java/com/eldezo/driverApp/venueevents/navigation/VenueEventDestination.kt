/*
 * Defines two navigation destinations, each pairing a route pattern with a createRoute builder
 * that fills in its placeholders.
 */
package com.eldezo.driverApp.venueevents.navigation

sealed class VenueEventDestination(val destination: String) {
    object EventScreen : VenueEventDestination("event_screen{venue_id}") {
        /**
         * There is no slash between prefix and id, matching the pattern above, so id 42 gives
         * event_screen42.
         */
        fun createRoute(venueId: Long) = "event_screen$venueId"
    }

    object FacilityScreen : VenueEventDestination("facility_screen/{event_id}/{venue_name}/{venue_latitude}/{venue_longitude}") {
        fun createRoute(eventId: Long, venueName: String, venueLatitude: String, venueLongitude: String) = "facility_screen/$eventId/$venueName/$venueLatitude/$venueLongitude"
    }
}
