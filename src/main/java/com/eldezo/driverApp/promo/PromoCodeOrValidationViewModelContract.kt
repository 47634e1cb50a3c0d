/*
 * The view model side of the promo code flow: init takes what the code applies to, the click
 * handlers drive the flow, and the fragment collects the flows and calls the matching fragment
 * contract method.
 */
package com.eldezo.driverApp.promo

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.core.model.ScannedTicketModel
import com.seltenex.android.sdk.ticket.Ticket
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Applies a promo code to a quote, a ticket, a scanned ticket or a location, or leads on to the
 * ticket scanner. The close flows hold null until there is a result to return.
 */
interface PromoCodeOrValidationViewModelContract : BaseViewModelContract {

    val closeActivityAndReturnResult: StateFlow<Pair<String, Boolean?>?>

    val closeActivityAndReturnTicket: StateFlow<Ticket?>

    val closeActivityAndReturnBookingCoupon: StateFlow<String?>

    /**
     * These are SharedFlows rather than the StateFlows above, so whether a late collector sees the
     * last value depends on how the implementation configures them.
     */
    val showPromoCodeError: SharedFlow<Boolean>

    val showLoader: SharedFlow<Boolean>

    val navigateToTicketFlow: SharedFlow<Boolean>

    fun init(
        ticketId: Long?,
        locationId: String?,
        scannedTicketModel: ScannedTicketModel?,
        type: String,
        quoteId: String?,
        currencyCode: String?,
        addons: ArrayList<String>?,
        externalTicketId: String?
    )

    fun onApplyPromoCodeClick(input: String)

    fun onContinueToScanClick()

    fun onPromoCodeInputClick()
}
