/*
 * Shows parking search results as a map-and-list template centred on either the user's location
 * fix or a chosen place. The ViewModel's state stream drives rendering: quote or recommendation
 * responses become at most getListItemLimit() rows with map markers, are stored in itemList, and
 * the template is rebuilt. A row click tracks the click and calls into the ViewModel, whose events
 * stream then pushes a quote or recommendation details screen. The loading flag, itemList and
 * requestId are shared by the collectors, the analytics helpers and onGetTemplate, which attaches
 * the list only once loading is false.
 */
package com.ixlarix.android.auto.results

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
import androidx.car.app.model.PlaceListMapTemplate
import androidx.car.app.model.PlaceMarker
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.ixlarix.android.auto.AppDrawables
import com.ixlarix.android.auto.AppStrings
import com.ixlarix.android.auto.BaseScreen
import com.ixlarix.android.auto.ScreenOwnerProvider
import com.ixlarix.android.auto.StoreOwnerGetter
import com.ixlarix.android.auto.ViewModelFactoryProvider
import com.ixlarix.android.auto.details.QuoteDetailsScreen
import com.ixlarix.android.auto.details.RecommendationDetailsScreen
import com.ixlarix.android.auto.details.ScreenData
import com.ixlarix.android.auto.recommendationOption
import com.ixlarix.android.auto.recommendationRow
import com.ixlarix.android.auto.toDistance
import com.ixlarix.android.baseapp.BaseAppStrings
import com.ixlarix.android.baseapp.analytics.Analytics
import com.ixlarix.android.baseapp.utils.extensions.displayName
import com.ixlarix.android.location.LocationFix
import driverapp.parkwhiz.com.core.model.Place
import driverapp.parkwhiz.com.core.model.PreviewModel
import driverapp.parkwhiz.com.core.model.PricingModel
import driverapp.parkwhiz.com.core.model.Quote
import driverapp.parkwhiz.com.core.model.QuoteResponseModel
import driverapp.parkwhiz.com.core.model.Recommendation
import driverapp.parkwhiz.com.core.model.RecommendationResponse
import driverapp.parkwhiz.com.core.util.extensions.isBookable

/**
 * When both userLocationModel and place are given, the location fix wins for loading, the anchor
 * coordinates and the title; a null duration is replaced by DEFAULT_DURATION at every ViewModel
 * call.
 */
class SearchResultsScreen(
    private val place: Place?,
    private val userLocationModel: LocationFix?,
    private var duration: Long?,
    carContext: CarContext
) : BaseScreen(carContext) {

    /**
     * Stays null until a response or the NoItems state arrives; onGetTemplate skips setItemList
     * while it is null.
     */
    private var itemList: ItemList? = null
    /**
     * Created lazily on first access, with a store owner and factory built from this screen.
     */
    private val viewModel: SearchResultsViewModel by ViewModelLazy(
        SearchResultsViewModel::class,
        StoreOwnerGetter(ScreenOwnerProvider(this)),
        ViewModelFactoryProvider(this)
    )
    /**
     * Fixed at construction, so the title cannot switch between the location and place variants
     * later.
     */
    private val hasUserLocation = userLocationModel != null

    /**
     * Starts true so templates built before any state arrives show the loading indicator.
     */
    private var loading = true
    /**
     * Empty until a quote or recommendation response sets it; trackResults and recommendation
     * selection read it.
     */
    private var requestId = ""

    init {
        this.setMarker("AndroidAutoSearchResults")

        // Screen state updates
        lifecycleScope.b {
            // Every state first clears loading, so only the Loading state leaves it true; Idle
            // after Loading shows the previous itemList without the indicator.
            viewModel.state.collect { state ->
                loading = false
                when (state) {
                    SearchState.Idle -> Unit
                    SearchState.Loading -> loading = true
                    is SearchState.Quotes -> handleQuoteResponse(state.response, state.searchId)
                    is SearchState.Recommendations -> handleRecommendationResponse(state.response)
                    SearchState.NoItems -> showNoItemsState()
                }
                // Runs after every state, Idle included, so the template always reflects the
                // latest loading flag and itemList.
                refreshTemplate()
            }
        }

        // Navigation events to the details screens
        lifecycleScope.b {
            // Clicks reach this stream only through viewModel.selectQuote or selectRecommendation,
            // so pushes happen after the ViewModel has processed the selection.
            viewModel.events.collect { event ->
                when (event) {
                    is SearchEvent.OpenQuote ->
                        openQuoteDetails(
                            event.previewModel,
                            event.quote,
                            event.pricePercentile75,
                            event.pricePercentile25,
                            event.searchId,
                            event.selectedQuoteAndPricingModel
                        )
                    is SearchEvent.OpenRecommendation ->
                        openRecommendationDetails(
                            event.previewModel,
                            event.recommendation,
                            event.index,
                            event.requestId,
                            event.pricePercentile75,
                            event.pricePercentile25,
                            event.searchId,
                            event.selectedQuoteAndPricingModel
                        )
                }
                refreshTemplate()
            }
        }
    }

    // region helper methods

    private fun trackResults() {
        // HasRecommendations is read from the current state value, so it is "true" only while a
        // Recommendations state is held.
        trackPageView(
            hashMapOf(
                "HasRecommendations" to (viewModel.state.value is SearchState.Recommendations).toString(),
                "RequestId" to requestId
            )
        )
    }

    /**
     * When both quote and recommendation are non-null, the quote block runs second and overwrites
     * Bookable and Distance.
     */
    private fun trackSearchResultOption(position: Int, quote: Quote?, recommendation: Recommendation?, isClick: Boolean) {
        val data = hashMapOf("IsRecommendation" to (recommendation != null).toString())
        if (recommendation != null) {
            data["OptionTag"] = recommendationOption(carContext, recommendation, position).c()
            // Divides feet by 5280 to report miles; a missing distance counts as 0.
            data["Distance"] = ((recommendation.distance?.feet ?: 0) / 5280).toString()
            data["Bookable"] = recommendation.bookingOptions.isEmpty().not().toString()
        }
        if (quote != null) {
            data["LocationId"] = quote.place.id
            data["Bookable"] = quote.isBookable.toString()
            // Converted to Double first, so 7920 feet gives "1.5" and a missing distance gives
            // "0.0".
            data["Distance"] = ((quote.distance?.feet?.toDouble() ?: 0.0) / 5280).toString()
            data["DistanceRank"] = position.toString()
            data["OffStreet"] = "true"
        }

        if (isClick)
            Analytics.trackClick(this, "SearchResultOption", position, data)
        else
            Analytics.trackImpression(this, "SearchResultOption", position, data)
    }

    /**
     * Used as the base for every result list, so an empty response renders the AppStrings.noItems
     * message.
     */
    private fun noItemsBuilder(): ItemList.Builder =
        ItemList.Builder().setNoItemsMessage(getString(AppStrings.noItems))

    /**
     * Uses a different message from noItemsBuilder; the collector calls refreshTemplate
     * afterwards.
     */
    private fun showNoItemsState() {
        itemList = ItemList.Builder()
            .setNoItemsMessage(getString(BaseAppStrings.noItemsMessage))
            .build()
    }

    private fun openQuoteDetails(
        previewModel: PreviewModel?,
        quote: Quote,
        pricePercentile75: Double,
        pricePercentile25: Double,
        searchId: String,
        selectedQuoteAndPricingModel: PricingModel?
    ) {
        // The results screen stays beneath the details screen on the stack.
        screenManager.push(
            QuoteDetailsScreen(
                ScreenData.Quote(
                    selectedQuoteAndPricingModel = selectedQuoteAndPricingModel,
                    previewModel = previewModel,
                    quote = quote,
                    pricePercentile75 = pricePercentile75,
                    pricePercentile25 = pricePercentile25,
                    searchId = searchId
                ),
                carContext
            )
        )
    }

    private fun openRecommendationDetails(
        previewModel: PreviewModel?,
        recommendation: Recommendation,
        index: Int,
        requestId: String,
        pricePercentile75: Double,
        pricePercentile25: Double,
        searchId: String,
        selectedQuoteAndPricingModel: PricingModel?
    ) {
        screenManager.push(
            RecommendationDetailsScreen(
                ScreenData.Recommendation(
                    selectedQuoteAndPricingModel = selectedQuoteAndPricingModel,
                    previewModel = previewModel,
                    recommendation = recommendation,
                    index = index,
                    requestId = requestId,
                    pricePercentile75 = pricePercentile75,
                    pricePercentile25 = pricePercentile25,
                    searchId = searchId
                ),
                carContext
            )
        )
    }

    // endregion

    // region private response handlers

    private fun handleQuoteResponse(quoteResponseModel: QuoteResponseModel, searchId: String) {
        // Set before trackResults so the page view carries this response's request id.
        requestId = quoteResponseModel.requestId
        trackResults()
        val builder = noItemsBuilder()
        // position is the zero-based index within the truncated list and feeds analytics and the
        // click handler.
        quoteResponseModel.quotes.take(getListItemLimit()).forEachIndexed { position, quote ->
            // region row metadata
            val lat = quote.place.geo.latitude
            val lng = quote.place.geo.longitude
            val distance = quote.distance.toDistance()

            // DistanceSpan needs a character to attach to, so it covers the single placeholder
            // space at index 0 to 1.
            val distanceText: CharSequence = SpannableStringBuilder().apply {
                append(" ")
                setSpan(DistanceSpan.create(distance), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let { SpannedString(it) }
            // endregion

            // region row body

            val address = (quote.offers.firstOrNull()?.address?.format().orEmpty())

            val textBody: CharSequence = SpannableStringBuilder().apply {
                // A blank address leaves the body empty, dropping the place description as well.
                if (address.isNotBlank()) {
                    append(address)
                    append("  · ")
                    append(quote.place.description)
                }
            }.let { SpannedString(it) }

            // endregion

            builder.addItem(
                Row.Builder()
                    .setTitle(quote.place.title)
                    .addText(textBody)
                    .addText(distanceText)
                    .setOnClickListener {
                        // Click is tracked before selection; the resulting navigation arrives
                        // through viewModel.events.
                        trackSearchResultOption(position, quote, null, true)
                        // Example: with duration null, the ViewModel receives 3.
                        viewModel.selectQuote(quote, duration ?: DEFAULT_DURATION, quoteResponseModel, searchId)
                    }
                    .setMetadata(
                        Metadata.Builder()
                            .setPlace(
                                androidx.car.app.model.Place.Builder(CarLocation.create(lat, lng))
                                    .setMarker(PlaceMarker.Builder().setColor(CarColor.b).build())
                                    .build()
                            )
                            .build()
                    )
                    .build()
            )
            // An impression is logged for each built row every time a quote response is handled.
            trackSearchResultOption(position, quote, null, false)
        }

        // Invalidates here as well as through the collector's later refreshTemplate.
        this.itemList = builder.build()
        invalidate()
    }

    /**
     * No invalidate here; the state collector's refreshTemplate redraws after this returns.
     */
    private fun handleRecommendationResponse(response: RecommendationResponse) {
        requestId = response.requestId

        trackResults()

        response.recommendations
            .take(getListItemLimit())
            .let { recommendations ->
                val builder = noItemsBuilder()
                recommendations.forEachIndexed { position, recommendation ->
                    val lat = recommendation.geo.latitude
                    val lng = recommendation.geo.longitude

                    builder.addItem(
                        recommendationRow(carContext, recommendation, position)
                            .setOnClickListener {
                                trackSearchResultOption(position, null, recommendation, true)

                                // Only Quoted and Unquoted recommendations carry a quote; any
                                // other kind yields null and the click only records analytics.
                                val quote = when (recommendation) {
                                    is Recommendation.Quoted -> recommendation.quote
                                    is Recommendation.Unquoted -> recommendation.quote
                                    else -> null
                                }
                                quote?.let {
                                    // Passes the requestId field as it is at click time, which a
                                    // newer response may have replaced.
                                    viewModel.selectRecommendation(quote, duration ?: DEFAULT_DURATION, response, recommendation, position, requestId)
                                }
                            }
                            .setMetadata(
                                Metadata.Builder()
                                    .setPlace(
                                        androidx.car.app.model.Place.Builder(CarLocation.create(lat, lng))
                                            .setMarker(PlaceMarker.Builder().setColor(CarColor.b).build())
                                            .build()
                                    )
                                    .build()
                            )
                            .build()
                    )
                    // As with quotes, each handled response logs an impression per row.
                    trackSearchResultOption(position, null, recommendation, false)
                }
                this.itemList = builder.build()
            }
    }

    // endregion

    // region lifecycle methods

    override fun Z(owner: LifecycleOwner) {
        super.Z(owner)
        // The location fix takes priority; with neither location nor place, no load is requested.
        if (userLocationModel != null) {
            viewModel.loadUserLocation(userLocationModel, duration ?: DEFAULT_DURATION)
        } else if (place != null) {
            viewModel.loadPlace(place, duration ?: DEFAULT_DURATION)
        }
    }

    // endregion

    override val screenName: String
        get() = "AndroidAutoSearchResults"

    override val pageName: String
        get() = "SearchResults"

    /**
     * While loading, no page view is sent here; the response handlers send one when results
     * arrive.
     */
    override fun onPageShown() {
        if (loading) return
        trackResults()
    }

    override fun onGetTemplate(): Template {
        // Coordinates fall back to 0.0 when neither a location fix nor a place with geo is
        // present.
        val latitude = (if (userLocationModel != null) userLocationModel.latitude else place?.geo?.latitude) ?: 0.0
        val longitude = (if (userLocationModel != null) userLocationModel.longitude else place?.geo?.longitude) ?: 0.0

        val anchor = PlaceMarker.Builder()
            .setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, AppDrawables.ic_location_red)).build(), PlaceMarker.TYPE_IMAGE)
            .build()

        val placeMarker = androidx.car.app.model.Place.Builder(CarLocation.create(latitude, longitude))
            .setMarker(anchor)
            .build()

        // Order matters: a user location overrides the place name, and a place without a display
        // name falls through to the noLocation text.
        val title = when {
            hasUserLocation -> getString(AppStrings.searchButton)
            place?.displayName() != null -> "${getString(AppStrings.searchNearby)} ${place.displayName()}"
            else -> getString(AppStrings.noLocation)
        }

        return PlaceListMapTemplate.Builder()
            .setHeaderAction(Action.b)
            .setTitle(title)
            .setAnchor(placeMarker)
            .setLoading(loading)
            .also {
                // While loading the list is withheld even if an earlier itemList exists, so stale
                // rows never show beside the indicator.
                if (loading.not())
                    itemList?.let { items -> it.setItemList(items) }
            }
            .build()
    }

    companion object {
        /**
         * Used wherever duration is null; the unit is whatever the ViewModel load and select
         * methods expect.
         */
        private const val DEFAULT_DURATION = 3L
    }
}
