/*
 * Turns a quote response into map display state. It filters quotes by feature flags, builds
 * markers from the quotes that pass, and publishes them or an error through _mapDisplayState. On
 * the first movement it also positions the map, may raise a one-time error, and may raise a filter
 * dialog event.
 */
package com.eldezo.driverApp.home.map

import com.google.common.collect.ImmutableList
import com.eldezo.driverApp.core.model.QuoteResponseModel
import com.eldezo.driverApp.core.util.extensions.isSupported
import com.eldezo.driverApp.home.map.models.MapDisplayEvent
import com.eldezo.driverApp.home.map.models.SnackbarError
import kotlinx.coroutines.flow.update

internal fun MapViewModel.handleQuotesLoadedBody(quoteResponse: QuoteResponseModel) {
    // For events, friction-free and location-merchandise quotes count as unsupported even when
    // their flags are on.
    val supportedQuotes = quoteResponse.quotes.filter { quote ->
        quote.isSupported(
            isNonBookableSupported = staticFeatureFlags.isNonBookableListingsEnabled,
            isFrictionFreeEnabled = staticFeatureFlags.isFrictionFreeEnabled && !isEvent,
            isLocationMerchandiseEnabled = staticFeatureFlags.isLocationMerchandiseEnabled && !isEvent,
        )
    }
    var snackbar: SnackbarError = SnackbarError.Empty

    if (isFirstTimeMovement) {
        animateInitialPosition(supportedQuotes)
        if (showBookAgainQuoteError) {
            snackbar = SnackbarError.BookAgainQuoteNotFoundError
            // Clearing the flag means this error is raised only once until something sets the flag
            // again.
            showBookAgainQuoteError = false
        }
    }

    // markersList is stored on the view model, and the visibility check below reads it.
    markersList = createMarkersList(supportedQuotes)

    if (markersList.isNotEmpty()) {
        _mapDisplayState.update { currentState ->
            currentState.copy(
                mapState = currentState.mapState.copy(
                    markersList = ImmutableList.copyOf(markersList),
                ),
                mapSnackbarError = snackbar,
            )
        }
    } else {
        // With no markers, the state keeps its previous markers. NoLocationForDatesError is set
        // only when no other error is already showing.
        _mapDisplayState.update { currentState ->
            currentState.copy(
                mapSnackbarError = if (currentState.mapSnackbarError is SnackbarError.Empty) {
                    SnackbarError.NoLocationForDatesError
                } else {
                    currentState.mapSnackbarError
                },
            )
        }
    }

    // On the first load, no visible marker with active filters suggests the filters hide every facility
    if (isFirstTimeMovement && markersList.any { it.isVisible }.not() && filters.count() != 0) {
        _mapDisplayEvent.update {
            MapDisplayEvent.FilterNoFacilitiesDialog
        }
    }
}
