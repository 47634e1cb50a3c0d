/*
 * Declares the screen calls for the promo code flow, so the fragment can turn view model results
 * into UI changes and activity results; the three closing variants differ only in what goes back
 * to the caller.
 */
package com.eldezo.driverApp.promo

import com.seltenex.android.sdk.ticket.Ticket

/**
 * What the promo code or validation screen does for its view model: the apply button's loader,
 * the code's error, and closing the activity with a promo code, a booking coupon or a ticket.
 */
interface PromoCodeOrValidationFragmentContract {

    fun showInvalidPromoCodeErrorMessage()

    fun clearPromoCodeError()

    fun showApplyButtonLoading()

    fun hideApplyButtonLoading()

    fun closeActivityAndReturnResult(promoCodeResult: Pair<String, Boolean?>)

    fun closeActivityAndReturnResult(updatedTicket: Ticket)

    fun closeActivityAndReturnBookingCoupon(verifiedCouponCode: String)

    fun closeActivity()
}
