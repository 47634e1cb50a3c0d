/*
 * Declares what the location search logic can ask of its screen: the page id and bottom-bar flag,
 * checking or requesting location permission, a snackbar while waiting for the location, and moves
 * to the events, time or map screen with the search text.
 */
package com.eldezo.driverApp.home.search.location

import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.VenueModel

/**
 * The screen side of the location search: permission handling and where a choice leads.
 */
interface SearchLocationFragmentContract {
    val isBottomNavigationBarEnabled: Boolean

    fun getPageUUID(): String
    fun requestLocationPermission()
    fun hasLocationPermission(): Boolean
    fun showWaitingForLocationSnackBar()
    fun navigateToSearchEventsFragment(venuePlace: PlaceModel, currentInput: String)
    fun navigateToSearchTimeFragment(place: PlaceModel?, currentInput: String, navigateToMap: Boolean)
    fun navigateToMapFragment(venue: VenueModel, event: EventModel, currentInput: String?)
}
