/*
 * Rebuilds an SDK Venue from its stored entity. Address, airport flag and coordinates are copied
 * directly, and the upcoming events are placed into VenueEmbedded.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.venueevent.Venue
import com.seltenex.android.sdk.venueevent.internal.VenueEmbedded
import com.eldezo.driverApp.data.local.database.commonentities.VenueEntity
import javax.inject.Inject

class VenueEntityToVenueMapper @Inject constructor(
    private val eventEntityToEventMapper: EventEntityToEventMapper
) : ModelMapper<VenueEntity, Venue> {

    /**
     * Each event goes through the injected EventEntityToEventMapper, keeping the list order. The
     * list is read without a null check, and an empty list gives a venue with no upcoming events.
     */
    override fun map(model: VenueEntity): Venue {
        return Venue(
            id = model.id,
            name = model.name,
            address1 = model.address1,
            city = model.city,
            state = model.state,
            postalCode = model.postalCode,
            isEnhancedAirport = model.isEnhancedAirport,
            coordinates = model.coordinates,
            embedded = VenueEmbedded(
                upcomingEvents = model.upcomingEvents.map { eventEntity ->
                    eventEntityToEventMapper.map(eventEntity)
                }
            )
        )
    }
}
