/*
 * Holds the whole checkout screen state as one immutable value implementing CheckoutState, with
 * defaults that describe the first, still-loading render before any data arrives.
 */
package com.eldezo.driverApp.checkout.checkout.dtc.uiModel

import androidx.compose.runtime.Stable
import com.eldezo.driverApp.baseapp.compose.models.AccountSectionUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderUI
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutState
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutSummaryUI
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingDetailsUI
import com.eldezo.driverApp.checkout.checkout.common.model.PaymentErrorUI
import com.eldezo.driverApp.checkout.checkout.common.model.PurchaseSectionUI
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutBannerUIModel

@Stable
internal data class DTCCheckoutState(
    val isError: Boolean = false,
    val isLoading: Boolean = true,
    val isLoadingFinished: Boolean = false,
    val headerUI: HeaderUI = HeaderUI(),
    val parkingDetails: ParkingDetailsUI? = ParkingDetailsUI(),
    val accountSectionUI: AccountSectionUI = AccountSectionUI(),
    val checkoutSummaryUI: CheckoutSummaryUI? = CheckoutSummaryUI(),
    val purchaseSectionUI: PurchaseSectionUI = PurchaseSectionUI(),
    val checkoutErrorUI: PaymentErrorUI? = null,
    val bottomPageWarnings: List<CheckoutBannerUIModel> = emptyList(),
    val onRecaptchaLinkClick: (url: String) -> Unit = {}
) : CheckoutState
