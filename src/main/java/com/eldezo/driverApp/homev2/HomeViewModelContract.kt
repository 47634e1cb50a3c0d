/*
 * Screens read two StateFlows and call plain functions back. No function returns a value, so every
 * result of an action reaches the UI only through homeUIState or homeUIEvent. Because homeUIEvent
 * is a StateFlow, an event stays its current value until it is replaced, and each new collector
 * receives it again.
 */
package com.eldezo.driverApp.homev2

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.FrictionFreeLocationsModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.RecommendedLocationModel
import com.eldezo.driverApp.homev2.ui.uimodel.HomeUIEvent
import com.eldezo.driverApp.homev2.ui.uimodel.HomeUIState
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import kotlinx.coroutines.flow.StateFlow

/**
 * What HomeFragmentV2 and HomeDisplay use of the migrated home screen's view model: the UI state,
 * the one-shot events and the actions.
 */
interface HomeViewModelContract : BaseViewModelContract {
    val homeUIState: StateFlow<HomeUIState>
    val homeUIEvent: StateFlow<HomeUIEvent>

    fun start()
    fun resume()
    fun fireAppOpenEvent()
    fun resetEvent()
    fun processDeepLink(url: String)

    fun onSearchBarClick()
    fun onMapBannerClick()
    fun onEnableLocationButtonClick()
    fun onLocationPermissionGranted()
    fun onShowNotificationPermissionRationale()
    fun onNotificationPermissionRationaleDismiss()
    fun onNotificationPermissionRationaleConfirm()

    fun onCuratedListItemClick(position: Int, quote: QuoteModel)
    fun onRecommendedListItemClick(position: Int, recommendedLocation: RecommendedLocationModel)
    /**
     * Visibility is reported per item and separately from clicks, for the recommended list and the
     * friction free list alike.
     */
    fun onRecommendedListItemVisible(position: Int, recommendedLocation: RecommendedLocationModel)
    fun onRecommendedListScrolled(direction: String)
    fun handleFrictionFreeListItemClick(item: ListItemModel<FrictionFreeLocationsModel>)
    fun handleFrictionFreeListItemVisible(itemModel: ListItemModel<FrictionFreeLocationsModel>)

    fun onQuickAccessPassViewClick(booking: Booking)
    /**
     * The Booking and Ticket overloads declare the same pass actions for both kinds of pass;
     * directions are declared only for a Booking.
     */
    fun onQuickAccessPassViewClick(ticket: Ticket)
    fun onQuickAccessPassExtendClick(booking: Booking)
    fun onQuickAccessPassExtendClick(ticket: Ticket)
    fun onQuickAccessPassDirectionsClick(booking: Booking)
    fun onQuickAccessPassDismissed()
    fun onFrictionFreeParkingCompleted()
    /**
     * All three arguments are nullable, so a caller may report a missing quote without coordinates
     * or times.
     */
    fun onNoBookAgainQuoteFound(coordinatesModel: CoordinatesModel?, startTime: String?, endTime: String?)
}
