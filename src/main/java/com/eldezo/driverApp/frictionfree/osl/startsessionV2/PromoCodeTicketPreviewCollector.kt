/*
 * Applies the result of a promo code preview. The preview is stored on the view model, then a
 * coupon warning shows a generic preview error dialog, while a result without one turns coupon
 * auto-apply suppression off and shows the returned coupon as applied. Non-success states are
 * ignored.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.network.hasCouponError

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PromoCodeTicketPreviewCollector(
    private val viewModel: OslStartSessionViewModel,
) : FlowCollector<RequestState<TicketPreview>> {

    override suspend fun emit(result: RequestState<TicketPreview>) {
        when (result) {
            is RequestState.Success -> {
                // Stored even when the coupon was rejected, so later reads see this preview.
                viewModel.ticketPreview = result.data
                if (hasCouponError(result.data.warnings)) {
                    viewModel._oslStartSessionDisplayState.update {
                        it.copy(
                            oslErrorDetails = viewModel
                                .createOslErrorDialog(
                                    title = R.string.title_preview_error,
                                    message = R.string.error_default,
                                )
                        )
                    }

                } else {
                    viewModel.suppressCouponAutoApply = false
                    // The couponCode the preview returned replaces appliedCoupon; other promo
                    // section fields are kept by copy.
                    val couponIsApplied = result.data.couponCode
                    viewModel._oslStartSessionDisplayState.update {
                        it.copy(
                            oslPromoCodeSectionUI = it.oslPromoCodeSectionUI.copy(
                                appliedCoupon = couponIsApplied
                            )
                        )
                    }
                }
            }

            else -> {}
        }
    }
}
