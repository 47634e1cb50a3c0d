/*
 * Loads quotes for one event through the walking-duration use case and turns each result into a
 * facility state that the screen observes. It also sends one-off navigation events and makes
 * analytics calls. The event id, venue name and coordinates are read from the saved state when the
 * view model is built, and init starts collecting the use case's flow straight away. Error and
 * Loading results map directly to states, while Success is split by how many quotes came back.
 */
package com.eldezo.driverApp.venueevents.facilitylist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.usecase.EventWithWalkingDurationUseCase
import com.eldezo.driverApp.venueevents.facilitylist.FacilityListViewModelContract.FacilityState
import com.eldezo.driverApp.venueevents.facilitylist.ui.FacilityEventUiModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FacilityListViewModel @Inject constructor(
    private val eventWithWalkingDurationUseCase: EventWithWalkingDurationUseCase,
    private val stateHandle: SavedStateHandle
) : BaseViewModel(), FacilityListViewModelContract {

    /**
     * The !! makes construction throw if a key is absent. These properties are declared above
     * init, so they are set before loadFacilities reads them. uuid, pageName and pageType are
     * assigned only after init has run.
     */
    override var eventId: Long = stateHandle.get<Long>("event_id")!!
    override var venueName: String = stateHandle.get<String>("venue_name")!!
    override var venueLatitude: String = stateHandle.get<String>("venue_latitude")!!
    override var venueLongitude: String = stateHandle.get<String>("venue_longitude")!!

    /**
     * Starting at Loading lets the screen show progress before the flow emits anything.
     */
    private val _facilityState = MutableStateFlow<FacilityState>(FacilityState.Loading)
    override val facilityState: StateFlow<FacilityState>
        get() = _facilityState

    /**
     * With no replay or buffer, a value emitted while nothing is collecting is dropped, so the
     * screen must be subscribed to receive back and checkout events.
     */
    private val _navigateBack = MutableSharedFlow<Boolean>()
    override val navigateBack: SharedFlow<Boolean>
        get() = _navigateBack

    private val _navigateToCheckoutData = MutableSharedFlow<QuoteModel>()
    override val navigateToCheckoutData: SharedFlow<QuoteModel>
        get() = _navigateToCheckoutData

    init {
        loadFacilities()
    }

    override var uuid: String = Random.Default.toString()
    override var pageName: String = "FacilityList"
    override var pageType: String = "SearchResults"

    /**
     * Sends the event id under the LocationId key.
     */
    private fun getLocationClickEventProperties(): HashMap<String, String> {
        val properties: HashMap<String, String> = HashMap()
        properties["LocationId"] = eventId.toString()
        properties["app_type"] = "FullApp"
        return properties
    }

    private fun getPageViewProperties(): HashMap<String, String> {
        val properties: HashMap<String, String> = HashMap()
        properties["app_type"] = "FullApp"
        return properties
    }

    /**
     * Each call launches a new collection in viewModelScope, which is cancelled when the view
     * model is cleared.
     */
    private fun loadFacilities(){
        viewModelScope.launch {
            eventWithWalkingDurationUseCase(
                EventWithWalkingDurationUseCase.Params(eventId, venueLatitude, venueLongitude)
            ).collect { result->
                when(result){
                    is RequestState.Error -> {
                        _facilityState.value = FacilityState.Error
                    }
                    is RequestState.Loading -> {
                        _facilityState.value = FacilityState.Loading
                    }
                    is RequestState.Success -> {
                        val quotes = result.data
                        // With two or more quotes, the best price is taken from each quote's first
                        // purchase option. For example, base prices of 12.0 and 9.5 select the
                        // second quote's location id. A missing location id or duration falls back
                        // to an empty string.
                        when{
                            quotes.isEmpty() -> _facilityState.value = FacilityState.NoQuotes
                            // A single quote is passed on directly instead of being shown as a
                            // list.
                            quotes.size == 1 -> _facilityState.value = FacilityState.SingleFacility(quotes.first().quoteModel)
                            else ->
                                _facilityState.value =
                                    FacilityState.MultipleFacility(
                                        FacilityEventUiModel(
                                            venueName = venueName,
                                            // location id of the quote with the lowest base price
                                            bestPriceFacilityId = quotes.minByOrNull { it.quoteModel.purchaseOptions[0].basePrice }?.quoteModel?.location?.id?: "",
                                            quoteListPair = quotes.map { Pair(it.quoteModel, it.duration ?: "") }
                                        )
                                    )
                        }
                    }
                }
            }
        }
    }

    override fun navigateToCheckout(quote: QuoteModel) {
        // The click is tracked before the quote is emitted, so it is recorded even if no collector
        // receives the quote.
        trackClick("FacilityList", "List",
            properties = getLocationClickEventProperties())
        viewModelScope.launch {
            _navigateToCheckoutData.emit(quote)
        }
    }

    override fun onBackClicked() {
        viewModelScope.launch {
            _navigateBack.emit(true)
        }
    }

    override fun onTryAgain() {
        // Setting Loading first switches the screen at once, before the new collection emits
        // anything.
        _facilityState.value = FacilityState.Loading
        loadFacilities()
    }

    override fun sendPageViewAnalytics(){
        // The base behaviour runs first. Then the page view and an impression are tracked, and the
        // impression uses the same location properties as the click.
        super.sendPageViewAnalytics()
        trackPageView(getPageViewProperties())
        trackImpression("FacilityList", "List",
            properties = getLocationClickEventProperties())
    }
}
