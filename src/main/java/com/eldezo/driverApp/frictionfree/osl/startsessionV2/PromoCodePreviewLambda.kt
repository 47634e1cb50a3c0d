/*
 * Requests a ticket preview for the effective location with the trimmed promo code and passes each
 * emitted state to PromoCodeTicketPreviewCollector.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import kotlinx.coroutines.CoroutineScope

internal class PromoCodePreviewLambda(
    private val promoCode: String?,
    private val viewModel: OslStartSessionViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // A null or blank code is sent as no coupon, and only then are logged-in users' last
        // booked payment methods skipped.
        val normalizedCode = promoCode?.trim().orEmpty()
        viewModel.ticketsRepository.getTicketPreviewFlow(
            requestLocationId = viewModel.getEffectiveLocationId(),
            skipLastBookedPaymentMethod = viewModel.authenticationManager.isLoggedIn()
                    && normalizedCode.isBlank(),
            couponCode = if (normalizedCode.isBlank()) null else normalizedCode,
            marketSpace = "osl",
        ).collect(PromoCodeTicketPreviewCollector(viewModel))
    }
}
