/*
 * Holds the immutable state and event callbacks that a Compose purchase section reads to show
 * loading, saved or new payment, zero-price and card-scanner views and to report user actions
 * back.
 */
package com.eldezo.driverApp.checkout.checkout.common.model

import androidx.compose.runtime.Stable
import com.eldezo.driverApp.baseapp.compose.components.PaymentForm
import com.eldezo.driverApp.core.model.PaymentMethodModel

@Stable
data class PurchaseSectionUI(
    val isLoading: Boolean = false,
    val savedPaymentOption: PaymentMethodModel? = null,
    val paymentForm: PaymentForm = PaymentForm(),
    val isZeroPrice: Boolean = false,
    val zeroPrice: ZeroPriceSection = ZeroPriceSection(),
    val orderTotal: String? = "",
    val isUserLoggedIn: Boolean = false,
    val showAddCreditCardForm: Boolean = false,
    val showEmptyPaymentError: Boolean = false,
    val showCardScanner: Boolean = false,
    val onSectionShow: (String) -> Unit = {},
    val onGooglePayClick: () -> Unit = {},
    val onSelectCCClick: () -> Unit = {},
    val onAddGuestCardClick: () -> Unit = {},
    val onCompletePurchaseClick: () -> Unit = {},
    val onCardScanned: (String, String, String?) -> Unit = { _, _, _ -> },
    val onCloseCardScanner: () -> Unit = {}
)
