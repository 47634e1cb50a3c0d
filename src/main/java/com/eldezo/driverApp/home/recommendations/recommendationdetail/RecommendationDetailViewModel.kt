/*
 * Drives the detail screen for one recommended parking location. It reads the location and walking
 * time passed in through saved state, publishes them at once as a successful detail state, and
 * then fetches a static map image whose request depends on the parking type. Screen state flows
 * through two StateFlows, one for the details and one for the map. One-off actions such as
 * directions go out on a SharedFlow. For analytics, a cost label is derived from the cost
 * percentile and a busyness label from the reasons, and the busyness lookup also fills the stored
 * probability code, so it must run first.
 */
package com.eldezo.driverApp.home.recommendations.recommendationdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.quote.recommendations.Reason
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentClick
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.StaticMapRepository
import com.eldezo.driverApp.home.recommendations.locationcard.ui.CostRecommendation
import com.eldezo.driverApp.home.recommendations.locationcard.ui.LocationUiModel
import com.eldezo.driverApp.home.recommendations.recommendationdetail.RecommendationDetailViewModelContract.MapState
import com.eldezo.driverApp.home.recommendations.recommendationdetail.RecommendationDetailViewModelContract.RecommendationDetailEvent
import com.eldezo.driverApp.home.recommendations.recommendationdetail.RecommendationDetailViewModelContract.RecommendationDetailState
import com.eldezo.driverApp.home.recommendations.recommendationdetail.RecommendationDetailViewModelContract.RecommendationDetailUi
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
internal class RecommendationDetailViewModel @Inject constructor(
    private val staticMapRepository: StaticMapRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(), RecommendationDetailViewModelContract {

    /**
     * Read once at construction. The non-null assertion makes creation fail with a
     * NullPointerException when the extra_location_ui_model entry is absent, so the navigating
     * screen must always supply it. This value feeds the detail state, the map request, the
     * directions event and analytics.
     */
    private var _locationUiModel: LocationUiModel =
        savedStateHandle.get<LocationUiModel>("extra_location_ui_model")!!
    /**
     * Defaults to an empty string when no walking time was passed, so the UI model always gets a
     * non-null value.
     */
    private var _walkingTime = savedStateHandle.get<String?>("extra_walking_time") ?: ""
    /**
     * Filled only by getReasonAvailability and read by availabilityProperties. It stays null until
     * a reason list matches one of the parking probability codes, and keeps its last value when a
     * later list matches none.
     */
    private var _parkingProbability : String? = null


    override var pageName = "RecommendationsDetail"
    override var pageType: String = "LocationDetails"

    /**
     * Starts in Loading and changes only once a map request emits.
     */
    private val _staticMapState =
        MutableStateFlow<MapState>(MapState.Loading)

    private val _recommendationDetail =
        MutableStateFlow<RecommendationDetailState>(
            RecommendationDetailState.Loading
        )

    /**
     * With default settings there is no replay or buffer. An event emitted while nothing collects
     * is dropped, and while a collector exists emit suspends until it receives the event, which is
     * why emitting happens inside a launched coroutine.
     */
    private val _recommendationDetailEvent =
        MutableSharedFlow<RecommendationDetailEvent>()


    override val recommendationDetail: StateFlow<RecommendationDetailState> get() = _recommendationDetail

    override val recommendationDetailEvent: SharedFlow<RecommendationDetailEvent> get() = _recommendationDetailEvent

    override val staticMapState: StateFlow<MapState> get() = _staticMapState

    /**
     * Details and map loading start as soon as the ViewModel is created, without waiting for the
     * screen to ask.
     */
    init {
        viewModelScope.launch {
            getRecommendationLocationDetails()
        }
    }

    override fun onStaticMapClicked() {
        trackContentClick("RecommendationMap")
    }

    override fun onDirectionsClicked() {
        viewModelScope.launch {
            trackButtonClick("GetDirections")
            // Carries the address and end coordinates the screen needs to start directions. The
            // click is tracked before the event goes out.
            _recommendationDetailEvent.emit(
                RecommendationDetailEvent.GetDirectionsClicked(
                    _locationUiModel.locationAddress, _locationUiModel.endCoordinates
                )
            )
        }
    }

    /**
     * Reruns the whole load: the detail state is set to Success again and a new map request is
     * started, so the map state follows whatever the repository flow emits next.
     */
    override fun onTryAgain() {
        getRecommendationLocationDetails()
    }

    /**
     * Both 0.25 and 0.75 fall into the inclusive Average range, so 0.2 gives GreatValue, 0.75
     * gives Average and 0.76 gives High. Any value failing both earlier checks, including NaN,
     * lands in High.
     */
    override fun getCostRecommendation(costPercentile: Double): CostRecommendation {
        return when {
            costPercentile < 0.25 -> CostRecommendation.GreatValue
            costPercentile in 0.25..0.75 -> CostRecommendation.Average
            else -> CostRecommendation.High
        }
    }

    /**
     * The three checks are independent and run in order, so when several groups are present the
     * last match wins. For example, a list with both LOW and MEDIUM returns "Usually a little
     * busy" and stores the MEDIUM code. A null list, or one with no matching reason, returns an
     * empty string and leaves _parkingProbability unchanged.
     */
    override fun getReasonAvailability(reasons: List<Reason>?): String {
        var probability = ""
        if (reasons != null) {
            if (reasons.contains(RecommendationDetailViewModelContract.PARKING_PROBABILITY_LOW)
                || reasons.contains(RecommendationDetailViewModelContract.PARKING_PROBABILITY_VERY_LOW)
            ) {
                // Both codes of the group are stored joined by a separator, whichever of the two
                // reasons was actually present.
                _parkingProbability =
                    RecommendationDetailViewModelContract.PARKING_PROBABILITY_LOW.code + " |" +
                            RecommendationDetailViewModelContract.PARKING_PROBABILITY_VERY_LOW.code
                probability = "Busier than usual"
            }
            if (reasons.contains(RecommendationDetailViewModelContract.PARKING_PROBABILITY_MAX)
                || reasons.contains(RecommendationDetailViewModelContract.PARKING_PROBABILITY_HIGH)
            ) {
                _parkingProbability =
                    RecommendationDetailViewModelContract.PARKING_PROBABILITY_MAX.code + "|" +
                            RecommendationDetailViewModelContract.PARKING_PROBABILITY_HIGH.code
                probability = "Usually not very busy"
            }
            if (reasons.contains(RecommendationDetailViewModelContract.PARKING_PROBABILITY_MEDIUM)) {
                _parkingProbability =
                    RecommendationDetailViewModelContract.PARKING_PROBABILITY_MEDIUM.code
                probability = "Usually a little busy"
            }
        }

        return probability
    }

    /**
     * Publishes the details as Success before any map work, so the text part of the screen never
     * waits on the map. The map fetch runs in its own coroutine on viewModelScope. Repository
     * errors arrive there as RequestState.Error and become MapState.Error, while exceptions thrown
     * in that coroutine do not reach this catch block.
     */
    private fun getRecommendationLocationDetails() {
        viewModelScope.launch {
            try {
                _recommendationDetail.value =
                    RecommendationDetailState.Success(
                        RecommendationDetailUi(
                            locationUiModel = _locationUiModel,
                            walkingTime = _walkingTime
                        )
                    )

                // Only the exact string "Street Parking" gets the route map; any other value gets
                // the single-point map.
                if (_locationUiModel.parkingType == "Street Parking") {
                    getStaticStreetMap(_locationUiModel)
                } else {
                    getStaticMap(_locationUiModel)
                }

            } catch (e: Throwable) {
                _recommendationDetail.value = RecommendationDetailState.Error
            }
        }
    }

    private fun getStaticMap(locationUiModel: LocationUiModel) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Built latitude first: end coordinates 1.5 and 2.5 give "1.5,2.5".
                val lngLat = "${locationUiModel.endCoordinates?.latitude}," +
                        "${locationUiModel.endCoordinates?.longitude}"
                val staticMapFlow = staticMapRepository.getStaticMap(
                    lngLat
                )

                // Collection runs on the IO dispatcher for as long as the repository flow emits,
                // mirroring each RequestState one to one into MapState. It ends when the flow
                // completes or viewModelScope is cancelled.
                staticMapFlow.collect { mapRequestState ->
                    when (mapRequestState) {
                        is RequestState.Error -> _staticMapState.value = MapState.Error
                        is RequestState.Loading -> _staticMapState.value = MapState.Loading
                        is RequestState.Success -> {
                            _staticMapState.value =
                                MapState.Success(mapRequestState.data)
                        }
                    }
                }
            }
        }
    }

    private fun getStaticStreetMap(locationUiModel: LocationUiModel) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Street segment points, written longitude first
                val lineStringList = StringBuilder()
                locationUiModel.map?.forEach {
                    lineStringList.append(it.longitude).append(",").append(it.latitude)
                        .append("|")
                }
                // Route from the start point through the street segment to the end point
                val polyLines = StringBuilder("color:0x415765FF|weight:6|").append(
                    "${locationUiModel.startCoordinates?.latitude},${locationUiModel.startCoordinates?.longitude}|"
                ).append(lineStringList).append("${locationUiModel.endCoordinates.latitude},${locationUiModel.endCoordinates.longitude}")
                        .toString()

                // The marker sits at the start coordinates, and the request below also centres the
                // map on the start rather than the end point.
                val markers =
                    StringBuilder()
                        .append("scale:2|anchor:bottom|icon:https://assets.example/mobile/starting-pin%402x.png|")
                        .append(
                            "${locationUiModel.startCoordinates?.latitude},${locationUiModel.startCoordinates?.longitude}"
                        )
                        .toString()
                val staticMapFlow = staticMapRepository.getStaticMap(
                    center = "${locationUiModel.startCoordinates?.latitude},${locationUiModel.startCoordinates?.longitude}",
                    markerA = markers,
                    path = polyLines
                )
                // Same one-to-one mapping as the single-point map, so both requests write into the
                // one shared map state.
                staticMapFlow.collect { mapRequestState ->
                    when (mapRequestState) {
                        is RequestState.Error -> _staticMapState.value = MapState.Error
                        is RequestState.Loading -> _staticMapState.value = MapState.Loading
                        is RequestState.Success -> {
                            _staticMapState.value =
                                MapState.Success(mapRequestState.data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the page view with the location identifiers, then one impression per visible element.
     * A missing quote model or request id is reported as RequestId "0".
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        trackPageView(
            recommendationProperties(
                locationId = _locationUiModel.locationId,
                searchId = _locationUiModel.locationAddress,
                requestId = "${_locationUiModel.quoteModel?.requestId?: "0"}",
                quoteId = _locationUiModel.quoteId
            )
        )
        trackContentImpression("RecommendationMap")
        trackButtonImpression("GetDirections")
        trackContentImpression("WeatherStatement")
        // Sends both the raw percentile and the label chosen by getCostRecommendation for that
        // same value.
        trackContentImpression(
            "RelativeCost",
            properties = hashMapOf(
                "RelativeCost" to "${_locationUiModel.costPercentile}",
                "RelativeCostText" to getCostRecommendation(
                    _locationUiModel.costPercentile
                ).message
            )
        )
        // availabilityProperties recomputes the busyness label here and, as a side effect,
        // refreshes _parkingProbability before reading it.
        trackContentImpression("PredictedAvailability", properties = availabilityProperties())
    }

    /**
     * Keys are the analytics property names. The caller passes the location address in as
     * SearchId.
     */
    private fun recommendationProperties(
        locationId: String, searchId: String, requestId: String, quoteId: String
    ): HashMap<String, String> {
        return hashMapOf(
            "LocationId" to locationId,
            "SearchId" to searchId,
            "RequestId" to requestId,
            "QuoteId" to quoteId
        )
    }

    private fun availabilityProperties(): HashMap<String, String> {
        // Calling getReasonAvailability here sets _parkingProbability as a side effect. Kotlin
        // evaluates the pairs left to right, so the text pair comes first and the code pair then
        // reads the value it set.
        return hashMapOf<String, String>(
            Pair("ProbabilityToFindParkingText",
            getReasonAvailability(_locationUiModel.reasons) ?: ""),
            Pair("ProbabilityToFindParking",
                _parkingProbability ?: ""))
    }

}
