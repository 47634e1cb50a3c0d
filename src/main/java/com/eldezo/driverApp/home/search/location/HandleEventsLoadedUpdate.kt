/*
 * Applies a loaded event-and-venue list to the shared search state with a single atomic update; a
 * non-empty list replaces the stored list and makes it visible.
 */
package com.eldezo.driverApp.home.search.location

import com.eldezo.driverApp.core.model.EventAndVenueModel

import kotlinx.coroutines.flow.update

internal class HandleEventsLoadedUpdate(
    private val eventAndVenues: List<EventAndVenueModel>,
    private val model: SearchLocationViewModel,
) {
    fun update() {
        // An empty list only hides the events list; the previously stored list stays in state.
        if (eventAndVenues.isEmpty()) {
            model._searchLocationState.update {
                it.copy(
                    eventListState = it.eventListState.copy(
                        isVisible = false
                    )
                )
            }
        } else {
            model._searchLocationState.update {
                it.copy(
                    eventListState = it.eventListState.copy(
                        list = eventAndVenues,
                        isVisible = true
                    )
                )
            }
        }
    }
}
