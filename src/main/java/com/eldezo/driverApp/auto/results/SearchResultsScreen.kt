/*
 * Shows parking search results on an Android Auto map-and-list template for either the driver's
 * location or a chosen place. onCreate starts two collectors on the view model and then calls
 * viewModel.start. The display-state collector turns quotes or recommendations into an ItemList
 * kept in items, updates loading and invalidates. The event collector pushes quote or
 * recommendation detail screens. onGetTemplate reads items and loading on every redraw, and
 * analytics send page views, per-row impressions and clicks.
 */
package com.eldezo.driverApp.auto.results

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.CarLocation
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.ItemList
import androidx.car.app.model.Metadata
import androidx.car.app.model.Place
import androidx.car.app.model.PlaceListMapTemplate
import androidx.car.app.model.PlaceMarker
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.auto.BaseScreen
import com.eldezo.driverApp.auto.FEET_PER_MILE
import com.eldezo.driverApp.auto.R
import com.eldezo.driverApp.auto.details.DetailsScreenData
import com.eldezo.driverApp.auto.details.QuoteDetailsScreen
import com.eldezo.driverApp.auto.details.RecommendationDetailsScreen
import com.eldezo.driverApp.auto.getRowBuilderForLocationInfo
import com.eldezo.driverApp.auto.parkingProbabilityTextAndColor
import com.eldezo.driverApp.baseapp.analytics.trackCardClick
import com.eldezo.driverApp.baseapp.analytics.trackCardImpression
import com.eldezo.driverApp.baseapp.utils.extensions.descriptiveTitle
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.model.QuoteAndPricingModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.RecommendationModel
import com.eldezo.driverApp.core.model.RecommendationResponseModel
import com.eldezo.driverApp.core.util.extensions.isBookable
import com.eldezo.driverApp.location.UserLocationModel
import kotlinx.coroutines.launch

/**
 * Either place or userLocationModel may be null; a null duration is replaced by
 * Duration.DEFAULT_DURATION wherever it is passed on.
 */
class SearchResultsScreen(
    private val place: PlaceModel?,
    private val userLocationModel: UserLocationModel?,
    private var duration: Long?,
    carContext: CarContext
) : BaseScreen(carContext) {

    companion object {
        const val PAGE_NAME = "AndroidAutoSearchResults"
    }

    object Duration {
        /**
         * Fallback duration used for viewModel.start and for every row click when the constructor
         * received null.
         */
        const val DEFAULT_DURATION = 3L
    }

    object Analytics {
        const val SEARCH_RESULT = "SearchResultOption"
        const val BACK_BUTTON = "Back"
        const val PROPERTY_OPTION_TAG = "OptionTag"
        const val PROPERTY_IS_REC = "IsRecommendation"
        const val PROPERTY_DISTANCE = "Distance"
        const val PROPERTY_BOOKABLE = "Bookable"
        const val PROPERTY_LOCATION_ID = "LocationId"
        const val PROPERTY_DISTANCE_RANK = "DistanceRank"
        const val PROPERTY_OFF_STREET = "OffStreet"
        const val PROPERTY_HAS_REC = "HasRecommendations"
        const val PROPERTY_REQUEST_ID = "RequestId"
    }

    init {
        setMarker(PAGE_NAME)
    }

    private val viewModel by viewModels<SearchResultsViewModel>()
    /**
     * When a user location is given, the title is the nearby title even if a place was also
     * passed.
     */
    private val isNearby = userLocationModel != null
    /**
     * Stays null until the first result or error state arrives; onGetTemplate sets no item list
     * while it is null.
     */
    private var items: ItemList? = null
    /**
     * Starts true so the first template shows the loading state; the state collector clears it for
     * every state except Loading.
     */
    private var loading: Boolean = true

    /**
     * Set only by a Recommendations state, to that state's toString(); while it is null
     * sendPageAnalytics sends nothing, so a quotes-only result sends no page view.
     */
    private var hasRec: String? = null
    /**
     * Empty until a result arrives; it is sent as the request id property and used as the searchId
     * of recommendation clicks, read at click time.
     */
    private var requestId: String = ""

    private fun getListBuilder(): ItemList.Builder {
        return ItemList.Builder()
            .setNoItemsMessage(getString(R.string.msg_no_parking))
    }

    /**
     * Replaces any earlier rows with an empty list so the template shows the
     * no-parking-for-this-time message; redrawing is left to the collector's invalidateOnMain.
     */
    private fun onError() {
        val listBuilder = ItemList.Builder()
            .setNoItemsMessage(getString(com.eldezo.driverApp.baseapp.R.string.msg_noParkingAvailableForTheDateAndTimeRequested))
        items = listBuilder.build()
    }

    /**
     * Requires a non-empty list, since quoteRows[0] throws on empty input; the collector routes
     * empty lists to onError instead.
     */
    private fun onQuotes(quoteRows: List<QuoteRowUI>) {
        requestId = quoteRows[0].quoteModel.requestId
        sendPageAnalytics()
        val listBuilder = getListBuilder()
        // Rows are capped at placeListLimit, so index is the position among the displayed rows and
        // doubles as the analytics rank.
        quoteRows.take(placeListLimit).forEachIndexed { index, quoteRow ->
            val distanceSpan = SpannableStringBuilder().apply {
                // The single space only carries the DistanceSpan; the car host renders the
                // formatted distance in its place.
                append(" ", DistanceSpan.create(quoteRow.distance), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            val secondRowString = SpannableStringBuilder().apply {
                // With a blank price the second line stays empty and the address is left out too.
                if (quoteRow.basePrice.isNotBlank()) {
                    append(quoteRow.basePrice)
                    append("  · ")
                    append(quoteRow.quoteModel.location.address)
                }
            }

            val row = Row.Builder().apply {
                setTitle(quoteRow.quoteModel.location.name)
                addText(SpannedString(secondRowString))
                addText(SpannedString(distanceSpan))
                // Records the click before handing the row's callback the screen duration or the
                // default.
                setOnClickListener {
                    trackOption(index, quoteRow.quoteModel, isClick = true)
                    quoteRow.onRowClick(duration ?: Duration.DEFAULT_DURATION)
                }
                // The Place metadata is what puts a primary-colored marker for this row on the
                // map.
                setMetadata(
                    Metadata.Builder()
                        .setPlace(
                            Place.Builder(
                                CarLocation.create(
                                    quoteRow.lat,
                                    quoteRow.lng
                                )
                            ).setMarker(
                                PlaceMarker.Builder().setColor(CarColor.PRIMARY).build()
                            ).build()
                        ).build()
                )
            }.build()
            listBuilder.addItem(row)
            // Impressions are sent while the list is built, so each rebuild reports every shown
            // row again.
            trackOption(index, quoteRow.quoteModel, isClick = false)
        }
        // Unlike onRecommendations, this also invalidates directly, on top of the collector's
        // invalidateOnMain.
        items = listBuilder.build()
        invalidate()
    }

    /**
     * Uses the response's own request id and sends the page view before building rows, capped at
     * placeListLimit like the quote list.
     */
    private fun onRecommendations(response: RecommendationResponseModel) {
        requestId = response.requestId
        sendPageAnalytics()
        val listBuilder = getListBuilder()
        response.recommendations.take(placeListLimit).forEachIndexed { index, recommendation ->
            val latitude = recommendation.coordinates.latitude
            val longitude = recommendation.coordinates.longitude

            // The shared helper fills the row's text from the recommendation and its index; this
            // code only adds the click handler and the map marker.
            val locationInfoBuilder = getRowBuilderForLocationInfo(
                carContext = carContext,
                recommendation = recommendation,
                index = index
            )
                .setOnClickListener {
                    trackOption(index, recommendation = recommendation, isClick = true)
                    // Both subtypes make the same call with the full response, the row index and
                    // the current requestId as searchId.
                    when (recommendation) {
                        is RecommendationModel.OffStreet -> {
                            viewModel.loadSelectedRecommendation(
                                quoteModel = recommendation.quoteModel,
                                duration = duration ?: Duration.DEFAULT_DURATION,
                                responseModel = response,
                                recommendationModel = recommendation,
                                index = index,
                                searchId = requestId
                            )
                        }

                        is RecommendationModel.Street -> {
                            viewModel.loadSelectedRecommendation(
                                quoteModel = recommendation.quoteModel,
                                duration = duration ?: Duration.DEFAULT_DURATION,
                                responseModel = response,
                                recommendationModel = recommendation,
                                index = index,
                                searchId = requestId
                            )
                        }
                    }
                }
                .setMetadata(
                    Metadata.Builder()
                        .setPlace(
                            Place.Builder(CarLocation.create(latitude, longitude)).setMarker(
                                PlaceMarker.Builder().setColor(CarColor.PRIMARY).build()
                            ).build()
                        ).build()
                )

            listBuilder.addItem(locationInfoBuilder.build())
            trackOption(index, recommendation = recommendation, isClick = false)
        }
        items = listBuilder.build()
    }

    /**
     * Both collectors run inside repeatOnLifecycle(CREATED), so they are started when the screen
     * is created and cancelled when it is destroyed; viewModel.start is called only after both are
     * launched.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super<BaseScreen>.onCreate(owner)
        owner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.searchResultsDisplayState.collect { state ->
                    loading = false
                    when (state) {
                        SearchResultsScreenState.Error -> onError()
                        SearchResultsScreenState.Init -> Unit
                        SearchResultsScreenState.Loading -> loading = true
                        is SearchResultsScreenState.Quotes -> {
                            // An empty quote list is shown as the error message, which also keeps
                            // onQuotes from reading index 0 of an empty list.
                            if (state.quoteRows.isEmpty()) {
                                onError()
                            } else {
                                onQuotes(state.quoteRows)
                            }
                        }
                        is SearchResultsScreenState.Recommendations -> {
                            hasRec = state.toString()
                            onRecommendations(state.recommendationResponse)
                        }
                    }
                    // Runs after every state, so errors and recommendations, which do not
                    // invalidate themselves, are redrawn.
                    invalidateOnMain()
                }
            }
        }
        owner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.searchResultsEvent.collect { event ->
                    viewModel.resetEvent()
                    when (event) {
                        SearchResultsScreenEvent.EmptyEvent -> {
                            // do nothing
                        }
                        is SearchResultsScreenEvent.NavigateToQuote -> {
                            navigateToQuoteDetail(
                                event.previewModel, event.quote, event.searchId, event.selectedQuoteAndPricingModel
                            )
                        }
                        is SearchResultsScreenEvent.NavigateToRecommendation -> {
                            navigateToRecommendationDetail(
                                event.previewModel, event.recommendation, event.index,
                                event.requestId, event.pricePercentile75, event.pricePercentile25,
                                event.searchId, event.selectedQuoteAndPricingModel
                            )
                        }
                    }
                }
            }
            // repeatOnLifecycle suspends until the lifecycle is destroyed, so this redraw only
            // runs after the event collector has ended.
            invalidateOnMain()
        }
        viewModel.start(
            userLocationModel,
            place,
            duration ?: Duration.DEFAULT_DURATION
        )
    }

    /**
     * Bundles the quote selection into QuoteDetailsData and pushes the quote details screen on top
     * of this one, so Back returns to these results.
     */
    private fun navigateToQuoteDetail(
        previewModel: PreviewModel,
        quote: QuoteModel,
        searchId: String,
        selectedQuoteAndPricingModel: QuoteAndPricingModel
    ) {
        val quoteData = DetailsScreenData.QuoteDetailsData(
            selectedQuoteAndPricingModel = selectedQuoteAndPricingModel,
            previewModel = previewModel,
            quote = quote,
            searchId = searchId
        )
        screenManager.push(QuoteDetailsScreen(quoteData, carContext))
    }

    /**
     * Same as the quote path, but the preview and pricing models may be null and the price
     * percentiles, index and request id travel with the recommendation.
     */
    private fun navigateToRecommendationDetail(
        previewModel: PreviewModel?,
        recommendation: RecommendationModel,
        index: Int,
        requestId: String,
        pricePercentile75: Double,
        pricePercentile25: Double,
        searchId: String,
        selectedQuoteAndPricingModel: QuoteAndPricingModel?
    ) {
        val recommendationData = DetailsScreenData.RecommendationDetailsData(
            selectedQuoteAndPricingModel = selectedQuoteAndPricingModel,
            previewModel = previewModel,
            recommendation = recommendation,
            index = index,
            requestId = requestId,
            pricePercentile75 = pricePercentile75,
            pricePercentile25 = pricePercentile25,
            searchId = searchId
        )
        screenManager.push(RecommendationDetailsScreen(recommendationData, carContext))
    }

    /**
     * Each anchor coordinate is resolved on its own: user location first, then the place, then
     * 0.0; with no user location and a place at 47.6, -122.3, the anchor is 47.6, -122.3.
     */
    override fun onGetTemplate(): Template {
        val anchor = Place.Builder(
            CarLocation.create(
                userLocationModel?.latitude ?: place?.coordinates?.latitude ?: 0.0,
                userLocationModel?.longitude ?: place?.coordinates?.longitude ?: 0.0
            )
        )
            .setMarker(
                PlaceMarker.Builder()
                    .setIcon(
                        CarIcon.Builder(
                            IconCompat.createWithResource(
                                carContext,
                                R.drawable.ic_map_marker
                            )
                        ).build(),
                        PlaceMarker.TYPE_IMAGE
                    )
                    .build()
            )
            .build()

        val destination = place?.descriptiveTitle
        // Title precedence: nearby when a user location exists, then "near" plus the place's
        // descriptive title, then the generic results title.
        val title = if (isNearby) {
            getString(R.string.title_nearby)
        } else if (destination != null) {
            "${getString(R.string.title_near)} $destination"
        } else {
            getString(R.string.title_results)
        }

        val template = PlaceListMapTemplate.Builder()
            .setHeaderAction(Action.BACK)
            .setTitle(title)
            .setAnchor(anchor)
            .setLoading(loading)
        // While loading, no item list is set, because PlaceListMapTemplate does not allow an item
        // list together with the loading state.
        if (!loading) {
            items?.let {
                template.setItemList(it)
            }
        }

        return template.build()
    }

    /**
     * Page views are skipped while loading; onQuotes and onRecommendations send their own once
     * results arrive.
     */
    override fun onSendPageAnalytics() {
        if (loading) return
        sendPageAnalytics()
    }

    /**
     * Sends a page view only after hasRec has been set, pairing it with the current requestId.
     */
    private fun sendPageAnalytics() {
        hasRec?.let {
            val properties = hashMapOf(
                Analytics.PROPERTY_HAS_REC to it,
                Analytics.PROPERTY_REQUEST_ID to requestId
            )
            trackPageView(properties)
        }
    }

    /**
     * Builds one property map for a row and sends it as a click or an impression under the same
     * option name and index; callers pass either a quote or a recommendation.
     */
    private fun trackOption(
        index: Int,
        quote: QuoteModel? = null,
        recommendation: RecommendationModel? = null,
        isClick: Boolean = false
    ) {
        val properties = hashMapOf(
            Analytics.PROPERTY_IS_REC to (recommendation != null).toString()
        )
        if (recommendation != null) {
            // Only the text part of the probability label is kept as the option tag; the color is
            // ignored.
            val tag = parkingProbabilityTextAndColor(
                carContext = carContext,
                recommendation = recommendation,
                index = index
            ).first
            properties[Analytics.PROPERTY_OPTION_TAG] = tag
            // Converts feet to miles, with 0 when there is no distance; 2640 feet, half a mile, is
            // reported as 0.5.
            properties[Analytics.PROPERTY_DISTANCE] =
                (recommendation.distance?.feet ?: 0).div(FEET_PER_MILE).toString()
            // A recommendation counts as bookable when it has any purchase option.
            properties[Analytics.PROPERTY_BOOKABLE] = recommendation.purchaseOptions.isNotEmpty().toString()
        }
        if (quote != null) {
            properties[Analytics.PROPERTY_LOCATION_ID] = quote.location.id
            properties[Analytics.PROPERTY_BOOKABLE] = quote.isBookable().toString()
            // The quote path uses the same feet-to-miles conversion and key, computed in Double,
            // with 0.0 when the distance is missing.
            properties[Analytics.PROPERTY_DISTANCE] = (quote.distance?.feet?.toDouble() ?: 0.0).div(FEET_PER_MILE).toString()
            // Only quote rows get a rank and an off-street flag, and the flag is always "true" for
            // quotes.
            properties[Analytics.PROPERTY_DISTANCE_RANK] = index.toString()
            properties[Analytics.PROPERTY_OFF_STREET] = "true"
        }

        // Clicks and impressions share the same option name, index and properties, so the two
        // event types can be matched row by row.
        if (isClick) {
            trackCardClick(
                Analytics.SEARCH_RESULT,
                index,
                properties
            )
        } else {
            trackCardImpression(
                Analytics.SEARCH_RESULT,
                index,
                properties
            )
        }
    }

    override val pageName: String
        get() = PAGE_NAME

    /**
     * Fixed page type reported alongside pageName for this screen.
     */
    override val pageType: String
        get() = "SearchResults"
}
