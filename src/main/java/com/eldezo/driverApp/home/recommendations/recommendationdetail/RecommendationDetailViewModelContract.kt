/*
 * Contract between the recommendation detail screen and its view model. The view model publishes
 * the detail and the static map as separate StateFlows, each moving from Loading to Success or
 * Error, and emits a directions event on a SharedFlow. The screen reports taps and retries, and
 * asks the view model to turn a cost percentile or a list of reasons into display values.
 */
package com.eldezo.driverApp.home.recommendations.recommendationdetail

import android.graphics.Bitmap
import com.seltenex.android.sdk.quote.recommendations.Reason
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.home.recommendations.locationcard.ui.CostRecommendation
import com.eldezo.driverApp.home.recommendations.locationcard.ui.LocationUiModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What RecommendationDetailFragment and LocationRecommendationDetailScreen use of
 * RecommendationDetailViewModel: the detail and static map states, the directions event and the
 * user's actions.
 */
interface RecommendationDetailViewModelContract : BaseViewModelContract {
    val recommendationDetail: StateFlow<RecommendationDetailState>
    /**
     * A SharedFlow, so a directions request has no current value that needs clearing after it is
     * handled.
     */
    val recommendationDetailEvent: SharedFlow<RecommendationDetailEvent>
    val staticMapState: StateFlow<MapState>

    fun onStaticMapClicked()
    fun onDirectionsClicked()
    fun onTryAgain()
    fun getCostRecommendation(costPercentile: Double): CostRecommendation
    /**
     * The list is nullable, so a missing reason list must still produce a String.
     */
    fun getReasonAvailability(reasons: List<Reason>?): String

    /**
     * The street-parking availability reasons, by the codes the recommendation service sends.
     * Matched with equals, so a reason counts only when code and text are both these.
     */
    companion object {
        val PARKING_PROBABILITY_MAX = Reason("parking_probability_max", "Parking probability max")
        val PARKING_PROBABILITY_HIGH = Reason("parking_probability_high", "Parking probability high")
        val PARKING_PROBABILITY_MEDIUM = Reason("parking_probability_medium", "Parking probability medium")
        val PARKING_PROBABILITY_LOW = Reason("parking_probability_low", "Parking probability low")
        val PARKING_PROBABILITY_VERY_LOW = Reason("parking_probability_very_low", "Parking probability very low")
    }

    /**
     * The recommended location shown, with the walking time to it.
     */
    data class RecommendationDetailUi(
        val locationUiModel: LocationUiModel?,
        val walkingTime: String
    )

    /**
     * Loading and Error carry no data and are singletons; only Success holds the detail, so a when
     * needs an is check only for Success.
     */
    sealed class RecommendationDetailState {
        object Loading : RecommendationDetailState()
        object Error : RecommendationDetailState()
        data class Success(val recommendationDetailUi: RecommendationDetailUi) : RecommendationDetailState()
    }

    /**
     * Kept apart from the detail state so the map image can load or fail on its own.
     */
    sealed class MapState {
        object Loading : MapState()
        object Error : MapState()
        data class Success(val mapImage: Bitmap) : MapState()
    }

    sealed class RecommendationDetailEvent {
        /**
         * Carries the label and coordinates the fragment needs for showNavigationDialog.
         */
        data class GetDirectionsClicked(
            val location: String,
            val coordinatesModel: CoordinatesModel
        ) : RecommendationDetailEvent()
    }
}
