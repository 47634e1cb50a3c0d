/*
 * Combines map, search input, FAB, snackbar error, location card and recommendations state into
 * one value; every field has a default, so MapDisplayState() is a complete starting value.
 */
package com.eldezo.driverApp.home.map.models

import androidx.compose.runtime.Stable
import com.eldezo.driverApp.home.recommendations.locationcard.ui.RecommendationsModel

@Stable
data class MapDisplayState(
    val mapState: MapState = MapState(),
    val searchInput: SearchInput = SearchInput(),
    val mapFabState: FabsState = FabsState(),
    val mapSnackbarError: SnackbarError = SnackbarError.Empty,
    val locationCard: LocationCardDetail? = null,
    val recommendationsState: RecommendationsModel = RecommendationsModel(),
)
