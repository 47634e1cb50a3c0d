/*
 * Collects search filters through a fluent builder and renders the ones that are set as a
 * parameter string. Each Builder setter stores a value and returns the same builder, so calls
 * chain and a later call to the same setter overwrites an earlier one. build copies the current
 * values into an immutable QueryParam. toString then passes one key:value token to addParam for
 * each non-null field or true flag, in a fixed order that ends with bounds.
 */
package com.ixlarix.android.sdk.parameters

import com.ixlarix.android.sdk.internal.addParam

/**
 * The private constructor leaves Builder as the only way to create an instance; unset fields stay
 * null or false and are skipped when formatting.
 */
class QueryParam private constructor(
    val locationId: String? = null,
    val venueId: Long? = null,
    val eventId: Long? = null,
    val sellerId: Long? = null,
    val coordinates: LatLng? = null,
    val distance: Double? = null,
    val beacon: String? = null,
    val isEnhancedAirport: Boolean = false,
    val pricingAccessCodeExclusive: Boolean = false,
    val bounds: Bounds? = null,
) {
    class Builder {
        private var locationId: String? = null
        private var venueId: Long? = null
        private var eventId: Long? = null
        private var sellerId: Long? = null
        private var coordinates: LatLng? = null
        private var distance: Double? = null
        private var beacon: String? = null
        private var isEnhancedAirport: Boolean = false
        private var pricingAccessCodeExclusive: Boolean = false
        private var bounds: Bounds? = null

        fun setLocationId(id: String?) = apply { locationId = id }

        fun setVenueId(id: Long) = apply { venueId = id }

        fun setEventId(id: Long) = apply { eventId = id }

        fun setSellerId(id: Long) = apply { sellerId = id }

        fun setCoordinates(latitude: Double, longitude: Double) =
            apply { coordinates = LatLng(latitude, longitude) }

        fun setDistance(distance: Double) = apply { this.distance = distance }

        /**
         * Joins the parts as major-minor-uuid, so major 1, minor 2 and uuid abc give 1-2-abc.
         */
        fun setBeacon(uuid: String, major: Int, minor: Int) =
            apply { beacon = "$major-$minor-$uuid" }

        /**
         * Stores the identifier unchanged; whichever setBeacon overload runs last wins.
         */
        fun setBeacon(guid: String) = apply { beacon = guid }

        /**
         * Searches with the airport search type
         */
        fun enableEnhancedAirport() = apply { isEnhancedAirport = true }

        fun setPricingAccessCodeExclusive() = apply { pricingAccessCodeExclusive = true }

        /**
         * Gets all locations that fall within this bounding rectangle
         */
        fun setBounds(bounds: Bounds) = apply { this.bounds = bounds }

        fun setBounds(nearLeft: LatLng, nearRight: LatLng, farLeft: LatLng, farRight: LatLng) =
            apply { bounds = Bounds(nearLeft, nearRight, farLeft, farRight) }

        /**
         * The builder can be reused after build, since later setter calls don't touch an instance
         * that was already built.
         */
        fun build() = QueryParam(
            locationId = locationId,
            venueId = venueId,
            eventId = eventId,
            sellerId = sellerId,
            coordinates = coordinates,
            distance = distance,
            beacon = beacon,
            isEnhancedAirport = isEnhancedAirport,
            pricingAccessCodeExclusive = pricingAccessCodeExclusive,
            bounds = bounds
        )
    }

    override fun toString() = StringBuilder().apply {
        locationId?.let { addParam("location_id:$it") }
        venueId?.let { addParam("venue_id:$it") }
        eventId?.let { addParam("event_id:$it") }
        sellerId?.let { addParam("seller_id:$it") }
        coordinates?.let { addParam("coordinates:$it") }
        distance?.let { addParam("distance:$it") }
        beacon?.let { addParam("beacon:$it") }
        if (isEnhancedAirport) {
            addParam("search_type:airport")
        }
        if (pricingAccessCodeExclusive) {
            addParam("pricing_access_code_exclusive:true")
        }
        // Bounds supplies its own bounds: prefix through its toString, so no key is added here.
        bounds?.let { addParam(it.toString()) }
    }.toString()
}
