/*
 * Drives a car-app search screen: typed text goes to SearchViewModel, and a merged flow of
 * view-model search states and session search events is collected for the screen's lifetime. Each
 * collected state updates three fields (loading, listItems, searchQuery) and then calls
 * refreshTemplate, so onGetTemplate only renders whatever those fields hold at that moment.
 * Picking a suggestion, a recent search or the nearby action leads to either a DurationScreen or a
 * SearchResultsScreen, depending on whether duration is enabled in the session search settings and
 * whether the app runs as automotive. Location-based searches are gated through
 * runWithLocationPermission, and locationManagerIfDenied is read again on every call.
 */
package com.ixlarix.android.auto.search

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
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.ixlarix.android.auto.AppStrings
import com.ixlarix.android.auto.BaseScreen
import com.ixlarix.android.auto.ScreenOwnerProvider
import com.ixlarix.android.auto.StoreOwnerGetter
import com.ixlarix.android.auto.ViewModelFactoryProvider
import com.ixlarix.android.auto.duration.DurationScreen
import com.ixlarix.android.auto.location.RequestLocationPermissionScreen
import com.ixlarix.android.auto.results.SearchResultsScreen
import com.ixlarix.android.baseapp.analytics.trackButtonViewed
import com.ixlarix.android.baseapp.analytics.trackInputViewed
import com.ixlarix.android.baseapp.analytics.trackOptionClicked
import com.ixlarix.android.baseapp.analytics.trackOptionViewed
import com.ixlarix.android.baseapp.analytics.trackPageViewed
import com.ixlarix.android.baseapp.utils.extensions.hasLocationPermission
import com.ixlarix.android.baseapp.utils.extensions.toTitle
import com.ixlarix.android.location.LocationState
import driverapp.parkwhiz.com.core.model.Place2
import driverapp.parkwhiz.com.core.model.RecentSearch
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf

/**
 * Silences the lint MissingPermission check for the location access in this class; permission is
 * instead checked at runtime through runWithLocationPermission and locationManagerIfDenied.
 */
@SuppressLint("MissingPermission")
class SearchScreen(
    carContext: CarContext
) : BaseScreen(carContext), SearchTemplate.SearchCallback {

    override val screenId: String
        get() = "AndroidAutoSearchLanding"

    override val screenTitle: String
        get() = "Search"

    /**
     * Back on this screen finishes the whole car context through carContext.finish() instead of
     * leaving it to the screen stack.
     */
    override fun onBack() {
        carContext.finish()
    }

    /**
     * The view model is created lazily on first access, which comes from the init collector, and
     * is scoped by the store owner and factory derived from this screen.
     */
    private val viewModel: SearchViewModel
        by ViewModelLazy(
            SearchViewModel::class,
            StoreOwnerGetter(ScreenOwnerProvider(this)),
            ViewModelFactoryProvider(this),
        )
    /**
     * Holds the last list built from a RecentSearches or AutoComplete state; while it is still
     * null, onGetTemplate adds no item list.
     */
    private var listItems: ItemList? = null

    /**
     * Starts true so the first template shows loading until the collector delivers its first
     * state.
     */
    private var loading = true
    /**
     * Echoed into the template's search box and used as the SearchTerm analytics property and as
     * the term stored with a recent search.
     */
    private var searchQuery: String = ""

    // Null when neither fine nor coarse location permission is granted.
    private val locationManagerIfDenied: LocationManager?
        get() {
            // The service is fetched on every access, before the permission check runs.
            val locationManager =
                carContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isLocationPermissionDenied = ContextCompat.checkSelfPermission(
                carContext, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                carContext, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            // Example: fine denied but coarse granted makes isLocationPermissionDenied false, so
            // the manager is returned.
            return if (isLocationPermissionDenied) {
                null
            } else locationManager
        }

    override fun trackScreenView() {
        trackPageViewed()
        trackButtonViewed("Nearby")
        trackInputViewed("SearchBar")
    }

    /**
     * Called only from the init collector, which calls refreshTemplate right afterwards, so
     * changing loading here is enough to update the UI.
     */
    private fun onLocationStateChanged(state: LocationState) {
        when (state) {
            LocationState.Disabled -> {
                CarToast.makeText(
                    carContext, getString(AppStrings.LOCATION_SERVICES_DISABLED), CarToast.LENGTH_SHORT
                ).show()
                viewModel.onLocationDisabled()
            }
            LocationState.Pending -> {
                // no-op
            }
            LocationState.Loading -> {
                loading = true
                S1()
            }
            is LocationState.Available -> {
                // Example: with duration enabled and isAutomotive false, the duration screen gets
                // the location and a null place; in every other case the results screen gets a
                // null place, the location and 3L.
                if (autoSession().searchSettings().isDurationEnabled() && !isAutomotive) {
                    screenManager.m(DurationScreen(carContext, state.location, null))
                } else {
                    screenManager.m(SearchResultsScreen(null, state.location, 3L, carContext))
                }
            }

        }
    }

    /**
     * @param methodToCall a call on the viewModel that needs location
     */
    private fun runWithLocationPermission(methodToCall: () -> Unit) {
        // Without permission, the lambda is handed to RequestLocationPermissionScreen rather than
        // being run here.
        if (!carContext.hasLocationPermission()) {
            screenManager.m(RequestLocationPermissionScreen(carContext, methodToCall))
        } else {
            methodToCall()
        }
    }

    init {
        lifecycleScope.b {
        // flattenMerge collects both flows concurrently, so states from either source arrive
        // interleaved in emission order.
        val autoSuggestPrompts = flowOf(
            viewModel.searchStates(),
            autoSession().searchSettings().searchEvents()
        ).flattenMerge()
        autoSuggestPrompts.
                    collect {
                state ->
                run {
                    // Reset for every state; only Loading, Searching and a Loading location state
                    // set it back to true, so Idle and Pending render as not loading.
                    loading = false
                    when (state) {
                        is SearchState.RecentSearches -> {
                            listItems = buildRecentSearchItems(state.recentSearches)
                        }
                        is SearchState.AutoComplete -> {
                            // With openFirst and at least one place, the first place is saved
                            // under the current searchQuery and opened directly, and listItems is
                            // left unchanged; openFirst with an empty list falls through and shows
                            // the empty list.
                            if (state.openFirst && state.places.isNotEmpty()) {
                                autoSession().searchSettings().saveRecentSearch(state.places.first(), searchQuery)
                                openPlace(state.places.first())
                            } else {
                                listItems = buildAutoCompleteItems(state.places)
                            }
                        }

                        is SearchState.Loading -> {
                            loading = true
                        }
                        is SearchState.Idle -> {
                        }
                        is SearchState.Searching -> {
                            loading = true
                        }
                        is SearchState.LocationUpdate -> {
                            onLocationStateChanged(state.locationState)
                        }
                        is SearchState.Selection -> {
                            // A current-location selection runs a nearby search behind the
                            // permission gate instead of a suggestion search.
                            if (state.model.isCurrentLocation) {
                                runWithLocationPermission {
                                    viewModel.searchNearby(
                                        autoSession().searchSettings().locationProvider(),
                                        locationManagerIfDenied
                                    )
                                }
                            } else {
                                // primaryText takes precedence and secondaryText is used only when
                                // primaryText is empty; if both are empty, nothing is searched,
                                // but the template is still refreshed.
                                if (state.model.primaryText.isNotEmpty()) {
                                    searchQuery = state.model.primaryText
                                    viewModel.searchSuggestion(state.model)
                                } else if (state.model.secondaryText.isNotEmpty()) {
                                    searchQuery = state.model.secondaryText
                                    viewModel.searchSuggestion(state.model)
                                }
                            }
                        }
                    }
                    // Runs after every state, including Idle, so each emission rebuilds the
                    // template from the updated fields.
                    refreshTemplate()
                }
            }
        }
    }

    private fun buildAutoCompleteItems(autoCompleteSuggestions: List<Place2>): ItemList {
        val builder = ItemList.Builder()
        // Each row is added to the builder inside the lambda, and its index serves as the position
        // for both the viewed and the clicked tracking events.
        autoCompleteSuggestions.mapIndexed { index, place ->
            val trackingEvent = "AutoCompleteOption"
            // searchQuery is captured when the list is built, so a click reports and saves the
            // term that was current at build time.
            val properties = hashMapOf("SearchTerm" to searchQuery)
            trackOptionViewed(trackingEvent, index, properties)
            val promptClickCallback: (Place2, Int) -> Unit =
                { placeSuggestion: Place2, positionClicked: Int ->
                    run {
                        trackOptionClicked(trackingEvent, positionClicked, properties)
                        autoSession().searchSettings().saveRecentSearch(placeSuggestion, searchQuery)
                        openPlace(placeSuggestion)
                    }
                }
            val row = Row.Builder()
                .f(place.toTitle()).setOnClickListener {
                promptClickCallback.invoke(place, index)
            }.build()
            builder.addItem(row)
        }
        // An empty suggestion list shows the AUTO_COMPLETE_TITLE text instead of rows.
        builder.setNoItemsMessage(getString(AppStrings.AUTO_COMPLETE_TITLE))
        return builder.build()
    }

    private fun buildRecentSearchItems(recentSearches: List<RecentSearch>): ItemList {
        val builder = ItemList.Builder()
        recentSearches
            .mapIndexed { index, recentSearch ->
            val trackingEvent = "PreviousSearchOption"
            // Recent rows report their own stored term, not the current searchQuery.
            val properties = hashMapOf("SearchTerm" to recentSearch.searchTerm)
            trackOptionViewed(trackingEvent, index, properties)
            val promptClickCallback: (RecentSearch, Int) -> Unit =
                { recentSearch: RecentSearch, positionClicked: Int ->
                    run {
                        trackOptionClicked(trackingEvent, positionClicked, properties)

                        // fromRecent is true, so returning from the pushed screen keeps
                        // searchQuery unchanged, and no new recent search is saved.
                        openPlace(recentSearch.place, true)

                    }
                }
            val row = Row.Builder()
                .f(recentSearch.place.toTitle()).setOnClickListener {
                promptClickCallback.invoke(recentSearch, index)
            }.build()
            row
        }.forEach { row ->
            builder.addItem(row)
                }
        builder.setNoItemsMessage(getString(AppStrings.SEARCH_ACTION))
        return builder.build()
    }

    /**
     * The result callback runs when the pushed screen returns; for places that do not come from
     * recent searches, it sets searchQuery to the place title so the box shows what was chosen.
     */
    private fun openPlace(place: Place2, fromRecent: Boolean = false) {
        if (autoSession().searchSettings().isDurationEnabled() && !isAutomotive) {
            // The duration screen receives the place and a null location, the reverse of the
            // location case in onLocationStateChanged.
            screenManager.pushForResult(DurationScreen(carContext, null, place)) {
                if (fromRecent) return@pushForResult
                searchQuery = place.toTitle()
                S1()
            }
        } else {
            screenManager.pushForResult(SearchResultsScreen(place, null, 3L, carContext)) {
                if (fromRecent) return@pushForResult
                searchQuery = place.toTitle()
                S1()
            }
        }
    }

    override fun onGetTemplate(): Template {
        val templateBuilder = SearchTemplate.Builder(this)
            .setHeaderAction(if (autoSession().searchSettings().isDurationEnabled()) Action.a else Action.b)
            .setActionStrip(
                ActionStrip.Builder().addAction(
                    Action.Builder().setTitle(getString(AppStrings.SEARCH_BUTTON)).setOnClickListener {
                        // The nearby button calls S1 first and then runs the same permission-gated
                        // nearby search as a current-location selection.
                        S1()
                        runWithLocationPermission {
                            viewModel.searchNearby(
                                autoSession().searchSettings().locationProvider(),
                                locationManagerIfDenied
                            )
                        }
                    }.build()
                ).build()
            )
            .g(getString(AppStrings.SEARCH_HINT))
            .h(false)
            .setLoading(loading)
        // The car library's SearchTemplate does not accept an item list while loading is set, so
        // the list is attached only once loading is false.
        if (!loading) {
            listItems?.let { templateBuilder.setItemList(listItems!!) }
        }
        // An empty query leaves the template's text unset.
        if (searchQuery.isNotEmpty()) {
            templateBuilder.d(searchQuery)
        }
        return templateBuilder.build()
    }

    override fun s(searchText: String) {
        // Passes true as the second argument; z0 below relies on the default value of
        // updateSearchText.
        viewModel.updateSearchText(searchText, true)
    }

    override fun z0(searchText: String) {
        viewModel.updateSearchText(searchText)
    }
}
