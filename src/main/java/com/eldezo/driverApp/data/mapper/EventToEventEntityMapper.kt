/*
 * Converts an SDK Event into the EventEntity kept in the local database, mirroring
 * EventEntityToEventMapper. Times stay as the SDK's strings. An absent availability stays null
 * rather than becoming an empty EventAvailabilityEntity, and a present one keeps its null fields
 * as they are.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.venueevent.Event
import com.eldezo.driverApp.data.local.database.commonentities.EventAvailabilityEntity
import com.eldezo.driverApp.data.local.database.commonentities.EventEntity
import javax.inject.Inject

class EventToEventEntityMapper @Inject constructor() : ModelMapper<Event, EventEntity> {
    override fun map(model: Event): EventEntity =
        EventEntity(
            id = model.id,
            name = model.name,
            venueId = model.venueId,
            startTime = model.startTime,
            endTime = model.endTime,
            availability = model.availability?.run {
                EventAvailabilityEntity(
                    approximateLow = approximateLow,
                    approximateHigh = approximateHigh,
                    available = available
                )
            }
        )
}
