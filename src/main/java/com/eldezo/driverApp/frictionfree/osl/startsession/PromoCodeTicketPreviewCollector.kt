/*
 * Collects ticket-preview request states for a promo code and turns each into a presenter or view
 * action. Loading states are ignored, errors show the default error message, and only a clean
 * preview reaches the presenter to add the coupon.
 */
package com.eldezo.driverApp.frictionfree.osl.startsession

import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.network.hasCouponError

import kotlinx.coroutines.flow.FlowCollector

internal class PromoCodeTicketPreviewCollector(
    private val presenter: OslStartSessionPresenter
) : FlowCollector<RequestState<TicketPreview>> {

    override suspend fun emit(value: RequestState<TicketPreview>) {
        when (value) {
            is RequestState.Loading -> {}
            is RequestState.Success -> {
                // A preview whose warnings hold a coupon error counts as a failure, so no coupon
                // is added.
                if (value.data.warnings.hasCouponError()) {
                    // It is a "warning" but we should show it anyway
                    presenter.view?.showDefaultErrorMessage()
                } else {
                    presenter.addCouponIfValid(value.data, true)
                }
            }
            is RequestState.Error -> presenter.view?.showDefaultErrorMessage()
        }
    }

}
