/*
 * Runs one quote search for the map. It chooses between a quotes-only load and a
 * quotes-plus-recommendations load, collects the resulting RequestState flow, and copies its
 * progress into the view model's map display state. Loading raises the search input's loading
 * flag, and Error and Success both lower it. On success the response is reduced to a
 * QuoteResponseModel, which goes through the tracking calls and then to handleQuotesLoaded. A
 * missing quote model or a thrown exception emits a default error instead. run suspends until the
 * flow finishes.
 */
package com.eldezo.driverApp.home.map

import com.google.android.gms.maps.model.LatLng
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.BoundsModel
import com.eldezo.driverApp.core.model.QuoteResponseModel
import com.eldezo.driverApp.core.model.RecommendationResponseModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.home.map.models.SnackbarError

import kotlinx.coroutines.flow.update

/**
 * addRecommendations only allows recommendations. zoom is used only as text for results tracking.
 */
internal class SearchQuotes(
    private val addRecommendations: Boolean,
    private val viewModel: MapViewModel,
    private val bounds: BoundsModel?,
    private val zoom: Float?
) {
    suspend fun run() {
        // Worked cases: addRecommendations true, pin inside a polygon and no venue gives quotes
        // plus recommendations. The same with a venue whose isEnhancedAirport is true gives quotes
        // only. addRecommendations false gives quotes only, whatever the pin position.
        val useCase = if (addRecommendations &&
            viewModel.polygonUtils.isPointInsidePolygons(
                LatLng(viewModel.pinCoordinates.latitude, viewModel.pinCoordinates.longitude)
            )
        ) {
            viewModel.venue?.let {
                if (it.isEnhancedAirport) {
                    viewModel.loadQuotes(bounds)
                } else {
                    viewModel.loadQuotesAndRecommendations(bounds)
                }
            } ?: viewModel.loadQuotesAndRecommendations(bounds)
        } else {
            viewModel.loadQuotes(bounds)
        }
        useCase.collect {
            when (it) {
                is RequestState.Loading -> {
                    viewModel._mapDisplayState.update { state ->
                        state.copy(
                            searchInput = state.searchInput.copy(isLoading = true)
                        )
                    }
                }

                is RequestState.Error -> {
                    // The snackbar error is reset to Empty here, and the throwable itself is
                    // passed to handleError.
                    viewModel._mapDisplayState.update { state ->
                        state.copy(
                            searchInput = state.searchInput.copy(isLoading = false),
                            mapSnackbarError = SnackbarError.Empty
                        )
                    }
                    viewModel.handleError(it.throwable)
                    // The map still moves to its initial position when the very first search
                    // fails.
                    if (viewModel.isFirstTimeMovement) {
                        viewModel.animateInitialPosition()
                    }
                }


                is RequestState.Success -> {
                    try {
                        var quotes: QuoteResponseModel? = null
                        // The loading flag is cleared before the data is processed, so it stays
                        // cleared even if a later step throws.
                        viewModel._mapDisplayState.update { state ->
                            state.copy(
                                searchInput = state.searchInput.copy(isLoading = false)
                            )
                        }

                        // A response of any other type leaves quotes null, which leads to the
                        // default error below.
                        when (val data = it.data) {
                            is RecommendationResponseModel -> {
                                val recommendations = data
                                viewModel.loadRecommendationLocationInfo(
                                    recommendations.recommendations,
                                    recommendations.streetParkingProbability,
                                    recommendations.requestId
                                )
                                quotes = recommendations.quotes
                            }

                            is QuoteResponseModel -> {
                                // A plain quote response is tracked as a drawer event with closed
                                // false and position 0, using this response's request id.
                                viewModel.trackRecommendationsDrawer(
                                    closed = false,
                                    position = 0,
                                    requestId = data.requestId,
                                    timeStamp = null
                                )
                                quotes = data
                            }
                        }
                        quotes?.let { responseModel ->
                            viewModel.apply {
                                // The tracking calls run before handleQuotesLoaded and all receive
                                // the same model. searchInputTracking also resets the deeplink and
                                // map-banner flags.
                                searchInputTracking(responseModel, bounds)
                                searchOutputTracking(responseModel)
                                // A null zoom is sent as the string "null".
                                searchResultsMapTracking(responseModel.requestId, zoom.toString())
                                handleQuotesLoaded(responseModel)
                            }
                        } ?: viewModel._showError.emit(AppError.DefaultError)
                    } catch (e: Exception) {
                        // Exceptions from loading recommendation info, from tracking or from
                        // handleQuotesLoaded all end up as the same DefaultError.
                        viewModel._showError.emit(AppError.DefaultError)
                    }
                }
            }
        }
    }
}
