/*
 * Links the event list screen with its ViewModel. The screen renders eventState and collects
 * navigateEvent, which carries the chosen event's id, name and venue coordinates on to the
 * facility route.
 */
package com.eldezo.driverApp.venueevents.eventlist

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.venueevents.eventlist.ui.VenueEventUiModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The events of one venue: [eventState] for the list, [navigateEvent] when an event is chosen.
 */
interface EventListViewModelContract : BaseViewModelContract {

    var eventId: Long

    val eventState: StateFlow<EventState>

    /**
     * A SharedFlow has no current value, so a choice is never left behind as state for the screen
     * to clear after navigating.
     */
    val navigateEvent: SharedFlow<EventShareData>

    fun eventClicked(eventId: Long, eventName: String, venueCoordinates: CoordinatesModel)

    fun onTryAgain()

    /**
     * NoEvents is a case of its own, apart from Error, so an empty venue is shown differently from
     * a failed load.
     */
    sealed class EventState {
        object Loading : EventState()
        object Error : EventState()
        object NoEvents : EventState()
        data class Events(val venueEventModel: VenueEventUiModel) : EventState()
    }

    /** The chosen event, carried to the facility list. */
    data class EventShareData(
        val eventId: Long,
        val eventName: String,
        val venueCoordinates: CoordinatesModel,
    )
}
