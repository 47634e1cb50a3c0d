/*
 * Turns an SDK Event into the app's EventModel, parsing the start and end strings with
 * ZonedDateTime.parse. That parse needs ISO-8601 text with an offset or zone and throws otherwise,
 * so one malformed time fails the whole mapping.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.venueevent.Availability
import com.seltenex.android.sdk.venueevent.Event
import com.eldezo.driverApp.core.model.EventAvailabilityModel
import com.eldezo.driverApp.core.model.EventModel
import java.time.ZonedDateTime
import javax.inject.Inject

class EventToEventModelMapper @Inject constructor(): ModelMapper<Event, EventModel> {

    override fun map(model: Event): EventModel {
        return EventModel(
            id = model.id,
            name = model.name,
            startDateTime = ZonedDateTime.parse(model.startTime),
            endDateTime = ZonedDateTime.parse(model.endTime),
            venueId = model.venueId,
            availability = model.availability?.map()
        )
    }

    /**
     * Missing availability numbers become 0.0 or 0, so the model holds no nulls, and zero cannot
     * be told apart from unknown.
     */
    private fun Availability.map(): EventAvailabilityModel {
        return EventAvailabilityModel(
            approximateLow = this.approximateLow ?: 0.0,
            approximateHigh = this.approximateHigh ?: 0.0,
            available = this.available ?: 0,
        )
    }
}
