/*
 * Immutable state for a business email field: its current text, update callback and optional field
 * error.
 */
package com.eldezo.driverApp.paymentmethods.addedit.ui

import com.eldezo.driverApp.baseapp.compose.components.TextFieldError

data class BusinessCardUi(
    val currentInput: String = "",
    val onEmailInputUpdate: (String) -> Unit = {},
    val emailError: TextFieldError? = null,
)
