package com.eldezo.driverApp.home.map

import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.home.map.models.LocationMerchandisingButtonState
import com.eldezo.driverApp.home.map.models.MapDisplayEvent
import com.eldezo.driverApp.home.map.models.UserNearParkingStatus
import kotlinx.coroutines.flow.update

/**
 * Tracks on-demand clicks only, then chooses a dialog or the start flow from how near the user is
 * to the location.
 */
internal suspend fun MapViewModel.onStartParkingButtonClick(
    quote: QuoteModel,
    type: LocationMerchandisingButtonState
) {
    val map = hashMapOf<String, String?>()
    map["LocationId"] = quote.location.id
    // The map is filled for every button type but is only sent for on-demand.
    if (type is LocationMerchandisingButtonState.OnDemandButtonState) {
        map["FrictionFreeType"] = type.onDemandOption.name
        //Tracking Events
        trackButtonClick("LocationCardOnDemandContinue", properties = map)
    }
    _mapDisplayEvent.update {
        // Unknown proximity and not-nearby each show their own dialog; every other status starts
        // the friction-free flow.
        when (UserNearParkingStatus.getUserNearParkingStatusFromLocationModel(
            quote.location,
            userLocationProvider
        )) {
            UserNearParkingStatus.UNKNOWN -> MapDisplayEvent.OslStartLocationNotAvailableDialog(
                quote.location
            )
            UserNearParkingStatus.NOT_NEARBY -> MapDisplayEvent.OslStartNotNearParkingDialog(
                quote.location
            )
            else -> MapDisplayEvent.LaunchFrictionFreeActivityEvent(quote.location)
        }
    }
}
