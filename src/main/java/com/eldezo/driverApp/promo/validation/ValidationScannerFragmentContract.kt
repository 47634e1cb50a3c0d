/*
 * Has fewer calls than the promo code fragment contract: no loader and no input error, only the
 * three ways to close with a result and one for a refused scanned code.
 */
package com.eldezo.driverApp.promo.validation

import com.seltenex.android.sdk.ticket.Ticket

/**
 * Screen actions the validation scanner view model's results are mapped to: closing the activity
 * with the applied code, the updated ticket or the booking coupon, and the rejected-code error.
 */
interface ValidationScannerFragmentContract {

    fun closeActivityAndReturnResult(promoCodeResult: Pair<String, Boolean?>)

    fun closeActivityAndReturnResult(updatedTicket: Ticket)

    fun closeActivityAndReturnBookingCoupon(verifiedCouponCode: String)

    fun showValidationNotAccepted()
}
