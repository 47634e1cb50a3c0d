/*
 * Converts domain event and venue models into UI models, splitting a venue's upcoming events into
 * those on the current day and those starting later. Each list holds an event at most once.
 */
package com.eldezo.driverApp.venueevents.eventlist.ui

import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.model.VenueAndUpcomingEventsModel
import com.eldezo.driverApp.core.util.extensions.isSameDay

import java.time.ZonedDateTime

/**
 * A missing availability is shown as zero available.
 */
fun EventModel.toEventUiModel() = EventUiModel(
    id = id,
    name = name,
    startDateTime = startDateTime,
    available = availability?.available ?: 0
)

fun List<EventModel>.toEventUiModelList() = map { it.toEventUiModel() }

fun List<EventUiModel>.toTodaysEvents(): List<EventUiModel>{
    // Each event is compared with the current time in its own zone, so the day boundary follows
    // the event's zone.
    return filter { it.startDateTime.isSameDay(ZonedDateTime.now(it.startDateTime.zone)) }
}

fun List<EventUiModel>.toFutureEvents(todaysEvent: List<EventUiModel>?): List<EventUiModel> {
    // An event later today passes the isAfter test but is then excluded as a member of
    // todaysEvent, which keeps the two lists apart. A null todaysEvent excludes nothing.
    return filter { it.startDateTime.isAfter(ZonedDateTime.now(it.startDateTime.zone)) &&
            it !in (todaysEvent ?: emptyList())}
}

fun VenueAndUpcomingEventsModel.toVenueEventUiModel(): VenueEventUiModel {
    // The events are mapped twice, once for each list.
    val todaysEvent = upcomingEvents.toEventUiModelList().toTodaysEvents()
    return VenueEventUiModel(
        id = venue.id,
        name = venue.name,
        todaysEvent = todaysEvent,
        futureEvent = upcomingEvents.toEventUiModelList().toFutureEvents(todaysEvent),
        coordinatesModel = venue.coordinates
    )
}
