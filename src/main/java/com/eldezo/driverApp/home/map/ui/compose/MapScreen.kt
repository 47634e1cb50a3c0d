/*
 * Renders the map screen by collecting the view model's display state and passing it, with the
 * view model's filter map and callbacks, into a stateless layout. MapDisplay stacks the map,
 * search bar, controls and error toast in one Box, and sets their screen-reader order: search bar
 * first, then controls, then map.
 */
package com.eldezo.driverApp.home.map.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.android.gms.maps.Projection
import com.eldezo.driverApp.home.map.MapViewModelContract
import com.eldezo.driverApp.home.map.models.MapDisplayState
import com.eldezo.driverApp.home.map.models.MarkerModel

@Composable
fun MapDisplay(
    state: MapDisplayState,
    map: Map<String, Set<String>>?,
    onMarkerClick: (MarkerModel) -> Unit,
    onMapMove: (Projection?, zoom: Float, isGesture: Boolean) -> Unit,
    onMapClick: () -> Unit,
    dismissSnackbarError: () -> Unit
) {
    // Marking the Box as a traversal group makes the traversalIndex values on its children order
    // focus only among these siblings.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .semantics { isTraversalGroup = true }, // Mark parent as a group
        contentAlignment = Alignment.TopStart
    ) {
        // clearSemantics is true whenever the state holds a location card.
        Map(
            modifier = Modifier.semantics { traversalIndex = 2f },
            state = state.mapState,
            clearSemantics = state.locationCard != null,
            onMarkerClick = onMarkerClick,
            onMapMoved = onMapMove,
            onMapClick = onMapClick,
            filters = map,
        )

        MapSearchBar(
            modifier = Modifier
                .systemBarsPadding()
                .align(Alignment.TopCenter)
                .padding(horizontal = 16.dp)
                .semantics { traversalIndex = 0f },
            searchInput = state.searchInput,
        )

        // fabPadding follows whether recommendations are shown, and detail passes the location
        // card, which may be null.
        MapControls(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd)
                .padding(bottom = 16.dp)
                .semantics { traversalIndex = 1f },
            mapFabState = state.mapFabState,
            fabPadding = state.recommendationsState.showRecommendations,
            detail = state.locationCard
        )

        // Placed last in the Box, so the toast is drawn above the map and controls.
        MapErrors(
            mapSnackbarError = state.mapSnackbarError,
            dismissSnackbarError = dismissSnackbarError
        )
    }
}

@Composable
fun MapScreen(viewModel: MapViewModelContract) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so
    // updates are not processed while the screen is in the background.
    val state by viewModel.mapDisplayState.collectAsStateWithLifecycle()
    val filters = viewModel.allInFilter
    // Each method reference is remembered per view model, so recompositions reuse the same
    // function objects for as long as the view model stays the same.
    val onMarkerClick = remember(viewModel) { viewModel::onMarkerClick }
    val onMapMove = remember(viewModel) { viewModel::onMapMoved }
    val onMapClick = remember(viewModel) { viewModel::onMapClick }
    val dismissSnackbarError = remember(viewModel) { viewModel::dismissSnackbarError }

    MapDisplay(state, filters, onMarkerClick, onMapMove, onMapClick, dismissSnackbarError)
}
