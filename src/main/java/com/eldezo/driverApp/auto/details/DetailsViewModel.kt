/*
 * Backs a parking detail screen, publishing every stage through a StateFlow that starts at Init.
 * The screen selects a quote or recommendation, and the ViewModel fetches a booking preview for
 * the quote's first purchase option; a separate call books a quote and publishes the result. The
 * lateinit _selectedQuote is shared state: loadSelectedQuote, or loadSelectedRecommendation with a
 * bookable quote, must set it before loadPreview or searchQuote read it. An expired-quote error
 * from the preview leads to searchQuote, which re-fetches the quote and then loads the preview
 * again.
 */
package com.eldezo.driverApp.auto.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.auto.session.SessionState
import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.model.PricingModel
import com.eldezo.driverApp.core.model.QuoteAndPricingModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.RecommendationModel
import com.eldezo.driverApp.core.util.CoroutineContextProvider
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.isBookable
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.usecase.BookParkingUseCaseUpdated
import com.eldezo.driverApp.data.usecase.GetQuoteAndPricingUseCaseUpdated
import java.time.ZonedDateTime
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class DetailsViewModel @Inject constructor(
    private val coroutineContextProvider: CoroutineContextProvider,
    internal val sessionState: SessionState,
    internal val bookParkingUseCaseUpdated: BookParkingUseCaseUpdated,
    private val bookingsRepository: BookingsRepository,
    private val getQuoteAndPricingUseCaseUpdated: GetQuoteAndPricingUseCaseUpdated,
) : ViewModel(), DetailsViewModelContract {

    /**
     * Quote paired with pricing; written by getUserAndSelectedQuote and searchQuote, read by
     * loadPreview, searchQuote and the success callbacks. Reading it before the first write throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _selectedQuote: QuoteAndPricingModel

    /**
     * Internal writable flow; screens observe it only through the read-only detailScreenState
     * below.
     */
    internal val _detailScreenState = MutableStateFlow<DetailResultsScreenState>(DetailResultsScreenState.Init)

    override val detailScreenState: StateFlow<DetailResultsScreenState> = _detailScreenState

    /**
     * Pairs the quote with a placeholder PricingModel of zero and null values; searchQuote keeps
     * this same pricing when it swaps in a refreshed quote.
     */
    private fun getUserAndSelectedQuote(quoteModel: QuoteModel) {
        _selectedQuote = QuoteAndPricingModel(quoteModel, PricingModel(0L, false, null, null, 0))
    }

    /**
     * Runs on the default dispatcher and indexes purchaseOptions[0], so an empty option list
     * throws IndexOutOfBoundsException inside the coroutine.
     */
    private fun loadPreview(couponCode: String? = null, onSuccess: (PreviewModel) -> Unit = {}) {
        viewModelScope.launch(coroutineContextProvider.default) {
            bookingsRepository.getBookingPreview(
                quoteId = _selectedQuote.quote.purchaseOptions[0].id,
                currencyCode = _selectedQuote.quote.location.currencyCode,
                addOns = emptyList(),
                couponCode = couponCode
            ).collect {
                // Loading emissions are ignored, and each Success emission calls onSuccess once.
                // An Error whose code is not quote_expired is dropped, so the screen keeps
                // whatever state it already shows, such as Loading.
                when (it) {
                        is RequestState.Loading -> {}
                        is RequestState.Success -> {
                            onSuccess(it.data)
                        }
                        is RequestState.Error -> {
                            // The safe call turns a missing apiError into null, which never equals
                            // quote_expired.
                            if (it.apiError?.code == "quote_expired") {
                                searchQuote()
                            }
                        }
                    }
            }
        }
    }

    /**
     * Re-fetches the selected quote (e.g. after the preview reported it expired) and reloads the preview
     * if the quote is still bookable.
     */
    private fun searchQuote(newStartDateTime: ZonedDateTime? = null, newEndDateTime: ZonedDateTime? = null) {
        viewModelScope.launch(coroutineContextProvider.default) {
            // When reached from loadPreview both times are null, so the start and end come from
            // purchaseOptions[0] and eventId is null. eventId is sent only when both new times are
            // given.
            getQuoteAndPricingUseCaseUpdated.invoke(
                params = GetQuoteAndPricingUseCaseUpdated.Params(
                    // Falls back to the times of the first purchase option
                    startDateTime = newStartDateTime ?: _selectedQuote.quote.purchaseOptions[0].startTime,
                    endDateTime = newEndDateTime ?: _selectedQuote.quote.purchaseOptions[0].endTime,
                   eventId = if (newStartDateTime != null && newEndDateTime != null) {
                        _selectedQuote.quote.event?.id
                   } else null,
                    locationId = _selectedQuote.quote.location.id,
                    venueId = _selectedQuote.quote.venueId,
                    isEnhancedAirport = _selectedQuote.quote.isEnhancedAirport,
                    pricingAccessCode = _selectedQuote.quote.pricingAccessCode,
                    pricingAccessCodeExclusive = _selectedQuote.quote.pricingAccessCodeExclusive
                )
            )
                .let { result ->
                    when(result) {
                        is RequestState.Error,
                        is RequestState.Loading -> {
                        }
                        is RequestState.Success -> { // check if quote is fine to book
                            // Only a bookable result replaces the selection; Error, Loading and
                            // non-bookable results leave _selectedQuote unchanged.
                            if (result.data.quote.isBookable()) {
                                _selectedQuote = QuoteAndPricingModel(result.data.quote, _selectedQuote.pricing)
                                // Called without a callback, so the default no-op receives the new
                                // preview and detailScreenState is not updated by this reload.
                                loadPreview()
                            }
                        }
                    }
                }
        }
    }

    /**
     * Selects the given quote, loads its preview and publishes both as the detail state.
     */
    override fun loadSelectedQuote(quoteModel: QuoteModel, searchId: String) {
        // Loading is published at once, before any coroutine starts, so the screen shows progress
        // while the preview request runs.
        _detailScreenState.update { DetailResultsScreenState.Loading }
        getUserAndSelectedQuote(quoteModel = quoteModel)
        // The callback reads _selectedQuote when the preview arrives, while quote is the argument
        // passed to this call.
        loadPreview { preview ->
            _detailScreenState.update {
                DetailResultsScreenState.UpdatedQuote(
                    selectedQuoteAndPricingModel = _selectedQuote,
                    previewModel = preview,
                    quote = quoteModel,
                    searchId = searchId
                )
            }
        }
    }

    /**
     * Selects the quote of a recommendation; loads its preview only when the quote is bookable.
     */
    override fun loadSelectedRecommendation(
        quoteModel: QuoteModel,
        pricePercentile25: Double,
        pricePercentile75: Double,
        recommendationModel: RecommendationModel,
        index: Int,
        searchId: String
    ) {
        // As in loadSelectedQuote, Loading is shown first regardless of which branch follows.
        _detailScreenState.update { DetailResultsScreenState.Loading }
        when(quoteModel.isBookable()) {
            true -> {
                // Only a bookable quote becomes the selection; the false branch leaves any earlier
                // _selectedQuote untouched.
                getUserAndSelectedQuote(quoteModel = quoteModel)
                loadPreview { preview ->
                    _detailScreenState.update {
                        // searchId fills both requestId and searchId.
                        DetailResultsScreenState.UpdatedRecommendation(
                            selectedQuoteAndPricingModel = _selectedQuote,
                            previewModel = preview,
                            recommendation = recommendationModel,
                            index = index,
                            requestId = searchId,
                            pricePercentile75 = pricePercentile75,
                            pricePercentile25 = pricePercentile25,
                            searchId = searchId
                        )
                    }
                }
            }
            false -> {
                // Launched on viewModelScope's own dispatcher rather than the injected default
                // one; no request is made, so the state goes straight from Loading to the
                // recommendation.
                viewModelScope.launch { // quote not bookable - publish the recommendation without quote and preview
                   _detailScreenState.update {
                      DetailResultsScreenState.UpdatedRecommendation(
                          selectedQuoteAndPricingModel = null,
                          previewModel = null,
                          recommendation = recommendationModel,
                          index = index,
                          requestId = searchId,
                          pricePercentile75 = pricePercentile75,
                          pricePercentile25 = pricePercentile25,
                          searchId = searchId
                      )
                   }
                }
            }
        }
    }

    /**
     * Books the selected quote and publishes the booking result as the detail state.
     */
    override fun processPayment(nonce: String?, preview: PreviewModel, selectedQuote: QuoteAndPricingModel) {
        // Books from the selectedQuote argument, not from _selectedQuote, so the caller decides
        // which quote and preview are paid for.
        viewModelScope.launch(coroutineContextProvider.default) {
            // The whole booking flow is collected on the io context; StateFlow.update is safe to
            // call from that thread.
            withContext(coroutineContextProvider.io) {
                // firstOrNull()!! throws NullPointerException when the quote has no purchase
                // options, and that exception is raised inside the coroutine.
                selectedQuote.quote.purchaseOptions.firstOrNull()!!.id.let {
                    // The final price is the preview's finalPrice turned into a string, and the
                    // coupon comes from the same preview. isMarketingAllowed is true only when the
                    // default locale's country is US; vehicle fields are null when the session has
                    // no vehicle.
                    bookParkingUseCaseUpdated.execute(
                        BookParkingUseCaseUpdated.Params(
                            purchaseOptionId = it,
                            finalPrice = preview.finalPrice.toString(),
                            addOnOptionIds = emptyList(),
                            paymentMethodNonce = nonce,
                            paymentMethodId = sessionState.userPaymentMethod?.id ?: "1",
                            couponCode = preview.couponCode,
                            isEnhancedAirport = selectedQuote.quote.isEnhancedAirport,
                            venueId = selectedQuote.quote.venueId,
                            plateNumber = sessionState.userVehicle?.licensePlateNumber,
                            vehicleId = sessionState.userVehicle?.id,
                            isMarketingAllowed = Locale.getDefault().country == "US",
                        )
                    ).collect {
                        // Each emission replaces the whole screen state, so a Loading emitted
                        // after an Error hides that error.
                        when(it) {
                            is RequestState.Error -> {
                                _detailScreenState.update { DetailResultsScreenState.Error }
                            }
                            is RequestState.Loading -> {
                                _detailScreenState.update { DetailResultsScreenState.Loading }
                            }
                            is RequestState.Success -> {

                                // The start and end strings must be in the format
                                // ZonedDateTime.parse accepts; a malformed value throws
                                // DateTimeParseException and no Success state is published.
                                val start = ZonedDateTime.parse(it.data.startTime)
                                val end = ZonedDateTime.parse(it.data.endTime)

                                // Builds the time as "start - end" from the two formatted times
                                // and the cost from the location currency and pricePaid.
                                // Coordinates come from the quote argument, while the name and
                                // address come from the response.
                                _detailScreenState.update { _ ->
                                    DetailResultsScreenState.Success(
                                        name = it.data.location.name,
                                        address = it.data.location.address1,
                                        time = "${start.getFormattedTime()} - ${end.getFormattedTime()}",
                                        cost = Money.from(it.data.location.currency, it.data.pricePaid).format(),
                                        coordinatesModel = selectedQuote.quote.location.coordinates,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
