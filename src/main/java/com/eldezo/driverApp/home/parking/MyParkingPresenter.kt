/*
 * Drives the parking list screen: start() picks the header and content for guest, signed-in or
 * signed-out users, starts remote loads of passes and tickets for signed-in users, and subscribes
 * to the list use case, pushing each changed list to the view. Click and visibility callbacks for
 * bookings and tickets report analytics through the view, using names from the nested Analytics
 * object, and then open the matching screen or dialog. Cancel, change-vehicle and Google login
 * calls run on the io scheduler and report their RequestState on the main thread. They are held in
 * compositeDisposable, so the next start() disposes them; a successful Google login resets the
 * cached list and calls start() again.
 */
package com.eldezo.driverApp.home.parking

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.ToggleManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.home.parking.model.ParkingListItem
import com.eldezo.driverApp.home.parking.model.isBookAgainButtonEnabled
import com.eldezo.driverApp.home.parking.model.isCancelButtonEnabled
import com.eldezo.driverApp.home.parking.model.isChangeVehicleButtonEnabled
import com.eldezo.driverApp.home.parking.model.isExtendButtonEnabled
import com.eldezo.driverApp.home.ui.HeaderSignInSignUp
import com.eldezo.driverApp.home.usecase.ParkingListItemsUseCase
import com.eldezo.driverApp.network.model.VehicleModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.getAccount
import com.eldezo.driverApp.utils.getFormattedIso8601DateAndTime
import com.eldezo.driverApp.utils.extensions.isNetworkConnectionError
import com.eldezo.driverApp.utils.extensions.models.getBookAgainEndDateTime
import com.eldezo.driverApp.utils.extensions.models.getBookAgainStartDateTime
import com.eldezo.driverApp.utils.extensions.models.isEnded
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MyParkingPresenter @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val userRepository: UserRepository,
    private val repository: BookingsRepository,
    private val ticketsRepository: TicketsRepository,
    private val parkingListItemsUseCase: ParkingListItemsUseCase,
    private val toggleManager: ToggleManager
) : PagePresenter<MyParkingContract.View>(), MyParkingContract.Presenter {
    /**
     * Last list delivered to the view, kept so that an identical emission is ignored. It starts as
     * null, so the first emission always differs and is shown; loginWithGoogle sets it back to
     * null to force the next emission through.
     */
    private var parkingListItems: List<ParkingListItem>? = null

    /**
     * Can run more than once, at first display and again after a Google login, so it first drops
     * every earlier subscription. Each run then holds only one list subscription and at most one
     * load each of passes and tickets.
     */
    override fun start() {
        compositeDisposable.clear()

        // Guest mode is checked before isLoggedIn, so it decides the header even if both checks
        // would pass. Signed-out users who are not guests get the sign-in/sign-up prompt and no
        // remote loads.
        if (authenticationManager.isInGuestMode()) {
            // The guest header offers the Google option only while its toggle is on.
            val guestModeHeaderState = if (toggleManager.isGoogleSignInEnabled()) {
                HeaderSignInSignUp.State.GUEST_MODE_WITH_GOOGLE_SIGN_IN
            } else {
                HeaderSignInSignUp.State.GUEST_MODE
            }
            view?.showGuestModeHeader(guestModeHeaderState)
            view?.showParkingList()
        } else if (authenticationManager.isLoggedIn()) {
            view?.hideGuestModeHeader()
            view?.showParkingList()
            loadPasses()
            loadTickets()
        } else {
            view?.hideGuestModeHeader()
            view?.showSignInSignUp()
        }

        // This subscription runs in all three branches, so its result can replace what the branch
        // above showed.
        parkingListItemsUseCase.loadListItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { parkingListItems ->
                // Skip the view update when the list has not changed
                if (this@MyParkingPresenter.parkingListItems != parkingListItems) {
                    this@MyParkingPresenter.parkingListItems = parkingListItems
                    // An empty list is handled by login state alone. A signed-in user gets the
                    // empty-list message. Anyone else gets the sign-in prompt, which also covers
                    // guest mode: a guest with no items loses the guest header that the first
                    // branch showed.
                    if (parkingListItems.isEmpty()) {
                        if (authenticationManager.isLoggedIn()) {
                            view?.showLoggedInEmptyList()
                        } else {
                            view?.hideGuestModeHeader()
                            view?.showSignInSignUp()
                        }
                    } else {
                        view?.showParkingList()
                        view?.updateList(parkingListItems)
                    }
                }
            }
            .addTo(compositeDisposable)
    }

    override fun sendPageViewAnalytics() {
        view?.trackPageView()
    }

    override fun onSignInClick() {
        view?.launchLoginActivity(false)
    }

    override fun onSignUpClick() {
        view?.launchLoginActivity(true)
    }

    override fun onGoogleSignInClick() {
        view?.launchSelectGoogleAccountActivity()
    }

    /**
     * A null account from the task ends the flow with no message. Missing token, email or name
     * fields are passed on as empty strings rather than stopping the login.
     */
    override fun googleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        val account = completedTask.getAccount()
        account?.let {
            loginWithGoogle(
                it.idToken ?: "",
                it.email ?: "",
                it.givenName ?: "",
                it.familyName ?: ""
            )
        }
    }

    /**
     * The scroll direction is sent as the only event parameter, under the "direction" key.
     */
    override fun onParkingPassListScrolled(direction: String) {
        val parameterMap = hashMapOf(Pair("direction", direction))
        view?.trackEvent(
            "Swipe",
            Analytics.PARKING_PASS_LIST,
            "List",
            parameterMap
        )
    }

    /**
     * Impression ids are the key plus the object name. For example, booking id 42 gives the key
     * "booking-42-" and the id "booking-42-BookHere" for the book-again button. The id keeps
     * impressions of the same button on different rows apart.
     */
    override fun onBookingListItemVisible(position: Int, booking: BookingModel) {
        val properties = getProperties(booking)
        val key = "booking-${booking.id}-"

        // On-demand bookings show as content rows with more and view-payment buttons. Other
        // bookings show as pass cards with an option button; the four flag checks below apply to
        // both kinds.
        if (booking.isOnDemand) {
            trackListItemImpression(
                key,
                Analytics.PARKING_INFO_CONTENT,
                "Content",
                position,
                properties
            )
            trackButtonListItemImpression(
                key,
                Analytics.PAST_MORE_BUTTON,
                position,
                properties
            )
            trackButtonListItemImpression(
                key,
                Analytics.VIEW_PAYMENT_BUTTON,
                position,
                properties
            )
        } else {
            trackListItemImpression(
                key,
                Analytics.PARKING_PASS_CARD,
                "Card",
                position,
                properties
            )
            trackButtonListItemImpression(
                key,
                Analytics.PASS_LIST_OPTION_BUTTON,
                position,
                properties
            )
        }

        // Each optional button is tracked only when the booking's matching enabled flag says it is
        // shown, so the impressions match the visible buttons.
        if (booking.isBookAgainButtonEnabled) {
            trackButtonListItemImpression(
                key,
                Analytics.BOOK_HERE_BUTTON,
                position,
                properties
            )
        }

        if (booking.isCancelButtonEnabled) {
            trackButtonListItemImpression(
                key,
                Analytics.CANCEL_BUTTON,
                position,
                properties
            )
        }

        if (booking.isChangeVehicleButtonEnabled) {
            trackButtonListItemImpression(
                key,
                Analytics.CHANGE_VEHICLE_BUTTON,
                position,
                properties
            )
        }

        if (booking.isExtendButtonEnabled) {
            trackButtonListItemImpression(
                key,
                Analytics.EXTEND_PASS_BUTTON,
                position,
                properties
            )
        }
    }

    /**
     * Every ticket row reports the content, estimate-total and more-button impressions. The status
     * then picks one more: "payment_failed" adds the payment-failed content and update-payment
     * button, and any other status adds the view-ticket button.
     */
    override fun onTicketListItemVisible(position: Int, ticket: TicketModel) {
        val key = "ticket-${ticket.id}-"
        val properties = getProperties(ticket)

        trackListItemImpression(
            key,
            Analytics.PARKING_INFO_CONTENT,
            "Content",
            position,
            properties
        )
        trackButtonListItemImpression(
            key,
            Analytics.ESTIMATE_TOTAL_BUTTON,
            position,
            properties
        )
        trackButtonListItemImpression(
            key,
            Analytics.ACTIVE_MORE_BUTTON,
            position,
            properties
        )

        if (ticket.status == "payment_failed") {
            trackListItemImpression(
                key,
                Analytics.PAYMENT_FAILED_CONTENT,
                "Content",
                position,
                properties
            )
            trackButtonListItemImpression(
                key,
                Analytics.UPDATE_PAYMENT_BUTTON,
                position,
                properties
            )
        } else {
            trackButtonListItemImpression(
                key,
                Analytics.VIEW_TICKET_BUTTON,
                position,
                properties
            )
        }
    }

    /**
     * Unlike the row impressions, these calls pass no per-row key. On-demand bookings only record
     * the more-button click. For passes, the drop-down impression is followed by the buttons the
     * menu shows: report-rate alone once the booking has ended, or else calendar, directions,
     * report-rate and contact, plus extend when it is enabled.
     */
    override fun onOverFlowMenuClick(position: Int, booking: BookingModel) {
        val properties = getProperties(booking)

        if (booking.isOnDemand) {
            view?.trackButtonClick(
                Analytics.PAST_MORE_BUTTON,
                position,
                properties
            )
        } else {
            view?.trackButtonClick(
                Analytics.PASS_LIST_OPTION_BUTTON,
                position,
                properties
            )
            view?.trackImpression(
                Analytics.PASS_LIST_MENU_DROP_DOWN,
                "DropDown",
                position,
                properties
            )

            if (booking.isEnded) {
                view?.trackButtonImpression(
                    Analytics.REPORT_RATE_BUTTON,
                    position,
                    properties
                )
            } else {
                view?.trackButtonImpression(
                    Analytics.CALENDAR_BUTTON,
                    position,
                    properties
                )
                view?.trackButtonImpression(
                    Analytics.DIRECTIONS_BUTTON,
                    position,
                    properties
                )
                view?.trackButtonImpression(
                    Analytics.REPORT_RATE_BUTTON,
                    position,
                    properties
                )
                view?.trackButtonImpression(
                    Analytics.CONTACT_ELDEZO_BUTTON,
                    position,
                    properties
                )

                if (booking.isExtendButtonEnabled) {
                    view?.trackButtonImpression(
                        Analytics.EXTEND_PASS_OVERFLOW_BUTTON,
                        position,
                        properties
                    )
                }
            }
        }
    }

    /**
     * On-demand bookings open the payment-gateway screen, like onViewPaymentClick. Passes open the
     * pass screen with a false flag; onBookingPurchased opens the same screen with true.
     */
    override fun onListItemClick(position: Int, booking: BookingModel) {
        val properties = getProperties(booking)

        if (booking.isOnDemand) {
            view?.trackClick(
                Analytics.PARKING_INFO_CONTENT,
                "Content",
                position,
                properties
            )
            view?.launchSpgActivity(booking)
        } else {
            view?.trackClick(
                Analytics.PARKING_PASS_CARD,
                "Card",
                position,
                properties
            )
            view?.launchParkingPassActivity(booking, false)
        }
    }

    /**
     * The booking must carry a parking pass, or the non-null assertions throw. The venue may be
     * missing, in which case null is passed for its id and airport flag. The booking window is
     * taken from the book-again helpers and formatted as ISO 8601 strings.
     */
    override fun onBookHereClick(position: Int, booking: BookingModel) {
        view?.trackButtonClick(Analytics.BOOK_HERE_BUTTON, position)
        view?.launchCheckoutActivity(
            booking.embedded.location.id,
            booking.embedded.parkingPass!!.embedded.venue?.id,
            booking.embedded.parkingPass!!.embedded.venue?.isEnhancedAirport,
            booking.getBookAgainStartDateTime().getFormattedIso8601DateAndTime(),
            booking.getBookAgainEndDateTime().getFormattedIso8601DateAndTime()
        )
    }

    override fun onAssignVehicleClick(position: Int, booking: BookingModel, isOverlay: Boolean) {
        view?.trackButtonClick(Analytics.CHANGE_VEHICLE_BUTTON, position)
        view?.showSelectVehicleDialog(booking)
    }

    override fun onAddToCalenderClick(position: Int, booking: BookingModel) {
        view?.trackButtonClick(Analytics.CALENDAR_BUTTON, position)
        view?.addBookingToCalendar(booking)
    }

    override fun onGetDirectionsClick(position: Int, booking: BookingModel) {
        view?.trackButtonClick(Analytics.DIRECTIONS_BUTTON, position)

        // The location must have at least one entrance whose coordinates list holds two numbers.
        // Index 0 is read as latitude and index 1 as longitude.
        val location = booking.embedded.location

        val latitude = location.entrances[0].coordinates[0].toFloat().toDouble()
        val longitude = location.entrances[0].coordinates[1].toFloat().toDouble()

        view?.launchDirectionsApplication(location.name, latitude, longitude)
    }

    override fun onReportRateIssueClick(position: Int, booking: BookingModel) {
        view?.trackButtonClick(Analytics.REPORT_RATE_BUTTON, position)
        view?.reportRateIssue(booking)
    }

    /**
     * The name is chosen to match the impression that was reported: the overflow variant from
     * onOverFlowMenuClick, and the plain one from the row's extend button.
     */
    override fun onExtendTimeClick(position: Int, booking: BookingModel, isOverflow: Boolean) {
        if (isOverflow) {
            view?.trackButtonClick(Analytics.EXTEND_PASS_OVERFLOW_BUTTON, position)
        } else {
            view?.trackButtonClick(Analytics.EXTEND_PASS_BUTTON, position)
        }

        view?.launchExtendActivity(booking)
    }

    override fun onContactClick(position: Int, booking: BookingModel) {
        view?.trackButtonClick(Analytics.CONTACT_ELDEZO_BUTTON, position)
        view?.showContactUsDialog()
    }

    override fun onCancelClick(position: Int, booking: BookingModel) {
        view?.trackButtonClick(Analytics.CANCEL_BUTTON, position)
        view?.showCancelDialog(booking)
    }

    override fun onViewPaymentClick(position: Int, booking: BookingModel) {
        val properties = getProperties(booking)

        view?.trackButtonClick(
            Analytics.VIEW_PAYMENT_BUTTON,
            position,
            properties
        )
        view?.launchSpgActivity(booking)
    }

    /**
     * Opening a ticket's menu only records the click; no menu impressions are sent for tickets.
     */
    override fun onOverFlowMenuClick(position: Int, ticketModel: TicketModel) {
        val properties = getProperties(ticketModel)

        view?.trackButtonClick(
            Analytics.ACTIVE_MORE_BUTTON,
            position,
            properties
        )
    }

    override fun onUpdateCardClick(position: Int, ticketModel: TicketModel) {
        val properties = getProperties(ticketModel)

        view?.trackButtonClick(
            Analytics.UPDATE_PAYMENT_BUTTON,
            position,
            properties
        )
        view?.launchSpgActivity(ticketModel)
    }

    override fun onListItemClick(position: Int, ticketModel: TicketModel) {
        val properties = getProperties(ticketModel)

        view?.trackClick(
            Analytics.PARKING_INFO_CONTENT,
            "Content",
            position,
            properties
        )
        view?.launchSpgActivity(ticketModel)
    }

    override fun onContactClick(position: Int, ticketModel: TicketModel) {
        val properties = getProperties(ticketModel)

        view?.trackButtonClick(
            Analytics.CONTACT_ELDEZO_BUTTON,
            position,
            properties
        )
        view?.showContactUsDialog()
    }

    /**
     * The estimate screen gets the ticket's location and parking start time.
     */
    override fun onEstimateTotalClick(position: Int, ticketModel: TicketModel) {
        val properties = getProperties(ticketModel)

        view?.trackButtonClick(
            Analytics.ESTIMATE_TOTAL_BUTTON,
            position,
            properties
        )
        view?.launchEstimateTotalActivity(
            ticketModel.embedded.location,
            ticketModel.parkingStart
        )
    }

    override fun onViewDetailsClick(position: Int, ticketModel: TicketModel) {
        val properties = getProperties(ticketModel)

        view?.trackButtonClick(
            Analytics.VIEW_TICKET_BUTTON,
            position,
            properties
        )
        view?.launchSpgActivity(ticketModel)
    }

    override fun onBookingPurchased(booking: BookingModel) {
        view?.launchParkingPassActivity(booking, true)
    }

    override fun onBookingCanceled() {
        view?.showBookingCanceledMessage()
    }

    /**
     * A signed-in user cancels with a null code. A guest or signed-out user must send the
     * booking's own authorization code instead.
     */
    override fun onCancelBookingConfirmed(booking: BookingModel) {
        val authorizationCode = if (authenticationManager.isLoggedIn()) {
            null
        } else {
            booking.authorizationCode
        }

        // The dialog's spinner follows the request: shown while Loading and hidden on Success or
        // Error. Success reuses the same canceled message that onBookingCanceled shows. Errors go
        // to handleError.
        repository.cancelBooking(booking.id, authorizationCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestState ->
                if (requestState is RequestState.Loading<*>) {
                    view?.showCancelDialogLoading()
                } else if (requestState is RequestState.Success<*>) {
                    view?.hideCancelDialogLoading()
                    view?.showBookingCanceledMessage()
                } else if (requestState is RequestState.Error) {
                    view?.hideCancelDialogLoading()

                    handleError(requestState.throwable)
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Here guest mode means not logged in, so signed-out users count as guests too, not only those
     * for whom isInGuestMode returns true.
     */
    override fun onNewVehicleClick(booking: BookingModel) {
        val isGuestMode = !authenticationManager.isLoggedIn()

        view?.launchAddVehicleActivity(isGuestMode, booking)
    }

    /**
     * Signed-in users change the vehicle by id on their account. Everyone else goes through the
     * guest path with the vehicle's license plate and the booking's authorization code.
     */
    override fun onVehicleSelected(booking: BookingModel, vehicleModel: VehicleModel) {
        if (authenticationManager.isLoggedIn()) {
            repository.changeVehicle(booking.id, vehicleModel.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { requestState ->
                    if (requestState is RequestState.Loading<*>) {
                        view?.showChangeVehicleProgressDialog()
                    } else if (requestState is RequestState.Error) {
                        view?.hideChangeVehicleProgressDialog()
                        // Network connection errors get their own message; every other failure
                        // shows the default error.
                        if (requestState.throwable.isNetworkConnectionError()) {
                            view?.showNetworkError()
                        } else {
                            view?.showDefaultErrorMessage()
                        }
                    } else if (requestState is RequestState.Success) {
                        // Success only closes the progress dialog; the list is not reloaded here.
                        view?.hideChangeVehicleProgressDialog()
                    }
                }
                .addTo(compositeDisposable)

        } else {
            onGuestVehicleAdded(booking, vehicleModel.licensePlateNumber)
        }
    }

    /**
     * The booking must have an authorization code, or the non-null assertion throws before any
     * request is made. Loading, error and success are handled the same way as in
     * onVehicleSelected.
     */
    override fun onGuestVehicleAdded(booking: BookingModel, licensePlate: String) {
        repository.changeGuestVehicle(booking.id, booking.authorizationCode!!, licensePlate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestState ->
                if (requestState is RequestState.Loading<*>) {
                    view?.showChangeVehicleProgressDialog()
                } else if (requestState is RequestState.Error) {
                    view?.hideChangeVehicleProgressDialog()
                    if (requestState.throwable.isNetworkConnectionError()) {
                        view?.showNetworkError()
                    } else {
                        view?.showDefaultErrorMessage()
                    }
                } else if (requestState is RequestState.Success) {
                    view?.hideChangeVehicleProgressDialog()
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Has the same effect as onNewVehicleClick, so an empty vehicle list leads straight to adding
     * one.
     */
    override fun onNoVehiclesAvailable(booking: BookingModel) {
        val isGuestMode = !authenticationManager.isLoggedIn()

        view?.launchAddVehicleActivity(isGuestMode, booking)
    }

    /**
     * Tied to compositeDisposable, so the next start() cancels a load still in flight.
     */
    private fun loadPasses() {
        // The result is not used here; subscribing triggers the remote load
        repository.loadBookingsRemote()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { }
            .addTo(compositeDisposable)
    }

    private fun loadTickets() {
        // The result is not used here; subscribing triggers the remote load
        ticketsRepository.loadTicketsRemote()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { }
            .addTo(compositeDisposable)
    }

    private fun loginWithGoogle(
        googleIdToken: String,
        email: String,
        firstName: String,
        lastName: String
    ) {
        // Only Success and Error are handled; Loading shows nothing.
        userRepository.loginWithGoogle(googleIdToken, email, firstName, lastName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestState ->
                if (requestState is RequestState.Success) {
                    // On success the view's list is emptied and the cached list is set to null, so
                    // the equality check in start() cannot skip the next emission. start() then
                    // rebuilds the screen for the signed-in state. The empty-list message shown
                    // after it stays until the list subscription delivers its result on the main
                    // thread.
                    view?.updateList(emptyList())
                    parkingListItems = null
                    start()
                    view?.showLoggedInEmptyList()
                } else if (requestState is RequestState.Error) {
                    if (requestState.throwable.isNetworkConnectionError()) {
                        view?.showNetworkError()
                    } else {
                        view?.showDefaultErrorMessage()
                    }
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Builds a one-entry property map with the id as a string; for example, ticket id 7 gives
     * {"ticket_id": "7"}.
     */
    private fun getProperties(ticket: TicketModel): HashMap<String, String> {
        return hashMapOf(
            Pair(Analytics.TICKET_ID_KEY, ticket.id.toString())
        )
    }

    /**
     * Same as the ticket version but under the booking id key, so events from the two kinds of row
     * can be told apart.
     */
    private fun getProperties(booking: BookingModel): HashMap<String, String> {
        return hashMapOf(
            Pair(Analytics.BOOKING_ID_KEY, booking.id.toString())
        )
    }

    /**
     * Prefixes the object name with the row key to form the impression id, while still passing the
     * bare object name on its own.
     */
    private fun trackButtonListItemImpression(
        key: String,
        objectName: String,
        position: Int,
        properties: HashMap<String, String>
    ) {
        view?.trackButtonImpression(
            "$key$objectName",
            objectName,
            position,
            properties
        )
    }

    /**
     * Same id rule as trackButtonListItemImpression, with an object type such as "Card" or
     * "Content" added for rows that are not buttons.
     */
    private fun trackListItemImpression(
        keyPrefix: String,
        objectName: String,
        objectType: String,
        position: Int,
        properties: HashMap<String, String>
    ) {
        view?.trackImpression(
            "$keyPrefix$objectName",
            objectName,
            objectType,
            position,
            properties
        )
    }

    /**
     * Names shared by every tracking call in this presenter. The two *_ID_KEY values are property
     * keys for getProperties; the rest are object names that also form the end of each row's
     * impression id.
     */
    object Analytics {
        const val TICKET_ID_KEY = "ticket_id"
        const val BOOKING_ID_KEY = "booking_id"

        const val PARKING_INFO_CONTENT = "ParkingInfo"
        const val PAYMENT_FAILED_CONTENT = "PaymentFailed"

        const val PARKING_PASS_LIST = "ParkingPassList"
        const val PARKING_PASS_CARD = "ParkingPass"
        const val PASS_LIST_MENU_DROP_DOWN = "PassListMenu"

        const val VIEW_PAYMENT_BUTTON = "ViewPayment"
        const val VIEW_TICKET_BUTTON = "ViewTicket"
        const val ESTIMATE_TOTAL_BUTTON = "EstimateTotal"
        const val PAST_MORE_BUTTON = "PastMore"
        const val ACTIVE_MORE_BUTTON = "ActiveMore"
        const val UPDATE_PAYMENT_BUTTON = "UpdatePayment"

        const val PASS_LIST_OPTION_BUTTON = "PassListOption"
        const val EXTEND_PASS_BUTTON = "ExtendPass"
        const val BOOK_HERE_BUTTON = "BookHere"
        const val CANCEL_BUTTON = "Cancel"
        const val CHANGE_VEHICLE_BUTTON = "ChangeVehicle"
        const val CALENDAR_BUTTON = "Calendar"
        const val DIRECTIONS_BUTTON = "Directions"
        const val REPORT_RATE_BUTTON = "ReportRate"
        const val CONTACT_ELDEZO_BUTTON = "ContactEldezo"
        const val EXTEND_PASS_OVERFLOW_BUTTON = "ExtendPassOverFlow"
    }
}
