/*
 * Holds one immutable snapshot of a location search screen: typed text, user location, permission
 * status, list states for recent searches, autocomplete places and related events, and callbacks
 * taking an item's index and model on click or visibility.
 */
package com.eldezo.driverApp.home.search.location

import androidx.compose.runtime.Stable
import com.eldezo.driverApp.baseapp.compose.models.ListState
import com.eldezo.driverApp.core.model.EventAndVenueModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.RecentSearchModel
import com.eldezo.driverApp.home.ui.state.LocationPermissionStatus
import com.eldezo.driverApp.location.UserLocationModel

/**
 * Data fields all have defaults but the seven callbacks do not, so each must be supplied when
 * built; copy() keeps them while updating data.
 */
@Stable
data class SearchLocationState(
    val currentInput: String = "",
    val userLocation: UserLocationModel? = null,
    val hasLocationPermission: LocationPermissionStatus = LocationPermissionStatus.NoPermission,
    val recentSearchListState: ListState<RecentSearchModel> = ListState(),
    val autoCompleteListState: ListState<PlaceModel> = ListState(),
    val eventListState: ListState<EventAndVenueModel> = ListState(),
    val onCurrentLocationClick: () -> Unit,
    val onAutoCompleteItemClick: (Int, PlaceModel) -> Unit,
    val onAutoCompleteItemVisible: (Int, PlaceModel) -> Unit,
    val onRecentSearchItemClick: (Int, RecentSearchModel) -> Unit,
    val onRecentSearchItemVisible: (Int, RecentSearchModel) -> Unit,
    val onRelatedEventItemClick: (Int, EventAndVenueModel) -> Unit,
    val onRelatedEventItemVisible: (Int, EventAndVenueModel) -> Unit,
)
