/*
 * Defines the MVP contract for the parking screen: View lists everything the screen can display or
 * launch, such as the guest sign-in header, the parking list, the cancel and vehicle dialogs, and
 * the pass, checkout, extend and sign-in activities. Presenter takes user, list and dialog events
 * and answers them by calling back into the View. Presenter gets its View binding from
 * BasePresenter and the row callbacks from the adapter listener interfaces. Dialogs opened through
 * View, such as the cancel and select-vehicle dialogs, report back through matching Presenter
 * callbacks like onCancelBookingConfirmed and onVehicleSelected.
 */
package com.eldezo.driverApp.home.parking

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.home.parking.model.ParkingListItem
import com.eldezo.driverApp.home.parking.ui.ParkingAdapter
import com.eldezo.driverApp.home.ui.HeaderSignInSignUp
import com.eldezo.driverApp.network.model.VehicleModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.location.LocationModel
import com.eldezo.driverApp.network.model.ticket.TicketModel

class MyParkingContract {
    interface View : BaseView {
        fun showSignInSignUp()
        fun showGuestModeHeader(state: HeaderSignInSignUp.State)
        fun hideGuestModeHeader()
        fun showParkingList()
        fun showLoggedInEmptyList()
        fun updateList(list: List<ParkingListItem>)
        fun showCancelDialog(booking: BookingModel)
        fun showCancelDialogLoading()
        fun hideCancelDialogLoading()
        fun showBookingCanceledMessage()
        fun showContactUsDialog()
        fun showSelectVehicleDialog(booking: BookingModel)
        fun showChangeVehicleProgressDialog()
        fun hideChangeVehicleProgressDialog()
        fun reportRateIssue(booking: BookingModel)
        fun launchParkingPassActivity(booking: BookingModel, isNewBooking: Boolean)
        fun launchDirectionsApplication(location: String, latitude: Double, longitude: Double)
        fun launchSpgActivity(booking: BookingModel)
        fun launchCheckoutActivity(locationId: String, venueId: Long?, isEnhancedAirport: Boolean?, startDateTime: String, endDateTime: String)
        fun launchExtendActivity(booking: BookingModel)
        /**
         * launchSpgActivity is overloaded: one form takes a booking and this one a ticket.
         */
        fun launchSpgActivity(ticket: TicketModel)
        fun launchEstimateTotalActivity(location: LocationModel, start: String)
        fun addBookingToCalendar(booking: BookingModel)
        fun launchLoginActivity(isSignUp: Boolean)
        fun launchAddVehicleActivity(isGuestBooking: Boolean, booking: BookingModel)
        fun launchSelectGoogleAccountActivity()
    }

    /**
     * Because it extends the adapter's ticket and booking listeners, the presenter can be handed
     * to ParkingAdapter directly as the click target for list rows.
     */
    interface Presenter : BasePresenter<View>, ParkingAdapter.TicketListItemListener, ParkingAdapter.BookingListItemListener {
        fun start()

        fun onSignUpClick()
        fun onSignInClick()
        fun onGoogleSignInClick()
        fun onParkingPassListScrolled(direction: String)
        fun onBookingListItemVisible(position: Int, booking: BookingModel)
        fun onTicketListItemVisible(position: Int, ticket: TicketModel)
        fun onBookingPurchased(booking: BookingModel)
        /**
         * Receives the plate entered for a guest booking together with that booking.
         */
        fun onGuestVehicleAdded(booking: BookingModel, licensePlate: String)
        fun onBookingCanceled()
        fun onCancelBookingConfirmed(booking: BookingModel)
        fun onVehicleSelected(booking: BookingModel, vehicleModel: VehicleModel)
        fun onNoVehiclesAvailable(booking: BookingModel)
        fun onNewVehicleClick(booking: BookingModel)
        /**
         * Receives the Google Play services sign-in Task, which may have completed with an account
         * or with an error.
         */
        fun googleSignInResult(completedTask: Task<GoogleSignInAccount>)
    }
}
