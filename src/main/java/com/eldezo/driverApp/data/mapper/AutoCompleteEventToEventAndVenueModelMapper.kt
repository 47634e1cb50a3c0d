/*
 * Splits an autocomplete event into an EventModel and a VenueModel, parsing start and end times as
 * ISO zoned date-times and delegating the venue to AutocompleteVenueToVenueModelMapper.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.autocomplete.AutocompleteEvent
import com.eldezo.driverApp.core.model.EventAndVenueModel
import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.model.VenueModel

import java.time.ZonedDateTime

import javax.inject.Inject

class AutoCompleteEventToEventAndVenueModelMapper @Inject constructor(
    private val venueMapper: AutocompleteVenueToVenueModelMapper
) : ModelMapper<AutocompleteEvent, EventAndVenueModel> {
    override fun map(model: AutocompleteEvent): EventAndVenueModel {
        // ZonedDateTime.parse throws on a malformed time string; a non-numeric venue id such as
        // "abc" becomes -1L, and availability is left null.
        val eventModel = EventModel(
            id = model.id,
            name = model.name,
            startDateTime = ZonedDateTime.parse(model.startTime),
            endDateTime = ZonedDateTime.parse(model.endTime),
            venueId = model.venue.id.toLongOrNull() ?: -1L,
            availability = null
        )

        val venueModel = venueMapper.map(model.venue)
        return EventAndVenueModel(eventModel, venueModel)
    }
}
