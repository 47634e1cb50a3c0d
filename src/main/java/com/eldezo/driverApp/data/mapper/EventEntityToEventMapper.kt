/*
 * Rebuilds an SDK Event from its stored EventEntity, copying the id, name, venue and time strings
 * unchanged. Availability is rebuilt only when the entity holds one. Its three values pass through
 * without defaults, so nulls stay null.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.venueevent.Availability
import com.seltenex.android.sdk.venueevent.Event
import com.eldezo.driverApp.data.local.database.commonentities.EventEntity
import javax.inject.Inject

class EventEntityToEventMapper @Inject constructor(): ModelMapper<EventEntity, Event> {

    override fun map(model: EventEntity): Event = Event(
        id = model.id,
        name = model.name,
        venueId = model.venueId,
        startTime = model.startTime,
        endTime = model.endTime,
        availability = model.availability?.run {
            Availability(
                approximateLow = approximateLow,
                approximateHigh = approximateHigh,
                available = available
            )
        }
    )
}
