/*
 * Builds one "DestinationSearch" analytics event from a quote response and the map view model's
 * current search state, then sends it through the view model's trackEvent. The search-type step
 * clears the view model's deeplink or map-banner flag once it has been reported, so each run
 * changes shared state and the next search gets a different type. Values are gathered into a map
 * that allows nulls. Null entries are dropped and the rest are converted to strings just before
 * sending.
 */
package com.eldezo.driverApp.home.map

import com.eldezo.driverApp.baseapp.analytics.utils.AnalyticsUtils
import com.eldezo.driverApp.core.model.BoundsModel
import com.eldezo.driverApp.core.model.QuoteResponseModel
import com.eldezo.driverApp.core.util.getFormattedApiDateAndTime
import com.eldezo.driverApp.location.isValid

import java.util.HashMap
import java.util.TimeZone

/**
 * A non-null bounds marks the search as "MapPanZoom", but only when neither the deeplink flag nor
 * the map-banner flag is set.
 */
internal class SearchInputTracking(
    private val quotes: QuoteResponseModel,
    private val viewModel: MapViewModel,
    private val bounds: BoundsModel?
) {

    fun run() {
        val eventValues = HashMap<String, Any?>()
        eventValues["RequestId"] = quotes.requestId
        eventValues["SearchId"] = viewModel.searchId

        viewModel.apply {
            // Branch order sets priority: deeplink before map banner before bounds. Only the
            // matching flag is reset, so a search started by a deeplink while the banner flag is
            // also set leaves the banner flag for the next search.
            when {
                isDeeplink -> {
                    eventValues["SearchType"] = "DeepLink"
                    isDeeplink = false
                }

                isMapBanner -> {
                    eventValues["SearchType"] = "MapClick"
                    isMapBanner = false
                }

                bounds != null -> eventValues["SearchType"] = "MapPanZoom"
                else -> eventValues["SearchType"] = "SearchTerm"
            }
        }

        viewModel.apply {
            val mVenue = venue
            val mPlace = place
            // Venue wins over place. With neither set, only SearchCategory "other" is written and
            // no DestCoord is recorded, unless the current-location case below supplies one.
            when {
                mVenue != null -> {
                    // The category is "event" whenever the view model holds any event, even when a
                    // venue is present.
                    eventValues["SearchCategory"] = event?.let { "event" } ?: "venue"
                    eventValues["DestCoord"] = AnalyticsUtils.formatCoordinates(mVenue.coordinates)
                    eventValues["SearchedTerm"] = mVenue.name
                    eventValues["ParkingType"] = "Venue"
                }

                mPlace != null -> {
                    eventValues["SearchCategory"] = mPlace.resultType
                    eventValues["DestCoord"] =
                        AnalyticsUtils.formatCoordinates(mPlace.coordinates)
                    eventValues["SearchedTerm"] = mPlace.fullName
                    eventValues["ParkingType"] = "Place"
                }

                else -> eventValues["SearchCategory"] = "other"
            }
            currentInput?.let { eventValues["UserInput"] = it }
            eventValues["InTime"] = getFormattedApiDateAndTime(startDateAndTime)
            eventValues["OutTime"] = getFormattedApiDateAndTime(endDateAndTime)

            eventValues["UserTimeZone"] = TimeZone.getDefault().id
            val userLocation = userLocation
            // UserCoord is added only when isValid passes. Otherwise the key is absent rather than
            // null.
            if (userLocation.isValid()) {
                eventValues["UserCoord"] = AnalyticsUtils.formatCoordinates(
                    userLocation!!.latitude!!,
                    userLocation.longitude!!
                )
            }
            // If the typed input is exactly "Current Location", DestCoord is replaced with the
            // user's own coordinates. This overrides a venue or place coordinate set above.
            if (currentInput == "Current Location") {
                if (userLocation.isValid()) {
                    eventValues["DestCoord"] =
                        AnalyticsUtils.formatCoordinates(userLocation!!.latitude!!, userLocation.longitude!!)
                }
            }
            mVenue?.let { eventValues["VenueId"] = it.id.toString() }
            event?.let { eventValues["EventId"] = it.id.toString() }
            eventValues["ParkingType"] = getParkingType(viewModel.event)
        }
        // Null values are filtered out before the toString conversion. For example, a null
        // searchId produces no SearchId key instead of the text "null".
        viewModel.trackEvent(
            "Search",
            "Input",
            "DestinationSearch",
            null,
            HashMap(eventValues.filterValues { it != null }.mapValues { it.value.toString() })
        )
    }
}
