package com.eldezo.driverApp.home.map

import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.extensions.isSupportedOnDemand
import com.eldezo.driverApp.home.map.models.LocationMerchandisingButtonState
import com.eldezo.driverApp.home.map.models.MapDisplayEvent
import kotlinx.coroutines.flow.update

/**
 * Only locations supported on demand are tracked, but directions are launched for every location.
 */
internal suspend fun MapViewModel.onLocationCardDirectionsClick(
    quote: QuoteModel,
    type: LocationMerchandisingButtonState
) {

    if (quote.location.isSupportedOnDemand()) {
        // The "FrictionFreeType" key is only added for on-demand buttons, so other events carry
        // just "LocationId".
        val map = hashMapOf<String, String?>()
        map["LocationId"] = quote.location.id
        // Any other button state sends no tracking event.
        when (type) {
            LocationMerchandisingButtonState.NonBookableButtonState -> {
                //Tracking Events
                trackButtonClick(
                    "LocationCardNonbookableDirections",
                    properties = map
                )
            }
            is LocationMerchandisingButtonState.OnDemandButtonState -> {
                map["FrictionFreeType"] = type.onDemandOption.name
                //Tracking Events
                trackButtonClick("LocationCardOnDemandDirections", properties = map)
            }
            LocationMerchandisingButtonState.STPButtonState -> {
                //Tracking Events
                trackButtonClick(
                    "LocationCardSTPDirections",
                    properties = map
                )
            }
            else -> Unit
        }
    }

    // Opens directions to the quote's own coordinates, not to the user pin.
    _mapDisplayEvent.update {
        MapDisplayEvent.LaunchDirectionsAppEvent(
            locationName = quote.location.name,
            latitude = quote.location.coordinates.latitude,
            longitude = quote.location.coordinates.longitude,
        )
    }
}
