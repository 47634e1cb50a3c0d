/*
 * Drives a search-results screen. start() turns a user location or a place into a quote search
 * over a window that begins 30 minutes from now, and publishes Loading, Error or a list of quote
 * rows through searchResultsDisplayState. Each quote row carries a callback into
 * loadSelectedQuote, which stores the chosen quote in _selectedQuote, asks for a booking preview
 * of its first purchase option and, on success, emits a navigation event through
 * searchResultsEvent. A preview rejected with the code quote_expired goes through searchQuote,
 * which re-prices the stored quote and, if it is still bookable, swaps it in and requests the
 * preview again. Events stay in their StateFlow until resetEvent puts EmptyEvent back, and
 * _selectedQuote must be set before any preview or re-pricing runs.
 */
package com.eldezo.driverApp.auto.results

import androidx.annotation.WorkerThread
import androidx.core.util.Supplier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.auto.createAutoDistance
import com.eldezo.driverApp.auto.session.SessionState
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.model.PricingModel
import com.eldezo.driverApp.core.model.QuoteAndPricingModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.RecommendationModel
import com.eldezo.driverApp.core.model.RecommendationResponseModel
import com.eldezo.driverApp.core.util.CoroutineContextProvider
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.clientsettings.ClientSettingName
import com.eldezo.driverApp.core.util.clientsettings.ClientSettingsProvider
import com.eldezo.driverApp.core.util.extensions.displayPrice
import com.eldezo.driverApp.core.util.extensions.isBookable
import com.eldezo.driverApp.core.util.getFormattedApiDateAndTime
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.usecase.GetQuoteAndPricingUseCaseUpdated
import com.eldezo.driverApp.location.UserLocationModel
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The current time comes from zonedDateTimeSupplier rather than the system clock, so every search
 * window and search id is computed from whatever that supplier returns; repository and use-case
 * work runs on coroutineContextProvider.default inside viewModelScope and is cancelled with the
 * ViewModel.
 */
class SearchResultsViewModel @Inject constructor(
    private val quoteRepository: QuoteRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val sessionState: SessionState,
    private val authenticationManager: AuthenticationManager,
    @Named("client_id") private val clientId: String,
    private val bookingsRepository: BookingsRepository,
    private val zonedDateTimeSupplier: Supplier<ZonedDateTime>,
    private val clientSettingsProvider: ClientSettingsProvider,
    private val getQuoteAndPricingUseCaseUpdated: GetQuoteAndPricingUseCaseUpdated
) : ViewModel(), SearchResultsViewModelContract {

    /**
     * Holds the quote the user last picked; it is replaced on each selection and again after a
     * successful re-price. loadPreview and searchQuote read it inside their coroutines, so
     * reaching them before getUserAndSelectedQuote has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _selectedQuote: QuoteAndPricingModel

    /**
     * Starts at Init and is overwritten rather than queued, so collectors only see the latest
     * Loading, Error, Quotes or Recommendations value.
     */
    private val _searchResultsDisplayState: MutableStateFlow<SearchResultsScreenState> =
        MutableStateFlow(SearchResultsScreenState.Init)
    override val searchResultsDisplayState: StateFlow<SearchResultsScreenState> =
        _searchResultsDisplayState

    /**
     * Navigation requests are held as state: a StateFlow ignores an update equal to its current
     * value and replays the current value to new collectors, which is why resetEvent exists to
     * clear a handled event.
     */
    private val _searchResultsEvent = MutableStateFlow<SearchResultsScreenEvent>(SearchResultsScreenEvent.EmptyEvent)
    override val searchResultsEvent: StateFlow<SearchResultsScreenEvent> = _searchResultsEvent

    /**
     * Read once when the ViewModel is built, then passed to displayPrice for every row, so a
     * settings change afterwards does not alter prices already formatted.
     */
    override val allInFilter: Map<String, Set<String>>? =
        clientSettingsProvider.getClientSetting(ClientSettingName.AllInPricing)


    private fun getNearbyRecommendationsOrQuotes(
        userLocation: UserLocationModel,
        hoursAhead: Long
    ) {
        _searchResultsDisplayState.update {
            SearchResultsScreenState.Loading
        }
        viewModelScope.launch(coroutineContextProvider.default) {
            if (userLocation.latitude != null && userLocation.longitude != null) {
                getRecommendationsAt(
                    userLocation.latitude!!, userLocation.longitude!!,
                    searchId = searchId(), hoursAhead
                )
            } else {
                _searchResultsDisplayState.update {
                    SearchResultsScreenState.Error
                }
            }
        }
    }

    private fun getPlaceRecommendationsOrQuotes(place: PlaceModel, hoursAhead: Long) {
        _searchResultsDisplayState.update {
            SearchResultsScreenState.Loading
        }
        viewModelScope.launch(coroutineContextProvider.default) {

            getRecommendationsAt(
                place.coordinates.latitude,
                place.coordinates.longitude,
                searchId = searchId(place),
                hoursAhead
            )
        }
    }

    /**
     * Builds one row per quote kept by the filter below. The price text comes from displayPrice
     * under allInFilter, and each row's click lambda captures that quote and the searchId, so the
     * row opens loadSelectedQuote with whatever duration the screen supplies.
     */
    private fun getQuoteRows(
        quotes: List<QuoteModel>,
        searchId: String
    ): List<QuoteRowUI> {
        // Keeps the quotes that have purchase options or non-bookable options (a price to show); a
        // quote with both lists empty gets no row.
        return quotes.filter {
            it.purchaseOptions.isNotEmpty() || it.nonBookableOptions.isNotEmpty()
        }.map {
            val quote = it
            QuoteRowUI(
                quoteModel = quote,
                searchId = searchId,
                lng = it.location.coordinates.longitude,
                lat = it.location.coordinates.latitude,
                distance = createAutoDistance(it.distance),
                basePrice = quote.displayPrice(allInFilter).format()
            ) { duration ->
                loadSelectedQuote(
                    quote, duration, searchId = searchId
                )
            }
        }
    }


    /**
     * The coordinates are nullable because a UserLocationModel may lack them; the null check runs
     * inside the coroutine, so the caller's Loading state is replaced by Error asynchronously
     * rather than before this returns.
     */
    private fun getQuotesAt(latitude: Double?, longitude: Double?, searchId: String, hoursAhead: Long) {
        viewModelScope.launch(coroutineContextProvider.default) {
            if (latitude == null || longitude == null) {
                _searchResultsDisplayState.update {
                    SearchResultsScreenState.Error
                }
                return@launch
            }
            // The window starts 30 minutes after the supplied now and lasts hoursAhead hours; for
            // example, now 10:00 with hoursAhead 3 gives 10:30 to 13:30, and both ends are
            // formatted for the API before the request.
            val start = zonedDateTimeSupplier.get().plusMinutes(30)
            val end = start.plusHours(hoursAhead)
            val startTime = getFormattedApiDateAndTime(start)
            val endTime = getFormattedApiDateAndTime(end)
            // collect keeps this coroutine running until the repository flow completes, and each
            // emission, including a late Loading, overwrites the screen state.
            quoteRepository.getCoordinatesQuotes(
                latitude,
                longitude,
                startTime,
                endTime,
                null,
                null
            )
                .collect { result ->
                    when (result) {
                        is RequestState.Error -> {
                            _searchResultsDisplayState.update {
                                SearchResultsScreenState.Error
                            }
                        }

                        is RequestState.Loading -> {
                            _searchResultsDisplayState.update {
                                SearchResultsScreenState.Loading
                            }
                        }

                        is RequestState.Success -> {
                            val quotes = result.data.quotes
                            // Only the first photo of each quote's location is handed to
                            // preLoadImages; quotes without photos add nothing, so the list can be
                            // empty.
                            val place = quotes.map {
                                it.location.photos.take(1)
                            }.flatten()
                            sessionState.preLoadImages(place)
                            // A successful response whose quotes all lack options yields an empty
                            // Quotes list, not Error, because the filtering happens in
                            // getQuoteRows.
                            _searchResultsDisplayState.update {
                                SearchResultsScreenState.Quotes(
                                    getQuoteRows(
                                        quotes, searchId
                                    )
                                )
                            }
                        }
                    }
                }
        }
    }

    private fun getRecommendationsAt(
        latitude: Double,
        longitude: Double,
        searchId: String,
        hoursAhead: Long
    ) {
        // Uses the same 30-minute offset and hoursAhead window as getQuotesAt, but calls the
        // combined quotes-and-recommendations endpoint with coordinates that are already non-null.
        viewModelScope.launch(coroutineContextProvider.default) {
            val start = zonedDateTimeSupplier.get().plusMinutes(30)
            val end = start.plusHours(hoursAhead)
            val startTime = getFormattedApiDateAndTime(start)
            val endTime = getFormattedApiDateAndTime(end)
            quoteRepository.getCoordinatesQuotesAndRecommendations(
                latitude,
                longitude,
                startTime,
                endTime,
                null,
                null
            )
                .collect { result ->
                    when (result) {
                        is RequestState.Error -> {
                            _searchResultsDisplayState.update {
                                SearchResultsScreenState.Error
                            }
                        }

                        is RequestState.Loading -> {
                            _searchResultsDisplayState.update {
                                SearchResultsScreenState.Loading
                            }
                        }

                        is RequestState.Success -> {
                            // Recommendations take priority whenever any exist: the whole response
                            // goes to the screen with the searchId, and its quotes are not turned
                            // into rows here. Only an empty recommendation list makes the nested
                            // quotes become rows, in the same way as in getQuotesAt.
                            if (result.data.recommendations.isNotEmpty()) {
                                val recommendations = result.data.recommendations
                                // Only OffStreet recommendations contribute an image to preload,
                                // and only the hubFrontPage URL of their first photo; any other
                                // kind adds nothing.
                                val placesCache = recommendations.flatMap {
                                    if (it is RecommendationModel.OffStreet) {
                                        it.location.photos.take(1)
                                            .map { p -> p.sizes.hubFrontPage.url }
                                    } else emptyList()
                                }
                                sessionState.preLoadImages(placesCache)
                                _searchResultsDisplayState.update {
                                    SearchResultsScreenState.Recommendations(
                                        result.data, searchId
                                    )
                                }
                            } else {
                                val quotes = result.data.quotes.quotes
                                val place = quotes.map {
                                    it.location.photos.take(1)
                                }.flatten()
                                sessionState.preLoadImages(place)
                                _searchResultsDisplayState.update {
                                    SearchResultsScreenState.Quotes(
                                        getQuoteRows(
                                            quotes, searchId
                                        )
                                    )
                                }
                            }

                        }
                    }
                }
        }
    }


    /**
     * Calls getLoggedInUserInfo on sessionState and does not use any result here; the new
     * selection carries a placeholder PricingModel of zeros and nulls, which searchQuote later
     * carries over unchanged.
     */
    private fun getUserAndSelectedQuote(quoteModel: QuoteModel) {
        sessionState.getLoggedInUserInfo()
        _selectedQuote = QuoteAndPricingModel(
            quote = quoteModel,
            pricing = PricingModel(0, false, null, null, 0)
        )
    }

    /**
     * Launches its own coroutine and returns at once; onSuccess runs inside the collect on the
     * default context once for each Success emission, while Loading emissions leave the screen
     * state untouched.
     */
    @WorkerThread
    private fun loadPreview(
        couponCode: String? = null,
        duration: Long,
        onSuccess: (PreviewModel) -> Unit = {}
    ) {
        viewModelScope.launch(coroutineContextProvider.default) {
            // Only the first purchase option is previewed; a quote with none, such as one holding
            // only non-bookable options, ends in Error and no navigation event.
            val purchaseOptionId = _selectedQuote.quote.purchaseOptions.firstOrNull()?.id
            if (purchaseOptionId != null) {
                // The preview is requested with no add-ons, the currency of the quote's location
                // and the optional coupon.
                bookingsRepository.getBookingPreview(
                    quoteId = purchaseOptionId,
                    currencyCode = _selectedQuote.quote.location.currencyCode,
                    addOns = emptyList(),
                    couponCode = couponCode
                ).collect { result ->
                    when (result) {
                        is RequestState.Loading -> {
                        }

                        is RequestState.Success -> {
                            onSuccess(result.data)
                        }

                        is RequestState.Error -> {
                            val apiError = result.apiError
                            // An expired quote is re-priced through searchQuote with the same
                            // duration instead of being shown as an error; any other code, or an
                            // error with no apiError, sets Error.
                            if (apiError?.code == "quote_expired") {
                                searchQuote(duration = duration)
                            } else {
                                _searchResultsDisplayState.update {
                                    SearchResultsScreenState.Error
                                }
                            }
                        }
                    }
                }
            } else {
                _searchResultsDisplayState.update {
                    SearchResultsScreenState.Error
                }
            }
        }
    }

    // Hash of client, user, optional place and the default three-hour window
    private fun searchId(place: PlaceModel? = null): String {
        // Each optional part brings its own trailing dash, so absent parts leave no empty segment:
        // a logged-out search with no place is the client id, one dash, then the two formatted
        // times run together.
        val shortName = place?.let { "${it.shortName}-" }.orEmpty()
        val userId = authenticationManager.let {
            if (it.isLoggedIn()) {
                "${it.userId}-"
            } else ""
        }
        // Uses a fixed three hours rather than any caller's hoursAhead, so searches that differ
        // only in duration share an id.
        val start = zonedDateTimeSupplier.get().plusMinutes(30)
        val end = start.plusHours(3)
        val startTime = getFormattedApiDateAndTime(start)
        val endTime = getFormattedApiDateAndTime(end)
        // String.hashCode gives a 32-bit Int, so the id is its decimal text, can be negative, and
        // different inputs can map to the same id.
        return "$clientId-$userId$shortName$startTime$endTime".hashCode().toString()
    }

    /**
     * The quote's event id is sent only when both new times are given; each missing time is filled
     * independently from the first purchase option's own start or end.
     */
    private fun searchQuote(
        newStartDateTime: ZonedDateTime? = null,
        newEndDateTime: ZonedDateTime? = null,
        duration: Long
    ) {
        viewModelScope.launch(coroutineContextProvider.default) {
            // Indexing with [0] relies on loadPreview having found a first purchase option on the
            // stored quote before it routed here.
            val po = _selectedQuote.quote.purchaseOptions[0]

            // The use case is called directly, and its single RequestState result is matched once,
            // unlike the repository flows collected elsewhere.
            getQuoteAndPricingUseCaseUpdated(
                params = GetQuoteAndPricingUseCaseUpdated.Params(
                    locationId = _selectedQuote.quote.location.id,
                    startDateTime = newStartDateTime ?: po.startTime,
                    endDateTime = newEndDateTime ?: po.endTime,
                    venueId = _selectedQuote.quote.venueId,
                    eventId = if (newStartDateTime != null && newEndDateTime != null) _selectedQuote.quote.event?.id else null,
                    isEnhancedAirport = _selectedQuote.quote.isEnhancedAirport,
                    pricingAccessCode = _selectedQuote.quote.pricingAccessCode,
                    pricingAccessCodeExclusive = _selectedQuote.quote.pricingAccessCodeExclusive
                ),
            ).let { requestState ->
                when (requestState) {
                    is RequestState.Loading -> {
                    }

                    is RequestState.Error -> {

                    }

                    is RequestState.Success -> {
                        // If the re-priced quote is not bookable, nothing further happens:
                        // _selectedQuote keeps the expired quote and no preview is requested. If
                        // it is bookable, the new quote replaces the old one while the earlier
                        // pricing is kept.
                        if (requestState.data.quote.isBookable()) {
                            _selectedQuote = QuoteAndPricingModel(
                                quote = requestState.data.quote,
                                pricing = _selectedQuote.pricing
                            )
                            loadPreview(duration = duration)
                        }
                    }
                }
            }
        }
    }

    /**
     * A bookable quote goes through the preview first and then navigates with the stored selection
     * and the preview. A non-bookable quote navigates at once with both left null, carrying only
     * the recommendation, its index and the response's request id and price percentiles.
     */
    override fun loadSelectedRecommendation(
        quoteModel: QuoteModel,
        duration: Long,
        responseModel: RecommendationResponseModel,
        recommendationModel: RecommendationModel,
        index: Int,
        searchId: String
    ) {
        val isBookable = quoteModel.isBookable()
        if (isBookable) {
            getUserAndSelectedQuote(quoteModel)
            loadPreview(duration = duration) { bookingPreviewModel ->
                viewModelScope.launch(coroutineContextProvider.default) {
                    // _selectedQuote is read when this update runs, after the preview has arrived,
                    // so it carries any quote swapped in by searchQuote.
                    _searchResultsEvent.update {
                        SearchResultsScreenEvent.NavigateToRecommendation(
                            selectedQuoteAndPricingModel = _selectedQuote,
                            previewModel = bookingPreviewModel,
                            recommendation = recommendationModel,
                            index = index,
                            requestId = responseModel.requestId,
                            pricePercentile75 = responseModel.pricePercentile75,
                            pricePercentile25 = responseModel.pricePercentile25,
                            searchId = searchId
                        )
                    }

                }
            }
        } else {
            viewModelScope.launch(coroutineContextProvider.default) {
                _searchResultsEvent.update {
                    SearchResultsScreenEvent.NavigateToRecommendation(
                        selectedQuoteAndPricingModel = null,
                        previewModel = null,
                        recommendation = recommendationModel,
                        index = index,
                        requestId = responseModel.requestId,
                        pricePercentile75 = responseModel.pricePercentile75,
                        pricePercentile25 = responseModel.pricePercentile25,
                        searchId = searchId
                    )
                }
            }
        }

    }

    /**
     * Internal so rows built in getQuoteRows can call it. It does not check isBookable, so a quote
     * without a purchase option ends in Error from loadPreview rather than navigating.
     */
    internal fun loadSelectedQuote(quoteModel: QuoteModel, duration: Long, searchId: String) {
        getUserAndSelectedQuote(quoteModel)
        loadPreview(duration = duration) { bookingPreviewModel ->
            viewModelScope.launch(coroutineContextProvider.default) {
                _searchResultsEvent.update {
                    SearchResultsScreenEvent.NavigateToQuote(
                        selectedQuoteAndPricingModel = _selectedQuote,
                        previewModel = bookingPreviewModel,
                        quote = quoteModel,
                        searchId = searchId
                    )
                }

            }
        }
    }

    /**
     * Sets Loading synchronously before any coroutine starts, then tries the user location first
     * and the place only when no location model is given; with neither, the state becomes Error.
     * The duration argument becomes hoursAhead for the search window.
     */
    override fun start(
        userLocationModel: UserLocationModel?,
        place: PlaceModel?,
        duration: Long
    ) {
        _searchResultsDisplayState.update {
            SearchResultsScreenState.Loading
        }
        // A non-null location model with null coordinates still takes priority over the place, and
        // it leads to Error inside getQuotesAt.
        if (userLocationModel != null) {
            getQuotesAt(
                userLocationModel.latitude,
                userLocationModel.longitude,
                searchId = searchId(),
                duration
            )
            return
        }
        if (place != null) {
            getQuotesAt(
                place.coordinates.latitude,
                place.coordinates.longitude,
                searchId = searchId(),
                duration
            )
            return
        }
        _searchResultsDisplayState.update {
            SearchResultsScreenState.Error
        }
    }
    /**
     * Called after the screen has handled a navigation event. Setting EmptyEvent lets an event
     * equal to the previous one be emitted and observed again.
     */
    override fun resetEvent(){
        _searchResultsEvent.update {
            SearchResultsScreenEvent.EmptyEvent
        }
    }
}
