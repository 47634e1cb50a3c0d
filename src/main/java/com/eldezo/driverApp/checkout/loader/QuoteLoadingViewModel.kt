/*
 * Runs a quote search from stored navigation arguments and publishes the result as a single
 * navigation state through a StateFlow. init stores the arguments and parses the start and end
 * strings into ZonedDateTime. start then launches the search on viewModelScope. Only a bookable
 * first quote leads to checkout. Otherwise the state becomes NavigateHome with the recommended
 * coordinates and formatted times, or NavigateToLoadingError when no coordinates were given.
 * navigatedToLocation sets the state back to EmptyState. init must run before start, because the
 * search reads the fields init sets.
 */
package com.eldezo.driverApp.checkout.loader

import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.checkout.loader.model.QuoteLoadingState
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.getFormattedIso8601DateAndTime
import com.eldezo.driverApp.core.util.extensions.isBookable
import com.eldezo.driverApp.data.usecase.GetQuoteAndPricingUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class QuoteLoadingViewModel @Inject constructor(
    private val getQuoteAndPricingUseCase: GetQuoteAndPricingUseCase
) :
    BaseViewModel(),
    QuoteLoadingViewModelContract {

    /**
     * A StateFlow skips a value equal to its current one, so an identical outcome is not emitted
     * again until navigatedToLocation resets the state to EmptyState.
     */
    private val _quoteLoadingState: MutableStateFlow<QuoteLoadingState> =
        MutableStateFlow(QuoteLoadingState.EmptyState)
    override val quoteLoadingState: StateFlow<QuoteLoadingState>
        get() = _quoteLoadingState

    private var locationId: String? = null
    private var startDateTime: ZonedDateTime? = null
    private var endDateTime: ZonedDateTime? = null
    private var venueId: Long? = null
    private var eventId: Long? = null
    private var isEnhancedAirport: Boolean = false
    private var recommendedLocationCoordinates: CoordinatesModel? = null

    override fun init(
        locationId: String?,
        eventId: Long?,
        isEnhancedAirport: Boolean?,
        startDateTime: String?,
        endDateTime: String?,
        recommendedLocationCoordinates: CoordinatesModel?
    ) {
        this.locationId = locationId
        this.eventId = eventId
        // A null flag is stored as false.
        this.isEnhancedAirport = isEnhancedAirport ?: false
        // A null string leaves the previous value unchanged. A non-null string that is not a valid
        // zoned date-time makes ZonedDateTime.parse throw.
        startDateTime?.let { this.startDateTime = ZonedDateTime.parse(it) }
        endDateTime?.let { this.endDateTime = ZonedDateTime.parse(it) }
        this.recommendedLocationCoordinates = recommendedLocationCoordinates
    }

    override fun navigatedToLocation() {
        viewModelScope.launch {
            _quoteLoadingState.value = QuoteLoadingState.EmptyState
        }
    }

    override fun start() {
        getQuoteAndPricing()
    }

    private fun getQuoteAndPricing() {
        viewModelScope.launch {
            val params =
                GetQuoteAndPricingUseCase
                    .Params(locationId, startDateTime, endDateTime, venueId, eventId, isEnhancedAirport)
            val result = getQuoteAndPricingUseCase.searchQuotes(params)
            // Only the first quote is checked. A failed request, an empty list, or a first quote
            // that is not bookable all fall through to the else branch.
            if (result is RequestState.Success && result.data.isNotEmpty() && result.data.first().isBookable()) {
                val quote = result.data.first()
                _quoteLoadingState.update {
                    QuoteLoadingState.NavigateToCheckout(quote)
                }
            } else {
                // A missing start or end time stays null and is passed on as null.
                val startTime = startDateTime?.getFormattedIso8601DateAndTime()
                val endTime = endDateTime?.getFormattedIso8601DateAndTime()
                // The else branch uses the recommended coordinates to choose between going home
                // and showing the error state.
                if (recommendedLocationCoordinates != null) {
                    _quoteLoadingState.update {
                        QuoteLoadingState.NavigateHome(
                            recommendedLocationCoordinates!!,
                            startTime,
                            endTime
                        )
                    }
                } else {
                    _quoteLoadingState.update {
                        QuoteLoadingState.NavigateToLoadingError
                    }
                }
            }
        }
    }
}
