/*
 * Turns one booking into receipt content. init stores the booking, start sends location, times,
 * duration and amounts to the view, and sendPageViewAnalytics reports the booking id. Every view
 * call is null-safe, so nothing happens while no view is bound. Money values come from maps keyed
 * by the location's currency.
 */
package com.eldezo.driverApp.spg.receipt

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.utils.getCurrencySymbol
import com.eldezo.driverApp.utils.getFormattedCurrency
import com.eldezo.driverApp.utils.getFormattedDateAndTime
import com.eldezo.driverApp.utils.isAmountZero

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

class ReceiptPresenter @Inject constructor() : PagePresenter<ReceiptContract.View>(),
        ReceiptContract.Presenter {

    /**
     * Set by init. Reading it earlier throws, so init must come before start or analytics.
     */
    lateinit private var booking: BookingModel

    override fun init(booking: BookingModel) {
        this.booking = booking
    }

    override fun sendPageViewAnalytics() {
        val attrs = hashMapOf(Analytics.TICKET_ID to booking.id.toString())
        view?.trackPageView(attrs)
        view?.trackButtonImpression(Analytics.BACK_BUTTON)
    }

    override fun start() {
        updateTicketDetails()
        updatePaymentDetails()
    }

    override fun onNeedHelpClick() {
        view?.showContactUsDialog()
    }

    override fun onToolbarBackButtonClick(): Boolean {
        view?.trackButtonClick(Analytics.BACK_BUTTON)
        // Always returns false after tracking the click.
        return false
    }

    private fun updateTicketDetails() {
        val location = booking.embedded.location
        view?.showTicketDetails(location.name, location.address1, booking.id.toString())

        val startTime = ZonedDateTime.parse(booking.startTime)
        val endTime = ZonedDateTime.parse(booking.endTime)
        val formattedTicketStart = startTime.getFormattedDateAndTime()
        val formattedTicketEnd = endTime.getFormattedDateAndTime()
        view?.showTicketTimes(formattedTicketStart, formattedTicketEnd)

        // Each unit counts the whole span, then takes a remainder. From 10:00 on day 1 to 12:30 on
        // day 2, DAYS gives 1, HOURS gives 26 rem 24 = 2, and MINUTES gives 1590 rem 60 = 30.
        val days = ChronoUnit.DAYS.between(startTime, endTime).toInt()
        val hours = (ChronoUnit.HOURS.between(startTime, endTime).toInt()).rem(24)
        val mins = (ChronoUnit.MINUTES.between(startTime, endTime).toInt()).rem(60)
        view?.showParkingDuration(days, hours, mins)
    }

    private fun updatePaymentDetails() {
        val receipt = booking.embedded.receipt
        val currency = booking.embedded.location.currency
        val symbol = currency.getCurrencySymbol(true)

        // Throws if the price map lacks the location's currency.
        val parkingFee = currency.getFormattedCurrency(booking.fullPrice[currency]!!)
        view?.updateParkingFee("$symbol$parkingFee")

        // The promo row appears only for a nonzero coupon amount. The amount is shown as a
        // deduction with a leading minus before the symbol. A null receipt throws here.
        if (!isAmountZero(receipt!!.couponAmount[currency]!!)) {
            val couponAmount = currency.getFormattedCurrency(receipt.couponAmount[currency]!!)
            view?.showPromoCode(receipt.couponCode!!, "-$symbol$couponAmount")
        } else {
            view?.hidePromoCode()
        }

        // Credits follow the same rule: hidden when zero, otherwise shown with a leading minus.
        if (!isAmountZero(receipt.userCreditAmount[currency]!!)) {
            val creditAmount = currency.getFormattedCurrency(receipt.userCreditAmount[currency]!!)
            view?.showCredits("-$symbol$creditAmount")
        } else {
            view?.hideCredits()
        }

        // The total comes from pricePaid and is not recomputed from the fee minus the deductions.
        val totalPaid = currency.getFormattedCurrency(booking.pricePaid[currency]!!)
        view?.updateTotalPaid("$symbol$totalPaid")
    }

    object Analytics {
        const val TICKET_ID = "ticketId"
        const val BACK_BUTTON = "Close"
    }
}
