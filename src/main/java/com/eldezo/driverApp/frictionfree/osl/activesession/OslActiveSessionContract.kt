/*
 * Splits the running OSL session screen into a passive View and a Presenter. The fragment passes
 * the ticket through init, calls start once the view exists and onPageVisible on each resume, and
 * forwards taps and child-screen results. The presenter answers through View calls. The lambdas
 * handed to the View (onFinish, onCheckoutEarly and onApplyValidation) carry timer and dialog
 * outcomes back.
 */
package com.eldezo.driverApp.frictionfree.osl.activesession

import com.eldezo.driverApp.baseapp.core.mvp.BasePresenter
import com.eldezo.driverApp.baseapp.core.mvp.BaseView
import com.eldezo.driverApp.baseapp.model.PricingListItemModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.VehicleModel
import com.seltenex.android.sdk.ticket.Ticket

/**
 * Contract for the screen of a running OSL session: the countdown to its end, ending it early,
 * extending it, validation, the vehicle and the parking reminders.
 */
class OslActiveSessionContract {
    interface View : BaseView {
        fun closeActivity()
        fun navigateToMyParking()
        fun showToolbarImage(url: String)
        fun showLocationDetails(name: String, address: String, ticketId: String)
        fun showTicketId(ticketId: String)
        fun showVehicle(title: String?, subtitle: String? = null)
        fun showStartAndEnd(start: String, end: String)
        fun showTotal(total: String)
        fun updatePricingListItems(items: List<PricingListItemModel>)
        /**
         * These are queries rather than commands: the presenter reads the pricing summary's
         * current state through these two.
         */
        fun isDetailsButtonVisible(): Boolean
        fun areDetailsExpanded(): Boolean
        fun showDisclaimers(disclaimers: String)
        fun hideDisclaimers()
        fun showTicketValidated()
        fun startCountDownTimer(endTimeMillis: Long, onFinish: () -> Unit)
        fun showPaymentProcessingOverlay()
        fun showShowEarlyCheckoutDialog(ticket: Ticket, onCheckoutEarly: (QuoteModel) -> Unit)
        fun showEndingParkingLoadingDialog()
        fun hideEndingParkingLoadingDialog()
        fun showParkingEndedSuccessDialog(pageName: String, pageType: String, properties: HashMap<String, String>)
        fun showRateNotAvailableError(isSameDay: Boolean, date: String)
        fun showCantExtendError()
        fun launchExtendSessionActivity(ticket: Ticket)
        fun launchSelectVehicleActivity(selectedVehicleId: Long)
        fun launchScannerActivity(ticketId: Long, ticketType: String)
        fun showCancelOriginalPromoDialog(onApplyValidation: () -> Unit)
        /**
         * Each call reads the system setting afresh, so the answer can change between
         * onPageVisible calls.
         */
        fun areNotificationsEnabled(): Boolean
        fun areAlarmsEnabled(): Boolean
        fun showNotificationsEnabled()
        fun showNotificationsDisabled(areNotificationsEnabled: Boolean)
        fun showTurnOnNotificationsDialog(ticket: Ticket)
        fun showTurnOnAlarmsDialog(ticket: Ticket)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * Called from the fragment's onCreate, before start; isNewTicket is false when the
         * argument is missing.
         */
        fun init(isNewTicket: Boolean, ticket: Ticket)
        fun start()
        fun onPageVisible()
        fun onToolbarBackClick()
        fun onEndNowClick()
        fun onExtendClick()
        /**
         * The fragment calls onTicketExtended only on RESULT_OK from the extend screen and
         * onCanceledExtendActivity on any other result.
         */
        fun onTicketExtended()
        fun onCanceledExtendActivity()
        fun onValidationClick()
        /**
         * Called only when the scanner screen returns RESULT_OK and a ticket extra.
         */
        fun onTicketValidated(ticket: Ticket)
        fun onVehicleClick()
        fun onVehicleSelected(vehicle: VehicleModel)
        fun onViewDetailsClick()
        fun onHideDetailsClick()
        /**
         * Called by the pricing summary for each item it reports as visible.
         */
        fun onPricingListItemVisible(item: PricingListItemModel)
        fun onTurnOnNotificationsClick()
        fun onTurnOnAlarmsClick()
    }
}
