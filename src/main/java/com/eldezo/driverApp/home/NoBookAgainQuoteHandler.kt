/*
 * Falls back when no book-again quote exists by looking up an address for the coordinates and
 * opening time search with default start and exit times.
 */
package com.eldezo.driverApp.home

import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.util.getDefaultEndTime
import com.eldezo.driverApp.core.util.getDefaultStartTime
import com.eldezo.driverApp.core.util.getFormattedIso8601DateAndTime

internal suspend fun HomePresenter.handleNoBookAgainQuoteFound(coordinates: CoordinatesModel?) {
    // With no coordinates there is nothing to search around, so a generic error is shown instead.
    if (coordinates == null) {
        view?.showDefaultErrorMessage()
        return
    }
    // selectedLocation holds the latitude as text and goes to getLocationName together with the
    // longitude string.
    val selectedLocation = "${coordinates.latitude}"
    val longitude = "${coordinates.longitude}"
    val address = getLocationName(selectedLocation, longitude)
    val startTime = getDefaultStartTime()
    val endTime = getDefaultEndTime()
    val defaultStart = startTime.getFormattedIso8601DateAndTime()
    val defaultExit = endTime.getFormattedIso8601DateAndTime()
    view?.navigateToSearchTimeForBookAgain(coordinates, defaultStart, defaultExit, address)
}
