/*
 * Defines the MVP contract for the home screen. View lists what the presenter can ask the screen
 * to show, hide or launch, and Presenter lists the lifecycle calls and user events the screen
 * forwards to it. The presenter is attached through BasePresenter<View>. Almost all traffic is
 * one-way commands; canShowSpgBanner is the one View method that returns a value to the presenter.
 */
package com.eldezo.driverApp.home.home

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.model.CoordinatesModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.quote.QuoteModel
import com.eldezo.driverApp.network.model.recommended.RecommendedLocationModel
import com.eldezo.driverApp.network.model.ticket.TicketModel

class HomeContract {

    interface View : BaseView {
        fun navigateToMapFragment(coordinates: CoordinatesModel)
        fun showSpgBanner()
        fun showSpgDialog()
        fun showActiveTicket(ticket: TicketModel)
        fun showActiveBooking(booking: BookingModel)
        fun hideActiveTicketAndPass()
        fun showEnableLocationBanner()
        fun hideEnableLocationBanner()

        fun requestLocationPermission()
        fun hideSpgBanner()
        fun launchCheckoutActivity(quote: QuoteModel)
        /**
         * Callers may omit ticketModel, which then arrives as null; implementations inherit this
         * default and cannot declare their own.
         */
        fun launchSpgActivity(ticketModel: TicketModel? = null)
        /**
         * Overload of launchCheckoutActivity that takes a location and a time window given as
         * strings, rather than a ready quote.
         */
        fun launchCheckoutActivity(locationId: String, startDateTime: String, endDateTime: String)
        /**
         * The view makes this decision for the given coordinates, and the presenter only receives
         * the Boolean.
         */
        fun canShowSpgBanner(latitude: Double, longitude: Double): Boolean

        fun showCuratedOptionsList(curatedOptions: List<QuoteModel>)
        fun callMonthlySupport()

        fun hideCuratedOptions()

        fun showWaitingForUsersLocationMessage()
        fun launchExtendActivity(booking: BookingModel)
        fun launchParkingPassActivity(
            booking: BookingModel,
            isNewBooking: Boolean,
            isExtendedBooking: Boolean
        )

        fun showCuratedOptionsLoader()
        fun showBookingCanceledMessage()
        fun showMonthlyBanner()
        fun hideMonthlyBanner()
        fun launchDirectionsApp(location: String, lat: Double, lng: Double)
        fun launchSystemPermissionsActivity()

        fun hideRecommendedList()
        fun showRecommendedList(locations: List<RecommendedLocationModel>)
        fun navigateToSearchLocation()
        fun showFailedPaymentDialog(failedTicket: TicketModel)
        fun showNoCuratedOptionsBanner()
    }

    interface Presenter : BasePresenter<View> {
        /**
         * The view passes in the location permission state on start and again through onResumed.
         */
        fun start(hasLocationPermission: Boolean)

        /**
         * Item callbacks carry both the list position and the model, so the presenter gets the row
         * index alongside the data.
         */
        fun onRecommendedListItemVisible(position: Int, recommendedLocation: RecommendedLocationModel)
        fun onRecommendedListItemClick(position: Int, recommendedLocation: RecommendedLocationModel)
        fun onSpgDialogContinueClick()
        fun onSpgDialogBookParkingInsteadClick()
        fun onUpdateSpgPaymentClick(ticketModel: TicketModel)
        fun onLocationPermissionGranted()
        fun onEnableLocationButtonClick()
        fun onSpgBannerClick()
        fun onMapBannerClick()

        /**
         * Overloaded with the TicketModel version below, and Kotlin selects between them by
         * argument type.
         */
        fun onQuickAccessPassViewClick(booking: BookingModel)

        fun onBookingCanceled()
        fun onQuickAccessPassExtendClick(booking: BookingModel)

        fun onBookingPurchased(booking: BookingModel)
        fun onBookingExtended(booking: BookingModel)

        fun onQuickAccessPassViewClick(ticket: TicketModel)

        fun onCuratedListItemVisible(position: Int, quote: QuoteModel)

        fun onCuratedListItemClick(position: Int, quote: QuoteModel)
        fun onMonthlyCallClick()
        fun onQuickAccessPassDismissed()
        fun onQuickAccessPassDirectionsClick(booking: BookingModel)
        fun onResumed(hasLocationPermission: Boolean)

        /**
         * direction is a free-form String, and the contract sets no allowed values.
         */
        fun onRecommendedListScrolled(direction: String)
        fun onSearchBarClick()
    }

}
