/*
 * Applies loaded places to the autocomplete list state in one atomic update of the shared search
 * state, choosing the branch by whether the list is empty.
 */
package com.eldezo.driverApp.home.search.location

import com.eldezo.driverApp.core.model.PlaceModel

import kotlinx.coroutines.flow.update

internal class HandlePlacesLoadedUpdate(
    private val places: List<PlaceModel>,
    private val model: SearchLocationViewModel,
) {
    fun update() {
        if (places.isEmpty()) {
            model._searchLocationState.update {
                it.copy(
                    autoCompleteListState = it.autoCompleteListState.copy(
                        isLoading = true
                    )
                )
            }
        } else {
            // A non-empty list replaces the stored one, shows the list and clears the loading flag
            // in the same update.
            model._searchLocationState.update {
                it.copy(
                    autoCompleteListState = it.autoCompleteListState.copy(
                        list = places,
                        isVisible = true,
                        isLoading = false
                    )
                )
            }
        }
    }
}
