/*
 * Builds the combined venue-and-events model by delegating to two injected mappers, one for the
 * venue and one for its event list.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.venueevent.Venue
import com.eldezo.driverApp.core.model.VenueAndUpcomingEventsModel
import javax.inject.Inject

/**
 * Converts an SDK venue and its embedded upcoming events, keeping the events in their given order.
 */
class VenueToVenueAndUpcomingEventsModelMapper @Inject constructor(
    private val venueMapper: VenueToVenueModelMapper,
    private val eventMapper: EventToEventModelMapper
) : ModelMapper<Venue, VenueAndUpcomingEventsModel> {

    /**
     * The same Venue feeds both mappers, and neither result depends on the other.
     */
    override fun map(model: Venue): VenueAndUpcomingEventsModel =
        VenueAndUpcomingEventsModel(
            venue = venueMapper.map(model),
            upcomingEvents = eventMapper.mapList(model.upcomingEvents)
        )
}
