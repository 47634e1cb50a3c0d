/*
 * Turns each state of a coupon request into checkout view-model updates. Loading is ignored.
 * Success either rejects the coupon or accepts it. A rejection comes from a coupon-error warning,
 * an empty code or a zero amount, and shows errors then refreshes display details. An acceptance
 * hides the scanner, shows the discount, stores the preview and syncs the summary. Error shows a
 * generic discount failure.
 */
package com.eldezo.driverApp.checkout.checkout.dtc

import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.network.hasCouponError

import kotlinx.coroutines.flow.FlowCollector

internal class ApplyCouponCollector(
    private val viewModel: DTCCheckoutViewModel
) : FlowCollector<RequestState<TicketPreview>> {
    override suspend fun emit(value: RequestState<TicketPreview>) {
        when (value) {
            is RequestState.Loading -> Unit

            is RequestState.Success -> {
                val data = value.data
                // Cleared first so the spinner stops whether the coupon is then rejected or
                // accepted.
                viewModel.showPromoCodeLoading(false)

                val couponAmount = Money.from(
                    viewModel.currencyCode,
                    data.couponAmount
                )

                // One matching warning is enough to reject the coupon; an empty warnings list
                // gives false and falls through to the next check.
                val anyCouponErrorsPresent = data.warnings.any {
                    it.hasCouponError()
                }

                if (anyCouponErrorsPresent) {
                    viewModel.showCouponScannerError(
                        title = R.string.error_coupon_not_accepted,
                        message = R.string.error_sorryThatCodeIsInvalid
                    )
                    viewModel.setPromoCodeError(R.string.error_sorryThatCodeIsInvalid)
                    viewModel.updateDisplayDetails()
                    // Returning here skips the assignment to ticketPreview, so a rejected coupon
                    // leaves the previously stored preview in place.
                    return
                }

                // a missing coupon code is accepted; only an empty one is rejected
                if (data.couponCode?.isEmpty() == true || couponAmount.isZero()) {
                    viewModel.showCouponScannerError(
                        title = R.string.error_coupon_not_accepted,
                        message = R.string.error_sorryThatCodeIsInvalid
                    )
                    viewModel.setPromoCodeError(R.string.error_sorryThatCodeIsInvalid)
                    viewModel.updateDisplayDetails()
                    return
                }

                viewModel.showCouponScanner(false)
                // The amount shown is the string form of couponAmount with a leading minus sign,
                // and the promo code field is hidden once accepted.
                viewModel.onPromoAmountUpdate(
                    promoAmount = "-$couponAmount",
                    showPromoCodeField = false,
                    promoCode = "${data.couponCode}"
                )

                viewModel.ticketPreview = data
                viewModel.syncSummaryData()
            }

            is RequestState.Error -> {
                viewModel.showPromoCodeLoading(false)
                viewModel.showCouponScannerError(
                    title = R.string.error_occurred,
                    message = R.string.error_problem_obtaining_discount
                )
                // The promo field gets the same invalid-code message as a rejection, even though
                // the dialog text differs.
                viewModel.setPromoCodeError(R.string.error_sorryThatCodeIsInvalid)
                viewModel.updateDisplayDetails()
            }
        }
    }
}
