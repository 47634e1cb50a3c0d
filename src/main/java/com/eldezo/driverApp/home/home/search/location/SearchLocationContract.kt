/*
 * Defines the calls between the location search screen and its presenter. View covers the
 * autocomplete and recent-search lists, the no-results and waiting-for-location notices, location
 * permission prompts, and navigation to the time or event screens. Presenter receives start,
 * preloading, text input, clicks and visibility events from the view.
 */
package com.eldezo.driverApp.home.home.search.location

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.model.RecentSearchModel
import com.eldezo.driverApp.network.model.autocomplete.PlaceModel

class SearchLocationContract {

    interface View : BaseView {
        fun showAutoCompleteList(places: List<PlaceModel>)
        fun showAutoCompleteListNoResults()
        fun showRecentSearchList(recent: List<RecentSearchModel>)
        fun showWaitingForLocationSnackBar()
        fun hideAutoCompleteList()
        fun hideRecentSearchList()
        fun navigateToSearchTimeFragment()
        /**
         * Overload of the call above that carries the chosen place; the other passes none.
         */
        fun navigateToSearchTimeFragment(place: PlaceModel)
        fun navigateToSearchEventsFragment(venuePlace: PlaceModel)
        fun requestLocationPermission()
        fun showLocationPermissionNeeded()
        /**
         * The presenter asks the view for the permission state instead of tracking it itself.
         */
        fun getHasLocationPermission(): Boolean
        fun getPageUUID(): String
    }

    interface Presenter : BasePresenter<View> {
        fun start()
        fun preLoadRecentSearches()
        fun onSearchInputChanged(text: String)
        fun onAutoCompleteListItemClick(position: Int, place: PlaceModel)
        fun onCurrentLocationClick()
        fun onRecentSearchListItemClick(position: Int, recentSearch: RecentSearchModel)
        fun onSearchBarClick()
        /**
         * Receives the same position and item as the recent-search adapter's visibility listener.
         */
        fun onRecentSearchListItemVisible(position: Int, recentSearch: RecentSearchModel)
    }
}
