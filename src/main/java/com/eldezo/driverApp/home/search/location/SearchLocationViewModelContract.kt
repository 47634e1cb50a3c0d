/*
 * The screen reads three StateFlows: the search state, the pending one-shot SearchLocationEvent,
 * and autoCompleteState as a plain String. Everything else is input: start, preloading recent
 * searches, the permission status, the granted location as a String, the current-location and
 * search bar clicks, and typed text. Each of the three lists (autocomplete places, recent searches
 * and related events) also gets a click call and a visible call, each with the row position and
 * its item.
 */
package com.eldezo.driverApp.home.search.location

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.core.model.EventAndVenueModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.RecentSearchModel
import kotlinx.coroutines.flow.StateFlow

/**
 * What SearchLocationFragment and SearchLocationScreen use of SearchLocationViewModel.
 */
interface SearchLocationViewModelContract : BaseViewModelContract {
    val searchLocationState: StateFlow<SearchLocationState>
    val searchLocationEvent: StateFlow<SearchLocationEvent>
    val autoCompleteState: StateFlow<String>

    fun start()
    fun preLoadRecentSearches()
    fun resetEvent()
    fun hasLocationPermission(isEnabled: Boolean)
    fun locationPermissionGranted(currentLocationString: String)

    fun onCurrentLocationClick()
    fun onSearchBarClick()
    fun onSearchInputChanged(text: String)
    fun onAutoCompleteListItemClick(position: Int, place: PlaceModel)
    fun onAutoCompleteListItemVisible(position: Int, place: PlaceModel)
    fun onRecentSearchListItemClick(position: Int, recentSearch: RecentSearchModel)
    fun onRecentSearchListItemVisible(position: Int, recentSearch: RecentSearchModel)
    fun onRelatedEventListItemClick(position: Int, eventAndVenue: EventAndVenueModel)
    fun onRelatedEventListItemVisible(position: Int, eventAndVenue: EventAndVenueModel)
}
