/*
 * Reacts to each state of the request made after a coupon is applied, by driving the view model's
 * coupon UI. Loading is ignored. A success either shows the coupon as rejected or shows the
 * discount and adopts the returned preview. An error shows a failure dialog and a field error.
 * Both rejection paths end by refreshing the display details.
 */
package com.eldezo.driverApp.checkout.checkout.booking

import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.util.RequestState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the preview returned after a coupon has been applied.
 */
internal class BookingCheckoutViewModelApplyCoupon111(
    private val viewModel: BookingCheckoutViewModel
) : FlowCollector<RequestState<PreviewModel>> {
    override suspend fun emit(value: RequestState<PreviewModel>) {
        when (value) {
            is RequestState.Loading -> Unit
            is RequestState.Success -> value.data.let { data ->
                viewModel.showPromoCodeLoading(false)
                // The coupon counts as rejected when the preview flags a coupon error, or when it
                // has no code and a zero amount even without that flag.
                if (data.warning.hasCouponError || (data.couponCode.isNullOrEmpty() && data.couponAmount.isZero())) {
                    viewModel.showCouponScannerError(
                        R.string.error_coupon_not_accepted,
                        R.string.error_sorryThatCodeIsInvalid
                    )
                    viewModel.setPromoCodeError(R.string.error_sorryThatCodeIsInvalid)
                    viewModel.updateDisplayDetails()
                } else {
                    viewModel.showCouponScanner(false)
                    // The amount is prefixed with a minus sign so that it shows as a deduction.
                    viewModel.onPromoAmountUpdate(
                        "-" + data.couponAmount.format(),
                        false,
                        data.couponCode.toString()
                    )
                    // Runs only after the discount line has been set.
                    viewModel.selectNewPreview(data)
                }
            }

            is RequestState.Error -> {
                viewModel.showPromoCodeLoading(false)
                // The dialog text differs from the rejection case, but the field gets the same
                // invalid-code message.
                viewModel.showCouponScannerError(
                    R.string.error_occurred,
                    R.string.error_problem_obtaining_discount
                )
                viewModel.setPromoCodeError(R.string.error_sorryThatCodeIsInvalid)
                viewModel.updateDisplayDetails()
            }
        }
    }
}
