/*
 * Screens read progress from quoteLoadingState, a StateFlow, so a new collector gets the latest
 * value at once, even one set before it started. Every init argument is nullable, so a caller
 * passes only what its entry point has.
 */
package com.eldezo.driverApp.checkout.loader

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.checkout.loader.model.QuoteLoadingState
import com.eldezo.driverApp.core.model.CoordinatesModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Fetches the quote of one location (and event or time window) before checkout opens; the state
 * tells the screen where to go next.
 */
interface QuoteLoadingViewModelContract : BaseViewModelContract {

    val quoteLoadingState: StateFlow<QuoteLoadingState>

    fun init(
        locationId: String?,
        eventId: Long?,
        isEnhancedAirport: Boolean?,
        startDateTime: String?,
        endDateTime: String?,
        recommendedLocationCoordinates: CoordinatesModel?
    )

    fun navigatedToLocation()

    fun start()
}
