/*
 * Holds an immutable, Compose-stable snapshot of checkout summary data plus the callbacks the UI
 * invokes, such as onTaCClick, onRefreshTicket and onSectionShow. Every field has a default, so
 * CheckoutSummaryUI() starts with isLoading true, empty lists and strings, and no-op callbacks.
 */
package com.eldezo.driverApp.checkout.checkout.common.model

import androidx.compose.runtime.Stable
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutBannerUIModel

@Stable
data class CheckoutSummaryUI(
    val isLoading: Boolean = true,
    val reservationFees: List<SummaryConceptFee> = emptyList(),
    val summaryConcepts: SummaryConcepts = SummaryConcepts(),
    val summaryFees: SummaryFees = SummaryFees(),
    val credits: List<SummaryConceptFee> = emptyList(),
    val promoCodeUI: PromoCodeUI = PromoCodeUI(),
    val orderTotal: String = "",
    val priceTime: String = "",
    val showRefresh: Boolean = false,
    val showRemoveCode: Boolean = true,
    val onTaCClick: (String) -> Unit = {},
    val onRefreshTicket: () -> Unit = {},
    val summaryWarnings: List<CheckoutBannerUIModel> = emptyList(),
    val couponScanner : CouponScanner = CouponScanner(),
    val onSectionShow: (String) -> Unit = {},
)
