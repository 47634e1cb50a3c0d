/*
 * Declares the deep-link loading screen's contract. The presenter is given a DeepLinkModel through
 * init and then started. It answers through the view by showing an error, navigating to a tab,
 * search or map, launching an activity, or popping the fragment.
 */
package com.eldezo.driverApp.home.deeplink

import com.eldezo.driverApp.core.deeplink.DeepLinkModel
import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.model.CoordinatesModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.quote.QuoteModel
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.network.model.venue.EventModel
import com.eldezo.driverApp.network.model.venue.VenueModel

class DeepLinkLoadingContract {

    interface View : BaseView {
        fun showQuoteExpiredError()
        fun showLocationPermissionNeededError()
        fun showFailedSpgTicketNotLoggedInError()
        fun showBookingNotFoundError()
        fun navigateToMyParking()
        fun navigateToAccount()
        fun navigateToHome()
        fun navigateToSearchTimes(venue: VenueModel)
        fun navigateToSearchEvents(venue: VenueModel)
        fun navigateToMap(venue: VenueModel, event: EventModel)
        /**
         * The start and end times default to null, so the map can be opened from coordinates
         * alone.
         */
        fun navigateToMap(coordinatesModel: CoordinatesModel, startTime: String? = null, endTime: String? = null)
        fun launchPasswordResetActivity(email: String, resetToken: String)
        /**
         * The ticket defaults to null, so this overload can launch with no ticket; the overload
         * below takes a booking instead.
         */
        fun launchSpgActivity(ticket: TicketModel? = null)
        fun launchSpgActivity(booking: BookingModel)
        fun launchCheckoutActivity(quote: QuoteModel)
        fun launchParkingPassActivity(booking: BookingModel)
        fun popFragment()
        /**
         * This is the only view method that returns a value; it lets the presenter ask whether
         * location permission is granted.
         */
        fun hasLocationPermission(): Boolean
    }

    interface Presenter : BasePresenter<View> {
        fun start()
        fun init(deepLink: DeepLinkModel)
    }
}
