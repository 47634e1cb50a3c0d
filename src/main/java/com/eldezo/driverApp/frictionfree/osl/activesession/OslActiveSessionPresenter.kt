/*
 * Presenter for the page showing one active OSL parking ticket. It renders that ticket's
 * countdown, times, prices, vehicle and reminder state, handles the page's clicks, and sends
 * analytics through the view. `init` must run before `start` or any handler, because every method
 * reads the `ticket` field. That field is also overwritten with newer copies whenever a repository
 * call returns one. Repository streams run on the io scheduler, deliver results on the main thread
 * and are added to `compositeDisposable`. Every view call goes through `view?`, so nothing is
 * shown once the view is gone.
 */
package com.eldezo.driverApp.frictionfree.osl.activesession

import androidx.core.util.Supplier
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.core.mvp.PagePresenter
import com.eldezo.driverApp.baseapp.model.PricingListItemModel
import com.eldezo.driverApp.baseapp.utils.extensions.getPricingListItems
import com.eldezo.driverApp.baseapp.utils.extensions.getTotalPrice
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.core.util.EmptyResultException
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.isPast
import com.eldezo.driverApp.core.util.extensions.isSameDay
import com.eldezo.driverApp.core.util.getFormattedDateAndTimeLegacy
import com.eldezo.driverApp.core.util.getFormattedIso8601DateAndTime
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.core.util.getUserTimeZone
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.core.util.toEpochMilli
import com.eldezo.driverApp.data.extensions.isOpen
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.usecase.CloseTicketEarlyUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.time.ZoneOffset
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

/**
 * `zonedDateTimeSupplier` provides the current time only for the same-day check in the
 * early-checkout error path. Other code reads the clock directly, through `isPast` or
 * `ZonedDateTime.now()`.
 */
class OslActiveSessionPresenter @Inject constructor(
    private val ticketsRepository: TicketsRepository,
    private val closeTicketEarlyUseCase: CloseTicketEarlyUseCase,
    private val zonedDateTimeSupplier: Supplier<ZonedDateTime>
) :
    PagePresenter<OslActiveSessionContract.View>(), OslActiveSessionContract.Presenter {

    /**
     * Screen, button, content and property keys passed to the analytics helpers.
     * `OVERSIZE_FEE_CONTENT` and `OVERSIZE_PROPERTY` hold the same string.
     */
    object Analytics {
        const val BACK_BUTTON = "Back"
        const val FACILITY_IMAGE_CONTENT = "FacilityImage"
        const val FACILITY_DETAILS_CONTENT = "FacilityDetails"
        const val ADD_VALIDATION_BUTTON = "AddValidation"
        const val VEHICLE_BUTTON = "LicensePlate"
        const val EXTEND_BUTTON = "ExtendSession"
        const val END_NOW_BUTTON = "EarlyCheckOut"
        const val VIEW_DETAILS_BUTTON = "ViewAmountDetails"
        const val HIDE_DETAILS_BUTTON = "HideAmountDetails"
        const val PARKING_REMINDER_BUTTON = "ParkingReminder"
        const val TURN_ON_NOTIFICATIONS_BUTTON = "TurnOnNotifications"

        const val TIME_EXPIRE_OVERLAY_CONTENT = "TimeExpireOverlay"

        const val OVERSIZE_FEE_CONTENT = "OversizeFee"
        const val SUBTOTAL_CONTENT = "Subtotal"
        const val PROMO_CODE_CONTENT = "PromoCode"
        const val PARKING_DURATION_CONTENT = "ParkingDuration"

        const val NEED_TO_KNOW_CONTENT = "NeedToKnow"

        const val TICKET_ID_PROPERTY = "TicketId"
        const val TOTAL_AMOUNT_PROPERTY = "TotalAmount"
        const val FRICTION_FREE_TYPE_PROPERTY = "FrictionFreeType"
        const val OSL_VALUE = "OSL"
        const val START_TIME_PROPERTY = "StartTime"
        const val END_TIME_PROPERTY = "EndTime"
        const val USER_TIMEZONE_PROPERTY = "UserTimezone"

        const val OVERSIZE_PROPERTY = "OversizeFee"
        const val PROMO_CODE_PROPERTY = "PromoCode"

    }

    /**
     * Declared `lateinit`, so reading it before `init` throws. It is replaced by results from
     * `updateTicketsVehicle`, `onVehicleSelected`, `onExtendClick` and `onTicketValidated`, so
     * later reads see the newest copy.
     */
    private lateinit var ticket: Ticket
    private var isNewTicket: Boolean = false

    /**
     * Stores the ticket to display and whether it was just created. `isNewTicket` only decides
     * whether `start` prompts for notifications or alarms.
     */
    override fun init(isNewTicket: Boolean, ticket: Ticket) {
        this.isNewTicket = isNewTicket
        this.ticket = ticket
    }


    /**
     * Get QuoteModel from view. ( Shows dialog to user.)
     * Close ticket early immediately.
     * Show success screen.
     */
    private fun checkoutEarly(quoteModel: QuoteModel) {

        // The use case emits request states. Loading shows the blocking dialog, Success goes
        // straight to the success dialog, and Error hides the loading dialog before picking a
        // message.
        closeTicketEarlyUseCase
            .execute(CloseTicketEarlyUseCase.Params(ticket, quoteModel))
            .asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestState ->

                when (requestState) {
                    is RequestState.Success -> {
                        showSuccessDialog()
                    }
                    is RequestState.Error -> {
                        view?.hideEndingParkingLoadingDialog()
                        // Connection failures get their own message. Every other error is then
                        // checked for the API error code below.
                        when (requestState.throwable.isNetworkConnectionError) {
                            true -> view?.showNetworkError()
                            false -> {

                                // When no on-demand quote exists, the user is told until when the
                                // current rate applies. That time is the ticket's `maxEnd`. Any
                                // other API error, or none, shows the generic message.
                                if (requestState.apiError?.code == "on_demand_quotes_not_found") {

                                    try {
                                        // `maxEnd` is force-unwrapped and parsed. A missing quote
                                        // or an unparsable string throws, and the catch below
                                        // shows the generic message.
                                        val startDateTime = ticket.scheduledEndQuote!!.maxEnd.let {
                                            ZonedDateTime.parse(it)
                                        }
                                        // Compared with "now" from the supplier. For example, a
                                        // `maxEnd` of today at 18:00 is shown as just the time,
                                        // and one from tomorrow is shown as date and time.
                                        // `sameDay` is also passed so the view can word the
                                        // message to match.
                                        val sameDay = startDateTime.isSameDay(zonedDateTimeSupplier.get())
                                        val date = if (sameDay) {
                                            startDateTime.getFormattedTime()
                                        } else {
                                            startDateTime.getFormattedDateAndTimeLegacy()
                                        }

                                        view?.showRateNotAvailableError(sameDay, date)

                                    } catch (e: Exception) {
                                        view?.showDefaultErrorMessage()
                                    }

                                } else {
                                    view?.showDefaultErrorMessage()
                                }

                            }
                        }

                    }
                    is RequestState.Loading -> {
                        view?.showEndingParkingLoadingDialog()
                    }
                }

            }.addTo(compositeDisposable)
    }

    private fun launchMyParking() {
        view?.navigateToMyParking()
    }

    private fun openExtendScreen() {
        view?.launchExtendSessionActivity(ticket)
    }

    /**
     * The success dialog is given the ticket id and the OSL flow type. It uses these for its own
     * analytics.
     */
    private fun showSuccessDialog() {
        val properties = hashMapOf<String, String>(
            Analytics.TICKET_ID_PROPERTY to ticket.id.toString(),
            Analytics.FRICTION_FREE_TYPE_PROPERTY to Analytics.OSL_VALUE
        )
        view?.showParkingEndedSuccessDialog(
            "EarlyCheckoutSuccess",
            "FrictionFreeFlow",
            properties
        )
    }

    /**
     * Counts down to `maxEnd`. When it reaches zero, the payment-processing overlay is shown.
     */
    private fun startTimer() {
        try {
            val endDateTime = ticket.scheduledEndQuote!!.maxEnd.let {
                ZonedDateTime.parse(it)
            }
            // Computed once, when the timer starts. If `maxEnd` has already passed, the callback
            // still shows the overlay but skips the impression, and `sendPageViewAnalytics`
            // reports that case instead.
            val canStartTimer = !endDateTime.isPast()
            // The view takes the end as epoch milliseconds. A missing quote or bad date falls into
            // the catch, and no timer starts.
            view?.startCountDownTimer(endDateTime.toEpochMilli()) {
                view?.showPaymentProcessingOverlay()

                if (canStartTimer) {
                    val properties = hashMapOf<String, String>(Analytics.TICKET_ID_PROPERTY to ticket.id.toString())
                    view?.trackContentImpression(Analytics.TIME_EXPIRE_OVERLAY_CONTENT, properties = properties)
                }
            }
        } catch (e: Exception) {
            view?.showDefaultErrorMessage()
        }
    }

    private fun updateFacilityDetails() {
        val location = ticket.location

        val ticketId = ticket.id.toString()
        view?.showLocationDetails(location.name, location.address1, ticketId)
    }

    /**
     * When the label equals the plate, only the plate is shown; this includes both being null.
     * Otherwise both are shown, with a null label shown as empty. For example, label "Work", plate
     * "ABC123" shows both values, while label "ABC123", plate "ABC123" shows "ABC123" once.
     */
    private fun updateSelectedVehicle(label: String?, licensePlateNumber: String?) {
        if (label == licensePlateNumber) {
            view?.showVehicle(licensePlateNumber)
        } else {
            view?.showVehicle(label ?: "", licensePlateNumber)
        }
    }

    /**
     * Shows the session's start and end. Times alone are used when both fall on the same day, and
     * date and time otherwise. For example, 09:00 to 17:00 on one day shows only times, while
     * 22:00 to 02:00 the next day shows dates. A missing quote or a parse failure shows the
     * generic error.
     */
    private fun updateStartEndTime() {
        try {
            val startDateTime = ticket.parkingStart.let {
                ZonedDateTime.parse(it)
            }
            val endDateTime = ticket.scheduledEndQuote!!.maxEnd.let {
                ZonedDateTime.parse(it)
            }
            val sameDay = startDateTime.isSameDay(endDateTime)

            if (sameDay) {
                view?.showStartAndEnd(startDateTime.getFormattedTime(), endDateTime.getFormattedTime())
            } else {
                view?.showStartAndEnd(
                    startDateTime.getFormattedDateAndTimeLegacy(),
                    endDateTime.getFormattedDateAndTimeLegacy()
                )
            }
        } catch (e: Exception) {
            view?.showDefaultErrorMessage()

        }
    }

    /**
     * Follows the locally stored ticket. Each emission replaces `ticket` and refreshes the vehicle
     * row, and errors are dropped. Each call adds one more subscription to `compositeDisposable`.
     */
    private fun updateTicketsVehicle() {
        ticketsRepository.loadTicketLocalFlow(ticket.id)
            .asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ticketModel ->
                ticket = ticketModel

                ticketModel.vehicle?.let {
                    updateSelectedVehicle(it.label, it.licensePlateNumber)
                }
            }) {
                // errors are ignored
            }.addTo(compositeDisposable)
    }

    /**
     * Shows the formatted total. The analytics properties elsewhere use `toString()` of the same
     * value instead.
     */
    private fun updateTotal() {
        val totalDollarString = ticket.getTotalPrice().format()
        view?.showTotal(totalDollarString)
    }

    /**
     * The dialog returns the chosen `QuoteModel` through the callback. Checkout starts only from
     * there.
     */
    override fun onEndNowClick() {
        view?.trackButtonClick(Analytics.END_NOW_BUTTON)

        view?.showShowEarlyCheckoutDialog(ticket) {
            checkoutEarly(it)
        }
    }

    /**
     * Adopts the validated ticket so later reads see its new pricing. Then the pricing list is
     * rebuilt from it.
     */
    override fun onTicketValidated(ticket: Ticket) {
        this.ticket = ticket

        val pricingItems = ticket.getPricingListItems()

        view?.updatePricingListItems(pricingItems)
    }

    /**
     * The chosen vehicle is shown before the server answers. With a null id, no request is made
     * and the display keeps the new choice.
     */
    override fun onVehicleSelected(vehicle: VehicleModel) {

        updateSelectedVehicle(vehicle.label, vehicle.licensePlateNumber)

        vehicle.id?.let { vehicleId ->
            ticketsRepository.changeVehicleFlow(ticket.id, vehicleId)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { requestState ->
                    when (requestState) {
                        is RequestState.Success -> {
                            // On success, the server's ticket becomes the source of truth. On
                            // error, the display reverts to the vehicle on the current ticket.
                            // Loading states are ignored.
                            ticket = requestState.data
                        }
                        is RequestState.Error -> {
                            handleError(requestState.throwable)
                            ticket.vehicle?.let {
                                updateSelectedVehicle(it.label, it.licensePlateNumber)
                            }
                        }
                        else -> {}
                    }
                }
                .addTo(compositeDisposable)
        }
    }

    override fun onVehicleClick() {
        view?.trackButtonClick(Analytics.VEHICLE_BUTTON)
        // Throws if the ticket has no vehicle. The vehicle's id goes to the selection screen.
        ticket.vehicle!!.id.let {
            view?.launchSelectVehicleActivity(it)
        }
    }

    override fun onValidationClick() {
        val properties = hashMapOf<String, String>(
            Analytics.TICKET_ID_PROPERTY to ticket.id.toString()
        )
        view?.trackButtonClick(Analytics.ADD_VALIDATION_BUTTON, properties = properties)

        // An existing coupon code must be confirmed for cancellation before scanning. The callback
        // reads `this.ticket` when it runs, not when the dialog opens.
        if (ticket.couponCode != null) {
            view?.showCancelOriginalPromoDialog {
                view?.launchScannerActivity(this.ticket.id, this.ticket.type)
            }
        } else {
            view?.launchScannerActivity(this.ticket.id, this.ticket.type)
        }

    }

    override fun onToolbarBackClick() {
        view?.trackButtonClick(Analytics.BACK_BUTTON)
        view?.closeActivity()
    }

    /**
     * Reloads the ticket from the server before extending, so the open check uses current data.
     * This runs only once the lifecycle scope reaches started, and does nothing when `scope` is
     * null.
     */
    override fun onExtendClick() {
        view?.trackButtonClick(Analytics.EXTEND_BUTTON)

        scope?.launchWhenStarted {

            when (val result = ticketsRepository.loadTicketRemote(ticket.id)) {
                is RequestState.Success -> {
                    ticket = result.data
                    // Only an open ticket can be extended. A closed ticket, or an
                    // `EmptyResultException`, shows the can't-extend error, and other failures
                    // show the generic one.
                    if (ticket.isOpen) {
                        openExtendScreen()
                    } else {
                        view?.showCantExtendError()
                    }
                }
                is RequestState.Error -> {
                    when (result.throwable) {
                        is EmptyResultException -> {
                            view?.showCantExtendError()
                        }
                        else -> {
                            view?.showDefaultErrorMessage()
                        }
                    }
                }
                else -> {}

            }
        }

    }

    override fun onTicketExtended() {
        view?.closeActivity()
    }

    /**
     * After the extend screen is cancelled, the vehicle may have changed. So the local ticket is
     * followed again.
     */
    override fun onCanceledExtendActivity() {
        updateTicketsVehicle()
    }

    /**
     * Reports the unformatted total with the expand click. `onHideDetailsClick` does the same for
     * collapse.
     */
    override fun onViewDetailsClick() {
        val properties = hashMapOf<String, String>(
            Analytics.TOTAL_AMOUNT_PROPERTY to ticket.getTotalPrice().toString()
        )
        view?.trackButtonClick(Analytics.VIEW_DETAILS_BUTTON, properties = properties)
    }

    override fun onHideDetailsClick() {
        val properties = hashMapOf<String, String>(
            Analytics.TOTAL_AMOUNT_PROPERTY to ticket.getTotalPrice().toString()
        )
        view?.trackButtonClick(Analytics.HIDE_DETAILS_BUTTON, properties = properties)
    }

    override fun onPricingListItemVisible(item: PricingListItemModel) {
        // Item types SUBTOTAL, VEHICLE_SIZE and PROMO_CODE each send their own impression, and any
        // other type sends nothing. The promo item reports its name; the others report their price.
        when (item.type) {
            PricingListItemModel.SUBTOTAL -> {
                val properties = hashMapOf<String, String>(
                    Analytics.SUBTOTAL_CONTENT to item.price.toString()
                )
                view?.trackContentImpression(Analytics.SUBTOTAL_CONTENT, properties = properties)
            }
            PricingListItemModel.VEHICLE_SIZE -> {
                val properties = hashMapOf<String, String>(
                    Analytics.OVERSIZE_FEE_CONTENT to item.price.toString()
                )
                view?.trackContentImpression(Analytics.OVERSIZE_FEE_CONTENT, properties = properties)
            }
            PricingListItemModel.PROMO_CODE -> {
                val properties = hashMapOf<String, String>(
                    Analytics.PROMO_CODE_CONTENT to item.name
                )
                view?.trackContentImpression(Analytics.PROMO_CODE_CONTENT, properties = properties)
            }
        }
    }

    override fun onTurnOnNotificationsClick() {
        view?.trackButtonClick(Analytics.TURN_ON_NOTIFICATIONS_BUTTON)
        view?.showTurnOnNotificationsDialog(ticket)
    }

    /**
     * Uses the same analytics key as the notifications click, so both prompts report as one
     * button.
     */
    override fun onTurnOnAlarmsClick() {
        view?.trackButtonClick(Analytics.TURN_ON_NOTIFICATIONS_BUTTON)
        view?.showTurnOnAlarmsDialog(ticket)
    }

    /**
     * Checks permissions again each time the page becomes visible. They may have been changed
     * outside the app.
     */
    override fun onPageVisible() {

        if (view?.areNotificationsEnabled() == true && view?.areAlarmsEnabled() == true) {
            // notifications and alarms are both enabled
            view?.showNotificationsEnabled()
        } else {
            // The view receives whether notifications alone are on, so it can tell which of the
            // two is missing.
            view?.showNotificationsDisabled(view?.areNotificationsEnabled() == true)
        }
    }

    override fun start() {

        val location = ticket.location
        // Only the first photo's gallery-size URL is used. With no photos, the toolbar image is
        // left unset.
        if (location.photos.isNotEmpty()) {
            view?.showToolbarImage(location.photos[0].sizes.gallery.url)
        }

        updateFacilityDetails()
        startTimer()
        updateStartEndTime()

        val pricingItems = ticket.getPricingListItems()

        view?.updatePricingListItems(pricingItems)
        updateTotal()

        ticket.vehicle?.let {
            updateSelectedVehicle(it.label, it.licensePlateNumber)
        }

        view?.showTicketId(ticket.id.toString())

        // If both are enabled, the reminders are shown as on. A new ticket prompts for
        // notifications first if they are off, and otherwise for alarms. An older ticket just
        // shows the disabled state, without a prompt.
        if (view?.areNotificationsEnabled() == true && view?.areAlarmsEnabled() == true) {
            view?.showNotificationsEnabled()
        } else if (isNewTicket) {
            if (view?.areNotificationsEnabled() == false) {
                view?.showTurnOnNotificationsDialog(ticket)
            } else {
                view?.showTurnOnAlarmsDialog(ticket)
            }
        } else {
            view?.showNotificationsDisabled(view?.areNotificationsEnabled() == true)
        }

        if (ticket.disclaimers.isNotEmpty()) {
            // Disclaimers are shown as one block, separated by blank lines. An empty list hides
            // the section.
            val formattedDisclaimers = ticket.disclaimers.joinToString(separator = "\n\n")
            view?.showDisclaimers(formattedDisclaimers)
        } else {
            view?.hideDisclaimers()
        }

        // Emits the current validated flag and then later changes. Only `true` updates the view,
        // so a false value never clears an earlier validated state.
        ticketsRepository.hasValidatedTicketOnceAndStream(ticket.id)
            .asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it) {
                    view?.showTicketValidated()
                }
            }.addTo(compositeDisposable)
    }

    /**
     * Sends the page view with the ticket id and type, then one impression per visible element.
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()

        val pageProperties = hashMapOf<String, String>(
            Analytics.TICKET_ID_PROPERTY to ticket.id.toString(),
            Analytics.FRICTION_FREE_TYPE_PROPERTY to ticket.type
        )
        view?.trackPageView(pageProperties)

        view?.trackButtonImpression(Analytics.BACK_BUTTON)
        view?.trackContentImpression(Analytics.FACILITY_IMAGE_CONTENT)
        view?.trackContentImpression(Analytics.FACILITY_DETAILS_CONTENT)
        // Only the validation impression carries the page properties.
        view?.trackButtonImpression(Analytics.ADD_VALIDATION_BUTTON, properties = pageProperties)
        view?.trackButtonImpression(Analytics.VEHICLE_BUTTON)
        view?.trackButtonImpression(Analytics.EXTEND_BUTTON)
        view?.trackButtonImpression(Analytics.END_NOW_BUTTON)

        val start =
            try {
                // If the quote is null, the `let` passes null to `parse`, which throws. The catch
                // then uses the current time. Either value is reported as ISO-8601 in UTC.
                val startZdt = ticket.scheduledEndQuote?.startTime.let {
                    ZonedDateTime.parse(it)
                }
                startZdt
                    .withZoneSameInstant(ZoneOffset.UTC)
                    .getFormattedIso8601DateAndTime()
            } catch (e: Exception) {
                ZonedDateTime.now()
                    .withZoneSameInstant(ZoneOffset.UTC)
                    .getFormattedIso8601DateAndTime()
            }

        // Kept as a `ZonedDateTime`, not a string, because the expiry check below reuses it. On
        // failure it falls back to the current time.
        val endZdt =
            try {
                ticket.scheduledEndQuote?.maxEnd.let {
                    ZonedDateTime.parse(it)
                } // can throw if missing
            } catch (e: Exception) {
                ZonedDateTime.now()
            }

        val end = endZdt
            .withZoneSameInstant(ZoneOffset.UTC)
            .getFormattedIso8601DateAndTime()

        val parkingDurationProperties = hashMapOf<String, String>(
            Analytics.START_TIME_PROPERTY to start,
            Analytics.END_TIME_PROPERTY to end,
            Analytics.USER_TIMEZONE_PROPERTY to getUserTimeZone()
        )
        view?.trackContentImpression(Analytics.PARKING_DURATION_CONTENT, properties = parkingDurationProperties)

        // The details impression names the action the button offers now. Expanded reports Hide,
        // and collapsed reports View.
        if (view?.isDetailsButtonVisible() == true) {
            val isExpanded = view?.areDetailsExpanded() ?: false
            val action = if (isExpanded) {
                Analytics.HIDE_DETAILS_BUTTON
            } else {
                Analytics.VIEW_DETAILS_BUTTON
            }
            val detailsProperties = hashMapOf<String, String>(
                Analytics.TOTAL_AMOUNT_PROPERTY to ticket.getTotalPrice().toString()
            )

            view?.trackButtonImpression(action, properties = detailsProperties)
        }

        // Mirrors the reminder row: the reminder button when both permissions are on, and the
        // turn-on button otherwise.
        if (view?.areNotificationsEnabled() == true &&
            view?.areAlarmsEnabled() == true) {
            view?.trackButtonImpression(Analytics.PARKING_REMINDER_BUTTON)
        } else {
            view?.trackButtonImpression(Analytics.TURN_ON_NOTIFICATIONS_BUTTON)
        }

        // Reports the expiry overlay when the session ended before the page view. This is the case
        // the timer callback skips.
        if (endZdt.isPast()) {
            val properties = hashMapOf<String, String>(Analytics.TICKET_ID_PROPERTY to ticket.id.toString())
            view?.trackContentImpression(Analytics.TIME_EXPIRE_OVERLAY_CONTENT, properties = properties)
        }

        if (ticket.disclaimers.isNotEmpty()) {
            view?.trackContentImpression(Analytics.NEED_TO_KNOW_CONTENT)
        }
    }
}
