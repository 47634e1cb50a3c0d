/*
 * Defines the results view model's surface: start takes a nullable location and place plus a
 * duration, and screen state and events are observed as StateFlows.
 */
package com.eldezo.driverApp.auto.results

import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.RecommendationModel
import com.eldezo.driverApp.core.model.RecommendationResponseModel
import com.eldezo.driverApp.location.UserLocationModel
import kotlinx.coroutines.flow.StateFlow

interface SearchResultsViewModelContract {
    val searchResultsDisplayState: StateFlow<SearchResultsScreenState>
    val searchResultsEvent: StateFlow<SearchResultsScreenEvent>

    fun start(
        userLocationModel: UserLocationModel?,
        place: PlaceModel?,
        duration: Long,
    )

    fun loadSelectedRecommendation(
        quoteModel: QuoteModel,
        duration: Long,
        responseModel: RecommendationResponseModel,
        recommendationModel: RecommendationModel,
        index: Int,
        searchId: String,
    )

    /**
     * A StateFlow replays its last value to each new collector, so a handled event is seen again
     * by new collectors unless it is replaced.
     */
    fun resetEvent()

    val allInFilter: Map<String, Set<String>>?
}
