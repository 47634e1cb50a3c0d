/*
 * Drives the screen for a ticket whose payment failed: it shows the ticket's location, times,
 * duration and price breakdown, preselects the payment method the ticket was charged with, and
 * retries the charge with the selected method. init must run before start, because start and every
 * helper read the lateinit ticket. Approving calls payFailedTicket and, on success, fetches the
 * resulting booking, shows a success dialog that leads to the receipt, and tracks a purchase
 * event. Each network stream is observed on the main thread and added to compositeDisposable.
 */
package com.eldezo.driverApp.spg.failed

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.manager.AnalyticsManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.getCurrencySymbol
import com.eldezo.driverApp.utils.getFormattedCurrency
import com.eldezo.driverApp.utils.getFormattedDateAndTime
import com.eldezo.driverApp.utils.isAmountZero

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

class FailedPaymentPresenter @Inject constructor(
        private val paymentMethodsRepository: PaymentMethodsRepository,
        private val ticketsRepository: TicketsRepository,
        private val bookingsRepository: BookingsRepository,
        val analyticsManager: AnalyticsManager
) : PagePresenter<FailedPaymentContract.View>(), FailedPaymentContract.Presenter {

    /**
     * Set only by init, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var ticket: TicketModel
    /**
     * Stays null until the payment-methods load finds the ticket's method or the user picks one,
     * and while it is null onAgreeClick makes no payment.
     */
    private var selectedPaymentMethod: PaymentMethodModel? = null

    /**
     * Keys, button names and event names passed to the view's tracking calls and to
     * analyticsManager.
     */
    object Analytics {
        const val TICKET_ID = "ticketId"
        const val BACK_BUTTON = "Close"
        const val UPDATE_PAYMENT_BUTTON = "UpdatePayment"
        const val APPROVE_PAYMENT_BUTTON = "ApprovePayment"
        const val PAYMENT_SETTLED_EVENT = "PaymentSettled"
    }

    override fun init(ticket: TicketModel) {
        this.ticket = ticket
    }

    /**
     * paymentMethodId must be non-null or the !! below throws; the error banner is shown before
     * any data is filled in.
     */
    override fun start() {
        view?.showPaymentError()
        updateTicketDetails()
        updatePaymentDetails()
        loadPaymentDetails(ticket.paymentMethodId!!)
    }

    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        val dataMap = hashMapOf(Analytics.TICKET_ID to ticket.id.toString())
        view?.trackPageView(dataMap)
        view?.trackButtonImpression(Analytics.BACK_BUTTON)
        view?.trackButtonImpression(Analytics.UPDATE_PAYMENT_BUTTON)
        view?.trackButtonImpression(Analytics.APPROVE_PAYMENT_BUTTON)
    }

    override fun onPaymentMethodClick() {
        view?.trackButtonClick(Analytics.UPDATE_PAYMENT_BUTTON)
        view?.launchSelectPaymentActivity(selectedPaymentMethod)
    }

    override fun onNeedHelpClick() {
        view?.showContactUsDialog()
    }

    override fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel) {
        view?.hideErrors()
        updateSelectedPaymentMethod(paymentMethod)
    }

    /**
     * The click is tracked even when no method is selected, but nothing is paid then.
     */
    override fun onAgreeClick() {
        view?.trackButtonClick(Analytics.APPROVE_PAYMENT_BUTTON)
        if (selectedPaymentMethod != null) {
            view?.showAgreeLoading()
            payTicket()
        }
    }

    override fun onToolbarBackButtonClick(): Boolean {
        view?.trackButtonClick(Analytics.BACK_BUTTON)
        return false
    }

    private fun updateTicketDetails() {
        val location = ticket.embedded.location
        view?.showTicketDetails(location.name, location.address1, ticket.onSiteTicketId)
        // Update the parking times
        val startZonedDateTime = ZonedDateTime.parse(ticket.parkingStart)
        val endZonedDateTime = ZonedDateTime.parse(ticket.parkingEnd)
        val startDate = startZonedDateTime.getFormattedDateAndTime()
        val endDate = endZonedDateTime.getFormattedDateAndTime()
        view?.showTicketTimes(startDate, endDate)
        // Update the parking duration
        val daysBetween = ChronoUnit.DAYS.between(startZonedDateTime, endZonedDateTime).toInt()
        val hoursBetween = ChronoUnit.HOURS.between(startZonedDateTime, endZonedDateTime).toInt() % 24
        val minutesBetween = ChronoUnit.MINUTES.between(startZonedDateTime, endZonedDateTime).toInt() % 60
        view?.showParkingDuration(daysBetween, hoursBetween, minutesBetween)
    }

    private fun updatePaymentDetails() {
        // parking fee
        val currency = ticket.embedded.location.currency
        val symbol = currency.getCurrencySymbol(true)
        // Every amount map is keyed by the location's currency, and a missing map or entry throws
        // through !!.
        val ticketAmount = ticket.ticketAmount!![currency]!!.getFormattedCurrency(currency)
        view?.updateParkingFee("$symbol$ticketAmount")
        // promo
        if (!ticket.couponAmount!![currency]!!.isAmountZero()) {
            val couponAmount = ticket.couponAmount!![currency]!!.getFormattedCurrency(currency)
            view?.showPromoCode(ticket.couponCode!!, "-$symbol$couponAmount")
        } else {
            view?.hidePromoCode()
        }
        // credits
        if (!ticket.creditAmount!![currency]!!.isAmountZero()) {
            val creditAmount = ticket.creditAmount!![currency]!!.getFormattedCurrency(currency)
            view?.showCredits("-$symbol$creditAmount")
        } else {
            view?.hideCredits()
        }
        // total due
        val finalPrice = ticket.finalPrice!![currency]!!.getFormattedCurrency(currency)
        view?.updateTotalDue("$symbol$finalPrice")
    }

    /**
     * Used by both the network load and the user's choice, so whichever runs last sets the method
     * that gets charged.
     */
    private fun updateSelectedPaymentMethod(paymentMethod: PaymentMethodModel) {
        selectedPaymentMethod = paymentMethod
        view?.showPaymentMethod(paymentMethod)
    }

    //region Network

    private fun loadPaymentDetails(paymentId: String) {
        // When several methods share the ticket's id, the last one in the list ends up selected.
        // On error nothing is selected, so the user has to pick a method before approving.
        paymentMethodsRepository.loadPaymentMethods(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is RequestState.Success -> {
                            val paymentMethods = it.data
                            // select the payment method the ticket was charged with
                            paymentMethods.forEach { paymentMethod ->
                                if (paymentMethod.id == paymentId) updateSelectedPaymentMethod(paymentMethod)
                            }
                        }
                        is RequestState.Error -> {
                        }
                    }
                }
                .addTo(compositeDisposable)
    }

    private fun payTicket() {
        val currency = ticket.embedded.location.currency
        // The charge uses the same finalPrice value that is shown as the total due.
        val amount = ticket.finalPrice!![currency]!!
        ticketsRepository.payFailedTicket(ticket.id, amount, selectedPaymentMethod!!.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is RequestState.Loading -> {
                            // Repeats the spinner that onAgreeClick already showed.
                            view?.showAgreeLoading()
                        }
                        is RequestState.Success -> {
                            // The payment response must embed a booking or this throws; its id
                            // drives the follow-up booking fetch.
                            val booking = it.data.embedded.booking!!
                            loadBooking(booking.id)
                        }
                        is RequestState.Error -> {
                            // The selection is kept, so the user can choose another method and
                            // approve again.
                            view?.hideAgreeLoading()
                            view?.showPaymentError()
                            handleError(it.throwable)
                        }
                    }
                }
                .addTo(compositeDisposable)
    }

    private fun loadBooking(id: Long) {
        bookingsRepository.loadBookingRemote(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is RequestState.Loading -> {
                            view?.showAgreeLoading()
                        }
                        is RequestState.Success -> {
                            // The same id goes to the dialog and to trackEvent, tying the
                            // displayed event to the tracked one.
                            val uuid = UUID.randomUUID().toString()
                            view?.showSuccessDialog(uuid, Analytics.PAYMENT_SETTLED_EVENT, "Scan") {
                                // Navigation to the receipt with the loaded booking happens only
                                // when the dialog invokes this callback.
                                view?.navigateToReceiptFragment(it.data)
                            }
                            analyticsManager.trackEvent(uuid, "Purchase", Analytics.PAYMENT_SETTLED_EVENT, "Scan", Analytics.PAYMENT_SETTLED_EVENT, "AnalyticsEvent", hashMapOf(Analytics.TICKET_ID to it.data.id.toString()))
                        }
                        is RequestState.Error -> {
                            // Unlike a failed payment, no payment error is shown here; only the
                            // spinner is hidden and the error is handed to handleError.
                            view?.hideAgreeLoading()
                            handleError(it.throwable)
                        }
                    }
                }.addTo(compositeDisposable)
    }

    //endregion

}
