/*
 * Groups the home screen's calls by section: active ticket or booking, location banner and
 * permission, curated and recommended lists, friction-free list, content and monthly cards,
 * errors, then navigation and launches. The friction-free list reaches the presenter as two Rx
 * streams from View, to which it subscribes. Curated and recommended rows are reported the other
 * way, as Presenter calls carrying position and item. Lifecycle enters through init, start and
 * resume, and the view supplies the current location permission to init, resume and
 * checkLocationPermission.
 */
package com.eldezo.driverApp.home

import com.eldezo.driverApp.baseapp.core.mvp.BasePresenter
import com.eldezo.driverApp.baseapp.core.mvp.BaseView
import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.FrictionFreeLocationsModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.RecommendedLocationModel
import com.eldezo.driverApp.core.model.CuratedQuotesModel
import com.eldezo.driverApp.data.deeplink.DeepLink
import com.eldezo.driverApp.data.model.ContentCardModel
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import io.reactivex.Observable

/**
 * Home screen MVP contract: HomePresenter drives the banners, lists, quick access pass and
 * navigation through View; HomeFragment reports clicks and lifecycle through Presenter.
 */
class HomeContract {

    interface View : BaseView {
        /**
         * Streams the presenter subscribes to, rather than callbacks it implements.
         */
        fun frictionFreeListItemVisible(): Observable<ListItemModel<FrictionFreeLocationsModel>>
        fun frictionFreeListItemClick(): Observable<ListItemModel<FrictionFreeLocationsModel>>

        fun checkNotificationPermissions()

        fun showActiveTicket(ticket: Ticket)
        fun showActiveBooking(booking: Booking)
        /**
         * One call hides whichever of the ticket or the booking is showing.
         */
        fun hideActiveTicketAndPass()

        fun showEnableLocationBanner()
        fun hideEnableLocationBanner()
        fun showLocationPermissionDialog()
        fun requestLocationPermission()

        fun showMapBanner()
        fun hideMapBanner()

        /**
         * Curated section states: loading, full quotes model, bare quote list, empty banner, or
         * hidden.
         */
        fun showCuratedOptionsLoader()
        fun showCuratedOptions(curatedQuotes: CuratedQuotesModel)
        fun showCuratedOptionsList(curatedOptions: List<QuoteModel>)
        fun showNoCuratedOptionsBanner()
        fun hideCuratedOptions()

        /**
         * Without a list the recommended section is shown with what it already holds.
         */
        fun showRecommendedList()
        fun showRecommendedList(locations: List<RecommendedLocationModel>)
        fun hideRecommendedList()

        fun showFrictionFreeLocationsList(locations: List<FrictionFreeLocationsModel>)
        fun hideFrictionFreeLocationsList()

        fun showSearchBeginsHere()
        fun hideSearchBeginsHere()

        fun showContentCard()
        fun updateContentCard(contentCard: ContentCardModel)

        fun showFlashMonthlyParkingCard(flashCustomerId: String)
        fun hideFlashMonthlyParkingCard()

        fun showBookingCanceledMessage()
        fun showCantExtendError()
        fun showMaximumActiveTicketsError()
        fun showFailedPaymentDialog(onContinue: () -> Unit)
        /**
         * Both arguments may be null, so the dialog must work without a name or coordinates.
         */
        fun showNoBookAgainQuoteFoundDialog(locationName: String?, coordinates: CoordinatesModel?)

        /**
         * The default of false lets callers other than the map banner omit the argument.
         */
        fun navigateToSearchLocation(isMapBanner: Boolean = false)
        fun navigateToSearchTimeForBookAgain(
            coordinates: CoordinatesModel,
            startTime: String,
            endTime: String,
            address: String?
        )
        fun navigateToMyParkingFragment()
        fun navigateToDeepLinkLoading(deepLink: DeepLink)

        /**
         * Checkout opens either from a ready quote or from a location id with start and end times
         * and optional coordinates.
         */
        fun launchCheckoutActivity(quote: QuoteModel)
        fun launchCheckoutActivity(
            locationId: String,
            startTime: String,
            endTime: String,
            coordinatesModel: CoordinatesModel?
        )
        fun launchExtendActivity(booking: Booking)
        fun launchOslExtendActivity(ticket: Ticket)
        /**
         * The two confetti flags are independent, so both, either or neither can be set.
         */
        fun launchParkingPassActivity(
            booking: Booking,
            showPurchaseConfetti: Boolean,
            showExtendedConfetti: Boolean
        )
        /**
         * The friction-free flow starts either from an existing ticket or from a location.
         */
        fun launchFrictionFreeActivity(ticket: Ticket)
        fun launchFrictionFreeActivity(location: LocationModel)
        fun launchLoginActivity()
        fun launchVerifyPhoneActivity(account: AccountModel)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * The view reads the permission and passes it in, here and in resume and
         * checkLocationPermission.
         */
        fun init(hasLocationPermission: Boolean)
        fun start()
        fun resume(hasLocationPermission: Boolean)
        fun fireAppOpenEvent()
        fun checkLocationPermission(hasLocationPermission: Boolean)
        /**
         * Takes the raw URL string; the view is later sent a DeepLink through
         * navigateToDeepLinkLoading.
         */
        fun processDeepLink(url: String)

        fun onSearchBarClick()
        fun onMapBannerClick()
        fun onLocationPermissionGranted()
        fun onEnableLocationButtonClick()

        /**
         * Each list row arrives with its position and its item, for both visibility and clicks.
         */
        fun onCuratedListItemVisible(position: Int, quote: QuoteModel)
        fun onCuratedListItemClick(position: Int, quote: QuoteModel)
        fun onRecommendedListItemVisible(position: Int, recommendedLocation: RecommendedLocationModel)
        fun onRecommendedListItemClick(position: Int, recommendedLocation: RecommendedLocationModel)
        /**
         * The scroll direction is passed as a string.
         */
        fun onRecommendedListScrolled(direction: String)

        /**
         * Booking and ticket overloads share names, but directions are offered only for a booking.
         */
        fun onQuickAccessPassViewClick(booking: Booking)
        fun onQuickAccessPassViewClick(ticket: Ticket)
        fun onQuickAccessPassExtendClick(booking: Booking)
        fun onQuickAccessPassExtendClick(ticket: Ticket)
        fun onQuickAccessPassDirectionsClick(booking: Booking)
        fun onQuickAccessPassDismissed()

        fun onFrictionFreeParkingCompleted()
        fun onBookingPurchased(booking: Booking)
        fun onBookingExtended(booking: Booking)
        fun onBookingCanceled()
        /**
         * The coordinates may be null.
         */
        fun onNoBookAgainQuoteFound(coordinatesModel: CoordinatesModel?)
    }
}
