/*
 * A sealed interface with exactly five event types, so a `when` over SearchTimeEvent can cover
 * every case without an else branch: date and time picker requests, map and location search
 * navigation, and EmptyEvent, which carries no data.
 */
package com.eldezo.driverApp.home.search.time

import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.VenueModel
import java.util.Calendar

sealed interface SearchTimeEvent {

    data class ShowDateSelectDialog(
        val isStartTime: Boolean,
        val minDate: Calendar,
        val year: Int,
        val month: Int,
        val dayOfMonth: Int,
    ) : SearchTimeEvent

    data class ShowTimeSelectDialog(
        val isStartTime: Boolean,
        val hourOfDay: Int,
        val minute: Int,
    ) : SearchTimeEvent

    /**
     * place, venue and coordinate are each nullable on their own, so the receiver must handle any
     * mix of them. startTime and endTime are plain strings, so their format is set by whoever
     * builds the event.
     */
    data class NavigateToMap(
        val place: PlaceModel?,
        val venue: VenueModel?,
        val coordinate: CoordinatesModel?,
        val startTime: String,
        val endTime: String,
        val currentInput: String?,
    ) : SearchTimeEvent

    object NavigateToSearchLocation : SearchTimeEvent

    object EmptyEvent : SearchTimeEvent
}
