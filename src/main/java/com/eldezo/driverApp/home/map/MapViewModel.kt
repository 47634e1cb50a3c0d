package com.eldezo.driverApp.home.map

import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.home.map.models.MapDisplayEvent
import kotlinx.coroutines.flow.update

/**
 * Tracks the click, then emits an event that opens location details with the chosen quote and
 * current pin.
 */
internal suspend fun MapViewModel.onLocationCardBookHereButtonClick(quote: QuoteModel) {

    trackButtonClick(
        "LocationCardBookAheadContinue",
        properties = hashMapOf("LocationId" to quote.location.id)
    )

    // Replaces whatever event is pending rather than queuing it.
    _mapDisplayEvent.update {
        MapDisplayEvent.LaunchLocationDetailsActivityEvent(
            selectedQuote = quote,
            userCoordinates = pinCoordinates
        )
    }
}
