/*
 * Turns an SDK Venue into the VenueEntity kept in the local database, copying fields directly and
 * converting each upcoming event with the injected event mapper.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.venueevent.Venue
import com.eldezo.driverApp.data.local.database.commonentities.VenueEntity
import javax.inject.Inject

/**
 * Stores an SDK venue; the counterpart of VenueEntityToVenueMapper. Upcoming events are kept in
 * their given order.
 */
class VenueToVenueEntityMapper @Inject constructor(
    private val eventToEventEntityMapper: EventToEventEntityMapper
) : ModelMapper<Venue, VenueEntity> {

    /**
     * Coordinates are copied as they are, unlike in VenueToVenueModelMapper, and an empty event
     * list gives an empty list.
     */
    override fun map(model: Venue): VenueEntity =
        VenueEntity(
            id = model.id,
            name = model.name,
            address1 = model.address1,
            city = model.city,
            state = model.state,
            postalCode = model.postalCode,
            isEnhancedAirport = model.isEnhancedAirport,
            coordinates = model.coordinates,
            upcomingEvents = model.upcomingEvents.map { eventToEventEntityMapper.map(it) }
        )
}
