/*
 * Holds a credit card section's state and callbacks as one immutable value; every field defaults
 * to null, false or a no-op.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import com.eldezo.driverApp.core.model.PaymentMethodModel

data class OSLCreditCardSectionUI(
    val paymentMethod: PaymentMethodModel? = null,
    val isLoggedIn: Boolean = false,
    val showRequiredError: Boolean = false,
    val onSectionShow: (String) -> Unit = {},
    val onSignedOutClick: () -> Unit = {},
    val onPaymentMethodSelected: (PaymentMethodModel?) -> Unit = {}
)
