/*
 * Holds the whole UI state of the extend-checkout screen as one immutable value that implements
 * CheckoutState. The defaults describe a screen that is still loading and has no error, empty
 * warning lists and default sections, with callbacks that do nothing. Every property is a val, so
 * any change is made by copying the state.
 */
package com.eldezo.driverApp.checkout.checkout.extend.uiModel

import androidx.compose.runtime.Stable
import com.eldezo.driverApp.baseapp.compose.models.AccountSectionUI
import com.eldezo.driverApp.baseapp.compose.models.ExtendOptionsUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderUI
import com.eldezo.driverApp.baseapp.model.SelectedTimes
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutState
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutSummaryUI
import com.eldezo.driverApp.checkout.checkout.common.model.MarketingOptInUI
import com.eldezo.driverApp.checkout.checkout.common.model.PaymentErrorUI
import com.eldezo.driverApp.checkout.checkout.common.model.PurchaseSectionUI
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutBannerUIModel

/**
 * The generated equals also compares the two lambdas by reference, so a copy with new lambda
 * instances never equals the old state. Summary and opt-in start non-null, though they may be set
 * to null.
 */
@Stable
data class ExtendCheckoutState(
    val isError: Boolean = false,
    val isLoading: Boolean = true,
    val headerUI: HeaderUI = HeaderUI(),
    val selectedTimes: SelectedTimes = SelectedTimes(),
    val extendOptionsUI: ExtendOptionsUI = ExtendOptionsUI(),
    val accountSectionUI: AccountSectionUI = AccountSectionUI(),
    val purchaseSectionUI: PurchaseSectionUI = PurchaseSectionUI(),
    val checkoutSummaryUI: CheckoutSummaryUI? = CheckoutSummaryUI(),
    val marketingOptInUI: MarketingOptInUI? = MarketingOptInUI(),
    val extendWarning: List<CheckoutBannerUIModel> = emptyList(),
    val summaryWarnings: List<CheckoutBannerUIModel> = emptyList(),
    val checkoutErrorUI: PaymentErrorUI? = null,
    val onRecaptchaLinkClick: (String) -> Unit = {},
    val onTryAgainClick: () -> Unit = {}


) : CheckoutState {
    // Kept in the companion so it can be called as ExtendCheckoutState.createPreviewState()
    // without an instance.
    companion object {
        /** A loaded screen with the default sections, for the screen's preview. */
        fun createPreviewState() = ExtendCheckoutState(isLoading = false)
    }
}
