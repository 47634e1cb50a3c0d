/*
 * Runs the car destination search screen: it turns typed text, submitted searches, a nearby action
 * and deep links into view-model requests, then shows the resulting places or recent searches as
 * rows. States from the screen's view model and the session's state flow are merged into one
 * collector, which updates the shared fields items, loading and currentSearch and then requests a
 * redraw. Each redraw calls onGetTemplate, which reads only those fields. Picking a place pushes a
 * DurationScreen for logged-in users outside AAOS, and a SearchResultsScreen otherwise. Nearby
 * searches first pass through a location permission check.
 */
package com.eldezo.driverApp.auto.search

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.Template
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.eldezo.driverApp.auto.BaseScreen
import com.eldezo.driverApp.auto.R
import com.eldezo.driverApp.auto.duration.DurationScreen
import com.eldezo.driverApp.auto.location.RequestLocationPermissionScreen
import com.eldezo.driverApp.auto.results.SearchResultsScreen
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackInputImpression
import com.eldezo.driverApp.baseapp.analytics.trackOptionClick
import com.eldezo.driverApp.baseapp.analytics.trackOptionImpression
import com.eldezo.driverApp.baseapp.utils.extensions.descriptiveTitle
import com.eldezo.driverApp.baseapp.utils.extensions.isLocationPermissionGranted
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.RecentSearchModel
import com.eldezo.driverApp.location.LocationState

import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf

/**
 * Destination search screen
 */
@SuppressLint("MissingPermission")
class SearchScreen(carContext: CarContext) :
    BaseScreen(carContext),
    SearchTemplate.SearchCallback {

    /**
     * Event and property names passed to the tracking calls for this screen's options, button and
     * search bar.
     */
    object Analytics {
        const val PREVIOUS_OPTION = "PreviousSearchOption"
        const val AUTOCOMPLETE_OPTION = "AutoCompleteOption"
        const val NEARBY_BUTTON = "Nearby"
        const val SEARCH_BAR = "SearchBar"
        const val PROPERTY_SEARCH_TERM = "SearchTerm"
    }

    override val pageType: String
        get() = "Search"
    override val pageName: String
        get() = "AndroidAutoSearchLanding"

    /**
     * The last list built from a recents or autocomplete state; while it is null the template is
     * drawn without a list.
     */
    private var items: ItemList? = null
    private val searchViewModel: SearchViewModel by viewModels()
    /**
     * Starts true so the first template shows a spinner until a state arrives.
     */
    private var loading = true
    /**
     * Mirrors the search field text; it is sent as the search term property in analytics, saved
     * with recent searches and restored as the initial search text.
     */
    private var currentSearch = ""

    init {
        lifecycleScope.launchWhenCreated {
            // flattenMerge collects both flows at once, so a state from either source goes through
            // the same handling below.
            flowOf(searchViewModel.uiState, session.state.uiState)
                .flattenMerge()
                .collect { state ->
                    loading = false
                    // loading is cleared for every state and set back only by Loading and Init;
                    // Error clears it and keeps the previous items.
                    when (state) {
                        is SearchScreenState.Loading -> loading = true
                        is SearchScreenState.Init -> loading = true
                        is SearchScreenState.NearbyResult -> onLocationState(state.carLocationState)
                        is SearchScreenState.RecentSearches -> items =
                            buildRecentItems(state.recents)
                        is SearchScreenState.AutoCompleteResult ->
                            if (state.submittedSearch && state.places.isNotEmpty()) {
                                // A submitted search with results skips the list: the first place
                                // is saved as a recent under the typed text and opened at once, so
                                // submitting a term that matches three places opens only the
                                // first.
                                session.state.saveRecentSearch(state.places.first(), currentSearch)
                                searchPlace(state.places.first())
                            } else {
                                // Typing, or a submit with no places, shows the places as rows; an
                                // empty list shows the no-results message.
                                items = buildAutoCompleteItems(state.places)
                            }
                        is SearchScreenState.Error -> {} // If there is an error do nothing.
                        is SearchScreenState.DeepLink -> {
                            // A deep link is tried as a nearby search first, then by address, then
                            // by name; if all three are absent or empty, nothing is searched.
                            if (state.parkingLocation.searchNearby) {
                                requestLocationPermission {
                                    searchViewModel.getNearbyResults(
                                        session.state.isPlayServicesEnabled,
                                        gpsProvider()
                                    )
                                }
                            } else if (state.parkingLocation.address.isNotEmpty()) {
                                // Setting the text here makes the deep-linked term appear in the
                                // search field and become the term saved with a later recent
                                // search.
                                currentSearch = state.parkingLocation.address
                                searchViewModel.deepLinkSearch(state.parkingLocation)
                            } else if (state.parkingLocation.name.isNotEmpty()) {
                                currentSearch = state.parkingLocation.name
                                searchViewModel.deepLinkSearch(state.parkingLocation)
                            }
                        }
                    }
                    // Requested after every state so onGetTemplate picks up the fields changed
                    // above.
                    invalidateOnMain()
                }
        }
    }

    /**
     * Rebuilt from the current fields on each invalidation, so this method holds no state of its
     * own.
     */
    override fun onGetTemplate(): Template {
        return SearchTemplate.Builder(this)
            .setHeaderAction(Action.BACK)
            .setActionStrip(
                ActionStrip.Builder()
                    .addAction(
                        Action.Builder()
                            .setTitle(getString(R.string.title_nearby))
                            .setOnClickListener {
                                invalidate()
                                // The nearby lookup runs only once permission is held; gpsProvider
                                // may still return null here if neither location permission is
                                // granted.
                                requestLocationPermission {
                                    searchViewModel.getNearbyResults(
                                        session.state.isPlayServicesEnabled,
                                        gpsProvider()
                                    )
                                }
                            }
                            .build()
                    )
                    .build()
            )
            .setSearchHint(getString(R.string.hint_search))
            .setShowKeyboardByDefault(false)
            .setLoading(loading)
            .apply {
                // The list is attached only once loading has finished and some list has been
                // built; a template that is still loading gets no list.
                if (!loading && items != null)
                    setItemList(items!!)
            }
            .apply {
                // After returning from a chosen place, this puts the place title back into the
                // search field.
                if (currentSearch.isNotEmpty())
                    setInitialSearchText(currentSearch)
            }
            .build()
    }

    /**
     * Unlike onSearchTextChanged, this passes true to the view model, marking the search as
     * submitted.
     */
    override fun onSearchSubmitted(searchText: String) {
        currentSearch = searchText
        searchViewModel.search(searchText, true)
    }

    override fun onSearchTextChanged(searchText: String) {
        currentSearch = searchText
        searchViewModel.search(searchText)
    }

    /**
     * Builds one row per place, using its zero-based position for both the impression and the
     * click events. Impressions are tracked each time the list is built, not each time it is
     * drawn. A click saves the place as a recent under the text typed at that moment.
     */
    private fun buildAutoCompleteItems(places: List<PlaceModel>): ItemList {
        val builder = ItemList.Builder()
        places
            .mapIndexed { position, place ->
                val properties = hashMapOf<String, String>(Analytics.PROPERTY_SEARCH_TERM to currentSearch)
                trackOptionImpression(Analytics.AUTOCOMPLETE_OPTION, position, properties)
                Row.Builder()
                    .setTitle(place.descriptiveTitle)
                    .setOnClickListener {
                        trackOptionClick(Analytics.AUTOCOMPLETE_OPTION, position, properties)
                        session.state.saveRecentSearch(place, currentSearch)
                        searchPlace(place)
                    }
                    .build()
            }.forEach {
                builder.addItem(it)
            }
        builder.setNoItemsMessage(getString(R.string.msg_no_results))
        return builder.build()
    }

    /**
     * Recent rows open their place with fromRecent set, so the place is not saved again and the
     * search field keeps its text on return.
     */
    private fun buildRecentItems(recentSearches: List<RecentSearchModel>): ItemList {
        val builder = ItemList.Builder()
        recentSearches
            .mapIndexed { position, recent ->
                val properties = hashMapOf<String, String>(Analytics.PROPERTY_SEARCH_TERM to recent.searchTerm)
                trackOptionImpression(Analytics.PREVIOUS_OPTION, position, properties)
                Row.Builder()
                    .setTitle(recent.place.descriptiveTitle)
                    .setOnClickListener {
                        trackOptionClick(Analytics.PREVIOUS_OPTION, position, properties)
                        searchPlace(recent.place, true)
                    }
                    .build()
            }
            .forEach { builder.addItem(it) }
        builder.setNoItemsMessage(getString(R.string.msg_no_recents))
        return builder.build()
    }

    /**
     * Returns the LocationManager when either the fine or the coarse permission is granted, and
     * null only when both are denied; with only coarse granted, the manager is still returned.
     */
    private fun gpsProvider(): LocationManager? {
        val locationManager = carContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return if (ContextCompat.checkSelfPermission(carContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(carContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
        ) {
            null
        } else {
            locationManager
        }
    }

    /**
     * Maps a nearby location outcome to navigation: a success opens the same two destinations as
     * searchPlace, but with a location instead of a place.
     */
    private fun onLocationState(state: LocationState) {
        when (state) {
            is LocationState.Success -> {
                if (session.state.isUserLoggedIn && !isAAOS()) {
                    screenManager.push(
                        DurationScreen(
                            carContext,
                            location = state.location,
                            parkingLocation = null
                        )
                    )
                } else {
                    screenManager.push(
                        SearchResultsScreen(
                            null,
                            state.location,
                            SearchResultsScreen.Duration.DEFAULT_DURATION,
                            carContext
                        )
                    )
                }
            }
            // Shows a spinner; the next collected state clears loading again.
            LocationState.Loading -> {
                loading = true
                invalidate()
            }
            LocationState.Init -> {}
            // On failure, a toast is shown and recent searches are requested, so the list falls
            // back to the recents state.
            LocationState.Fail -> {
                CarToast.makeText(
                    carContext,
                    getString(R.string.msg_location_failed),
                    CarToast.LENGTH_SHORT
                )
                    .show()
                searchViewModel.getRecentSearches() // Fall back to the recent searches on error.
            }
        }
    }

    /**
     * If permission has not been granted then the permission-request screen is pushed to the stack
     * The given [methodToCall] is only called once the user has granted permission.
     */
    private fun requestLocationPermission(methodToCall: () -> Unit) {
        // When permission is missing, the callback is handed to the pushed permission screen and
        // runs only if permission is granted there; otherwise it never runs.
        if (!carContext.isLocationPermissionGranted()) {
            screenManager.push(
                RequestLocationPermissionScreen(
                    carContext = carContext,
                    onPermissionGranted = { methodToCall() }
                )
            )
        } else {
            methodToCall()
        }
    }

    /**
     * Sends the page view along with impressions for the nearby button and the search bar.
     */
    override fun onSendPageAnalytics() {
        trackPageView()
        trackButtonImpression(Analytics.NEARBY_BUTTON)
        trackInputImpression(Analytics.SEARCH_BAR)
    }

    /**
     * Logged-in users outside AAOS pick a duration for the place, and everyone else sees results
     * with the default duration. Both result callbacks ignore the returned value. For non-recent
     * picks, they replace the search text with the place title and redraw.
     */
    private fun searchPlace(place: PlaceModel, fromRecent: Boolean = false){
        if (session.state.isUserLoggedIn && !isAAOS()) {
            screenManager.pushForResult(
                DurationScreen(
                    carContext = this.carContext,
                    location = null,
                    parkingLocation = place
                )
            ) {
                if (!fromRecent) {
                    currentSearch = place.descriptiveTitle
                    invalidate()
                }
            }
        } else {
            screenManager.pushForResult(
                SearchResultsScreen(place, null, SearchResultsScreen.Duration.DEFAULT_DURATION, carContext)
            ) {
                if (!fromRecent) {
                    currentSearch = place.descriptiveTitle
                    invalidate()
                }
            }
        }
    }
}
