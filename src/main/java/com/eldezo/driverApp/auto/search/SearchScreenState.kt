/*
 * Models each state a search screen can be in as a sealed hierarchy: two payload-free objects,
 * plus five data classes that carry results, a deep-linked parking location or a failure.
 */
package com.eldezo.driverApp.auto.search

import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.RecentSearchModel
import com.eldezo.driverApp.data.deeplink.model.ParkingLocation
import com.eldezo.driverApp.location.LocationState

/**
 * Because the class is sealed, a when expression over it can be exhaustive without an else branch,
 * so adding a subclass breaks every such expression until it handles the new case.
 */
sealed class SearchScreenState {
    object Init : SearchScreenState()
    object Loading : SearchScreenState()

    data class AutoCompleteResult(
        val places: List<PlaceModel>,
        val submittedSearch: Boolean,
    ) : SearchScreenState()

    data class NearbyResult(
        val carLocationState: LocationState,
    ) : SearchScreenState()

    data class RecentSearches(
        val recents: List<RecentSearchModel>
    ) : SearchScreenState()

    data class DeepLink(
        val parkingLocation: ParkingLocation
    ) : SearchScreenState()

    data class Error(val throwable: Throwable) : SearchScreenState()
}
