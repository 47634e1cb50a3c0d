/*
 * Produces the app's VenueModel from an SDK Venue for callers such as
 * VenueToVenueAndUpcomingEventsModelMapper; upcoming events are left out here.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.venueevent.Venue
import com.eldezo.driverApp.core.model.VenueModel
import javax.inject.Inject

/**
 * Converts an SDK venue into the app model; only the coordinates go through a separate mapper.
 */
class VenueToVenueModelMapper @Inject constructor(
    private val coordinatesMapper: CoordinatesToCoordinatesModelMapper
) : ModelMapper<Venue, VenueModel> {

    /**
     * All the other fields, from address1 through isEnhancedAirport, pass through unchanged, so
     * their types must match the SDK's.
     */
    override fun map(model: Venue): VenueModel =
        VenueModel(
            id = model.id,
            name = model.name,
            address1 = model.address1,
            city = model.city,
            state = model.state,
            postalCode = model.postalCode,
            isEnhancedAirport = model.isEnhancedAirport,
            coordinates = coordinatesMapper.map(model.coordinates)
        )
}
