/*
 * Holds a card payment form's state as one immutable value: each field's entered text, an optional
 * error per field, the save-card choice, and callbacks the UI calls on edits, toggles,
 * interactions or scanner opening.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.runtime.Stable

/**
 * Data-class equality includes the callback fields, which compare by instance, so recreating a
 * lambda makes an otherwise identical form unequal for Compose's skipping.
 */
@Stable
data class PaymentForm(
    val creditCardNumber: String = "",
    val expirationDate: String = "",
    val cvv: String = "",
    val postalCode: String = "",
    val email: String = "",
    val phoneNumber: String ="",
    val creditCardError: TextFieldError? = null,
    val cvvError: TextFieldError? = null,
    val expirationDateError: TextFieldError? = null,
    val postalError: TextFieldError? = null,
    val emailError: TextFieldError? = null,
    val phoneNumberError: TextFieldError? = null,
    val saveCard: Boolean = false,
    val onCreditCardInput: (String) -> Unit = {},
    val onExpirationDateInput: (String) -> Unit = {},
    val onCVVInput: (String) -> Unit = {},
    val onEmailInput: (String) -> Unit = {},
    val onPostalCodeInput: (String) -> Unit = {},
    val onPhoneNumberInput: (String) -> Unit = {},
    val onSaveCardSelected: (Boolean) -> Unit = {},
    val onInteractionClicked: (String) -> Unit = {},
    val onOpenCardScannerClick: () -> Unit = {},
)
