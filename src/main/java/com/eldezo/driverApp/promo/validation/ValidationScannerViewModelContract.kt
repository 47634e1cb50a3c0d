/*
 * Adds to the base scanner contract an init naming what the code applies to and a per-scan
 * callback; results leave only through the three close flows.
 */
package com.eldezo.driverApp.promo.validation

import com.eldezo.driverApp.baseapp.ui.scanner.BaseScannerViewModelContract
import com.eldezo.driverApp.core.model.ScannedTicketModel
import com.seltenex.android.sdk.ticket.Ticket
import kotlinx.coroutines.flow.StateFlow

/**
 * Scans a validation or coupon barcode and applies it to the ticket, quote or location given to
 * [init]. The close flows hold null until there is a result to return.
 */
interface ValidationScannerViewModelContract : BaseScannerViewModelContract {

    val closeActivityAndReturnResult: StateFlow<Pair<String, Boolean?>?>

    val closeActivityAndReturnTicket: StateFlow<Ticket?>

    val closeActivityAndReturnBookingCoupon: StateFlow<String?>

    /**
     * ticketType is nullable here, unlike type in the promo code contract's init, and addons is a
     * read-only List rather than an ArrayList.
     */
    fun init(
        ticketId: Long?,
        locationId: String?,
        scannedTicket: ScannedTicketModel?,
        ticketType: String?,
        quoteId: String?,
        currencyCode: String?,
        addons: List<String>?,
        externalTicketId: String?,
    )

    fun onTicketScanned(barcodeFormat: Int, couponCode: String)
}
