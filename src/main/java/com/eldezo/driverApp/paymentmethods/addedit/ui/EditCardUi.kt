/*
 * Holds the card being edited, the nickname input, its update callback and any nickname error; by
 * default there is no card and no error.
 */
package com.eldezo.driverApp.paymentmethods.addedit.ui

import com.eldezo.driverApp.baseapp.compose.components.TextFieldError
import com.eldezo.driverApp.core.model.PaymentMethodModel

data class EditCardUi(
    val paymentMethodModel: PaymentMethodModel? = null,
    val currentInput: String = "",
    val onNicknameInputUpdate: (String) -> Unit = {},
    val nickNameError: TextFieldError? = null
)
