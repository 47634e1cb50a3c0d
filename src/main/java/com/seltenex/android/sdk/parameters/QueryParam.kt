/*
 * Collects optional search filters through a fluent Builder and renders the ones present as query
 * text. Each Builder setter stores one value and returns the builder, so calls chain in any order,
 * and a repeated setter keeps the last value. build copies the current values into a QueryParam
 * whose fields are read-only; its constructor is private, so Builder is the only way to make one.
 * toString then checks each field in a fixed order and passes a "key:value" token to addParam for
 * each one that is non-null or true.
 */
package com.seltenex.android.sdk.parameters

import com.seltenex.android.sdk.internal.addParam

class QueryParam private constructor(val locationId: String? = null,
                                     val venueId: Long? = null,
                                     val eventId: Long? = null,
                                     val sellerId: Long? = null,
                                     val coordinates: LatLng? = null,
                                     val distance: Double? = null,
                                     val beacon: String? = null,
                                     val isEnhancedAirport: Boolean = false,
                                     val pricingAccessCodeExclusive: Boolean = false,
                                     val bounds: Bounds? = null,
                                     val anchorCoordinates: LatLng? = null) {

    /**
     * Fields left null or false add nothing, so a builder with nothing set gives empty text.
     * Values go in through their own toString, e.g. distance 1.5 gives "distance:1.5".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        if (this.locationId != null) {
            builder.addParam("location_id:$locationId")
        }
        if (this.venueId != null) {
            builder.addParam("venue_id:$venueId")
        }
        if (this.eventId != null) {
            builder.addParam("event_id:$eventId")
        }
        if (this.sellerId != null) {
            builder.addParam("seller_id:$sellerId")
        }
        if (this.coordinates != null) {
            builder.addParam("coordinates:$coordinates")
        }
        if (this.distance != null) {
            builder.addParam("distance:$distance")
        }
        if (this.beacon != null) {
            builder.addParam("beacon:$beacon")
        }
        // This flag maps to a search_type value rather than to a key of its own.
        if (this.isEnhancedAirport) {
            builder.addParam("search_type:airport")
        }
        if (this.pricingAccessCodeExclusive) {
            builder.addParam("pricing_access_code_exclusive:true")
        }
        // Bounds already carries its "bounds:" prefix, so its text is added without a key.
        if (this.bounds != null) {
            builder.addParam(this.bounds.toString())
        }
        if (this.anchorCoordinates != null) {
            builder.addParam("anchor_coordinates:$anchorCoordinates")
        }
        return builder.toString()
    }

    /**
     * build can be called more than once, and each call gives a new QueryParam from the values
     * stored at that moment.
     */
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
        private var anchorCoordinates: LatLng? = null

        /**
         * This is the only setter that accepts null, so a location id set earlier can be cleared.
         */
        fun setLocationId(id: String?) = apply {
            this.locationId = id
        }

        fun setVenueId(id: Long) = apply {
            this.venueId = id
        }

        fun setEventId(id: Long) = apply {
            this.eventId = id
        }

        fun setSellerId(id: Long) = apply {
            this.sellerId = id
        }

        /**
         * Latitude and longitude are passed to LatLng in that order, and no range check is done
         * here.
         */
        fun setCoordinates(latitude: Double, longitude: Double) = apply {
            this.coordinates = LatLng(latitude, longitude)
        }

        fun setDistance(distance: Double) = apply {
            this.distance = distance
        }

        fun setBeacon(guid: String) = apply {
            this.beacon = guid
        }

        // Stored as "major-minor-uuid"
        fun setBeacon(uuid: String, major: Int, minor: Int) = apply {
            // For example, uuid "abc" with major 1 and minor 2 gives "1-2-abc". This replaces any
            // value set by the one-argument setBeacon.
            this.beacon = "$major-$minor-$uuid"
        }

        /**
         * This setter and setPricingAccessCodeExclusive can only turn a flag on, and nothing in
         * the builder turns it off again.
         */
        fun enableEnhancedAirport() = apply {
            this.isEnhancedAirport = true
        }

        fun setPricingAccessCodeExclusive() = apply {
            this.pricingAccessCodeExclusive = true
        }

        fun setBounds(bounds: Bounds) = apply {
            this.bounds = bounds
        }

        /**
         * Builds the Bounds itself from four corners, in the same order as the Bounds constructor.
         */
        fun setBounds(nearLeft: LatLng, nearRight: LatLng, farLeft: LatLng, farRight: LatLng) = apply {
            this.bounds = Bounds(nearLeft, nearRight, farLeft, farRight)
        }

        fun setAnchorCoordinates(latitude: Double, longitude: Double) = apply {
            this.anchorCoordinates = LatLng(latitude, longitude)
        }

        /**
         * Arguments are positional and must match the constructor's parameter order. Swapping two
         * values of the same type, such as venueId and eventId, would still compile.
         */
        fun build() = QueryParam(locationId, venueId, eventId, sellerId, coordinates,
                distance, beacon, isEnhancedAirport, pricingAccessCodeExclusive, bounds, anchorCoordinates)
    }
}
