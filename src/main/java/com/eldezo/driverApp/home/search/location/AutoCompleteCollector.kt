/*
 * Handles each autocomplete request state. Loading and error states are ignored. A success stores
 * the returned places on the view model, then does one of two things depending on whether the
 * current input is blank at that moment: it hides both result lists, or it hands places and events
 * to the view model's load handlers.
 */
package com.eldezo.driverApp.home.search.location

import com.eldezo.driverApp.core.model.AutoCompleteResultModel
import com.eldezo.driverApp.core.util.RequestState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AutoCompleteCollector(
    private val model: SearchLocationViewModel,
) : FlowCollector<RequestState<AutoCompleteResultModel>> {
    override suspend fun emit(value: RequestState<AutoCompleteResultModel>) {
        when (value) {
            is RequestState.Success -> {
                // Stored before the blank check, so autoCompleteResults is updated even when both
                // lists end up hidden.
                model.autoCompleteResults = value.data.places
                // Input was cleared while the request ran: hide both lists instead of showing stale results
                if (model._searchLocationState.value.currentInput.isBlank()) {
                    model._searchLocationState.update {
                        it.copy(
                            autoCompleteListState = it.autoCompleteListState.copy(
                                isVisible = false
                            ),
                            eventListState = it.eventListState.copy(
                                isVisible = false
                            )
                        )
                    }
                } else {
                    model.handlePlacesLoaded(value.data.places)
                    model.handleEventsLoaded(value.data.eventAndVenues)
                }
            }

            else -> Unit
        }
    }
}
