/*
 * Holds one immutable snapshot of what the home screen shows: location and quote lists, banner and
 * content-card visibility flags, the active ticket or booking, permission flags and the
 * quick-access pass state, alongside the callbacks the UI invokes on user actions. A state built
 * with no arguments has null lists, only the map banner shown, and callbacks that do nothing.
 */
package com.eldezo.driverApp.homev2.ui.uimodel

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.core.model.FrictionFreeLocationsModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.RecommendedLocationModel
import com.eldezo.driverApp.data.model.ContentCardModel

/**
 * The lists default to null, which is distinct from an empty list. Nothing here links
 * showContentCard to contentCard, so the flag can be true while the card is null. Because the
 * lambdas are constructor properties, equals and copy include them by reference.
 */
data class HomeUIState(
    val recommendedLocations: List<RecommendedLocationModel>? = null,
    val frictionFreeLocations: List<FrictionFreeLocationsModel>? = null,
    val curatedOptions: List<QuoteModel>? = null,

    val showEnableLocationBanner: Boolean = false,
    val showMapBanner: Boolean = true,

    val showContentCard: Boolean = false,
    val contentCard: ContentCardModel? = null,

    val hideSearchBeginsHere: Boolean = false,
    val flashMonthlyCustomerId: String? = null,
    val activeTicket: Ticket? = null,
    val activeBooking: Booking? = null,

    val hasLocationPermission: Boolean = false,
    val showNotificationPermissionRationale: Boolean = false,
    val quickAccessPassUI: QuickAccessPassUI = QuickAccessPassUI(),

    val onSearchBarClick: () -> Unit = {},
    val onMapBannerClick: () -> Unit = {},
    val onCuratedListItemClick: (Int, QuoteModel) -> Unit = { _, _ -> },
    val onRecommendedListItemClick: (Int, RecommendedLocationModel) -> Unit = { _, _ -> },
    val onRecommendedListItemVisible: (Int, RecommendedLocationModel) -> Unit = { _, _ -> },
    val onEnableLocationButtonClick: () -> Unit = {},
    val handleFrictionFreeListItemClick: (ListItemModel<FrictionFreeLocationsModel>) -> Unit = {},
    val handleFrictionFreeListItemVisible: (ListItemModel<FrictionFreeLocationsModel>) -> Unit = {},
    val onQuickAccessPassDismissed: () -> Unit = {},

    val onNotificationPermissionRationaleConfirm: () -> Unit = {},
    val onNotificationPermissionRationaleDismiss: () -> Unit = {},


    val onContentCardClick: (redirectLink: String) -> Unit = { _ -> }
)
