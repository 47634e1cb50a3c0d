/*
 * UI model for the card entry form, holding the payment form, the save button's text resource and
 * the link, terms and scan callbacks.
 */
package com.eldezo.driverApp.paymentmethods.addedit.ui

import com.eldezo.driverApp.baseapp.compose.components.PaymentForm
import com.eldezo.driverApp.paymentmethods.R

/**
 * Every callback defaults to a no-op and the scanner flag to false; onTaCClick accepts a null
 * string, and onCardScanned takes two strings and an optional third.
 */
data class AddEditCreditCardUi(
    val paymentForm: PaymentForm = PaymentForm(),
    val buttonTextId: Int = R.string.action_saveCardCap,
    val onTaCClick: (String?) -> Unit = {},
    val onRecaptchaLinkClick: (String) -> Unit = {},
    val showCreditCardScanner: Boolean = false,
    val onCardScanned: (String, String, String?) -> Unit = { _, _, _ -> }
)
